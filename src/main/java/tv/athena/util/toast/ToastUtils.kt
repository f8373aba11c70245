package tv.athena.util.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import kotlin.jvm.JvmStatic
import tv.athena.util.RuntimeInfo

/**
 * Toast 工具类
 */
object ToastUtils {

    @JvmStatic
    fun showToast(resId: Int) {
        makeToast(resId).show()
    }

    @JvmStatic
    fun showToast(message: String) {
        makeToast(message).show()
    }

    fun makeToast(resId: Int): Toast {
        // The string is resolved through the Context from RuntimeInfo.getAppContext(), so callers need no
        // Context of their own.
        val text = getContext().getString(resId)
        return makeToast(text)
    }

    fun makeToast(message: String): Toast {
        // Every toast built here is long-duration and centred, and the showToast overloads inherit
        // both.
        return ToastCompat.makeText(getContext(), message, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }
    }

    fun getContext(): Context {
        return RuntimeInfo.getAppContext()
    }

}
