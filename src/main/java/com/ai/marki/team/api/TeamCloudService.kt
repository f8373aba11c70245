/*
 * Declares the upload of local files to the cloud and the compression of images and videos. Upload
 * reports to an optional listener, image compression to a callback, and video compression through
 * an Observable of results.
 */
package com.ai.marki.team.api

import com.ai.marki.team.api.bean.VideoCompressResult

import io.reactivex.Observable

interface TeamCloudService {

    fun upLoadFile2Cloud(filePath: String?, callback: ICloudUploadListener? = null)

    fun cancelUpload2Cloud(filePath: String? = null)



    suspend fun compress(filePath: String): String?
    fun compressImage(srcPath: String, callback: (String) -> Unit)
    fun compressVideo(srcPath: String, destPath: String): Observable<VideoCompressResult>
    fun compressVideoAutoUpload(srcPath: String, destPath: String): Observable<VideoCompressResult>
}
