package tv.athena.core.interceptor

import android.content.Intent

/**
 * Hands an activity's results to the callbacks registered on it.
 */
interface ActivityResultInterceptor {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun onDestroy()

    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
