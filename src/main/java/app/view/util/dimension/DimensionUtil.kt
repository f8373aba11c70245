package app.view.util.dimension

import com.dralavo.commonutil.system.RuntimeContext
import kotlin.math.roundToInt

/** dp to pixels on this screen. */
object DimensionUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * RuntimeContext.getContext().resources.displayMetrics.density).roundToInt()
}
