/*
 * Gives the screen width and height in pixels. Without a context they come from the system display
 * metrics; with one, from the display's real size through WindowManager. When there is no
 * WindowManager, the metrics are used instead.
 */
package tv.athena.util.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.WindowManager

/**
 * Size of the whole screen in pixels (the real display size when a context is given).
 */
object ScreenUtils2 {

    /**
     * System metrics can leave out the system-bar area, so they may be smaller than the real size.
     */
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = realSize(context)?.x ?: getScreenWidth()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = realSize(context)?.y ?: getScreenHeight()

    @Suppress("DEPRECATION")
    private fun realSize(context: Context): Point? {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager ?: return null
        // getRealSize fills the Point in place, and also returns it once it is filled.
        return Point().also { wm.defaultDisplay.getRealSize(it) }
    }
}
