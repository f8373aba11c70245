package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 *  团队同步的Guid 是否显示
 */
class TeamSyncDialogShowEvent(val isShow: Boolean) : SlyMessage {
}
