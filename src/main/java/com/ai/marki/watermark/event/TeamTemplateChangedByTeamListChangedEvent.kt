package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

/**
 * 团队列表发生变化后的团队模板加载结果
 *
 */
class TeamTemplateChangedByTeamListChangedEvent(val isSucceed: Boolean): SlyMessage
