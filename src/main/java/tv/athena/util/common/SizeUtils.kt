/*
 * Converts between dp and px using the system display density.
 */
package tv.athena.util.common

import android.content.res.Resources

/**
 * dp / px conversion with the device's display density.
 */
object SizeUtils {

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28px.
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2Px(dpValue: Float): Int = dp2px(dpValue)

    /**
     * No rounding happens here, so px2dp(28) at density 2.75 gives about 10.18.
     */
    @JvmStatic
    fun px2dp(pxValue: Float): Float = pxValue / Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun px2dp(pxValue: Int): Float = px2dp(pxValue.toFloat())
}
