/*
 * Bundles what one OSS upload needs: bucket, object name, local file, public url and client.
 */
package com.dralavo.storage.upload.aliyun

import com.alibaba.sdk.android.oss.OSS

internal data class AliyunUploadRequest(
    val url: String,
    val objectName: String,
    val uploadFilePath: String,
    val bucketName: String,
    val oss: OSS
)
