/*
 * Extension helpers for ConfigViewControl. One opens the tutorial page through the WebViewService
 * found by Axis. The other picks the flash icon for the current flash mode and toolbar theme, puts
 * it on both the normal and scan flash buttons, and sets their visibility from camera mode, lens
 * facing and SDK flash support. updateFlashBtn reads all of its state from the viewControl
 * argument.
 */
package com.ai.marki.camera2.biz

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.app.AppConstant
import com.ai.marki.webview.api.WebViewService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

object ConfigFlavorHelper {
    const val TAG = "ConfigViewControlFlavor"
    /**
     * Does nothing unless context is an Activity, so a null or application context opens no page;
     * when Axis finds no WebViewService, the safe call skips the open.
     */
    fun ConfigViewControl.openWebPage(context: Context?, from: String) {
        if (context is Activity) {
            Axis.getService(WebViewService::class.java)?.openInternalPage(
                context,
                AppConstant.tutorialBaseUrl
            )
        }
    }

    fun ConfigViewControl.updateFlashBtn(
        viewControl: ConfigViewControl,
        aspectRatio: AspectRatio,
        toolbarLightTheme: Boolean
    ) {
        // A light toolbar theme picks the black variant. NIGHT gets night-mode icons, and any mode
        // other than ON, OFF, AUTO or NIGHT falls through to the torch icons.
        val iconRes = when (viewControl.flashMode) {
            FlashMode.ON -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_on_black
                } else {
                    R.drawable.camera_toolbar_flash_on
                }
            }

            FlashMode.OFF -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_off_black
                } else {
                    R.drawable.camera_toolbar_flash_off
                }
            }

            FlashMode.AUTO -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_auto_black
                } else {
                    R.drawable.camera_toolbar_flash_auto
                }
            }
            FlashMode.NIGHT -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_night_mode_un_select_icon
                } else {
                    R.drawable.camera_toolbar_night_mode
                }
            }
            else -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_torch_black
                } else {
                    R.drawable.camera_toolbar_flash_torch
                }
            }
        }

        // The same icon goes on both buttons. Either lookup is skipped when the fragment has no
        // view or the button is absent.
        viewControl.cameraFragment.view
            ?.findViewById<ImageView>(R.id.flashBtn)?.setImageResource(iconRes)
        viewControl.cameraFragment.view
            ?.findViewById<ImageView>(R.id.scanFlashBtn)?.setImageResource(iconRes)

        // 根据摄像头/拍摄模式决定是否显示闪光灯按钮
        val isScanMode: Boolean = viewControl.cameraMode3 == CameraMode.SCAN
        val isPanoramaMode: Boolean = viewControl.cameraMode3 == CameraMode.PANORAMA_CAPTURE
        val isFront: Boolean = viewControl.lensFacing == LensFacing.FRONT
        val isSdkSupport = viewControl.cameraFragment.camera?.isCurrentSdkSupportFlash() ?: false
        val isRecord: Boolean = viewControl.cameraMode3 == CameraMode.RECORD_VIDEO
        TaggedLog.info(
            TAG,
            "setFlashBtnState: isScanMode=$isScanMode, isPanoramaMode=$isPanoramaMode, isFront=$isFront, isSdkSupport=$isSdkSupport, isRecord=$isRecord"
        )
        // Example: scan or panorama mode hides flashBtn (GONE). With the front lens, photo mode
        // shows it and record mode keeps its space (INVISIBLE). With the back lens, it shows only
        // when the current SDK reports flash support, and a null camera counts as unsupported.
        if (isScanMode || isPanoramaMode) {
            viewControl.cameraFragment.view
                ?.findViewById<ImageView>(R.id.flashBtn)?.visibility = View.GONE
        } else {
            if (isFront) {
                viewControl.cameraFragment.view
                    ?.findViewById<ImageView>(R.id.flashBtn)?.visibility =
                    if (isRecord) View.INVISIBLE else View.VISIBLE
            } else {
                viewControl.cameraFragment.view
                    ?.findViewById<ImageView>(R.id.flashBtn)?.visibility =
                    if (isSdkSupport) View.VISIBLE else View.INVISIBLE
            }
        }

        // scanFlashBtn is visible only in scan mode on a non-front lens; in every other case it is
        // INVISIBLE.
        viewControl.cameraFragment.view
            ?.findViewById<ImageView>(R.id.scanFlashBtn)?.visibility =
            if (isScanMode && !isFront) View.VISIBLE else View.INVISIBLE
    }
}
