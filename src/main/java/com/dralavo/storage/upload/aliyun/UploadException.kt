/*
 * Error raised when the STS credential request fails during an upload.
 */
package com.dralavo.storage.upload.aliyun

class UploadException constructor(msg: String) : Exception(msg)
