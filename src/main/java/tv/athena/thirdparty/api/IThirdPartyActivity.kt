package tv.athena.thirdparty.api

import tv.athena.core.interceptor.ActivityResultCallback

/**
 * An activity that passes its activity results to a third-party login handler.
 */
interface IThirdPartyActivity {
    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
