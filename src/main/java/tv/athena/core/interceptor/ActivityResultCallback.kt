package tv.athena.core.interceptor

import android.content.Intent

/**
 * Receives the activity results of the activity it is registered on, and its end.
 */
interface ActivityResultCallback {

    /** True when the result was handled here. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean

    fun onDestroy()
}
