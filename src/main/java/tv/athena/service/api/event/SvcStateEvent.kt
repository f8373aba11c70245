package tv.athena.service.api.event

import tv.athena.core.sly.SlyMessage
import tv.athena.service.api.ConnectStatus

/**
 * <p> get service tcp connected notification from sly
 */
class SvcStateEvent(
        val status: ConnectStatus
) : SlyMessage {
}
