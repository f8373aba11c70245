package tv.athena.platform.components

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.core.interceptor.ActivityResultInterceptorImpl

/**
 * A FragmentActivity whose activity results also reach the callbacks added with
 * [addActivityResultCallback] (share and third-party login handlers); they end with the activity.
 */
open class AeFragmentActivity : FragmentActivity() {

    private val activityResultInterceptor = ActivityResultInterceptorImpl()

    fun addActivityResultCallback(callback: ActivityResultCallback) {
        activityResultInterceptor.registerActivityResultInterceptor(callback)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResultInterceptor.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        activityResultInterceptor.onDestroy()
        super.onDestroy()
    }
}
