/*
 * A dialog with two buttons whose layout is set up in the init block. Both buttons report to one
 * listener, passing BUTTON_NEGATIVE or BUTTON_POSITIVE. The dialog doesn't dismiss itself on a
 * click, so that is left to the listener.
 */
package com.bi.musicstore.music.upload

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import base.common.device.util.DisplayUtils
import com.bi.musicstore.R

class CopyrightDialog @JvmOverloads constructor(
        context: Context,
        themeResId: Int = R.style.CopyrightDialogStyle
) : Dialog(context, themeResId), View.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Null until setBtnClickListener is called; clicks before then do nothing.
     */
    private var btnClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(R.layout.layout_copyright_dialog)
        // The root is given a fixed pixel width, e.g. a 1080 px wide screen gives 864 px, while
        // height wraps the content.
        val rootLl = findViewById<LinearLayout>(R.id.rootLl)
        // Dialog takes 80% of the screen width.
        rootLl.layoutParams = FrameLayout.LayoutParams((DisplayUtils.getScreenWidth() * 0.8f).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.negativeTv).setOnClickListener(this)
        findViewById<TextView>(R.id.positiveTv).setOnClickListener(this)
        setOnDismissListener(this)
    }

    fun setBtnClickListener(listener: DialogInterface.OnClickListener) {
        btnClickListener = listener
    }

    override fun onClick(v: View) {
        // Identifies the clicked button by looking each one up again by id.
        if (v == findViewById<TextView>(R.id.negativeTv)) {
            btnClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        } else if (v == findViewById<TextView>(R.id.positiveTv)) {
            btnClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {

    }
}
