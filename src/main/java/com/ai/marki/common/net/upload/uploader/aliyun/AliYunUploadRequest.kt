/*
 * Bundles what one OSS upload needs: the target URL and object name, the source as both a file
 * path and a Uri, the OSS client, and the upload settings, whose bucketName getBucketName returns.
 */
package com.ai.marki.common.net.upload.uploader.aliyun

import android.net.Uri
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.token.UploadInfo
import com.alibaba.sdk.android.oss.OSS

/**
 * 阿里云文件上传，对上传的源文件内容进行封装
 */
internal data class AliYunUploadRequest(
    val url: String,
    val objectName: String,
    val uploadFilePath: String,
    val uploadUri: Uri,
    val oss: OSS,
    val uploadInfo: UploadInfo,
    val uploadDirType: UploadDirType
) {
    fun getBucketName(): String {
        return uploadInfo.bucketName
    }
}
