package com.ai.marki.team.moment.user

/**
 * The team whose moments the member screens show: set when a member's moments are opened
 * (TeamMomentServiceImpl.startUserMomentActivity); their moment requests name this team.
 */
object UserIdHelper {
    var teamId = 0L
    var teamName = ""
    var myUserType = 0
}
