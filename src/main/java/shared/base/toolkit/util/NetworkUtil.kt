/*
 * Uses the deprecated NetworkInfo API, which is why the method suppresses deprecation warnings.
 */
package shared.base.toolkit.util

import android.content.Context
import android.net.ConnectivityManager
import com.dralavo.commonutil.system.RuntimeContext

/** The active network's type (ConnectivityManager.TYPE_*), or -1 when there is none. */
object NetworkUtil {
    @Suppress("DEPRECATION")
    fun getNetworkType(): Int {
        val cm = RuntimeContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing connectivity service and a missing active network both give -1.
        val info = cm?.activeNetworkInfo ?: return -1
        // A network that exists but is not yet connected also gives -1.
        return if (info.isConnected) info.type else -1
    }
}
