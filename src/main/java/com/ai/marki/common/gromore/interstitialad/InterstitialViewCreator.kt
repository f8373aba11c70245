/*
 * Builds the views drawn over interstitial ads and places them in a window of their own.
 * createAdButton inflates a layout with a remove-ads area and a complain area, each with its own
 * listener. createCloseButton inflates a close button, and createComplainButton builds a styled
 * TextView from a CloseBtnStyleItem. showInDialog puts any of these views in an AdBtnDialog that
 * takes no focus, adds no dim and cannot be cancelled. Each builder catches exceptions, logs them
 * and returns null, and showInDialog returns null for null content, so a builder's result can be
 * passed straight to it.
 */
package com.ai.marki.common.gromore.interstitialad

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.app.isActivityAlive
import com.ai.marki.common.event.AdType
import com.ai.marki.common.gromore.bean.CloseBtnStyleItem
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.util.DisplayUtils
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

object InterstitialViewCreator {

    /**
     * 添加移除广告掉过广告按钮
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createAdButton(
        activity: Activity,
        adnName: String,
        adPos: InterstitialPos,
        clickListenerComplain: View.OnClickListener,
        clickListenerRemove: View.OnClickListener
    ): View? {
        TaggedLog.error("InterstitialAdM_IntersViewCreator", "addButton start adnName=$adnName")
        // The config text is used only when it is non-empty; a null config, null text or empty
        // text all fall back to the common_ad_free string resource.
        val conf = InterstitialAdShowRec.getAdConf(adPos)
        val buttonText = conf?.buttonText.takeIf { it.isNullOrEmpty().not() }
            ?: RuntimeInfo.getAppContext().resources.getString(R.string.common_ad_free)
        try {
            val inflate = activity.layoutInflater.inflate(R.layout.common_ad_btn, null)
            /**一键去广告**/
            val freeContent = inflate.findViewById<TextView>(R.id.content)
            // Keeps the view's current typeface and only forces the bold style.
            freeContent.setTypeface(freeContent.getTypeface(), Typeface.BOLD)
            freeContent.text = buttonText

            inflate.findViewById<ImageView>(R.id.icon).run {
                visibility = View.VISIBLE
                val newIcon = RuntimeInfo.getAppContext().resources.getDrawable(R.drawable.common_no_ad)
                // SRC_IN keeps the icon's alpha shape and replaces its colours with white.
                newIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                setImageDrawable(newIcon)
            }
            val background = inflate.findViewById<LinearLayout>(R.id.background)
            background.background =
                RuntimeInfo.getAppContext().resources.getDrawable(R.drawable.common_bg_4r_radius_black25)
            // The remove-ads listener is set on the background container rather than on the text,
            // so the whole rounded area is the tap target.
            background.setOnClickListener(clickListenerRemove)

            /**投诉广告**/
            inflate.findViewById<TextView>(R.id.contentComplain).text =
                RuntimeInfo.getAppContext().resources.getString(R.string.common_complain_ads)
            // The complain area gets the same rounded background as the remove-ads area but a
            // separate listener.
            inflate.findViewById<LinearLayout>(R.id.backgroundComplain).run {
                this.background = RuntimeInfo.getAppContext()
                    .resources.getDrawable(R.drawable.common_bg_4r_radius_black25)
                setOnClickListener(clickListenerComplain)
            }

            // The root was inflated with a null parent, so it is returned unattached and the
            // caller must add it to a container, for example through showInDialog.
            return inflate
        } catch (e: java.lang.Exception) {
            TaggedLog.error("InterstitialAdM_IntersViewCreator", "addButton Exception:${e.message}")
        }
        return null
    }

    /**
     * 添加移除广告掉过广告按钮
     */
    @SuppressLint("InflateParams")
    fun createCloseButton(
        activity: Activity,
        adnName: String,
        clickListenerClose: View.OnClickListener
    ): View? {
        // adnName is used only in this log line.
        TaggedLog.error("InterstitialAdM_IntersViewCreator", "addAdCloseBtn start adnName=$adnName")

        try {
            val inflate = activity.layoutInflater.inflate(R.layout.common_remove_ad_btn, null)
            // The listener is set on the inflated root, so a tap anywhere in the layout triggers
            // the close action.
            inflate.setOnClickListener(clickListenerClose)
            return inflate
        } catch (e: Exception) {
            TaggedLog.error("InterstitialAdM_IntersViewCreator", "addButton Exception:${e.message}")
        }
        return null
    }

    fun createComplainButton(
        activity: Activity,
        style: CloseBtnStyleItem,
        clickListener: View.OnClickListener
    ): View? {
        try {
            // The show report is sent before the view is built, so it is counted even if building
            // then fails and null is returned.
            SplashAdReporter.reportSplashShow(AdType.INTERSTITIAL)
            val lp = FrameLayout.LayoutParams(
                DisplayUtils.dpToPx(style.width),
                DisplayUtils.dpToPx(style.height)
            )
            return TextView(activity).apply {
                // Width and height come from the style item in dp and are converted to pixels.
                setWidth(DisplayUtils.dpToPx(style.width))
                setHeight(DisplayUtils.dpToPx(style.height))
                setTextSize(12f)
                setGravity(Gravity.CENTER)
                setText(style.text)
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse; the catch below logs it and the method returns null.
                setTextColor(Color.parseColor(style.textColor))
                val backgroundColor = GradientDrawable()
                backgroundColor.setColor(Color.parseColor(style.backgroudColor))
                // A 100dp radius is larger than half the height of a small button, so the short
                // ends are fully rounded into a pill shape.
                backgroundColor.cornerRadius = DisplayUtil2.dipToPixels(100f).toFloat()
                background = backgroundColor
                setAlpha(style.alpha)
                setOnClickListener(clickListener)
            }
        } catch (e: java.lang.Exception) {
            TaggedLog.error("InterstitialAdM_IntersViewCreator", "addComplainBtn Exception:${e.message}")
        }
        return null
    }

    /**
     * 把自定义view添加的Dialog中
     * @param context 上下文
     * @param content 显示的view content
     * @param gravity 位置类型
     * @return 对应的Dialog
     */
    fun showInDialog(
        context: Activity,
        content: View?,
        gravity: Int? = null
    ): Dialog? {
        // Returns null without creating a window when there is no content or the activity is no
        // longer alive, because a dialog cannot be shown on a finished activity.
        if (content == null || context.isActivityAlive().not()) return null

        try {
            val dialog = AdBtnDialog(context, R.style.TranstarentDialog, gravity)
            dialog.setContentView(content)
            dialog.setCanceledOnTouchOutside(false)
            // The flags are assigned rather than or-ed in, so FLAG_NOT_FOCUSABLE becomes the only
            // flag and the dialog does not take key focus from the activity beneath.
            dialog.window?.attributes?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            // A dim amount of zero leaves the ad behind the dialog fully visible.
            dialog.window?.setDimAmount(0.0f)
            // With both cancel paths off, neither back nor an outside tap closes the dialog, so
            // the caller must keep the returned Dialog and dismiss it.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        } catch (e: Exception) {
            TaggedLog.error("InterstitialAdM_IntersViewCreator", "addToDialog Exception:${e.message}")
        }
        return null
    }
}
