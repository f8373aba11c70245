/*
 * Adapts an AeFragmentActivity to IShareActivity by forwarding activity-result callback
 * registration to the activity.
 */
package tv.athena.share.impl

import tv.athena.core.interceptor.ActivityResultCallback
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity

internal class ShareActivityImpl(private val activity: AeFragmentActivity) : IShareActivity {

    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) = activity.addActivityResultCallback(callback)
}
