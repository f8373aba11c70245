package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 恢复到未同步到团队的状态
 */
class ResetTeamSyncEvent(val closeTeamIds: ArrayList<Long>) : SlyMessage
