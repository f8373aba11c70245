/*
 * Full-screen camera preview on a SurfaceView for scanning, with a scan line that sweeps down the
 * screen. The isShow flag records whether the preview surface exists. onResume either opens the
 * camera at once, when the surface is already there, or registers SurfaceCallback, whose
 * surfaceCreated opens it later. onPause stops the scan handler and closes the camera, so each
 * resume opens it again. A result code stored through setScanResultCode is sent on, with the team
 * id, to the team service's device detail screen when the activity is destroyed.
 */
package com.ai.marki.camera2.scancamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ai.marki.camera2.R
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.DisplayCutoutHelper
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis

class ScanCameraActivity : BaseActivity() {

    companion object {
        /**
         * Launches for a result with request code 112, passing the team id under "ext_team_id",
         * the same key _teamId reads back.
         */
        fun start(activity: Activity, teamId: Long) {
            val intent = Intent(activity, ScanCameraActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            activity.startActivityForResult(intent, 112)
        }
    }

    private var surfaceHolder: SurfaceHolder? = null
    private var surfaceCallback: SurfaceCallback? = null
    private var cameraHandler: ScanCameraHandler? = null
    private var scanAnimation: TranslateAnimation? = null
    /**
     * True from surfaceCreated until surfaceDestroyed. It decides whether onResume opens the
     * camera directly or waits for the callback, and whether the callback is unregistered on pause
     * and destroy.
     */
    private var isShow = false
    /**
     * Replaced with a fresh instance in initView; this initializer only keeps the field non-null
     * before that.
     */
    private var cameraController = ScanCameraOperation()

    /**
     * Becomes 0 when the intent or the extra is missing.
     */
    private val _teamId by lazy { intent?.getLongExtra("ext_team_id", 0L) ?: 0L }

    private fun getTeamId(): Long = _teamId

    /**
     * Empty means nothing was scanned. Only a non-empty code triggers navigation, and only in
     * onDestroy, not when it is set.
     */
    private var scanResultCode: String = ""
    fun setScanResultCode(code: String) {
        scanResultCode = code
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_activity_scan_camera
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)

        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawableResource(R.color.black)

        // The cutout mode needs API 28. Together with the fullscreen layout flags it lets the
        // preview extend under the notch and the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or //View 的布局保持稳定性，都需要应用这个标志
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
        }

        cameraController = ScanCameraOperation()
        surfaceCallback = SurfaceCallback()

        val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
        // Sized before the holder is taken, so the first surface is created at the cropped size.
        adjustPreviewSize(surfaceView)
        surfaceHolder = surfaceView.holder

