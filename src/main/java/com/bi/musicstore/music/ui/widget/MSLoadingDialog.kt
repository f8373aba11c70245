/*
 * A loading dialog with a transparent window background and an optional message line. setMessage
 * stores the text in a field and updates messageTv when it is found. A message set before the
 * dialog is created is therefore kept and applied in onCreate after the content view is set.
 */
package com.bi.musicstore.music.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.bi.musicstore.R

class MSLoadingDialog : Dialog {
    private var message: CharSequence? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.music_store_common_loading_dialog)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setMessage(message)
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        findViewById<TextView>(R.id.messageTv)?.apply {
            text = message
            // A null message hides the text view entirely instead of leaving an empty line.
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }

    fun setMessage(@StringRes message : Int){
        setMessage(context.resources.getText(message))
    }
}
