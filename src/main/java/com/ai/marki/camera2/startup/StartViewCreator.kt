/*
 * Builds the splash screen's view tree in code and adds optional buttons whose look and placement
 * come from remote config or from a per-network key. createStartView returns the root, a bottom
 * logo strip built only when a logo URL is stored, and two ad slots that share the height 4:1. The
 * add* methods then attach views into that logo strip or into an ad slot. addCloseBtn reads config
 * on a coroutine and adds its button after a delay, while the other add* methods act at once.
 * Every add* method catches exceptions and logs them under a tag built from SplashAdManager.tag
 * instead of throwing.
 */
package com.ai.marki.camera2.startup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.start.StartView
import com.ai.marki.camera2.R
import com.ai.marki.common.event.AdType
import com.ai.marki.common.gromore.bean.CloseBtnStyle
import com.ai.marki.common.gromore.bean.CloseBtnStyleItem
import com.ai.marki.common.gromore.monitor.AdMonitor2
import com.ai.marki.common.gromore.splash.SplashAdManager
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.gromore.splash.SplashAdSwitchConfig
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.DisplayCutoutHelper
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.util.PhoneBrandUtils
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.util.JsonParser2
import tv.athena.util.RuntimeInfo

object StartViewCreator {
    /**
     * Needs only a Context because no XML is used; the returned StartView holds a null logoLayout
     * when no logo URL is stored, and the add* methods that need a non-null strip can only use it
     * when one was built.
     */
    fun createStartView(context: Context): StartView {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.TRANSPARENT)

