package com.ai.marki.team.main.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 团队列表发生变化事件
 */
class TeamListChangeEvent : SlyMessage
