package com.ai.marki.team.moment

/**
 * 团队内角色类型，管理员、管理者、成员
 *
 */
enum class TeamMemberType {
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering changes both.
     */
    ADMIN,//管理员
    MANAGER,//管理者
    MEMBER;//成员
}
