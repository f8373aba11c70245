/*
 * Wires click and setup behaviour for the settings, contact and lab screens as extension functions
 * on those activities. Tapping the version row shows loading and then defers the upgrade check to
 * the view's message queue, while contact taps are dispatched on the tapped view's id.
 */
package com.ai.marki.setting

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.ai.marki.setting.api.OpenServerService
import com.ai.marki.upgrade.api.UpgradeService
import tv.athena.core.axis.Axis

private fun SettingActivity.onVersionClick(v: View) {
    val activity = this
    showLoading()
    // Posting lets the loading indicator appear before the check starts; if Axis returns no
    // UpgradeService, the safe call means nothing happens.
    v.post { activity.checkUpgrade() }
}

private fun SettingActivity.checkUpgrade() {
    Axis.getService(UpgradeService::class.java)?.check(this, false, from = 3)
}

fun SettingActivity.initListenerInternal() {
    findViewById<TextView>(R.id.version).setOnClickListener {
        onVersionClick(it)
    }
}

fun SettingActivity.setupSettings() {
    // No extra setup needed here.
}

fun ContactUsActivity.onContactClick(v: View?) {
    // A null view or an id that matches none of the three branches does nothing.
    when (v?.id) {
        R.id.addServiceWeChat -> openWeChatContact(this)
        R.id.onlineService -> {
            Axis.getService(OpenServerService::class.java)?.toOnlineServer(this, 1)
        }
        R.id.feedbackGroup -> {
            openFeedback()
        }
    }
}

fun ContactUsActivity.setupContactUs() {
    // No extra setup needed here.
}

fun LabActivity.setupLocationOptions() {
    // Only the Baidu and Tencent options stay visible; the other three radio buttons are hidden.
    findViewById<RadioButton>(R.id.locationGoogle).visibility = View.GONE
    findViewById<RadioButton>(R.id.locationCustom).visibility = View.GONE
    findViewById<RadioButton>(R.id.locationBaidu).visibility = View.VISIBLE
    findViewById<RadioButton>(R.id.locationGaode).visibility = View.GONE
    findViewById<RadioButton>(R.id.locationTencent).visibility = View.VISIBLE
}
