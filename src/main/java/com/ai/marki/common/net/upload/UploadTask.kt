package com.ai.marki.common.net.upload

/** One running upload in Uploader's record: its id and the retries it has left. */
data class UploadTask(val uploadId: String, var remainRetry: Int)
