/*
 * Defines how an uploader sends one file, named by a path or a FileEntity (both nullable), to
 * storage described by UploadInfo and UploadDirType. One suspending call returns a single
 * UploadResult, and the other returns a Flow of UploadResult values for progress.
 */
package com.ai.marki.common.net.upload.uploader

import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.UploadResult
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.net.upload.token.UploadInfo
import kotlinx.coroutines.flow.Flow

internal interface IUploader {

    @Throws(Exception::class)
    suspend fun uploadFile(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): UploadResult

    @Throws(Exception::class)
    fun uploadFileWithProgress(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): Flow<UploadResult>
}
