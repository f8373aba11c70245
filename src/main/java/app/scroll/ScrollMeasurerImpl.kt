/*
 * Adapts the panel library's ContentScrollMeasurer to two optional lambdas that the caller sets.
 */
package app.scroll

import com.effective.android.panel.interfaces.ContentScrollMeasurer

class ScrollMeasurerImpl : ContentScrollMeasurer {
    /**
     * 当内容超出一屏时，计算滚动距离，如果不关心可传入默认值
     * @param defaultDistance int 默认值
     */
    override fun getScrollDistance(defaultDistance: Int): Int {
        // An unset provider or a null result gives 0, not defaultDistance.
        return distanceProvider?.invoke(defaultDistance) ?: 0
    }

    var distanceProvider: ((Int) -> Int?)? = null


    /**
     * 返回指定的ScrollView或RecyclerView的viewId
     * @return int scrollViewId 如果没有可返回-1
     */
    override fun getScrollViewId(): Int {
        // An unset provider or a null result gives -1.
        return viewIdProvider?.invoke() ?: -1
    }

    var viewIdProvider: (() -> Int?)? = null

}
