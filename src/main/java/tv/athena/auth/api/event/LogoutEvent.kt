package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Athena auth sdk: the current account logged out.
 */
class LogoutEvent : SlyMessage
