/*
 * Keeps the latest edit-config response in the file album_edit_config under the app cache
 * directory. A non-null response replaces the file and is returned. A null one is read back from
 * the file. Any failure is logged, and the result falls back to the given response or, if there is
 * none, to buildHomeEditConfig().
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.common.util.toJsonString
import com.ai.marki.protobuf.GetHomeEditConfigRsp
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.io.File

private const val TAG = "AlbumEditSelectorViewModel"

fun AlbumEditSelectorViewModel.readOrCacheAlbumConfigRsp(rsp: GetHomeEditConfigRsp?): GetHomeEditConfigRsp? {
    val cacheDir: File? = RuntimeContext.getContext().cacheDir
    val file = File(cacheDir, "album_edit_config")
    return try {
        if (rsp == null) {
            if (file.exists()) {
                file.readBytes().run {
                    GetHomeEditConfigRsp.parseFrom(this)
                }
            } else {
                // A missing file is handled like a read error, so the catch returns the built
                // default config.
                throw Exception("没有缓存，无法获取")
            }
        } else {
            if (file.exists()) {
                file.delete()
            }
            TaggedLog.info(TAG, "要缓存的 rsp: ${rsp.toJsonString()}")
            file.createNewFile()
            file.writeBytes(rsp.toByteArray())
            return rsp
        }
    } catch (throwable: Throwable) {
        TaggedLog.error(TAG, throwable, "缓存失败")
        rsp ?: buildHomeEditConfig()
    }
}
