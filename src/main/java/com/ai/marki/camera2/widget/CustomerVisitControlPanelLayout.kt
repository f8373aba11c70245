/*
 * Builds its three text buttons in code and forwards each click to one listener, which is set
 * later and may be null. The customer slot takes the spare width, and its text changes with
 * setCurrentCustomerName.
 */
package com.ai.marki.camera2.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The customer-visit panel under the preview: the chosen customer, and choose / finish / cancel. */
class CustomerVisitControlPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnControlPanelListener {
        fun onCancelClick()
        fun onFinishVisitClick()
        fun onSelectCustomerClick()
    }

    /**
     * Clicks before a listener is set, or after it is cleared with null, do nothing.
     */
    private var listener: OnControlPanelListener? = null

    /**
     * Kept as a field, unlike the other two buttons, because setCurrentCustomerName rewrites its
     * text.
     */
    private val customerName = button("选择客户") { listener?.onSelectCustomerClick() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A width of 0 with weight 1 gives this button all the width the other two leave.
        addView(customerName, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button("结束拜访") { listener?.onFinishVisitClick() })
        addView(button("取消") { listener?.onCancelClick() })
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setPadding(24, 16, 24, 16)
        setOnClickListener { onClick() }
    }

    /** The chosen customer, or the prompt to choose one. */
    fun setCurrentCustomerName(name: String?) {
        // Null or empty falls back to the same prompt the button starts with.
        customerName.text = if (name.isNullOrEmpty()) "选择客户" else name
    }

    fun setOnControlPanelListener(listener: OnControlPanelListener?) {
        this.listener = listener
    }
}
