/*
 * Holds one snapshot of window and screen heights taken for a single orientation, and works out
 * how much navigation bar height a layout should count.
 */
package app.panel

import android.view.Window

data class DeviceInfo(

    val window: Window,

    val isPortrait: Boolean,

    /**
     * 状态栏高度
     */
    val statusBarH: Int,

    /**
     * 虚拟按键高度
     */
    val navigationBarH: Int,

    /**
     * 状态栏+标题
     */
    val toolbarH: Int,

    /**
     * 屏幕高度
     */
    val screenH: Int,

    /**
     * 去除状态栏的高度 无虚拟按键 因为有的手机是横屏虚拟按键在右侧
     */
    val screenWithoutSystemUiH: Int,

    /**
     * 去除虚拟按键的高度 有状态栏
     */
    val screenWithoutNavigationH: Int
) {

    fun navigationBarHeightFor(isPortrait: Boolean, isPad: Boolean): Int {
        return if (isPortrait) {
            navigationBarH
        } else {
            // In landscape only a pad keeps the bar, so navigationBarH 120 gives 120 on a pad and
            // 0 on a phone; the parameter decides, not the isPortrait field.
            if (isPad) {
                navigationBarH
            } else {
                0
            }
        }
    }
}
