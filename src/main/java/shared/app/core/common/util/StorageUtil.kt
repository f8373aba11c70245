package shared.app.core.common.util

import android.os.StatFs
import com.dralavo.commonutil.system.RuntimeContext

/** Free space where the app keeps its files. */
object StorageUtil {
    /** True when at least [mb] MB are free. */
    fun hasEnoughSpace(mb: Long): Boolean {
        val dir = RuntimeContext.getContext().filesDir
        return StatFs(dir.path).availableBytes >= mb * 1024 * 1024
    }
}
