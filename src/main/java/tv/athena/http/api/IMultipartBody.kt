package tv.athena.http.api

import java.io.File

/**
 * One file part of a multipart upload.
 */
interface IMultipartBody {
    val mimeType: String
    val name: String
    val fileName: String
    val file: File
}
