/*
 * Checks the picked image's file extension against the slash-separated imgType list and shows a
 * toast on a mismatch. Otherwise it passes the image to the page's onSelectedPhoto script.
 */
package com.ai.marki.webview

import android.net.Uri
import android.webkit.WebView
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import org.json.JSONObject

fun UtAdWebViewActivity.sendSelectedPhoto(
    uri: Uri,
    isMarki: Int,
    base64Img: String
) {
    val filePath = FileUtil2.getFilePath(applicationContext, uri)
    var endHz = ""
    // With no path, or no dot in it, the extension stays empty, so /a/b.png gives png.
    val endIdx = filePath?.lastIndexOf(".") ?: -1
    if (filePath != null && endIdx != -1) {
        endHz = filePath.substring(endIdx + 1)
    }
    //过滤图片类型
    val tempImgType = imgType
    if (tempImgType.trim() != "") {
        //图片类型有限制
        val ps = tempImgType.split("/")
        // Matching is exact and case-sensitive, so a jpg/png list rejects JPG.
        if (!ps.contains(endHz)) {
            ToastUtil.showText("仅支持 $tempImgType 格式的图片")
            return
        }
    }
    (`_$_findCachedViewById`(R.id.webView) as WebView?)?.evaluateJavascript(
        "javascript:onSelectedPhoto" +
                "($isMarki, ${JSONObject.quote(endHz)}, '${base64Img}')"
    ) { value: String? ->
    }
}
