/*
 * Shows a dialog with a circular progress view and a message line on a transparent window. Message
 * and progress are kept in fields, so callers can set them before the dialog is shown; onCreate
 * then re-runs both setters once the layout exists. Progress is a whole percentage that the setter
 * turns into a fraction for the circle.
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
import java.util.Locale

class CommonProgressDialog : Dialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.music_store_common_progress_dialog)
        // Clears the window background so only the layout's own drawing is visible.
        window?.decorView?.run {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Re-apply values that were set before the content view existed.
        progress = progress
        message = message
    }

    var message: CharSequence? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.messageTv)?.run {
                text = value
                // A null message hides the line entirely.
                visibility = if (value == null) View.GONE else View.VISIBLE
            }
        }

    fun setMessage(@StringRes message: Int) {
        // Resolves the resource and goes through the message setter, so visibility follows the
        // text.
        this.message = context.resources.getText(message)
    }

    var progress: Int = 0
        set(value) {
            field = value
            // Scales a percentage to a fraction, e.g. 45 becomes 0.45f.
            findViewById<CircleProgressView>(R.id.circleProgressView)?.setProgress(value / 100f)
            findViewById<TextView>(R.id.circleProgressView)?.text = String.format(Locale.US, "%d%%", value)
        }
}
