/*
 * Builds DeviceInfo snapshots for one window and keeps the latest per orientation for reuse. The
 * constructor reads the screen-size class and three flags once. getDeviceInfo refreshes those
 * flags on every call, then either returns the cached snapshot for the current orientation when
 * asked to, or measures again and stores the new snapshot in the slot for that orientation.
 */
package app.panel

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import com.effective.android.panel.utils.DisplayUtil

class DeviceInfoProvider(val context: Context, private val window: Window) {

    var largeScreen: Boolean
        private set

    var portrait: Boolean
        private set

    var hasNavigationBar: Boolean
        private set

    var hasCutout: Boolean
        private set

    private var portraitInfo: DeviceInfo? = null
    private var landscapeInfo: DeviceInfo? = null

    init {
        val sl = context.resources.configuration.screenLayout
        val screenSize = sl and Configuration.SCREENLAYOUT_SIZE_MASK
        // The size class is read once; LARGE and XLARGE both pass because the masked size values
        // rise with screen size.
        largeScreen = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
        portrait = DisplayUtil.o(context)
        hasNavigationBar = DisplayUtil.n(context, window)
        hasCutout = DisplayUtil.l(window)
    }

    /**
     * The cache is read only when isNeedCache is true, but every fresh measurement still replaces
     * the slot for the current orientation.
     */
    fun getDeviceInfo(isNeedCache: Boolean = false): DeviceInfo {
        portrait = DisplayUtil.o(context)
        hasNavigationBar = DisplayUtil.n(context, window)
        hasCutout = DisplayUtil.l(window)
        // The flags are refreshed first so that portrait picks the right cache slot.
        if (isNeedCache) {
            if (portrait && portraitInfo != null) {
                return portraitInfo as DeviceInfo
            }
            if (!portrait && landscapeInfo != null) {
                return landscapeInfo as DeviceInfo
            }
        }
        val navigationBarHeight = DisplayUtil.d(context, window)
        val statusBarHeight = DisplayUtil.h(window)
        val rawToolbarHeight = DisplayUtil.i(window)
        // A toolbar height equal to the status bar height counts as no toolbar, so 72 and 72 give
        // 0, while 72 and 240 keep 240.
        val toolbarHeight = if (rawToolbarHeight == statusBarHeight) {
            0
        } else {
            rawToolbarHeight
        }
        val screenHeight = DisplayUtil.b.g(window)
        val screenWithoutSystemUiHeight = DisplayUtil.f(window)
        val screenWithoutNavigationHeight = DisplayUtil.e(context)
        return if (portrait) {
            DeviceInfo(
                window, true, statusBarHeight, navigationBarHeight,
                toolbarHeight, screenHeight, screenWithoutSystemUiHeight, screenWithoutNavigationHeight
            ).apply { portraitInfo = this }
        } else {
            DeviceInfo(
                window, false, statusBarHeight, navigationBarHeight,
                toolbarHeight, screenHeight, screenWithoutSystemUiHeight, screenWithoutNavigationHeight
            ).apply { landscapeInfo = this }
        }
    }
}
