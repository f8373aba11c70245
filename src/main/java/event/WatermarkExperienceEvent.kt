package event

import tv.athena.core.sly.SlyMessage

/** The user asked, from a watermark's introduction page, to try that watermark (of a team when wmTeamId is not 0). */
data class WatermarkExperienceEvent(val watermarkId: String, val routeUrl: String, val wmTeamId: Long) : SlyMessage
