package shared.core.util.common

import com.dralavo.commonutil.system.RuntimeContext
import kotlin.math.roundToInt

/** dp to pixels on this screen. */
object DimenUtil {
    fun dpToPx(dp: Float): Int = (dp * RuntimeContext.getContext().resources.displayMetrics.density).roundToInt()
}
