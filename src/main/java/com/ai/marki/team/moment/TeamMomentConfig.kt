/*
 * Holds a process-wide mutable team name and member type, defaulting to empty and MEMBER.
 */
package com.ai.marki.team.moment

object TeamMomentConfig {
    var teamName = ""
    var memberType = TeamMemberType.MEMBER
}
