package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * <p> Request response for unicast request
 */
class ServiceUnicastEvent(
        /**
         * Represents the uid of this unicast message received
         */
        val uid: Long,
        val serverName: String,
        val funcName: String,
        val message: ByteArray) //protcol body
    : SlyMessage {
    /**
     * Leaves out the message bytes from the text.
     */
    override fun toString(): String {
        return "ServiceUnicastEvent(uid=$uid, serverName='$serverName', funcName='$funcName')"
    }
}
