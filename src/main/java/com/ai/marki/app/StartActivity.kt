/*
 * Launch-through activity with no layout and no loading view. It rebuilds a target string from the
 * intent's data URI and passes it to CameraService.toCameraActivity with the app context. It then
 * finishes at once, with transition animations turned off both in onCreate and in finish.
 */
package com.ai.marki.app

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.app.BaseActivity
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 平台 API 调用： 创建  camera activity
 *
 * */
class StartActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return View.NO_ID
    }
    override fun isLoadingViewEnabled(): Boolean {
        return false
    }
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url: Uri? = intent.data

        // Stays an empty string when the intent carries no data URI, and the camera service still
        // receives it.
        var xtarget = ""
        url?.let {
            xtarget = if (it.query != null) {
                "${it.scheme}://${it.host}?${it.query}"
            } else {
                "${it.scheme}://${it.host}"
            }
        }
        // If CameraService is not registered, nothing is launched, but the activity still
        // finishes.
        val cameraService = Axis.getService(CameraService::class.java)
        if (cameraService != null) {
            cameraService.toCameraActivity(RuntimeInfo.getAppContext(), xtarget)
        }
        overridePendingTransition(0, 0)
        finish()
    }
}
