/*
 * Adapts an AeFragmentActivity to IThirdPartyActivity, so interceptors registered through the
 * interface become activity-result callbacks on the wrapped activity.
 */
package tv.athena.thirdparty.impl

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.thirdparty.api.IThirdPartyActivity

class ThirdPartyActivityImpl(val activity: AeFragmentActivity) : IThirdPartyActivity {
    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        activity.addActivityResultCallback(callback)
    }
}
