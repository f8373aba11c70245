/*
 * A progress dialog with a transparent background, a CircleProgressView showing a percentage, and
 * an optional message. As with the loading dialog, progress and message are kept in fields so
 * values set before creation are applied in onCreate. When the views are found, setter calls
 * update them directly.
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

class MSProgressDialog :Dialog{
    private var message: CharSequence? = null
    private var progress = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.music_store_common_progress_dialog)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setProgress(progress)
        setMessage(message)
    }

    fun setMessage(@StringRes message : Int){
        setMessage(context.resources.getText(message))
    }

    fun getProgress(): Int {
        return progress
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        findViewById<CircleProgressView>(R.id.circleProgressView)?.apply {
            // Progress is given as 0..100 and converted to a fraction, e.g. 45 becomes 0.45. The
            // view caps values above 1, but the text below shows the raw number.
            setProgress(progress / 100f)
        }
        findViewById<CircleProgressView>(R.id.circleProgressView)?.apply {
            // Locale.US fixes the digit format, so 45 shows as "45%". Changing the text also
            // redraws the view, which picks up the new arc.
            text = String.format(Locale.US, "%d%%", progress)
        }
    }

    fun setMessage(message: CharSequence?) {
        this.message = message
        findViewById<TextView>(R.id.messageTv)?.apply {
            text = message
            visibility = if (message == null) View.GONE else View.VISIBLE
        }
    }
}
