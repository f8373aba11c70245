package com.ai.marki.location.api.event

import tv.athena.core.sly.SlyMessage

/**
 * @description:组队位置信息改变event
 */
class TeamLocationChangeEvent : SlyMessage
