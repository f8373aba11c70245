package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage

/**
 * <p> A broadcast notification is a message that the server actively pushes
 * to some client or some client groups
 */
class ServiceBroadcastEvent(
        /**
         * Represents the uid of this broadcast message received
         */
        val uid: Long,

        /**
         * Group type of this broadcast message received
         */
        val groupType: Long,

        /**
         * Group Id of this broadcast message received
         */
        val groupId: Long,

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
     * Leaves out message, so the byte body never appears in logs.
     */
    override fun toString(): String {
        return "ServiceBroadcastEvent(uid=$uid, groupType=$groupType, groupId=$groupId, serverName='$serverName', " +
                "funcName='$funcName')"
    }
}
