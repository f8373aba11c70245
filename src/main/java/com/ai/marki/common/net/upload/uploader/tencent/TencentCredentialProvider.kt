/*
 * Supplies Tencent COS with session credentials built from a fixed secret id, key, session token
 * and validity window. Each fetchNewCredentials call returns a new SessionQCloudCredentials that
 * holds these same five values, so fetching again never extends validity past expiredTime.
 */
package com.ai.marki.common.net.upload.uploader.tencent

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException

/**
 * 腾讯云文件上传，生成文件上传凭证
 */
internal class TencentCredentialProvider(
    val secretId: String,
    val secretKey: String,
    val sessionToken: String,
    val startTime: Long,
    val expiredTime: Long
) : BasicLifecycleCredentialProvider() {

    @Throws(QCloudClientException::class)
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        return SessionQCloudCredentials(secretId, secretKey, sessionToken, startTime, expiredTime)
    }
}
