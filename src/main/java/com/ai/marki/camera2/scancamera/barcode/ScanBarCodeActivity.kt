/*
 * Shows a full-screen camera preview with a moving scan line, hands frames to ScanBarCodeHandler
 * for barcode decoding, and returns the decoded text to the caller. The camera opens only once the
 * SurfaceView's surface exists. onResume either calls initCamera directly, when isShow says the
 * surface is already up, or registers SurfaceCallback so that surfaceCreated does it. onPause
 * stops the handler thread, closes the camera and clears the animation, then resets scanHandler to
 * null so the next resume builds a new one. The string request code from start travels as an
 * intent extra and is read back by the handler through reqCode.
 */
package com.ai.marki.camera2.scancamera.barcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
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
import com.ai.marki.camera2.scancamera.ScanCameraOperation
import com.ai.marki.camera2.util.ActivityHelper
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.DisplayCutoutHelper
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog
import tv.athena.util.common.SizeUtils

/**
 * Scan BarCode Activity
 */
class ScanBarCodeActivity : BaseActivity() {

    companion object {

        /**
         * Integer request code for startActivityForResult. The caller's own string code travels
         * separately in the EXTEND_ID extra.
         */
        private const val CAMERA_REQUEST_CODE = 400
        private const val EXTEND_ID = "EXTEND_ID"

        /**
         * Jump to BarCode activity
         *
         * @param activity activity      Jump activity
         * @param reqCode reqCode        Request code
         */
        fun start(activity: Activity, reqCode: String) {
            val intent = Intent(activity, ScanBarCodeActivity::class.java).apply {
                putExtra(EXTEND_ID, reqCode)
            }
            // The caller must be an Activity because the result comes back through its
            // onActivityResult, with the scanResult and reqCode extras set by ScanBarCodeHandler.
            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
        }
    }

    /**
     * Camera operation class
     */
    private var cameraOperation: ScanCameraOperation = ScanCameraOperation()

    /**
     * Barcode scanner processor
     */
    private var scanHandler: ScanBarCodeHandler? = null

    /**
     * surface holder
     */
    private var surfaceHolder: SurfaceHolder? = null

    /**
     * surface callback:used to control SurfaceView display and management
     */
    private var surfaceCallback: SurfaceCallback? = null

    /**
     * Raster animation
     */
    private var scanAnimation: TranslateAnimation? = null

    /**
     * Record whether the Preview of scan is displayed
     */
    private var isShow = false

    /**
     * Request code
     */
    private val _mReqCode: String by lazy {
        // Read once, on first access. A missing intent or extra yields an empty string rather than
        // null.
        intent?.getStringExtra(EXTEND_ID) ?: ""
    }

    val reqCode: String
        get() = _mReqCode

    override fun getLayoutId(): Int {
        return R.layout.camera2_activity_scan_barcode
    }

    /**
     * No toolbar is supplied. The layout's own backBtn and flashTorch views are wired up in
     * initToolbarExtras instead.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        super.initToolbarExtras(actionBar)
        findViewById<ImageView>(R.id.backBtn)?.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.flashTorch).setOnClickListener {
            // The icon follows the mode that switchFlashMode reports: "torch" shows the on icon,
            // and any other value shows the off icon.
            if (cameraOperation.switchFlashMode() == "torch") {
                findViewById<ImageView>(R.id.flashTorch)
                    .setImageResource(R.drawable.camera2_circle_flash_torch_on)
            } else {
                findViewById<ImageView>(R.id.flashTorch)
                    .setImageResource(R.drawable.camera2_circle_flash_torch_off)
            }
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setBackgroundDrawableResource(R.color.black)
        // From API 28 the window may extend into the cutout area and is laid out full screen, so
        // the preview can also cover the status bar region.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params: WindowManager.LayoutParams = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        cameraOperation = ScanCameraOperation()
        surfaceCallback = SurfaceCallback()
        val surfaceView = findViewById<SurfaceView>(R.id.surfaceView)
        adjustPreviewSize(surfaceView)
        surfaceHolder = surfaceView.holder
        // isShow starts false, so the first onResume registers SurfaceCallback instead of opening
        // the camera before a surface exists.
        isShow = false
        startScanAnimation()
    }

    /**
     * Scales the preview to a 1080x1920 (9:16) reference so it fills the screen without
     * distortion. The larger of the two screen-to-reference ratios wins, the preview overflows in
     * the other axis, and a negative margin centres it. Example: a 1080x2400 screen gives
     * widthScale 1.0 and heightScale 1.25. Width becomes 1080*1.25 = 1350, height matches the
     * parent, and leftMargin is -(1350-1080)/2 = -135. A 1200x1920 screen gives 1.11 against 1.0,
     * so height becomes 2133 and topMargin is -106.
     */
    private fun adjustPreviewSize(cameraPreview: SurfaceView) {
        val params: ConstraintLayout.LayoutParams = cameraPreview.layoutParams as ConstraintLayout.LayoutParams
        if (getSystemService(Context.WINDOW_SERVICE) != null) {
            val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.defaultDisplay
            val screenSize = Point()
            // getRealSize includes the areas under the system bars, matching the full-screen
            // layout set in initView.
            display.getRealSize(screenSize)
            val screenWidth = screenSize.x.toFloat()
            val screenHeight = screenSize.y.toFloat()
            // Preview reference size in pixels
            val targetLineDpWidth = 1080f
            val targetLineDpHeight = 1920f
            val widthScale = screenWidth / targetLineDpWidth
            val heightScale = screenHeight / targetLineDpHeight
            // A tie falls to the else branch. On an exact 9:16 screen its margin works out to 0
            // and is not applied.
            if (widthScale > heightScale) {
                val scaledPreviewHeight: Int = (targetLineDpHeight * widthScale).toInt()
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = scaledPreviewHeight
                val marginTop: Int = (-(scaledPreviewHeight - screenHeight) / 2).toInt()
                if (marginTop < 0) {
                    params.topMargin = marginTop
                }
            } else {
                val scaledPreviewWidth: Int = (targetLineDpWidth * heightScale).toInt()
                params.width = scaledPreviewWidth
                params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
                val marginLeft: Int = (-(scaledPreviewWidth - screenWidth) / 2).toInt()
                if (marginLeft < 0) {
                    params.leftMargin = marginLeft
                }
            }
        }
    }

