/*
 * Holds a mutable record of one URL's transfer state: current and previous status, a success flag,
 * progress, a message and a JSON string. Two instances are equal only when all seven fields match.
 */
package filetransfer

class Contact {
    var url: String = ""
    var status = 0
    var isSuccessful = false
    var oldStatus: Int? = null
    var progress: Int? = null
    var message: String? = null
    var jsonString: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Contact
                && url == other.url
                && status == other.status
                && isSuccessful == other.isSuccessful
                && oldStatus == other.oldStatus
                && progress == other.progress
                && message == other.message
                && jsonString == other.jsonString)
    }

    /**
     * Mixes the fields with the usual multiply-by-31 scheme. The nullable fields use Kotlin's
     * null-safe hashCode, which gives 0 for null. Changing any field while the object is a hash
     * set element or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + status
        result = 31 * result + (if (isSuccessful) 1 else 0)
        result = 31 * result + oldStatus.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + jsonString.hashCode()
        return result
    }

    override fun toString(): String =
        "Contact(url=$url, status=$status, isSuccessful=$isSuccessful, oldStatus=$oldStatus, " +
                "progress=$progress, msg=$message, jsonString=$jsonString)"
}
