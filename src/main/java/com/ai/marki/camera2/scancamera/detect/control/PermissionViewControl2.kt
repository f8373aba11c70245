/*
 * Shows or hides the no-camera-permission tip layout depending on whether the owner holds the
 * CAMERA permission. It also wires the layout's button to open the system permission settings. On
 * every resume it first notifies the preview view of a camera permission grant, then refreshes the
 * layout.
 */
package com.ai.marki.camera2.scancamera.detect.control

import android.Manifest
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.ai.marki.camera2.R
import com.ai.marki.camera2.scancamera.detect.CameraDetectControl
import com.ai.marki.camera2.scancamera.detect.CameraDetectFragment
import com.dralavo.log.TaggedLog
import common.permission.NotificationSettingsHelper

class PermissionViewControl2(owner: CameraDetectFragment) : CameraDetectControl(owner) {

    companion object {
        private const val TAG = "DetectProcessor-PermissionViewControl"
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    }

    override fun bindEvents() {
        super.bindEvents()

        // If the fragment has no view yet, no listener is set and no error occurs.
        owner.view?.findViewById<Button>(R.id.taskNosetCameraPermissionBtn)?.setOnClickListener(this::openPermissionSettings)
    }
    /**
     * 设置界面
     */
    private fun openPermissionSettings(view: View) {
        val activity = owner.requireActivity()
        NotificationSettingsHelper.openPermissionSettings(activity)
    }
    /**
     * 更新无相机权限布局
     */
    fun updateNoCameraPermissionLayout() {
        val layout =
            owner.view?.findViewById<LinearLayout>(R.id.taskNoCameraPermissionTipsLayout)
        if (layout != null) {
            // The layout is shown only while the CAMERA permission is missing, so it hides itself
            // once the permission is granted and the fragment resumes.
            if (!owner.hasPermissions(*cameraPermissions)) {
                layout.visibility = View.VISIBLE
            } else {
                layout.visibility = View.GONE
            }
        } else {
            TaggedLog.warn(TAG, "updateNoCameraPermissionLayout, layout not found.")
        }
    }

    override fun onResume() {
        // Runs on every resume, without checking the permission, before the layout is refreshed.
        owner.previewView?.onCameraPermissionGrant()
        updateNoCameraPermissionLayout()
    }
}
