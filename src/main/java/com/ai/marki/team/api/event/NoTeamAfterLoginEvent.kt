package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 用户登录后无团队
 */
class NoTeamAfterLoginEvent: SlyMessage
