/*
 * Immutable invite record whose defaults let it be built empty; toString prints all three fields.
 */
package com.ai.marki.team.main.ui.dialog

data class InviteInfo(
    val inviter: String = "",
    val inviteCode: String = "",
    val teamId: Long = 0L
) {
    override fun toString(): String {
        return "CheckResult(inviter=$inviter, inviteCode=$inviteCode, teamId=$teamId)"
    }
}
