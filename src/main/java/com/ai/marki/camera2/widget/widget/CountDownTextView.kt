package com.ai.marki.camera2.widget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that counts down, showing each number from [downTime]'s start to its end one interval apart. */
class CountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var tick: Runnable? = null

    /** Shows [from], then every [interval] ms one less, down to [to]; the first number after [delay] ms. */
    fun downTime(from: Int, to: Int, delay: Long, interval: Long) {
        tick?.let { removeCallbacks(it) }
        var current = from
        tick = object : Runnable {
            override fun run() {
                text = current.toString()
                if (current-- > to) postDelayed(this, interval)
            }
        }.also { postDelayed(it, delay) }
    }

    override fun onDetachedFromWindow() {
        tick?.let { removeCallbacks(it) }
        super.onDetachedFromWindow()
    }
}
