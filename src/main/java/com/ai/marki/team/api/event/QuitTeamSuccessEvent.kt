package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 退出团队成功返回事件
 * * 退出团队成功
 * @param teamId 团队id
 * @param teamName 团队名称
 */
class QuitTeamSuccessEvent(val teamId:String,val teamName:String): SlyMessage
