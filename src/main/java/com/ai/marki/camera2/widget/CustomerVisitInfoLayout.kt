package com.ai.marki.camera2.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale

/** The running customer visit over the preview: how long it has lasted. */
class CustomerVisitInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val durationView = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        addView(durationView)
    }

    /** [durationMs] since the visit began, shown as "拜访中 HH:MM:SS". */
    fun setVisitedDuration(durationMs: Long) {
        val seconds = (durationMs / 1000).coerceAtLeast(0)
        durationView.text = String.format(Locale.US, "拜访中 %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
