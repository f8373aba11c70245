package shared.app.core.editor.material

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.protobuf.GetFontsReq
import com.ai.marki.videoeditor.ServerApi
import com.dralavo.storage.downloader.FileCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.app.core.editor.font.FontItem
import shared.base.storage.download.DownloadResult
import shared.base.storage.download.Downloader
import shared.core.util.common.HashUtil
import java.io.File
import java.io.IOException

/** A template's files: its zip (downloaded, then unpacked into the edit folder) and its fonts. */
object MaterialFileUtil {

    /** The url's file extension ("zip" for ".../a.zip?x=1"), "" when it has none. */
    fun getPathFileSuffix(url: String?): String {
        val path = url?.substringBefore('?')?.substringAfterLast('/') ?: return ""
        return if (path.contains('.')) path.substringAfterLast('.') else ""
    }

    fun md5(text: String?): String = HashUtil.md5(text)

    /** Unpacks the zip at zipPath into destDir (entries may not leave it); emits destDir once done. */
    fun unzip(url: String?, zipPath: String, destDir: String?): Observable<Any> = Observable.fromCallable<Any> {
        val dest = File(destDir ?: throw IOException("no folder to unzip $url into"))
        dest.mkdirs()
        if (FileUtil2.unzip(zipPath, dest.path) < 0) throw IOException("unzip $url failed")
        dest
    }.subscribeOn(Schedulers.io())

    /** Downloads the template's zip to path, telling the callback the bytes done (main thread); emits once it is there. */
    fun downloadMaterial(url: String?, path: String?, destDir: String?, callback: FileCallback<DownloadResult<*>>): Observable<Array<Any>> {
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) return Observable.error(IOException("no material to download"))
        return Downloader.fetch(url, path)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { callback.onLoading(url, it) }
            .lastOrError()
            .doOnSuccess { callback.onSuccess(url, it) }
            .doOnError { e ->
                val failed = DownloadResult<Any>(url, path)
                failed.error = e
                failed.message = e.message
                callback.onFailure(url, failed)
            }
            .map { arrayOf<Any>(it) }
            .toObservable()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The template's fonts that are not in fontDir yet, as the font service names them (it names no
     * download addresses in this version, so they have none); an error when the service refuses.
     */
    fun prepareFonts(fontDir: String?, fontNames: List<String>?): Observable<ArrayList<FontItem>> {
        val api = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
        return api.getFontByNamesList(GetFontsReq.newBuilder().build())
            .map { rsp ->
                if (rsp.code != 0) throw IOException("getFonts failed: ${rsp.code} ${rsp.msg}")
                val items = ArrayList<FontItem>()
                for (name in fontNames.orEmpty()) {
                    val item = FontItem().apply {
                        fontName = name
                        localPath = fontDir + File.separator + name + ".ttf"
                    }
                    item.downloaded = File(item.localPath).exists()
                    if (!item.downloaded) items.add(item)
                }
                items
            }
            .subscribeOn(Schedulers.io())
    }
}
