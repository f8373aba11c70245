/*
 * Forwards the channel's forced-unbind notice to an IBindCallback as onKickOut, with a null reason
 * passed as "".
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.IChannelListener
import tv.athena.service.api.IBindCallback

internal class ForceOutListener(private val callback: IBindCallback) : IChannelListener.IForceUnBindNotify {
    override fun onForceOut(id: Long, code: Int, reason: String?) {
        callback.onKickOut(id, code, reason ?: "")
    }
}
