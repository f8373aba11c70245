/*
 * Builds a settings screen that walks the user through three device settings that affect
 * background tracking: exemption from battery optimization, a ROM-specific background-run setting,
 * and always-allowed background location. initView fills the screen once. It styles the battery
 * button from the current PowerManager state, shows the background-run row only when
 * getRunAtBackgroundTip returns a non-empty pair, and hides the location row below Android Q. The
 * buttons open system screens by intent, and most launch paths catch any Throwable and then fall
 * back to another screen or a toast. The battery request uses request code 1000, and
 * onActivityResult reads the exemption again so the button shows the user's choice.
 */
package com.ai.marki.location.trace

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.View

import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.R
import com.dralavo.log.TaggedLog
import kotlinx.android.synthetic.main.location_trace_permission_activity.*

class TracePermissionActivity : BaseActivity() {

    companion object {

        /**
         * Launches the screen from any context. No extras are passed, so the screen takes
         * everything it shows from system state in initView.
         */
        @JvmStatic
        fun start(context: Context) {
            val i = Intent(context, TracePermissionActivity::class.java)
            context.startActivity(i)
        }
    }

    // Returns a title and description for the first RomChecker check that matches, tested in the
    // order shown. When none matches, both strings stay empty, and initView reads that as the
    // signal to hide the background-run row.
    fun getRunAtBackgroundTip(): Pair<String, String> {
        var bTitle = ""
        var bDesc = ""
        when {
            RomChecker.isMiui() -> {
                bTitle = "选择后台[无限制]"
                bDesc = "设置MIUI系统后台配置为无限制，以便我们更精准的记录工作轨迹"
            }
            RomChecker.isVivo() -> {
                bTitle = "允许后台高耗电"
                bDesc = "为了更精准的为您提供工作轨迹服务，请在手机管家中点击[电池管理]-[后台高耗电]，打开马克水印相机的开关，以便我们更准确地记录轨迹。可能会因此耗电较高"
            }
            RomChecker.isOppo() -> {
                bTitle = "关闭[应用速冻]"
                bDesc = "为了更精准的为您提供工作轨迹服务，在设置- [电池]- [应用速冻]，关闭马克水印相机的自动速冻，以便我们更准确地记录轨迹。可能会因此耗电较高"
            }
            RomChecker.isHuawei() -> {
                bTitle = "关闭自动管理"
                bDesc = "为了更精准的为您提供工作轨迹服务，需要关闭省电措施。找到马克水印相机，关闭自动管理，打开允许后台活动，以便我们更准确地记录轨迹"
            }
            RomChecker.isMeizu() -> {
                bTitle = "待机运行权限"
                bDesc =
                    "为了更精准的为您提供工作轨迹服务，需要开启后台允许。在 [电池管理]-[耗电详情]-[马克水印相机]-[待机运行权限]-[允许后运行]，以便我们更准确地记录轨迹"
            }
        }
        return Pair(bTitle, bDesc)
    }

    // Asks PowerManager whether this package is exempt from battery optimization. A missing
    // service or any thrown error yields false, so the button then shows the not-yet-enabled
    // state.
    fun isBatteryOptimizeIgnored(): Boolean = try {
        val packName = packageName
        val pm = getSystemService(Context.POWER_SERVICE) as? PowerManager
        pm?.isIgnoringBatteryOptimizations(packName) ?: false
    } catch (t: Throwable) {
        TaggedLog.info("TracePermissionActivity", t)
        false
    }

    // Opens an explicit activity in another package without catching anything. Callers rely on the
    // thrown exception, for example when the component is absent, to move on to their next
    // fallback.
    fun startComponent(pkg: String, clsName: String) {
        val hwAppIntent = Intent()
        hwAppIntent.component = ComponentName(pkg, clsName)
        hwAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(hwAppIntent)
    }

