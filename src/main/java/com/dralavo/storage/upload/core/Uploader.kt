/*
 * Upload entry point: each method takes a local file path and returns an Observable of
 * UploadResult.
 */
package com.dralavo.storage.upload.core

import androidx.annotation.Keep
import app.upload.UploadResult
import io.reactivex.Observable

@Keep
interface Uploader {
    /** 上传单个文件 */
    fun uploadFile(filePath: String): Observable<UploadResult>

    /** 上传文件带上传进度信息 */
    fun uploadFileWithProgress(filePath: String): Observable<UploadResult>
}
