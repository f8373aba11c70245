/*
 * Builds a popup that shows a team hint's content above an anchor view, and shows it from its init
 * block unless the hint's id equals the one last saved in preferences. Every dismissal saves the
 * id, so a dismissed hint is not shown again. Tapping the text reports a click and hands the popup
 * to the listener, which decides whether to dismiss it.
 */
package com.ai.marki.camera2.widget.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.protobuf.Hint
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.commonutil.util.PreferenceUtil

class TeamHintPopWindow(context: Context?, v: View, private val teamHint: Hint, listener: OnPopClickListener) : PopupWindow(context) {
    init {
        val customView = LayoutInflater.from(context).inflate(R.layout.camera2_team_hint_pop_window, null, false)
        setContentView(customView)
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tipContent = customView.findViewById<TextView>(R.id.tipContent)
        val closeIcon = customView.findViewById<View>(R.id.closeIcon)
        // Text may take half the screen width minus 60 dp. On a 1080 px screen where dipToPixels
        // gives 180, that is 540 minus 180, or 360 px.
        val maxWidth = DisplayUtil2.getScreenWidth() / 2 - DisplayUtil2.dipToPixels(60f)
        tipContent.maxWidth = maxWidth
        tipContent.text = teamHint.content
        closeIcon.setOnClickListener {
            StatisticManager.reportClick("30602")
            dismiss()
        }
        tipContent.setOnClickListener {
            StatisticManager.reportClick("30603")
            listener.onClickListener(this)
        }
        //获取尺寸
        customView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        //弹窗显示位置
        if (teamHint.id != PreferenceUtil.getInt(R.string.common_sp_show_team_hint_pop, -1)) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            // Uses the size measured just above with unbounded specs, since the popup has not been
            // laid out yet. The popup's right edge sits 10 dp from the screen's right edge, and
            // its bottom sits at the anchor's top.
            showAtLocation(v, Gravity.NO_GRAVITY, DisplayUtil2.getScreenWidth() - customView.measuredWidth - DisplayUtil2.dipToPixels(10f), location[1] - customView.measuredHeight)
            StatisticManager.reportShow("30601")
        }
    }

    override fun dismiss() {
        // The id is saved before the base dismiss on every dismissal, and the init check compares
        // against this value.
        PreferenceUtil.putInt(R.string.common_sp_show_team_hint_pop, teamHint.id)
        super.dismiss()
    }


    interface OnPopClickListener {
        fun onClickListener(popWindow: TeamHintPopWindow)
    }
}
