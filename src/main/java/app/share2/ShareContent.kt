/*
 * Converts the share API's invite descriptions into the data classes above, filling each field the
 * caller left null. The mini program type comes from the runtime environment, the web page URL
 * falls back to a fixed landing address, and the page path is built from title, team and invite
 * code. A path the caller supplies is used unchanged, and the caller provides the cover bytes.
 */
package app.share2

import com.ai.marki.common.app.isMiniProgramEnvTest
import com.ai.marki.share.api.InviteDownloadAppData
import com.ai.marki.share.api.InviteJoinGroupData
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

/**
 * Returns 2 when RuntimeInfo reports the test mini program environment and 0 otherwise, and logs
 * the choice.
 */
fun resolveMiniProgramType(): Int {
    val miniProgramType = if (RuntimeInfo.isMiniProgramEnvTest) {
        2
    } else {
        0
    }
    TaggedLog.info("RealShareMiniProgramData","getMiniProgramType = $miniProgramType")
    return miniProgramType
}

fun InviteDownloadAppData.toRealInviteDownloadAppData(coverBuff: ByteArray): RealInviteDownloadAppData {

    // A type given by the caller takes precedence, so the runtime lookup happens only when it is
    // null.
    val miniProgramType: Int = this.miniProgramType ?: resolveMiniProgramType()
    val webPageUrl: String = this.webPageUrl ?: "https://share-landing.example/"
    // The title is inserted with only '&' and '#' escaped, so it cannot split the query; the
    // invite code is inserted as it is, and an empty one leaves out the invite_code parameter.
    val path = this.path ?: if (this.inviteCode.isEmpty()) {
        "/pages/code_invite/code_invite?&share_title=${this.title.replace("&", "%26").replace("#", "%23")}"
    } else {
        "/pages/code_invite/code_invite?&share_title=${this.title.replace("&", "%26").replace("#", "%23")}&invite_code=${this.inviteCode}"
    }

    // A null withShareTicket becomes false.
    return RealInviteDownloadAppData(title = this.title, desc = this.desc, coverBuff = coverBuff, miniProgramType = miniProgramType, inviteCode = this.inviteCode, webPageUrl = webPageUrl, path = path,withShareTicket = this.withShareTicket == true)
}

fun InviteJoinGroupData.toRealInviteJoinGroupData(coverBuff: ByteArray): RealInviteJoinGroupData {
    val miniProgramType = this.miniProgramType ?: resolveMiniProgramType()
    val webPageUrl = this.webPageUrl ?: "https://share-landing.example/"
    // team_id is always appended, unescaped. For example, title "A&B", teamId "7" and an empty
    // inviteCode give "/pages/join_team/join_team?&share_title=A%26B&team_id=7".
    val path = this.path ?: if (this.inviteCode.isEmpty()) {
        "/pages/join_team/join_team?&share_title=${this.title.replace("&", "%26").replace("#", "%23")}&team_id=${this.teamId}"
    } else {
        "/pages/join_team/join_team?&share_title=${this.title.replace("&", "%26").replace("#", "%23")}&team_id=${this.teamId}&invite_code=${this.inviteCode}"
    }
    return RealInviteJoinGroupData(title = this.title, desc = this.desc, coverBuff = coverBuff, miniProgramType = miniProgramType, teamId = this.teamId, teamName = this.teamName, inviteCode = this.inviteCode, webPageUrl = webPageUrl, path = path, withShareTicket = this.withShareTicket == true)
}
