package tv.athena.config.manager.event

import tv.athena.core.sly.SlyMessage

/**
 * Asks the config providers to fetch the configs again (sent by the refresh alarm).
 */
class RefreshConfigEvent : SlyMessage