    /**
     * The guard keeps a single animation instance across calls. The line moves from the top of its
     * parent (0.0) to the full parent height (1.0) and restarts every 2.8 s. setAnimation only
     * attaches it; onResume calls startAnimation and onPause clears it.
     */
    private fun startScanAnimation() {
        if (scanAnimation != null) {
            return
        }
        scanAnimation = TranslateAnimation(
            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
            0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 1.0f
        )
        scanAnimation?.duration = 2800L
        scanAnimation?.repeatCount = Animation.INFINITE
        scanAnimation?.repeatMode = Animation.RESTART
        scanAnimation?.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.scanLine)
            .setAnimation(scanAnimation)
    }

    /**
     * Opens the camera on the current surface holder. It then creates a ScanBarCodeHandler only if
     * none exists, and that handler's startHandlerThread starts the preview and the decode loop.
     * Any exception is logged and swallowed, so the screen stays open without a working camera.
     */
    private fun initCamera() {
        try {
            TaggedLog.info("ScanBarCodeActivity", "ScanCameraActivity initCamera")
            cameraOperation.open(surfaceHolder)
            if (scanHandler == null) {
                scanHandler = ScanBarCodeHandler(this, cameraOperation)
                if (scanHandler != null) {
                    scanHandler!!.startHandlerThread()
                }
            }
        } catch (e: java.lang.Exception) {
            TaggedLog.error("ScanBarCodeActivity", "ScanCameraActivity initCamera Exception ${e.message}")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //Adjust the distance of the back button depending on whether there is a刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // rootWindowInsets is only populated once the view is attached to a window, which is
            // why the notch check runs here.
            if (DisplayCutoutHelper.hasNotch(this, window.decorView.rootWindowInsets)) {
                //Distance from the top: status height + 16
                val params = findViewById<ImageView>(R.id.backBtn).layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = ActivityHelper.getStatusBarHeight(this) + SizeUtils.dp2px(16.0f)
                findViewById<ImageView>(R.id.backBtn).layoutParams = params
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TaggedLog.info("ScanBarCodeActivity", "onDestroy isShow: $isShow")
        cameraOperation.close()
        if (!isShow) {
            surfaceHolder?.removeCallback(surfaceCallback)
        }
    }

    override fun onPause() {
        TaggedLog.info("ScanBarCodeActivity", "onPause isShow: $isShow")
        // The decode thread is stopped before the camera closes. scanHandler is then cleared so
        // that initCamera creates a new handler and thread on the next resume.
        if (scanHandler != null) {
            scanHandler!!.stopThread()
        }
        scanHandler = null
        cameraOperation.close()
        // While the surface is up, SurfaceCallback stays attached so that surfaceDestroyed can
        // still reset isShow. If no surface was created, the registration made in onResume is
        // undone before onResume adds it again.
        if (!isShow) {
            surfaceHolder?.removeCallback(surfaceCallback)
        }
        findViewById<ImageView>(R.id.scanLine).clearAnimation()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.info("ScanBarCodeActivity", "onResume isShow: $isShow")
        if (scanAnimation != null) {
            findViewById<ImageView>(R.id.scanLine).startAnimation(scanAnimation)
        }
        // A surface that survived the pause will not fire surfaceCreated again, so the camera is
        // reopened directly. Otherwise, opening waits for surfaceCreated.
        if (isShow) {
            initCamera()
        } else {
            surfaceHolder?.addCallback(surfaceCallback)
        }
    }

    private inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
            TaggedLog.info("ScanBarCodeActivity", "SurfaceCreated isShow ${isShow}")
            // Marks the surface as live and opens the camera once. onResume, onPause and onDestroy
            // read this flag to know whether a surface exists.
            if (!isShow) {
                isShow = true
                initCamera()
            }
        }

        override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
            TaggedLog.info("ScanBarCodeActivity", "SurfaceDestroyed isShow ${isShow}")
            // Cleared so the next onResume waits for a new surface instead of opening the camera
            // on a destroyed one.
            isShow = false
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            TaggedLog.info("ScanBarCodeActivity", "SurfaceChanged isShow ${isShow}")
        }
    }
}
