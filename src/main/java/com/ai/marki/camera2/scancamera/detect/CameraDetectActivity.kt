/*
 * Hosts the detection flow in a single container, starting with the camera screen and swapping it
 * for a result screen and back through the two public show methods. Each swap replaces the
 * previous fragment and passes the current flash mode on. The window is styled once, at
 * initialisation, before the first fragment is shown.
 */
package com.ai.marki.camera2.scancamera.detect

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.CameraDetectMode
import com.ai.marki.camera2.api.bean.CameraDetectResult
import com.ai.marki.camera2.config.EnabledFlagHolder
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar

class CameraDetectActivity : BaseActivity() {

    /**
     * On API 26 and up it requests dark navigation-bar icons through the decor view's flags. Older
     * versions make the navigation bar translucent instead. Visibility, the immersion setup and
     * the navigation bar colour are then applied after either branch.
     */
    private fun applyWindowStyle() {
        window?.decorView?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                systemUiVisibility = (systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
            } else {
                @Suppress("DEPRECATION")
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                )
            }
        }
        DisplayUtils.applyNavigationBarVisibility(this, EnabledFlagHolder.isEnabled)
        setupImmersionBar()
        DisplayUtils.setNavigationBarColor2(this, R.color.camera2_white)
    }

    private fun setupImmersionBar() {
        // Clearing FLAG_FULLSCREEN keeps the status bar showing, so the transparent colour and
        // light font set below are visible over the content.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.statusBarView))
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    fun showCameraFragment(detectMode: CameraDetectMode, flashMode: FlashMode) {
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // swap may then be lost on restore.
        supportFragmentManager.beginTransaction().replace(
            R.id.detect_fragment_container,
            CameraDetectFragment.newInstance(detectMode, flashMode)
        ).commitAllowingStateLoss()
    }

    fun showResultFragment(result: CameraDetectResult, flashMode: FlashMode) {
        supportFragmentManager.beginTransaction().replace(
            R.id.detect_fragment_container,
            CameraDetectResultFragment.newInstance(result, flashMode)
        ).commitAllowingStateLoss()
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    /**
     * The camera always opens in UNIVERSAL_MODE with flash OFF; later modes come only from the
     * fragments calling back into the show methods.
     */
    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        applyWindowStyle()
        showCameraFragment(CameraDetectMode.UNIVERSAL_MODE, FlashMode.OFF)
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_detect_activity
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CameraDetectActivity::class.java)
            context.startActivity(intent)
        }
    }
}
