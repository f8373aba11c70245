/*
 * Decodes a base64 payload from the web page, writes it to a file in the download directory and
 * reports the outcome through the bridge. The payload is checked in turn for null, a script error
 * marker, an empty decode and a missing directory. Each failed check, and any thrown exception,
 * ends with notifyExportWordComplete(false, docuType). On success the saved file's absolute path
 * is passed along with true, and docuType also serves as the file extension.
 */
package com.ai.marki.webview

import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog

import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat

suspend fun exportDocument(bridge: JsBridge, data:String?,docuType:String){

    try {
        data?.let {
            TaggedLog.i("exportHtml", "exportWord start")
            if (data.startsWith("Error")) {
                //js异常
                TaggedLog.e("exportHtml", "js exception $data")
                bridge.notifyExportWordComplete(false, docuType)
                return@let
            }

            val base64Str = bridge.decodeBase64(data)
            if (base64Str.isEmpty()) {
                TaggedLog.e("exportHtml", "base64Str.isEmpty()")
                bridge.notifyExportWordComplete(false, docuType)
                return@let
            }
            TaggedLog.i("exportHtml", "========exportWord====decodeBase64===========" +
                    "$base64Str}")

            var exportDir = FileUtil2.getDownloadDir()
            // No directory is created here, so a null or absent download directory fails the
            // export.
            if (exportDir == null || exportDir.exists() == false) {
                TaggedLog.e("exportWord", "exportDir no exist")
                bridge.notifyExportWordComplete(false, docuType)
                return@let
            }

            // The name is the prefix plus an NtpClient timestamp to the second, so it does not
            // depend on the device clock.
            val format = SimpleDateFormat("yyyyMMdd_HHmmss")
            val actOfJsBridge = bridge.activity
            var savedPre = "Marki_"
            // An activity implementing IJsExportWordResult supplies its theme title as the prefix
            // in place of Marki.
            if (actOfJsBridge is IJsExportWordResult) {
                savedPre = actOfJsBridge.getPuzzleThemeTitle() + "_"
            }
            val exportPath =  exportDir.absolutePath + File.separator +
                    savedPre +
                    format.format(Date(NtpClient.currentTimeMillis()))+"."+docuType

            val writeResult =
                FileUtil2.run {
                    base64Str.writeBytesToFile(exportPath)
                }
            val savedFile = File(exportPath)
            // A true write result is not enough: the file must also exist on disk and be
            // non-empty.
            if (writeResult && savedFile.exists() && savedFile.length() > 0) {
                TaggedLog.i("exportHtml", "exportPath $exportPath")
                TaggedLog.i("exportHtml", "exportHtml onExportWordComplete success!!!")

                val exportPath = savedFile.absolutePath
                bridge.notifyExportWordComplete(true, docuType, exportPath)
            } else {
                TaggedLog.e("exportWord", "writeResult=$writeResult, savedFile.exists()=${savedFile.exists()}" +
                        ",savedFile.length() = ${savedFile.length()}")
                bridge.notifyExportWordComplete(false, docuType)
            }

        } ?: run {
            TaggedLog.e("exportWord", "data is null")
            bridge.notifyExportWordComplete(false, docuType)
        }
    } catch (e: Exception) {
        TaggedLog.e("exportWord", e.message.toString())
        bridge.notifyExportWordComplete(false, docuType)
    }
}
