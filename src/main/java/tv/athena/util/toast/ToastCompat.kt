package tv.athena.util.toast

import android.content.Context
import android.widget.Toast

/**
 * Makes toasts on the application context, so a toast never holds an activity.
 */
object ToastCompat {

    @JvmStatic
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext ?: context, text, duration)
}
