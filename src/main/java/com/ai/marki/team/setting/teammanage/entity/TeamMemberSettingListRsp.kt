/*
 * Holds one page of team member settings: a single tAdmin entry, manager and member lists that
 * stay null until set, and lNextId starting at 0.
 */
package com.ai.marki.team.setting.teammanage.entity

import java.util.ArrayList
import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class TeamMemberSettingListRsp {
    /**
     * 会长信息
     */
    var tAdmin: TeamMemberSettingInfo? = null
    /**
     * 管理员列表
     */
    var vManagers: ArrayList<TeamMemberSettingInfo>? = null
    /**
     * 成员列表
     */
    var vMembers: ArrayList<TeamMemberSettingInfo>? = null
    /**
     * 下页起始（分页用的）
     */
    var lNextId = 0L
}
