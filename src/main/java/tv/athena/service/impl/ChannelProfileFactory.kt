/*
 * Supplies profiles for the channel. A non-empty ip yields a channel profile with the given ip and
 * port; an empty ip yields null. logProfile returns a new DefaultLogProfile on each call.
 */
package tv.athena.service.impl

import com.yy.platform.baseservice.profile.ChannelProfile
import com.yy.platform.baseservice.profile.ServiceProfileFactory
import profile.DefaultLogProfile

class ChannelProfileFactory(private val ip: String,
                            private val port: Int): ServiceProfileFactory {

    override fun channelProfile(): ChannelProfile? {
        return if (ip.isNotEmpty()) {
            object : ChannelProfile {

                override fun ipAddress(): String {
                    return ip
                }

                override fun ipPort(): Int {
                    return port
                }

            }
        } else {
            null
        }
    }

    override fun logProfile(): DefaultLogProfile {
        return DefaultLogProfile()
    }

}