        val logoImageView = ImageView(context)
        logoImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // An empty stored URL means no logo strip at all; logoImageView is still created and
        // passed on, but then has no parent.
        val logoUrl = PreferenceUtil.getString(R.string.common_start_up_logo_url, "")
        var logoLayout: FrameLayout? = null
        if (!logoUrl.isNullOrEmpty()) {
            logoLayout = FrameLayout(context)
            // Starts hidden, and nothing in this method makes it visible.
            logoLayout.visibility = View.GONE
            logoLayout.setBackgroundColor(RuntimeInfo.sAppContext.resources.getColor(R.color.common_splash))
            // The strip is 120dp tall and pinned to the bottom; addAiModelStatement later fills it
            // with a 36dp top margin plus an 82dp box, 118dp in total.
            val logoLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil2.dipToPixels(120f)
            )
            logoLp.gravity = Gravity.BOTTOM
            root.addView(logoLayout, logoLp)
            val iconLp = FrameLayout.LayoutParams(
                DisplayUtil2.dipToPixels(162f),
                DisplayUtil2.dipToPixels(32f)
            )
            iconLp.gravity = Gravity.CENTER
            logoLayout.addView(logoImageView, iconLp)
        }

        // Added after logoLayout, so in the FrameLayout's drawing order the container draws on top
        // of the logo strip.
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        val containerLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        root.addView(container, containerLp)

        val fullScreenAdView = FrameLayout(context)
        // Height 0 with weight 4, set against the bottom slot's weight 1, splits the container
        // height 4:1. For example, a 2000px container gives 1600px here and 400px below.
        val fullScreenAdViewLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        fullScreenAdViewLp.weight = 4f
        container.addView(fullScreenAdView, fullScreenAdViewLp)

        val bottomAdView = FrameLayout(context)
        val bottomAdViewLp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        bottomAdViewLp.weight = 1f
        container.addView(bottomAdView, bottomAdViewLp)

        return StartView(
            root,
            logoLayout,
            logoImageView,
            fullScreenAdView,
            bottomAdView
        )
    }

    /**
     * Returns before anything is added. A button appears only if the remote style string is
     * non-empty, the function check passes and a matching style entry exists.
     */
    fun addCloseBtn(activity: Activity, logoLayout: FrameLayout, clickListener: View.OnClickListener) {
        try {
            AppCoroutineScope.launch {
                val closeBtnCase = AppConfigCenter.getStringAsync(
                    "ad_close_btn_style",
                    ""
                )
                // An empty config string or a disabled function flag each end the coroutine with
                // no report and no button.
                if (closeBtnCase.isEmpty() || !AdMonitor2.isFuncEffective("splash_close_btn_test_on")) {
                    return@launch
                }

                val closeBtnStyleBean = JsonParser2.fromJson(closeBtnCase, CloseBtnStyle::class.java)
                // A null parse result or a null styles list also stops here.
                val closeBtnStyles = closeBtnStyleBean?.styles ?: return@launch

                var targetStyle: CloseBtnStyleItem? = null
                // The first entry whose adType is splash and whose btnShow is true wins; any later
                // match is ignored.
                for (item in closeBtnStyles) {
                    if (item.adType == "splash" && item.btnShow) {
                        targetStyle = item
                        break
                    }
                }
                if (targetStyle == null) {
                    return@launch
                }

                // Reported as soon as a style is chosen and before the delay, so it is counted
                // even if the delayed view creation later fails.
                SplashAdReporter.reportSplashShow(AdType.SPLASH)

                // Posting through logoLayout runs the view work on the main thread. timeDelay is
                // in seconds, so a value of 3 gives 3000 ms.
                logoLayout.postDelayed({
                    // Color.parseColor throws IllegalArgumentException for a malformed color
                    // string; this catch logs the error, and no button is added.
                    try {
                    val closeBtn = TextView(activity)
                    val closeLp = FrameLayout.LayoutParams(
                        DisplayUtils.dpToPx(targetStyle.width),
                        DisplayUtils.dpToPx(targetStyle.height)
                    )
                    // Position 1 centers the button vertically at the end edge; any other value
                    // puts it in the bottom end corner. The style's bottomMargin is set in both
                    // cases.
                    closeLp.gravity = if (targetStyle.position == 1) {
                        Gravity.CENTER_VERTICAL or Gravity.END
                    } else {
                        Gravity.BOTTOM or Gravity.END
                    }
                    closeLp.bottomMargin = DisplayUtil2.dipToPixels(targetStyle.bottomMargin.toFloat())
                    closeLp.marginEnd = DisplayUtil2.dipToPixels(8f)

                    closeBtn.textSize = 12f
                    closeBtn.gravity = Gravity.CENTER
                    closeBtn.text = targetStyle.text
                    closeBtn.setTextColor(Color.parseColor(targetStyle.textColor))
                    val drawable = GradientDrawable()
                    drawable.setColor(Color.parseColor(targetStyle.backgroudColor))
                    // GradientDrawable limits the radius to half the shorter side, so 100dp rounds
                    // both ends of any smaller button into a pill.
                    drawable.cornerRadius = DisplayUtil2.dipToPixels(100f).toFloat()
                    closeBtn.background = drawable
                    closeBtn.setAlpha(targetStyle.alpha)
                    closeBtn.setOnClickListener(clickListener)

                    logoLayout.addView(closeBtn, closeLp)
                    } catch (e: Exception) {
                        TaggedLog.error(
                            SplashAdManager.tag + "_StartViewCreator",
                            "addCloseBtn Exception:" + e.message
                        )
                    }
                }, targetStyle.timeDelay * 1000L)
            }

        } catch (e: Exception) {
            TaggedLog.error(
                SplashAdManager.tag + "_StartViewCreator",
                "addCloseBtn Exception:" + e.message
            )
        }
    }

    /**
     * Adds a fixed-style complaint label with an icon to the top end corner of the logo strip, 8dp
     * from both edges.
     */
    fun addComplainBtn(
        activity: Activity,
        logoLayout: FrameLayout,
        adnName: String,
        clickListener: View.OnClickListener
    ) {
        try {
            val adComplainBtn = TextView(activity)
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.TOP or Gravity.END
            lp.topMargin = DisplayUtil2.dipToPixels(8f)
            lp.marginEnd = DisplayUtil2.dipToPixels(8f)

            adComplainBtn.textSize = 12f
            adComplainBtn.gravity = Gravity.CENTER
            // The icon and the text come from app resources, not from remote config.
            val complainDrawable = RuntimeInfo.sAppContext.resources.getDrawable(R.drawable.common_ad_complain_icon)
            adComplainBtn.setCompoundDrawablesWithIntrinsicBounds(complainDrawable, null, null, null)
            adComplainBtn.compoundDrawablePadding = DisplayUtil2.dipToPixels(4f)
            adComplainBtn.setText(R.string.camera2_complain_ads)
            adComplainBtn.setTextColor(Color.parseColor("#ADB0B7"))
            adComplainBtn.setOnClickListener(clickListener)
            logoLayout.addView(adComplainBtn, lp)


        } catch (e: Exception) {
            TaggedLog.error(
                SplashAdManager.tag + "_StartViewCreator",
                "addComplainBtn Exception:" + e.message
            )
        }
    }

    /**
     * Fills the logo strip with a white panel that holds a 344x82dp box. The click listener is on
     * the box, not on the whole panel.
     */
    fun addAiModelStatement(activity: Activity, logoLayout: FrameLayout, clickListener: View.OnClickListener) {
        try {
            val bottomLayout = RelativeLayout(activity)
            val rl = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            bottomLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            logoLayout.addView(bottomLayout, rl)

            val mAdFreeLayout = RelativeLayout(activity)
            val freeRl = RelativeLayout.LayoutParams(
                DisplayUtil2.dipToPixels(344f), DisplayUtil2.dipToPixels(82f)
            )
            // Centers the single text child inside the box.
            mAdFreeLayout.gravity = Gravity.CENTER
            freeRl.setMargins(0, DisplayUtil2.dipToPixels(36f), 0, 0)
            freeRl.addRule(RelativeLayout.CENTER_HORIZONTAL)
            mAdFreeLayout.setBackgroundResource(R.drawable.camera2_enable_ad_free_bg)
            mAdFreeLayout.setOnClickListener(clickListener)
            bottomLayout.addView(mAdFreeLayout, freeRl)

            val adFreeTipBtn = TextView(activity)
            val freeTipRl = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            adFreeTipBtn.textSize = 28f
            adFreeTipBtn.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            adFreeTipBtn.gravity = Gravity.CENTER
            val mCloseDrawable = RuntimeInfo.sAppContext.resources.getDrawable(R.drawable.camera2_splash_enable_ad_free_arrow)
            adFreeTipBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, mCloseDrawable, null)
            adFreeTipBtn.compoundDrawablePadding = DisplayUtil2.dipToPixels(16f)
            // Remote bottomButtonText replaces the built-in string only when it is non-empty; a
            // null config or blank text falls back to the resource.
            val splashConfig = SplashAdSwitchConfig.getConfig()
            if (splashConfig != null && !splashConfig.bottomButtonText.isNullOrEmpty()) {
                adFreeTipBtn.text = splashConfig.bottomButtonText
            } else {
                adFreeTipBtn.setText(R.string.camera2_enable_ad_free)
            }
            adFreeTipBtn.setTextColor(Color.parseColor("#2E5BFF"))
            mAdFreeLayout.addView(adFreeTipBtn, freeTipRl)

        } catch (e: Exception) {
            TaggedLog.error(
                SplashAdManager.tag + "_StartViewCreator",
                "addAiModelStatement Exception:" + e.message
            )
        }
    }

    /**
     * Places the top button in the given ad slot, taking its height, side and margins from the
     * adnName lookups below.
     */
    fun addFreeTipBtn(
        activity: Activity,
        adView: FrameLayout,
        adnName: String,
        clickListener: View.OnClickListener
    ) {
        try {
            val adFreeTipBtn = TextView(activity)
            // Height is fixed by getBtnHeight while width wraps the text, so the 4dp top and
            // bottom padding comes out of that fixed height.
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, getBtnHeight(adFreeTipBtn.context, adnName)
            )
            lp.gravity = getBtnGravity(adnName)
            lp.marginStart = getBtnMarginStart(activity, adnName)
            lp.topMargin = getBtnTopMargin(activity, adnName)
            lp.marginEnd = getBtnMarginEnd(activity, adnName)

            adFreeTipBtn.setPadding(
                DisplayUtil2.dipToPixels(8f),
                DisplayUtil2.dipToPixels(4f),
                DisplayUtil2.dipToPixels(8f),
                DisplayUtil2.dipToPixels(4f)
            )
            adFreeTipBtn.textSize = 14f
            adFreeTipBtn.gravity = Gravity.CENTER
            adFreeTipBtn.background = RuntimeInfo.sAppContext.resources.getDrawable(R.drawable.common_bg_full_radius_black30)
            // Same override rule as in addAiModelStatement, here using topButtonText.
            val splashConfig = SplashAdSwitchConfig.getConfig()
            if (splashConfig != null && !splashConfig.topButtonText.isNullOrEmpty()) {
                adFreeTipBtn.text = splashConfig.topButtonText
            } else {
                adFreeTipBtn.setText(R.string.camera2_ad_free)
            }
            adFreeTipBtn.setTextColor(RuntimeInfo.sAppContext.resources.getColor(R.color.white))
            adFreeTipBtn.setOnClickListener(clickListener)
            adView.addView(adFreeTipBtn, lp)

        } catch (e: Exception) {
            TaggedLog.error(
                SplashAdManager.tag + "_StartViewCreator",
                "addFreeTipBtn Exception:" + e.message
            )
        }
    }

    //按广告平台决定免广告按钮的右边距
    fun getBtnMarginEnd(context: Context, adnName: String): Int {
        // Keys are matched exactly and case-sensitively. The two keys mapped to 0 are the ones
        // getBtnGravity puts at the start edge, where getBtnMarginStart supplies the offset
        // instead. Any unlisted key gets 70dp.
        return when (adnName) {
            "kuaishouad" -> 0
            "pangle" -> AutoSizeUtils.dp2px(context, 64f)
            "youtuiad" -> AutoSizeUtils.dp2px(context, 96f)
            "baiduad" -> AutoSizeUtils.dp2px(context, 92f)
            "YLHbiding" -> AutoSizeUtils.dp2px(context, 76f)
            "beiyead" -> AutoSizeUtils.dp2px(context, 112f)
            "ks" -> 0
            "gtp" -> AutoSizeUtils.dp2px(context, 76f)
            "baidu" -> AutoSizeUtils.dp2px(context, 92f)
            "adcope_beizi" -> AutoSizeUtils.dp2px(context, 90f)
            "Huaweiad" -> AutoSizeUtils.dp2px(context, 96f)
            else -> AutoSizeUtils.dp2px(context, 70f)
        }
    }

    //按广告平台决定免广告按钮的上边距，部分平台需加上刘海高度
    fun getBtnTopMargin(activity: Activity, adnName: String): Int {
        // Two branches add DisplayCutoutHelper's notch height to a dp value; the rest are plain
        // dp, with 52dp for any unlisted key.
        val margin = when (adnName) {
            "kuaishouad", "ks" -> AutoSizeUtils.dp2px(activity, 16f)
            "pangle" -> AutoSizeUtils.dp2px(
                activity, 21f
            ) + DisplayCutoutHelper.getNotchHeight(activity)
            "youtuiad" -> AutoSizeUtils.dp2px(activity, 42f)
            "baiduad"-> AutoSizeUtils.dp2px(activity, 38f)
            "YLHbiding", "gtp" -> {
                // With a notch, the margin is 22dp plus the notch height, unless the brand check
                // returns true. For example, if dp2px gives 66px and the notch is 80px, the result
                // is 146px, or 66px on that brand. Without a notch, the margin is 22dp.
                val notchHeight = DisplayCutoutHelper.getNotchHeight(activity)
                if (notchHeight > 0) {
                    if (PhoneBrandUtils.isVivo()) {
                        AutoSizeUtils.dp2px(activity, 22f)
                    } else {
                        AutoSizeUtils.dp2px(
                            activity, 22f
                        ) + notchHeight
                    }
                } else {
                    AutoSizeUtils.dp2px(activity, 22f)
                }
            }
            "beiyead" -> AutoSizeUtils.dp2px(activity, 35f)
            "baidu" -> AutoSizeUtils.dp2px(activity, 38f)
            "Huaweiad" -> AutoSizeUtils.dp2px(activity, 16f)
            "gatheryield_meishu" -> AutoSizeUtils.dp2px(activity, 42f)
            else -> AutoSizeUtils.dp2px(activity, 52f)
        }
        // Logs the notch and status bar heights next to the result; the notch height is read a
        // second time here.
        TaggedLog.info(SplashAdManager.tag + "_StartViewCreator", "getFreeBtnTopMargin=" + margin + ",displayCutoutHeight=" + DisplayCutoutHelper.getNotchHeight(activity) + ",StatusBarHeight=" + ImmersionBar.getStatusBarHeight(activity))
        return margin
    }


    //快手靠左，其余平台靠右
    fun getBtnGravity(adnName: String): Int {
        // Returns only a horizontal gravity, so the button sits at the top of the FrameLayout and
        // topMargin is measured from there.
        return if ("ks" == adnName || "kuaishouad" == adnName) {
            Gravity.START
        } else {
            Gravity.END
        }
    }

    fun getBtnMarginStart(context: Context, adnName: String): Int {
        // The 56dp start offset goes with the START gravity above; every other key relies on
        // marginEnd instead.
        return if ("ks" == adnName || "kuaishouad" == adnName) AutoSizeUtils.dp2px(context, 56f) else 0
    }

    //按广告平台决定免广告按钮的高度
    fun getBtnHeight(context: Context, adnName: String?): Int {
        // A null adnName falls through to the 28dp default.
        return when (adnName) {
            "baiduad" -> AutoSizeUtils.dp2px(context, 36f)
            "beiyead" -> AutoSizeUtils.dp2px(context, 25f)
            "Huaweiad" -> AutoSizeUtils.dp2px(context, 24f)
            "baidu" -> AutoSizeUtils.dp2px(context, 36f)
            else -> AutoSizeUtils.dp2px(context, 28f)
        }
    }
}
