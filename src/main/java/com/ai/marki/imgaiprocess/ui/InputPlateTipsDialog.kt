/*
 * Shows a tip dialog whose message ends in a blue link phrase followed by an arrow icon. The
 * phrase is coloured through TextHighlightUtils. One clickable span reports an event and opens an
 * internal web page. An image span then replaces the trailing placeholder token with the arrow
 * drawable.
 */
package com.ai.marki.imgaiprocess.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TextHighlightUtils
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.webview.api.WebViewService
import android.text.style.ClickableSpan as LinkClickableSpan
import tv.athena.core.axis.Axis

class InputPlateTipsDialog(activity: Activity) : BaseDialog(activity, 0.8f) {


    companion object {
        // 可点击的链接文字
        const val THE_FRONT_OF_WORD = "了解录入车牌"
    }

    init {
        dialogInstance.findViewById<TextView>(R.id.tips_i_know_btn).setOnClickListener { dismiss() }
        // The offsets below assume the highlighted text keeps the input characters. The title is
        // 25 chars, the phrase 6, then a space and "[icon]" (6), for 38 in total.
        var spannableString = TextHighlightUtils.highlightText(
            "如需更精准，请联系团队管理员录入当前车主联系方式。$THE_FRONT_OF_WORD [icon]",
            THE_FRONT_OF_WORD,
            Color.parseColor("#FF2E5BFF")
        )
        val title = "如需更精准，请联系团队管理员录入当前车主联系方式。"
        val length = title.length

        // The click range runs from 25 to 38, so the phrase, the space and the arrow all respond
        // to taps.
        spannableString.setSpan(object : LinkClickableSpan() {
            override fun onClick(widget: View) {
                StatisticManager
                    .reportResult("910436")

                Axis.getService(WebViewService::class.java)
                    ?.openInternalPage(getActivity2(), "https://pages.example/et/topic?pageId=606e773e9a3e40229c59cd34")
            }

        }, length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        dialogInstance.findViewById<TextView>(R.id.tips_content_tv_2).movementMethod =
            LinkMovementMethod.getInstance()

        // An ImageSpan draws nothing sensible until its drawable has bounds, so they are set to
        // its intrinsic size.
        var drawable: Drawable = getActivity2().resources.getDrawable(R.drawable.arrow_blue)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // 创建ImageSpan并将其放置在文本的末尾
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)

        // 插入图片
        spannableString.setSpan(
            imageSpan,
            length + THE_FRONT_OF_WORD.length + 1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // A transparent highlight colour hides the tinted background that LinkMovementMethod shows
        // while a link is pressed.
        dialogInstance.findViewById<TextView>(R.id.tips_content_tv_2).highlightColor =
            Color.TRANSPARENT
        dialogInstance.findViewById<TextView>(R.id.tips_content_tv_2).text = spannableString

    }

    override fun getLayoutId(): Int = R.layout.dialog_input_plate_tips

}
