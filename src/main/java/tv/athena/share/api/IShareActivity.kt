package tv.athena.share.api

import tv.athena.core.interceptor.ActivityResultCallback

/**
 * An activity that passes its activity results to a share handler.
 */
interface IShareActivity {
    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