    fun openSettings() {
        val i = Intent(Settings.ACTION_SETTINGS)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    // Returns true only when the package manager has a launch intent for the package and starting
    // it did not throw. This lets openStartupSettings chain two packages with && and show a toast
    // only if both fail.
    fun launchApp(targetPackageName: String): Boolean {
        return try {
            val pendingIntent = packageManager.getLaunchIntentForPackage(targetPackageName)
            if (pendingIntent != null) {
                startActivity(pendingIntent)
                true
            } else {
                false
            }
        } catch (t: Throwable) {
            TaggedLog.info(
                "TracePermissionActivity",
                t,
                "launchIntentForPackage ${targetPackageName} fail"
            )
            false
        }
    }

    // Opens the system prompt for exempting this package, and the result comes back to
    // onActivityResult with code 1000. If no activity handles the intent, the exception is caught
    // and a toast is shown.
    fun requestIgnoreBatteryOptimization() {
        try {
            val packName = packageName
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packName")
            startActivityForResult(intent, 1000)
        } catch (ex: Throwable) {
            ToastUtil.showText("你的手机不支持")
        }
    }

    // Shows a warning dialog whose listener acts only when which is 1, opening the
    // startup-management screen. Any other button value does nothing here.
    fun showImportantDialog() {
        CommonAlertDialog(this, portraitWidthRatio = 0.85f).apply {
            setTitle("非常重要！")
            setContent("请关闭自动管理，必须改成[手动管理]，允许自启动和后台活动，否则无法正常记录！")
            setContentGravity(Gravity.START)
            setClickListener { _, which ->
                if (which == 1) {
                    openStartupSettings()
                }
            }
        }.show()
    }

    // Tries up to four targets in order: two explicit startup-manager activities, then the launch
    // activities of the same two packages. Each step runs only after the one before it threw or
    // returned false, and the toast appears only when all four fail.
    fun openStartupSettings() {
        try {
            startComponent(
                "com.hihonor.systemmanager",
                "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
            )
        } catch (t: Throwable) {
            try {
                startComponent(
                    "com.huawei.systemmanager",
                    "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                )
            } catch (t: Throwable) {
                if (!launchApp("com.huawei.systemmanager") && !launchApp("com.hihonor.systemmanager")) {
                    ToastUtil.showText("你的手机不支持")
                }
            }
        }
    }

    // Uses the same dialog pattern as showImportantDialog: which == 1 opens this app's system
    // details page, where location can be set to always allow.
    fun showLocationPermissionDialog() {
        CommonAlertDialog(this, portraitWidthRatio = 0.85f).apply {
            setTitle("始终允许获取后台定位权限")
            setContent("[马克水印相机]-[权限管理]-[定位]-[始终允许]")
            setContentGravity(Gravity.START)
            setClickListener { _, which ->
                if (which == 1) {
                    openAppDetailSettings()
                }
            }
        }.show()
    }

    /**
     * 打开应用设置
     *
     */
    fun openAppDetailSettings() {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Uri.fromParts builds a package URI from this app's package name, so the details page
            // for this app opens instead of a generic list.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        } catch (ex: Throwable) {
            ToastUtil.showText("你的手机不支持")
        }
    }

    // Follows the same branch order as getRunAtBackgroundTip, so each tip is paired with the
    // screen it describes. Inner try blocks handle a missing vendor activity with a second target.
    // Anything that still throws reaches the outer catch, which logs and shows a toast; this
    // includes the first branch, which has no inner fallback.
    fun openRunAtBackgroundSettings() {
        try {
            when {
                RomChecker.isMiui() -> {
                    val hwAppIntent = Intent()
                    hwAppIntent.component = ComponentName(
                        "com.miui.powerkeeper",
                        "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"
                    )
                    // These extras pass this app's package name and label to the target activity.
                    hwAppIntent.putExtra("package_name", packageName)
                    hwAppIntent.putExtra("package_label", "马克水印相机")
                    startActivity(hwAppIntent)
                }
                RomChecker.isVivo() -> {
                    try {
                        startComponent(
                            "com.vivo.abe",
                            "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity"
                        )
                    } catch (t: Throwable) {
                        startActivity(packageManager.getLaunchIntentForPackage("com.iqoo.secure"))
                    }
                }
                RomChecker.isOppo() -> {
                    openSettings()
                }
                // This branch opens nothing directly. It shows the warning dialog, which then
                // leads to openStartupSettings.
                RomChecker.isHuawei() -> {
                    showImportantDialog()
                }
                RomChecker.isMeizu() -> {
                    try {
                        startComponent(
                            "com.meizu.battery",
                            "com.meizu.battery.BatteryMainActivity"
                        )
                    } catch (t: Throwable) {
                        openSettings()
                    }
                }
            }
        } catch (t: Throwable) {
            TaggedLog.info("TracePermissionActivity", t, "toRunAtBackgroundSetting fail")
            ToastUtil.showText("你的手机不支持")
        }
    }

    // Sets one of two button states from isBatteryOptimizeIgnored. When the app is exempt, the
    // button gets grey text, a transparent background, no click listener and '已开启'. Otherwise it
    // gets white text on the common button background and a click that requests the exemption. The
    // listener must be cleared in the exempt branch because the method runs again after
    // onActivityResult and would otherwise keep the old request handler.
    fun refreshBatteryOptimizeButton() {
        if (isBatteryOptimizeIgnored()) {
            batteryOptimizeBtn.setTextColor(0xffadb0b7.toInt())
            batteryOptimizeBtn.setBackgroundColor(Color.TRANSPARENT)
            batteryOptimizeBtn.setOnClickListener(null)
            batteryOptimizeBtn.text = "已开启"
        } else {
            batteryOptimizeBtn.setTextColor(0xffffffff.toInt())
            batteryOptimizeBtn.setBackgroundResource(R.drawable.common_btn_bg)
            batteryOptimizeBtn.text = "待开启"
            batteryOptimizeBtn.setOnClickListener {
                requestIgnoreBatteryOptimization()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the battery optimization request
        if (requestCode == 1000) {
            refreshBatteryOptimizeButton()
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.setTitle("提升工作轨迹精度设置")
        refreshBatteryOptimizeButton()

        // An empty title or description means no RomChecker branch matched. In that case the whole
        // background-run row is hidden, since its button would do nothing.
        val (bTitle, bDesc) = getRunAtBackgroundTip()
        if (bTitle.isNotEmpty() && bDesc.isNotEmpty()) {
            runAtBackgroundTv.text = bTitle
            runAtBackgroundDescTv.text = bDesc
            runAtBackgroundBtn.setOnClickListener {
                openRunAtBackgroundSettings()
            }
        } else {
            runAtBackgroundLayout.visibility = View.GONE
        }

        // Below Android Q the row is hidden, because background location as a separate
        // always-allow choice applies only from Q onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            locationPermissionLayout.visibility = View.GONE
        } else {
            locationPermissionBtn.setOnClickListener {
                showLocationPermissionDialog()
            }
        }
    }

    // Supplies the layout whose views the synthetic import above refers to by id.
    override fun getLayoutId(): Int {
        return R.layout.location_trace_permission_activity
    }
}
