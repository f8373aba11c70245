package nfctag

/** What a scanned NFC tag (or an inspection QR code) names: the tag id, and the app record's payload if any. */
class NFCTagInfo {
    var tagId: String? = null
    var payload: String? = null

    /** A tag can be recorded only when it has an id. */
    val isValid: Boolean
        get() = !tagId.isNullOrBlank()

    /** Takes the tag id from its text form (an inspection point's serial number). */
    fun decode(info: String) {
        tagId = info.trim().takeIf { it.isNotEmpty() }
    }
}
