package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 * 通知同步任务到团队
 */
class TaskSyncToTeamEvent(val enable:Boolean): SlyMessage {

}
