/*
 * Hosts a splash screen started through Launcher.launch, which can pass an "action" extra. Its
 * content view is a FrameLayout built in code and given the id R.id.fragment_container. initView
 * adds a StartFragment into that container, but only on first creation. The lifecycle callbacks
 * write trace logs, and onDestroy also calls AdListenService.resetHotSplashShown.
 */
package com.ai.marki.camera2.start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ai.marki.camera2.R
import com.ai.marki.common.app.BaseNfcActivity
import com.ai.marki.common.gromore.monitor.AdListenService
import com.ai.marki.common.widget.Toolbar
import com.dralavo.log.TaggedLog

class HotSplashActivity : BaseNfcActivity() {

    /**
     * Because this is lazy, every call to createContentView gets the same container instance. Its
     * id must match the id that showStartFragment adds into, or the fragment has no view to attach
     * to.
     */
    val mContainerFrameLayout: FrameLayout by lazy {
        val container = FrameLayout(this)
        container.id = R.id.fragment_container
        container
    }

    /**
     * 展示开屏
     */
    fun showStartFragment() {
        // commitAllowingStateLoss lets the add run even after the activity has saved its state. In
        // that case the transaction can be lost if the activity is recreated.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, StartFragment())
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaggedLog.w("HotSplashActivity", "AppLaunchTrace onCreate")
        // Passing 0 for both animations turns off the enter transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        TaggedLog.w("HotSplashActivity", "AppLaunchTrace onDestroy")
        AdListenService.resetHotSplashShown()
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.i("HotSplashActivity", "AppLaunchTrace onPause")
    }

    override fun onRestart() {
        super.onRestart()
        TaggedLog.i("HotSplashActivity", "AppLaunchTrace onRestart")
    }

    override fun onResume() {
        super.onResume()
        TaggedLog.i("HotSplashActivity", "AppLaunchTrace onResume")
    }

    override fun onStart() {
        super.onStart()
        TaggedLog.i("HotSplashActivity", "AppLaunchTrace onStart")
    }

    override fun onStop() {
        super.onStop()
        TaggedLog.i("HotSplashActivity", "AppLaunchTrace onStop")
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        // After recreation the fragment manager restores the StartFragment that was already added.
        // Adding another one here would stack a second copy.
        if (savedInstanceState == null) {
            showStartFragment()
        }
    }

    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * Returning null means no toolbar is created for this screen.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun createContentView(inflater: LayoutInflater): View {
        return mContainerFrameLayout
    }

    companion object Launcher {
        fun launch(context: Context, action: String) {
            val intent = Intent(context, HotSplashActivity::class.java)
            // An empty action adds no extra to the intent.
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("action", action)
            }
            context.startActivity(intent)
        }
    }
}
