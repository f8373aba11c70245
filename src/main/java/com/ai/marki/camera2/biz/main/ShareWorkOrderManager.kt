/*
 * Handles a work order opened from a share code. begin stores the code, subscribes this object to
 * Sly, asks the Flutter service to pop its main engine to root, then calls fetchPreview.
 * fetchPreview loads the preview on the IO dispatcher and, depending on the response code, either
 * shows a toast or calls showPreviewAction. showPreviewAction opens the Flutter detail page or
 * posts a dialog event. shareCode and preview are shared state, so begin must set the code before
 * a fetch.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.event.ShowShareWorkOrderDialogEvent
import com.ai.marki.camera2.repository.ShareWorkOrderRepository
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.protobuf.EWorkOrderStatus
import com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object ShareWorkOrderManager {
    // 将自己加入到sly的注册表中
    fun begin(shareCode: String) {
        Sly.subscribe(this)

        // Set before fetchPreview so the request uses this code rather than an earlier one.
        this.shareCode = shareCode

        // 关闭所有打开的页面
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        teamFlutterService?.mainEnginePopToRoot()
        fetchPreview()
    }

    // 拉工单详情的outCode
    var shareCode: String = ""
        private set
    // 拉取的工单详情
    var preview: GetShareWorkOrderPreviewRsp? = null

    fun fetchPreview() {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                preview =
                    ShareWorkOrderRepository.fetchShareWorkOrderPreview(shareCode)
                // The server message is shown as a toast and no page or dialog follows.
                if (preview?.common?.code == -107) {// 限制访问
                    ToastUtil.showText(preview?.common?.msg ?: "")
                } else if ((preview?.common?.code == 0)
                    || (preview?.common?.code == -104)
                    || preview?.info?.status == EWorkOrderStatus.DEL_WORK_ORDER
                ) {
                    // Reached for code 0 or -104, or for a deleted status whatever the code; any
                    // other code stores preview but shows nothing.
                    showPreviewAction()
                }
            } catch (e: Exception) {
                // Only logged; if the fetch throws, preview keeps its earlier value.
                TaggedLog.error(
                    "ShareWorkOrderManager",
                    "getRemoveAdRecommendInfo Exception:${e.message}"
                )
            }
        }
    }

    fun showPreviewAction() {
        // With no view auth, a dialog event carrying the preview and share code is posted instead.
        preview?.let { preview ->
            if (preview.hasViewAuth) {
                val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                if (teamFlutterService != null) {
                    // Nothing opens if there is no top activity.
                    TopActivityManager.topActivity?.let {
                        teamFlutterService.toWorderDetailFlutter(
                            it, this.preview?.info?.id.toString(), "5"
                        )
                    }
                }
            } else {
                Sly.postMessage(
                    ShowShareWorkOrderDialogEvent(
                        this.preview!!,
                        shareCode
                    )
                )
            }
        }
    }
}
