package tv.athena.http.api

import java.io.File

/**
 * A file part of a multipart upload.
 */
class MultipartBody(
    override val mimeType: String,
    override val name: String,
    override val fileName: String,
    override val file: File
) : IMultipartBody
