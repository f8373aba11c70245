package uploader

/**
 * Who is uploading: the app id, the user, the device guid, the app version and the country,
 * sent with each storage-token request.
 */
data class AppIdentity(
    val appId: Int,
    val uid: Long,
    val guid: String,
    val version: String,
    val country: String
)
