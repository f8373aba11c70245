/*
 * Connects the Flutter channel "com.ai.marki/exportWord" to native document export. Flutter calls
 * exporterPuzzleWord with a local file path, a document type and a title; the file is checked,
 * then its file URI goes to WebViewService to open the export page. Flutter can also request
 * getFallbackFontPath, which is answered later from a coroutine with a URL from AppConfigCenter.
 * Results go back to Flutter through notifyExportComplete, on the channel stored by
 * setBinaryMessenger.
 */
package com.ai.marki.team.flutter.channel

import android.net.Uri
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class ExportWordChannel : IFlutterChannel {
    /**
     * Assigned only in setBinaryMessenger, so that must run before notifyExportComplete or the
     * lateinit read throws.
     */
    lateinit var channel: MethodChannel

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/exportWord")
        channel.setMethodCallHandler { call, result ->
            onMethodCall(call, result)
        }
    }

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "exporterPuzzleWord" -> {
                // Arguments are read by key; a missing key gives null, and these nulls are checked
                // in exportPuzzleWord.
                val path = call.argument<String>("path")
                val docuType = call.argument<String>("docuType")
                val title = call.argument<String>("title")
                exportPuzzleWord(path, docuType, title, result)
            }
            "getFallbackFontPath" -> {
                loadFallbackFontPath(result)
            }
        }
    }

    fun exportPuzzleWord(
        path: String?,
        docuType: String?,
        title: String?,
        result: MethodChannel.Result
    ) {
        try {
            // Error "-1" covers three cases: a null path, a path with no file on disk, or a null
            // docuType. A null title is passed through unchanged.
            if (path == null || !File(path).exists() || docuType == null) {
                result.error("-1", "html file no exists", "html file no exists")
                return
            }

            val jumpActivity = TopActivityManager.topActivity
            if (jumpActivity != null) {
                val file = File(path)
                val uri = Uri.fromFile(file)
                val service = Axis.getService(WebViewService::class.java)
                // With no top activity or no registered service, nothing opens, but the reply
                // below is still true.
                service?.openExportDocxPage(jumpActivity, uri.toString(), docuType, title)
            }
            result.success(true)

        } catch (e:Exception) {
            // Any exception becomes error "-2", with the exception text as details.
            result.error("-2", "exception", e.toString())
        }
    }

    fun notifyExportComplete(docuType: String, path: String?) {
        val map = HashMap<String, String?>()
        map["path"] = path
        map["docuType"] = docuType
        // path may be null in the map. Flutter's reply goes to WordCompleteCallback, which only
        // logs it.
        channel.invokeMethod("onExportWordComplete", map, WordCompleteCallback())
    }

    /**
     * 加载默认字体路径
     */
    fun loadFallbackFontPath(result: MethodChannel.Result) {
        // The config lookup runs inside AppCoroutineScope, so the reply is sent from the coroutine
        // after the lookup returns, not before this method returns.
        AppCoroutineScope.launch {
            try {
                val url = AppConfigCenter.getStringAsync(
                    "puzzle_pdf_font",
                    "https://fonts.example/fallback/MiSans-Medium.subset.ttf"
                )
                // An empty string from the config lookup is answered as error "-1" rather than
                // passed to Flutter.
                if (url.isNotEmpty()) {
                    TaggedLog.e(tag, "loadAssetsFontPath " + url)
                    result.success(url)
                } else {
                    result.error("-1", "fallbackFont file no exists", "fallbackFont file no exists")
                }
            } catch (e: Exception) {
                result.error("-2", "exception", e.toString())
            }
        }
    }

    companion object {
        private const val tag = "ExportWordChannel"
    }
}
