/*
 * Takes the picked file's extension from its resolved path and rejects it with a toast when a
 * non-blank list of allowed types excludes it. Otherwise it passes the flag, the extension and the
 * base64 image to the page's onSelectedPhoto function.
 */
package com.ai.marki.webview

import android.net.Uri
import android.webkit.WebView
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.webview.R.ViewIds
import org.json.JSONObject

/**
 * 调用js方法，将选择的照片回调给页面
 * @param uri Uri
 * @param isMarki Int
 */
internal suspend fun InternalWebViewActivity.sendSelectedPhoto(uri: Uri, isMarki: Int, base64Img: String) {
    var suffix = ""
    val originPath = FileUtil2.getFilePath(applicationContext, uri)
    // A null path or a path with no dot gives -1, which leaves the suffix empty; for example,
    // "/a/b.png" yields "png".
    val index = originPath?.lastIndexOf(".") ?: -1
    if (index != -1) { //没有后缀或者后缀异常的话 格式也要为空串
        suffix = originPath!!.substring(index + 1)
    }
    //格式不对，提示后直接返回
    if (getImgType().trim().isNotEmpty() && !getImgType().split("/").contains(suffix)) {
        ToastUtil.showText("仅支持 ${getImgType()} 格式的图片")
        return
    }

    // 参数经 JSON 转义后再拼入 js 代码
    findViewById<WebView>(ViewIds.webView)?.evaluateJavascript(
        "javascript:onSelectedPhoto($isMarki, ${JSONObject.quote(suffix)}, ${JSONObject.quote(base64Img)})"
    ) {}
}
