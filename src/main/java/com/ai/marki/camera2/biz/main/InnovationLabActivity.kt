/*
 * Shows a screen of feature entry buttons and routes each click by view id, either to a service
 * fetched through Axis or by closing the screen. Each activity callback that Flutter needs is
 * forwarded to one lazily created FlutterLifeRecycleImp, which is also exposed as flutterLifecycle
 * and handed to the Flutter page opened for the AI report. The AI report path checks login and
 * nickname first, then fetches the remaining uses behind a loading dialog. It then shows a toast,
 * shows a dialog or opens the Flutter sheet, depending on that count. The photographic evidence
 * row starts hidden and is shown only after a config check on the IO dispatcher.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.biz.main.VipStatusManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.config.PhotographicEvidenceConfig
import com.ai.marki.camera2.event.InvokeIntercomPageEvent
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.brirelix.api.BrireLixService
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class InnovationLabActivity : BaseActivity(), View.OnClickListener, IFlutterLifeRecycleOwner {

    /**
     * Every lifecycle override below forwards to this same instance, so the Flutter sheet opened
     * in jumpToAIPage receives results, permissions, back presses and destruction through it.
     */
    private val mFlutterLifeRecycleOwner by lazy { FlutterLifeRecycleImp(this, true) }
    private val mViewModel by lazy { InnovationLabViewModel() }
    private val mLoadingDialog by lazy { CommonLoadingDialog() }

    companion object Launcher {
        /**
         * Starts the screen with a plain intent that carries no extras and no flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, InnovationLabActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFlutterLifeRecycleOwner.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The Flutter delegate gets the back press first, and the activity's default back handling
        // runs only when the delegate returns false.
        if (!mFlutterLifeRecycleOwner.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = v?.id
        if (id == R.id.ivClose || id == R.id.topView) {
            finish()
        } else if (id == R.id.useIntercomBtn) {
            StatisticManager.reportClick("140909")
            // The intercom page is requested by posting an event rather than by starting it here,
            // and this screen closes right after.
            Sly.postMessage(InvokeIntercomPageEvent())
            finish()
        } else if (id == R.id.contactOfficialCustomization) {
            Axis.getService(OpenServerService::class.java)?.toOnlineServer(this, 1)
        } else if (id == R.id.useAiReportBtn) {
            val userManager = VipStatusManager
            // The AI page opens only for a logged-in user with a filled nickname; anyone else is
            // sent to the login or fill-info flow. The click is reported in both cases.
            val userInfo = userManager.userInfo()
            if (userManager.isLoggedIn() && userInfo.hasFillNickname()) {
                jumpToAIPage()
            } else {
                Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this)
            }
            StatisticManager.reportClick("140910")
        } else if (id == R.id.usePhotographicEvidenceBtn) {
            Axis.getService(TeamFlutterService::class.java)?.toPhotographicEvidenceCenter(this, 2)
        }
    }

    override fun onDestroy() {
        // The delegate is torn down before the base class's onDestroy runs.
        mFlutterLifeRecycleOwner.onDestroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mFlutterLifeRecycleOwner.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()
        mFlutterLifeRecycleOwner.onPostResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mFlutterLifeRecycleOwner.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        mFlutterLifeRecycleOwner.onTrimMemory(level)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        mFlutterLifeRecycleOwner.onUserLeaveHint()
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_innovation_lab_fragment
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initListener(actionBar: Toolbar?) {
        super.initListener(actionBar)

        // Each lookup uses a safe call, so a view missing from the layout is skipped rather than
        // throwing.
        findViewById<ImageView>(R.id.ivClose)?.setOnClickListener(this)
        findViewById<TextView>(R.id.useIntercomBtn)?.setOnClickListener(this)

        findViewById<TextView>(R.id.useScanBtn)?.setOnClickListener(this)
        findViewById<TextView>(R.id.useAiReportBtn)?.setOnClickListener(this)
        findViewById<TextView>(R.id.usePhotographicEvidenceBtn)?.setOnClickListener(this)


        findViewById<TextView>(R.id.contactOfficialCustomization)?.setOnClickListener(this)

        findViewById<View>(R.id.topView)?.setOnClickListener(this)


        // Hidden until the config says the photographic evidence feature is online
        findViewById<View>(R.id.photographicEvidenceLayout).setVisibility(View.GONE)
        // The config is read on the IO dispatcher and the view is changed on Main. lifecycleScope
        // cancels this when the activity is destroyed, so a late result does not touch a dead
        // view.
        lifecycleScope.launch(Dispatchers.IO) {
            val isOnline = PhotographicEvidenceConfig.isOnline()
            withContext(Dispatchers.Main) {
                findViewById<View>(R.id.photographicEvidenceLayout).setVisibility(
                    if (isOnline) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
            }
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {

        // Makes the status bar transparent with dark icons and sets a white navigation bar.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .init()

        super.initView(actionBar, savedInstanceState)

        val bg = RoundedBitmapDrawableFactory.create(
            resources, BitmapFactory.decodeResource(resources, R.drawable.camera2_innovation_bg2)
        )
        // The 8dp radius is converted to pixels through AutoSize, so the corners scale with the
        // adapted density, e.g. 24px when the density is 3.
        bg.cornerRadius = AutoSizeUtils.dp2px(this, 8f).toFloat()
        findViewById<ImageView>(R.id.camera2InnovationBg2).setImageDrawable(bg)

        StatisticManager.reportShow("140908")
    }

    /**
     * Returns the same delegate that receives the lifecycle callbacks, not a new one.
     */
    override val flutterLifecycle: FlutterLifeRecycleImp
        get() = mFlutterLifeRecycleOwner

    /**
     * Runs on Main and suspends in fetchRemainingTimes while the loading dialog is up. The dialog
     * is dismissed before any branch, so every outcome leaves it hidden. Returns the launched Job.
     */
    private fun jumpToAIPage() = lifecycleScope.launch(Dispatchers.Main) {
        mLoadingDialog.show(supportFragmentManager, "loading")
        val remainingTimes = mViewModel.fetchRemainingTimes()
        mLoadingDialog.dismiss()

        // A null count means the fetch failed; a toast is shown and the flow stops here.
        if (remainingTimes == null) {
            ToastUtil.showText("\u83b7\u53d6\u5269\u4f59\u6b21\u6570\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5!")
            return@launch
        }

        // No uses left: offer to open the mini program instead
        if (remainingTimes <= 0) {
            CommonAlertDialog(this@InnovationLabActivity, false, 0.8f)
                .setContentRes(R.string.camera2_going_to_ai_property_report)
                .setLeftText(getString(R.string.common_cancel))
                .setRightText(getString(R.string.camera2_just_go))
                .setClickListener { _, which ->
                    if (which == 1) {
                        Axis.getService(BrireLixService::class.java)?.toMiniProg(
                            this@InnovationLabActivity,
                            "YOUR_MINI_PROGRAM_ID",
                            "/pages/index/index"
                        )
                    }
                }
                .show()
            return@launch
        }

        // Gives the sheet height as a fraction of the screen: 576dp in pixels divided by the
        // screen height in pixels. For example, 576dp at density 3 is 1728px, and on a 2400px
        // screen that gives 0.72.
        val dpHeight = AutoSizeUtils.dp2px(this@InnovationLabActivity, 576f).toDouble() /
            resources.displayMetrics.heightPixels.toDouble()
        Axis.getService(TeamFlutterService::class.java)?.toAiCopyWritingGenerateFlutter(
            supportFragmentManager,
            flutterLifecycle,
            dpHeight
        )
    }
}
