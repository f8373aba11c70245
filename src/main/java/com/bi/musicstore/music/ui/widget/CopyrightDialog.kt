/*
 * A dialog with negative and positive text buttons whose clicks are forwarded to one
 * DialogInterface.OnClickListener as BUTTON_NEGATIVE or BUTTON_POSITIVE. Clicks do not dismiss the
 * dialog, so closing is up to the listener. init sizes the layout root to 80% of the screen width
 * and registers the dialog as its own dismiss listener.
 */
package com.bi.musicstore.music.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bi.musicstore.R
import tv.athena.util.common.ScreenUtils

class CopyrightDialog @JvmOverloads constructor(
        context: Context,
        themeResId: Int = R.style.MusicStoreCopyrightDialogStyle
) : Dialog(context, themeResId), View.OnClickListener, DialogInterface.OnDismissListener {

    private var btnClickListener: DialogInterface.OnClickListener? = null

    init {

        setContentView(R.layout.music_store_dialog_copyright)

        val rootLl = findViewById<LinearLayout>(R.id.rootLl);
        // Width is 80% of the screen width truncated to pixels, e.g. 1080 gives 864; height wraps
        // the content.
        val layoutParams = FrameLayout.LayoutParams((ScreenUtils.getScreenWidth() * 0.8f).toInt(), FrameLayout.LayoutParams.WRAP_CONTENT);
        rootLl.layoutParams = layoutParams

        findViewById<TextView>(R.id.negativeTv).setOnClickListener(this)

        findViewById<TextView>(R.id.positiveTv).setOnClickListener(this)

        setOnDismissListener(this)

    }

    override fun onClick(v: View) {
        // The clicked view is matched by looking the buttons up again. With no listener set,
        // clicks do nothing.
        if (v == findViewById<TextView>(R.id.negativeTv)) {
            btnClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        } else if (v == findViewById<TextView>(R.id.positiveTv)) {
            btnClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    fun setBtnClickListener(listener: DialogInterface.OnClickListener) {
        btnClickListener = listener
    }

    override fun onDismiss(dialog: DialogInterface?) {

    }

}
