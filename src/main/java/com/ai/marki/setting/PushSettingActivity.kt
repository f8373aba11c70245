/*
 * Shows the push-notification settings screen with a weather push switch and a weekly-summary push
 * switch, both read from and written through SettingService. refreshSettingConfigStatus fills both
 * switches from stored values, both at start and whenever a UserRequestConfigStatusEvent reports
 * COMPLETED. Toggling the weekly switch sends the new value from a lifecycleScope coroutine and
 * puts the switch back if the result differs. Tapping the weather row asks for confirmation before
 * turning the push off. Either way it ends in changeWeatherStatus, which locks both weather
 * controls during the request and moves the switch only on success.
 */
package com.ai.marki.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import app.statistic.statisticSettingKey
import com.ai.marki.camera2.api.TeamService
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.config.StatisticSettingKey
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.user.api.event.UserRequestConfigStatus
import com.ai.marki.user.api.event.UserRequestConfigStatusEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis

class PushSettingActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PushSettingActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.setting_push_activity

    override fun initView(toolbar: Toolbar?, savedInst: Bundle?) {
        toolbar?.setTitle(getString(R.string.setting_push))
    }

    override fun initData(savedInstState: Bundle?) {
        super.initData(savedInstState)
        refreshSettingConfigStatus()
    }

    @MessageBinding(scheduler = 0)
    fun onUserRequestConfigStatusEvent(event: UserRequestConfigStatusEvent) {
        // REQUESTING shows the loader; COMPLETED reloads the switches before hiding it; any other
        // status only hides it.
        when (event.status) {
            UserRequestConfigStatus.REQUESTING -> showLoading()
            UserRequestConfigStatus.COMPLETED -> {
                refreshSettingConfigStatus()
                hideLoading()
            }
            else -> hideLoading()
        }
    }

    override fun initToolbarExtras(action: Toolbar?) {
        // The weather switch gets no listener here; its checked state changes only through
        // refreshSettingConfigStatus and changeWeatherStatus, while taps go to the row.
        findViewById<Switch>(R.id.switch_week_summary_push)?.setOnCheckedChangeListener(::onWeekSummaryCheckedChange)
        findViewById<View>(R.id.btn_weather_push)?.setOnClickListener(::onWeatherPushClick)
    }

    private fun onWeekSummaryCheckedChange(view: CompoundButton, isChecked: Boolean) =
        switchWeekSummaryPush()

    private fun onWeatherPushClick(view: View) {
        // 点击后，开关的状态会最终会修改为自己反向，所以如果再次点击时，判断开关是处在关闭状态，则代表此次点击的意图是打开开关。
        val toOpen = !(findViewById<Switch>(R.id.switch_weather_push)?.isChecked ?: true)
        // 如果开关处在开启状态，需要进行UI提示并要求用户确认
        if (!toOpen) {
            // Only reached when turning off, so the listener always receives toOpen = false. If
            // the switch is missing, the elvis default also lands here.
            CommonAlertDialog(this, portraitWidthRatio = 0.85f).apply {
                setContentRes(R.string.setting_turn_off_weather_push)
                setContentGravity(Gravity.CENTER)
                setLeftTextRes(R.string.setting_close)
                setRightTextRes(R.string.common_ok)
                setClickListener(WeatherPushAlertListener(this@PushSettingActivity, toOpen))
                show()
            }
        } else {
            changeWeatherStatus(toOpen)
        }
    }

    private class WeatherPushAlertListener(
        private val activity: PushSettingActivity, private val checked: Boolean,
    ) : (DialogInterface, Int) -> kotlin.Unit {
        override fun invoke(dialog: DialogInterface, which: Int) {
            onAlertButtonClick(dialog, which)
        }

        private fun onAlertButtonClick(dialog: DialogInterface, which: Int) {
            // Only button 1 applies the change; the click is reported for every button, with 0 as
            // CLOSE and any other value as CONFIRM.
            if (which == 1) { // 确认动作==[1]
                activity.changeWeatherStatus(checked)
            }
            // 用户关闭push功能行为统计
            StatisticHolder.statisticSettingKey()
            StatisticManager.reportClick(
                "110064",
                mapOf(
                    "key1" to (if (which == 0) StatisticSettingKey.WeatherPushAlertCallback.CLOSE else StatisticSettingKey.WeatherPushAlertCallback.CONFIRM).value
                )
            )
        }
    }

    fun refreshSettingConfigStatus() {
        // With no SettingService, neither switch nor the group visibility is touched.
        Axis.getService(SettingService::class.java)?.run {
            // 天气推送开关
            findViewById<Switch>(R.id.switch_weather_push)?.isChecked = shouldPushWeather()

            lifecycleScope.launch {
            }
            Axis.getService(TeamService::class.java)?.isTeamEmpty

            // 根据是否团队模式,控制「周小结」开关的可见性
            findViewById<Group>(R.id.group_week_summary_push)?.visibility =
                if (Axis.getService(TeamService::class.java)?.isTeamEmpty == false) {
                    findViewById<Switch>(R.id.switch_week_summary_push)?.isChecked =
                        getWeekSummaryPush()
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun switchWeekSummaryPush() {
        findViewById<Switch>(R.id.switch_week_summary_push)?.run {
            val toOpen = isChecked
            // A null service makes this null, not true, so the method goes on; the launch below is
            // then skipped as well.
            if (Axis.getService(SettingService::class.java)?.run {
                    getWeekSummaryPush() == toOpen
                } == true) {
                TaggedLog.info("PushSettingActivity", "周小结推送设置重复，忽略")
                return
            }
            Axis.getService(SettingService::class.java)?.run {
                lifecycleScope.launch {
                    showLoading()
                    
                    val result = weekSummaryPush(toOpen)
                    // Rolls the switch back when the result differs, for example toOpen = true
                    // with result null sets it to false. That assignment fires the listener again,
                    // and the duplicate check stops a second request when the stored value already
                    // matches.
                    if (toOpen != result) findViewById<Switch>(R.id.switch_week_summary_push)?.isChecked =
                        result ?: !toOpen
                    hideLoading()
                }
            }
        }
    }

    private fun changeWeatherStatus(toOpen: Boolean) {
        lifecycleScope.launch {
            // The switch and its row are disabled for the duration of the request so repeated taps
            // can't start overlapping calls.
            findViewById<Switch>(R.id.switch_weather_push).isEnabled = false
            findViewById<View>(R.id.btn_weather_push)?.isEnabled = false
            Axis.getService(SettingService::class.java)?.run {
                // A null or false result leaves the switch as it was and reports nothing.
                if (setPushWeather(toOpen) == true) {
                    findViewById<Switch>(R.id.switch_weather_push)?.isChecked = toOpen
                    StatisticHolder.statisticSettingKey()
                    StatisticManager.reportResult(
                        "110063",
                        mapOf(
                            "key1" to (if (toOpen) StatisticSettingKey.SwitchStatus.OPEN else StatisticSettingKey.SwitchStatus.CLOSE).value
                        )
                    )
                }
            }
            // Re-enabled whatever the outcome, so a failed request leaves the controls usable.
            findViewById<Switch>(R.id.switch_weather_push)?.isEnabled = true
            findViewById<View>(R.id.btn_weather_push)?.isEnabled = true
        }
    }
}
