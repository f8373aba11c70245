/*
 * Resolves a local file path to a Uri for sharing in one of two ways: FileUris.getFileUri or a
 * MediaUriHelper lookup by path. getShareUri tries FileUris first and uses the lookup only if that
 * call throws. getShareUriQueryFirst tries the lookup first, except for paths under the app's
 * private roots, which go straight to getShareUri.
 */
package com.ai.marki.share

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.ai.marki.common.util.MediaUriHelper
import com.dralavo.log.TaggedLog
import java.io.File

object ShareUriProvider {

    fun getShareUri(context: Context, imgPath: String, ignoreStrictMode: Boolean = false): Uri? {
        var uri: Uri?
        try {
            uri = FileUris.getFileUri(context, File(imgPath), ignoreStrictMode)
            TaggedLog.i(TAG, "getShareUri uri fromFile $uri")
        } catch (e: Exception) {
            // 目前只处理 /sdcard 这一个路径头
            var qImgPath = imgPath
            // Example: /sdcard/DCIM/a.jpg becomes the external storage directory path followed by
            // /DCIM/a.jpg before the lookup.
            if (imgPath.startsWith("/sdcard")) {
                val backupPath = Environment.getExternalStorageDirectory().path
                qImgPath = imgPath.replace("/sdcard", backupPath)
            }
            uri = MediaUriHelper.findUriByPath(context, qImgPath)
            TaggedLog.i(TAG, "getShareUri uri queryUri $uri,Exception="+e.message)
        }
        return uri
    }

    fun getShareUriQueryFirst(
        context: Context,
        imgPath: String,
        ignoreStrictMode: Boolean = false
    ): Uri? {
        var uri: Uri? = null

        // The parents of cacheDir and externalCacheDir are the internal and external app-private
        // roots; a missing root is skipped so it matches nothing.
        val privatePath = context.cacheDir.parent ?: ""
        val externalPrivatePath = context.externalCacheDir?.parent ?: ""

        if (privatePath.isNotEmpty() && imgPath.startsWith(privatePath)
            || externalPrivatePath.isNotEmpty() && imgPath.startsWith(externalPrivatePath)
        ) {
            TaggedLog.i(TAG, "getShareUriQueryFirst 私有目录 path=$imgPath")
            return getShareUri(context, imgPath, ignoreStrictMode)
        }

        try {
            TaggedLog.i(TAG, "getShareUriQueryFirst 外部目录 path=$imgPath")
            // 目前只处理 /sdcard 这一个路径头
            var qImgPath = imgPath
            if (imgPath.startsWith("/sdcard")) {
                val backupPath = Environment.getExternalStorageDirectory().path
                qImgPath = imgPath.replace("/sdcard", backupPath)
            }
            uri = MediaUriHelper.findUriByPath(context, qImgPath)
            TaggedLog.i(TAG, "getShareUriQueryFirst uri queryUri $uri")
            // If the lookup yields null, getShareUri is tried as the second route.
            if (uri == null) {
                uri = getShareUri(context, imgPath, ignoreStrictMode)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, "getShareUriQueryFirst Exception="+e.message)
            // Any exception during the lookup also falls back to getShareUri.
            uri = getShareUri(context, imgPath, ignoreStrictMode)
        }
        return uri
    }

    private const val TAG = "ShareUriProvider"
}
