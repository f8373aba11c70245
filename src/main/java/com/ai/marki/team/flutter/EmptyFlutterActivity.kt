/*
 * Shows a Flutter fragment inside a bare activity that has no layout and no toolbar. initView adds
 * a hidden full-size FrameLayout to the content view. initData turns the "params" intent extra
 * into JSON and asks the lifecycle helper to show the Flutter fragment with it. Activity callbacks
 * (result, back, destroy, new intent, post-resume, permissions, trim memory, user leave hint) are
 * passed on to one lazily built FlutterLifeRecycleImp after the superclass handles them.
 */
package com.ai.marki.team.flutter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycle
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.toJson
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.R
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar

class EmptyFlutterActivity : BaseActivity(), IFlutterLifeRecycleOwner {
    /**
     * The helper is built on first use and reached through both flutterLifecycle and
     * flutterLifeRecycleImpl, so every forwarded callback hits the same instance.
     */
    private val flutterLifeRecycleOwner by lazy {
        FlutterLifeRecycleImp(this, false)
    }

    /**
     * This is set only in addFragmentContainer, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentContainer: FrameLayout

    override val flutterLifecycle: IFlutterLifeRecycle get() {
        return flutterLifeRecycleImpl
    }

    private fun addFragmentContainer() {
        val container = FrameLayout(this)
        // The container starts hidden and carries the id R.id.fragment_flutter, so it can be found
        // by that id.
        container.visibility = View.GONE
        container.id = R.id.fragment_flutter

        fragmentContainer = container

        val inflaterView =
            findViewById<ViewGroup>(android.R.id.content)

        // A width and height of -1 mean ViewGroup.LayoutParams.MATCH_PARENT, so the container
        // fills android.R.id.content.
        inflaterView.addView(fragmentContainer, -1, -1)

    }

    private fun initStatusBar() {
        ImmersionBar
                .with(this)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The as? cast gives null when the extra is missing or is not a HashMap. Null and an empty
        // map both log an error and return, so no fragment is shown.
        val params = intent.getSerializableExtra("params") as? HashMap<*, *>
        if (params.isNullOrEmpty()) {
            TaggedLog.e("EmptyFlutterActivity", "route error params empty")
            return
        }

        // For example, a map holding one route entry is serialized by toJson into a JSON string,
        // which is then handed to showFlutterFragment.
        val jsonParams = params.toJson()

        flutterLifecycle.showFlutterFragment(supportFragmentManager, jsonParams)
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        flutterLifeRecycleImpl.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The helper returning true means it consumed the back press; only when it returns false
        // does the activity run its default back handling.
        if (!flutterLifeRecycleImpl.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        flutterLifeRecycleImpl.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterLifeRecycleImpl.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        flutterLifeRecycleImpl.onPostResume()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Named arguments are used because the helper's parameter order differs from the framework
        // callback's order.
        flutterLifeRecycleImpl.onRequestPermissionsResult(permissions = permissions, requestCode = requestCode, grantResults = grantResults)

    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        flutterLifeRecycleImpl.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterLifeRecycleImpl.onUserLeaveHint()
    }

    override fun initView(actionBar:Toolbar?, savedInstanceState: Bundle?) {
        super.initView(actionBar, savedInstanceState)
        addFragmentContainer()
    }

    /**
     * This is the public, non-lazy view of the lazy helper; the first read of either property
     * creates it.
     */
    val flutterLifeRecycleImpl: FlutterLifeRecycleImp
        get() = flutterLifeRecycleOwner
}
