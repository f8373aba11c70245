/*
 * Holds what one COS upload needs: the target URL and object name, the source as both a file path
 * and a Uri, the CosXmlService client, and the upload settings, whose bucketName getBucketName
 * returns.
 */
package com.ai.marki.common.net.upload.uploader.tencent

import android.net.Uri
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.token.UploadInfo
import com.tencent.cos.xml.CosXmlService

/**
 * 腾讯云文件上传，对上传的源文件内容进行封装
 */
data class TencentUploadRequest(
    val url: String,
    val objectName: String,
    val uploadFilePath: String,
    val uploadUri: Uri,
    val cos: CosXmlService,
    val uploadInfo: UploadInfo,
    val uploadDirType: UploadDirType
) {
    fun getBucketName(): String {
        return uploadInfo.bucketName
    }
}
