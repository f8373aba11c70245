/*
 * Settings screen with two ad switches whose states are stored as preference booleans and read
 * through companion getters that default to true. initView sets each switch from its stored value,
 * and initToolbarExtras attaches listeners that write every change straight back. initView also
 * builds the description text, marking the privacy policy phrase inside it as a coloured,
 * clickable PrivacyPolicySpan that opens the privacy policy through SettingService. Another view
 * opens an internal web page through WebViewService.
 */
package com.ai.marki.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.SettingService
import com.ai.marki.webview.api.WebViewService
import com.dralavo.commonutil.util.PreferenceUtil
import kotlinx.android.synthetic.main.setting_individuation_ad_switch_activity.*
import tv.athena.core.axis.Axis

/**
 * 个性化广告设置。
 */
class IndividuationADSwitchActivity : BaseActivity() {

    private var descView: TextView? = null

    override fun getLayoutId(): Int = R.layout.setting_individuation_ad_switch_activity

    override fun initToolbarExtras(actionBar: Toolbar?) {
        // Each toggle writes its preference immediately; there is no separate save step.
        individuationAdSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            PreferenceUtil.putBooleanByResId(R.string.common_sp_individuation_ad_switch, isChecked)
        }
        enable_shaking_ad_switch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            PreferenceUtil.putBooleanByResId(R.string.common_sp_shaking_ad_switch, isChecked)
            // A click is reported on every change of this switch, in either direction.
            StatisticManager.instance.reportClick("170067")
        }
        algorithm_description.setOnClickListener {
            Axis.getService(WebViewService::class.java)?.openInternalPage(this, AppConstant.cameraTopicUrl)
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        val isOn = isIndividuationAdEnabled()
        individuationAdSwitch.isChecked = isOn

        val isShaking = isShakingAdEnabled()
        enable_shaking_ad_switch.isChecked = isShaking

        descView = findViewById(R.id.individuation_ad_desc)
        val descString = resources.getString(R.string.setting_individuation_ad_description)
        val privacyPolicyStr = resources.getString(R.string.setting_user_privacy_policy)

        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // hides the press background.
        this.descView?.movementMethod = LinkMovementMethod.getInstance()
        this.descView?.setLinkTextColor(resources.getColor(R.color.common_color_primary))
        this.descView?.highlightColor = Color.TRANSPARENT

        val descStringSpan = SpannableString(descString)
        // The spans cover only the first occurrence of the policy text; for example, a match at
        // index 10 with length 4 gives spans over characters 10 to 13, because the end of 14 is
        // exclusive.
        val index = descStringSpan.indexOf(privacyPolicyStr)
        val end = index + privacyPolicyStr.length

        // 隐私政策
        descStringSpan.setSpan(
            PrivacyPolicySpan(),
            index,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置特定文本的颜色
        descStringSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.common_color_primary)),
            index,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        descView?.text = descStringSpan
    }


    inner class PrivacyPolicySpan : ClickableSpan() {
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)

            // This replaces the link colour set by super and removes the underline and shadow, so
            // the clickable text matches the ForegroundColorSpan colour.
            paint.color = resources.getColor(R.color.common_color_primary)
            paint.isUnderlineText = false
            paint.clearShadowLayer()
        }

        override fun onClick(widget: View) {
            Axis.getService(SettingService::class.java)?.toPrivacyPolicy(this@IndividuationADSwitchActivity)
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, IndividuationADSwitchActivity::class.java))
        }

        /**
         * 是否开启个性化推荐。默认打开。
         */
        fun isIndividuationAdEnabled(): Boolean {
            // An absent preference reads as true, so a user who has never touched the switch sees
            // it turned on.
            return PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_individuation_ad_switch, true)
        }

        /**
         * 是否开启摇一摇。默认打开。
         */
        fun isShakingAdEnabled(): Boolean {
            return PreferenceUtil.getBooleanByResIdOr(R.string.common_sp_shaking_ad_switch, true)
        }

    }
}
