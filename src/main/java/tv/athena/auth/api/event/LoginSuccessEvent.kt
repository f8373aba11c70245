package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Athena auth sdk: a login completed for userId.
 */
class LoginSuccessEvent(val userId: Long) : SlyMessage
