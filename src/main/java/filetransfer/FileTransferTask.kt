/*
 * Describes one transfer by URL, status, type and optional download or upload info, with value
 * equality and hashing over all five properties. The two info objects are compared through their
 * own equals and hashCode.
 */
package filetransfer

import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.api.UploadInfo

class FileTransferTask(
    var url: String,
    var status: Int = 0,
    var type: Int = 0,
    var downloadInfo: DownloadInfo? = null,
    var uploadInfo: UploadInfo? = null,
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is FileTransferTask
                && url == other.url
                && status == other.status
                && type == other.type
                && downloadInfo == other.downloadInfo
                && uploadInfo == other.uploadInfo)
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + status
        result = 31 * result + type
        // A null downloadInfo or uploadInfo adds 0 here through Kotlin's null-safe hashCode.
        result = 31 * result + downloadInfo.hashCode()
        result = 31 * result + uploadInfo.hashCode()
        return result
    }

    override fun toString(): String =
        "FileTransferTask(url=$url, status=$status, type=$type, downloadInfo=$downloadInfo, uploadInfo=$uploadInfo)"
}
