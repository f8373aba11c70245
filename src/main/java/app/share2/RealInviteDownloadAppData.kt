/*
 * Holds the resolved fields for sharing an app-download invite as ShareContent. equals and
 * hashCode are written by hand because the generated versions would compare coverBuff by array
 * reference instead of by its bytes.
 */
package app.share2

import com.ai.marki.share.api.ShareContent

data class RealInviteDownloadAppData(
    val title: String,
    val desc: String,
    val coverBuff: ByteArray,
    val miniProgramType: Int,
    val inviteCode: String,
    val webPageUrl: String,
    val path: String,
    val withShareTicket:Boolean
): ShareContent{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RealInviteDownloadAppData

        if (title != other.title) return false
        if (desc != other.desc) return false
        // Two instances are equal when their cover images hold the same bytes, even if they are
        // separate arrays.
        if (!coverBuff.contentEquals(other.coverBuff)) return false
        if (miniProgramType != other.miniProgramType) return false
        if (inviteCode != other.inviteCode) return false
        if (webPageUrl != other.webPageUrl) return false
        if (path != other.path) return false
        if (withShareTicket != other.withShareTicket) return false

        return true
    }

    /**
     * Combines the fields in the same order equals checks them, so equal objects always get equal
     * hashes. If coverBuff's bytes change after the object is stored in a hash set or map, its
     * hash changes too.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + coverBuff.contentHashCode()
        result = 31 * result + miniProgramType
        result = 31 * result + inviteCode.hashCode()
        result = 31 * result + webPageUrl.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + withShareTicket.hashCode()
        return result
    }
}
