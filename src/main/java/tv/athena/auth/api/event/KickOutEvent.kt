package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Athena auth sdk common kick out Event.
 */
class KickOutEvent(/**
                     * The kicked out user.
                     */
                   val userId: Long,
                   /**
                    * The kick out result code.
                    */
                   val code: Int,
                   /**
                    * The description of the kick_out reason.
                    */
                   val description: String) : SlyMessage
