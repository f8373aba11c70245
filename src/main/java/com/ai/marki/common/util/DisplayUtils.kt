/*
 * Most helpers read the system-wide display metrics or Android's own dimension and bool resources
 * by name. The navigation bar height is the one measured value: init stores it from an activity
 * and getCachedNavigationBarHeight reads it back, so init must run before that height means
 * anything. The other volatile fields are plain flags with setters.
 */
package com.ai.marki.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.max
import kotlin.math.min

/**
 * Screen sizes, dp conversion, status and navigation bar helpers.
 */
object DisplayUtils {

    /**
     * -1 marks the height as not yet measured; getCachedNavigationBarHeight turns it into 0.
     */
    @Volatile
    private var navigationBarHeight = -1

    @Volatile
    private var navigationBarVisible = true

    @Volatile
    private var firstInstall = false

    /**
     * Resources.getSystem() gives the whole display's metrics, independent of any activity window
     * or app configuration.
     */
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Rounds half away from zero. At density 2.625, 1 dp is 2.625 px and gives 3, and -1 dp gives
     * -3.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat()).let { if (it >= 0) (it + 0.5f).toInt() else (it - 0.5f).toInt() }

    @JvmStatic
    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

    @JvmStatic
    fun getScreenWidth(): Int = metrics.widthPixels

    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = metrics.heightPixels

    @JvmStatic
    fun getMinScreenSize(): Int = min(metrics.widthPixels, metrics.heightPixels)

    @JvmStatic
    fun getMaxScreenSize(): Int = max(metrics.widthPixels, metrics.heightPixels)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

    /** The status bar height read from the system dimension (the name older code used). */
    @JvmStatic
    fun getStatusBarHeightByReflection(context: Context): Int = getStatusBarHeight(context)

    @SuppressLint("DiscouragedApi")
    private fun dimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // getIdentifier answers 0 for a missing resource, which reads as 0 px.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Whether the device shows an on-screen navigation bar. */
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun hasNavigationBar(context: Context): Boolean {
        val id = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // The platform's config flag is preferred. Without it, a non-zero navigation_bar_height
        // dimension counts as a bar.
        return if (id > 0) context.resources.getBoolean(id) else dimen(context, "navigation_bar_height") > 0
    }

    /** Measures and keeps the navigation bar height of this device. */
    @JvmStatic
    fun init(activity: Activity) {
        // The dimension is read from the activity's resources, so the stored height follows that
        // activity's configuration at the time of the call.
        navigationBarHeight = if (hasNavigationBar(activity)) dimen(activity, "navigation_bar_height") else 0
    }

    @JvmStatic
    fun getCachedNavigationBarHeight(): Int = navigationBarHeight.coerceAtLeast(0)

    @JvmStatic
    fun setNavigationBarVisible(visible: Boolean) {
        navigationBarVisible = visible
    }

    @JvmStatic
    fun setFirstInstall(first: Boolean) {
        firstInstall = first
    }

    @JvmStatic
    fun isFirstInstall(): Boolean = firstInstall

    /** Shows or hides the navigation bar of the activity's window (swipe shows it again briefly). */
    @JvmStatic
    fun applyNavigationBarVisibility(activity: Activity, visible: Boolean) {
        navigationBarVisible = visible
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView) ?: return
        if (visible) {
            controller.show(WindowInsetsCompat.Type.navigationBars())
        } else {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    @JvmStatic
    fun setNavigationBarColor2(activity: Activity, colorRes: Int) {
        // colorRes is a color resource id, resolved against the activity's theme, and the colour
        // is set directly on the window.
        activity.window.navigationBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
