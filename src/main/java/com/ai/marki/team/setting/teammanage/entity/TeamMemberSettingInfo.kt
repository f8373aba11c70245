/*
 * One team member row's data; isChecked holds the checkbox state that AddAdminListAdapter binds.
 */
package com.ai.marki.team.setting.teammanage.entity

import com.ai.marki.common.api.wup.MK.UserBase
import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
data class TeamMemberSettingInfo(
        /**
         * 用户信息
         */
        var userBase: UserBase?,
        /**
         * 身份：1：会长，2：管理员
         */
        var type: Int?,

        var isChecked: Boolean
)
