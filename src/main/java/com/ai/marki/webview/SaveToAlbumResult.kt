/*
 * Hides the loading view, then shows a success toast only if the download succeeded, produced a
 * file and the result path exists.
 */
package com.ai.marki.webview

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.DownloadResult
import com.ai.marki.common.util.ToastUtil

import java.io.File

suspend fun saveToAlbumResult(bridge: JsBridge, isSuccess: Boolean, res: DownloadResult, resultPath: String) {
    (JsBridge.getActivityOf(bridge) as BaseActivity).hideLoading()

    // An empty path is rejected before the file system is checked.
    if (isSuccess && res.file != null && resultPath.isNotEmpty()
        && File(resultPath).exists()) {
        ToastUtil.showText("成功保存到相册")
    } else {
        ToastUtil.showText("保存失败，请重试")
    }
}
