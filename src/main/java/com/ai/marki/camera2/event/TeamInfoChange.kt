package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 * 通知拉取最新的TeamInfo
 */
class TeamInfoChange: SlyMessage
