/*
 * Inflates a fixed footer layout into this ConstraintLayout and turns a tap anywhere on it into
 * one callback. The view registers itself as its own click listener in init, and onClick forwards
 * the tap to the listener that was set most recently. Taps before any listener is set do nothing.
 */
package com.ai.marki.team.setting.teammanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.team.setting.R

class AdminSettingFooterLayout @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var footerLayoutClickListener: OnFooterLayoutClickListener? = null

    override fun onClick(v: View?) {
        if (footerLayoutClickListener != null) {
            footerLayoutClickListener!!.onFooterLayoutClick()
        }
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setonFooterLayoutClickListener(listener: OnFooterLayoutClickListener) {
        footerLayoutClickListener = listener
    }

    interface OnFooterLayoutClickListener {
        fun onFooterLayoutClick()
    }

    init {
        inflate(context, R.layout.team_setting_admin_setting_footer_layout, this)
        setOnClickListener(this)
    }
}
