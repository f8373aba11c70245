package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Same fields as ServiceBroadcastEvent, except that the group is a single string instead of a type
 * and id pair.
 */
class ServiceBroadcastStrGroupEvent(
        /**
         * Represents the uid of this broadcast message received
         */
        val uid: Long,

        /**
         * Group String of this broadcast message received
         */
        val groupString: String,

        /**
         * ServerName of this broadcast message received
         */
        val serverName: String,

        /**
         * FuncName of this broadcast message received
         */
        val funcName: String,

        /**
         * Body of message obtaining binary data
         */
        val message: ByteArray
) : SlyMessage {

    /**
     * Leaves out the message bytes.
     */
    override fun toString(): String {
        return "ServiceBroadcastStrGroupEvent(uid=$uid, groupString='$groupString', serverName='$serverName', " +
                "funcName='$funcName')"
    }
}
