package base.app.core.common.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StatusBarHelper {
    fun setStatusBarColor(activity: Activity, @ColorRes color: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
