package tv.athena.util.common

/**
 * Size of the screen in pixels.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(): Int = ScreenUtils2.getScreenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = ScreenUtils2.getScreenHeight()
}