        isShow = false
        setupScanAnimation()
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? = null

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        findViewById<ImageView?>(R.id.backBtn)?.setOnClickListener {
            onBackClick(this, it)
        }
        findViewById<ImageView>(R.id.flashTorch).setOnClickListener {
            onFlashClick(this, it)
        }
    }

    /**
     * Scales the preview to a 1080x1920 shape that covers the whole screen, then centers it with a
     * negative margin so the overflow is cropped evenly on both sides.
     */
    private fun adjustPreviewSize(cameraPreview: SurfaceView) {
        val params =
            cameraPreview.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        if (getSystemService(Context.WINDOW_SERVICE) != null) {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point().also {
                display.getRealSize(it)
            }
            //以1080/1920为基准进行缩放
            val widthScale = point.x.toFloat() / 1080.0f
            val heightScale = point.y.toFloat() / 1920.0f
            // Example: a 1200x1920 screen gives widthScale 1.111 and heightScale 1.0. zoomHeight
            // is 2133 and topMargin is -(2133-1920)/2 = -106.
            if (widthScale > heightScale) {
                val zoomHeight = (widthScale * 1920).toInt()
                // -1 is MATCH_PARENT.
                params.width = -1
                params.height = zoomHeight
                val topMargin = -(zoomHeight - point.y) / 2
                // A margin of 0, which happens when both scales are equal, leaves the existing
                // margin unchanged.
                if (topMargin < 0) {
                    params.topMargin = topMargin
                }
            } else {
                // Example: a 1080x2400 screen gives heightScale 1.25. zoomWidth is 1350 and
                // leftMargin is -(1350-1080)/2 = -135.
                val zoomWidth = (heightScale * 1080).toInt()
                params.width = zoomWidth
                params.height = -1
                val leftMargin = -(zoomWidth - point.x) / 2
                if (leftMargin < 0) {
                    params.leftMargin = leftMargin
                }
            }
        }
    }

    private fun onBackClick(activity: ScanCameraActivity, view: View) {
        activity.finish()
    }

    private fun onFlashClick(activity: ScanCameraActivity, view: View) {
        // Switches the torch and picks the icon from the mode now set. The torch-on icon is
        // shown only while the mode is torch.
        if (activity.cameraController.switchFlashMode() == Camera.Parameters.FLASH_MODE_TORCH) {
            activity.findViewById<ImageView>(R.id.flashTorch).setImageResource(R.drawable.camera2_circle_flash_torch_on)
        } else {
            activity.findViewById<ImageView>(R.id.flashTorch).setImageResource(R.drawable.camera2_circle_flash_torch_off)
        }
    }

    /**
     * While loading is shown the scan line is stopped. startScanLine hides the loading view and
     * restarts the line.
     */
    fun showLoading() {
        showLoading(R.string.camera2_scan_loading)
        findViewById<ImageView>(R.id.scanLine).clearAnimation()
    }

    private fun setupScanAnimation() {
        // Moves the line from the top to the bottom of its parent with no horizontal movement, at
        // a steady speed, restarting from the top each cycle.
        scanAnimation = TranslateAnimation(
            Animation.ABSOLUTE,
            0.0f,
            Animation.ABSOLUTE,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            1.0f
        ).apply {
            duration = 2800
        }
        scanAnimation?.repeatCount = Animation.INFINITE
        scanAnimation?.repeatMode = Animation.RESTART
        scanAnimation?.interpolator = LinearInterpolator()
        // Assigning the animation does not start it. It is started in onResume or startScanLine.
        findViewById<ImageView>(R.id.scanLine).animation = scanAnimation
    }

    fun startScanLine() {
        hideLoading()
        scanAnimation?.apply {
            findViewById<ImageView>(R.id.scanLine).startAnimation(scanAnimation)
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            TaggedLog.i("ScanCamera", "ScanCameraActivity surfaceCreated isShow ${isShow}")
            // Guards against opening the camera twice if the surface is reported again while it is
            // still marked as shown.
            if (!isShow) {
                isShow = true
                initCamera()
            }
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            TaggedLog.i("ScanCamera", "ScanCameraActivity surfaceChanged isShow ${isShow}")
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            TaggedLog.i("ScanCamera", "ScanCameraActivity surfaceDestroyed isShow ${isShow}")
            // Does not close the camera. Closing is left to onPause and onDestroy.
            isShow = false

        }

    }

    /**
     * Exceptions from opening the camera are only logged, which leaves the screen without a
     * preview or scanning.
     */
    private fun initCamera() {
        try {
            TaggedLog.i("ScanCamera", "ScanCameraActivity initCamera")
            cameraController.open(surfaceHolder)
            // onPause quits the handler and nulls it, so each pause and resume cycle builds a new
            // handler and starts scanning again.
            if (null == cameraHandler) {
                cameraHandler =
                    ScanCameraHandler(this, cameraController)
                cameraHandler?.startScan()
            }
        } catch (e: Exception) {
            TaggedLog.e(
                "ScanCamera",
                "ScanCameraActivity initCamera Exception ${e.message}"
            )
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needs API 26 for the root window insets. On notched screens the back button is
            // pushed down 32dp so it stays clear of the cutout.
            if (DisplayCutoutHelper.hasNotch(this, window.decorView.rootWindowInsets)) {
                val params =
                    findViewById<ImageView>(R.id.backBtn).layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = DisplayUtils.dpToPx(32)
                findViewById<ImageView>(R.id.backBtn).layoutParams = params
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TaggedLog.i(
            "ScanCamera", "ScanCameraActivity onDestroy isShow ${isShow}, scanResultCode $scanResultCode"
        )
        // The result is forwarded only after the activity is gone, together with the team id from
        // the launch intent.
        if (scanResultCode.isNotEmpty()) {
            Axis.getService(TeamFlutterService::class.java)?.toInspectionDeviceDetail(getTeamId(), scanResultCode)
        }
        // Closed again here even though onPause already closed the camera.
        cameraController.close()
        // The callback is removed only when no surface is live. While the surface exists it stays
        // registered.
        if (!isShow) {
            surfaceHolder?.removeCallback(surfaceCallback)
        }
    }

    override fun onPause() {
        TaggedLog.i("ScanCamera", "ScanCameraActivity onPause isShow ${isShow}")
        // The handler is stopped and cleared before the camera is closed underneath it.
        cameraHandler?.apply {
            quit()
            cameraHandler = null
        }
        cameraController.close()
        if (!isShow) {
            surfaceHolder?.removeCallback(surfaceCallback)
        }
        findViewById<ImageView>(R.id.scanLine).clearAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.i("ScanCamera", "ScanCameraActivity onResume isShow ${isShow}")
        scanAnimation?.apply {
            findViewById<ImageView>(R.id.scanLine).startAnimation(scanAnimation)
        }
        if (isShow) { //已经创建完成surfaceCreated，才开始启动预览
            initCamera()
        } else { //setup surface view
            surfaceHolder?.addCallback(surfaceCallback)
        }
    }

}
