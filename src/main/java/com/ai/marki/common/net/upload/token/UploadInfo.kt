/*
 * Holds the credentials and target details for an upload, as filled by Gson with two fields mapped
 * from lowercase JSON keys, and derives object keys and public URLs from them. getFileName builds
 * a unique key under fileName or tmpDir, and getUrl joins such a key onto domain. isValid and
 * isSameInfo check completeness and field-by-field equality between two entries.
 */
package com.ai.marki.common.net.upload.token

import androidx.annotation.Keep
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.RandomStringUtil
import com.google.gson.annotations.SerializedName

@Keep
data class UploadInfo(
    val accessKeyId: String,
    val accessKeySecret: String,
    val bucketName: String,
    val domain: String,
    @SerializedName("endpoint")
    val endPoint: String,
    val expiration: String,
    val expireTime: Long,
    @SerializedName("filename")
    val fileName: String,
    val securityToken: String,
    val provider: Int,
    val region: String = "",
    val tmpDir: String?, // 文件上传临时目录
) {
    /**
     * Returns a new instance built from all twelve current field values, passed positionally in
     * constructor order.
     */
    fun copy() =
        UploadInfo(
            accessKeyId,
            accessKeySecret,
            bucketName,
            domain,
            endPoint,
            expiration,
            expireTime,
            fileName,
            securityToken,
            provider,
            region,
            tmpDir
        )

    /**
     * 根据文件名拼接最终 URL
     */
    fun getUrl(fileName: String): String {
        // Adds a slash only when domain lacks a trailing one: domain "d" or "d/" with "a.jpg" both
        // give "d/a.jpg", and a leading slash on fileName is kept.
        return when {
            domain.endsWith("/") -> "$domain$fileName"
            else -> "$domain/$fileName"
        }
    }

    /**
     * True only when all twelve constructor fields match.
     */
    fun isSameInfo(info: UploadInfo): Boolean {
        return this.accessKeyId == info.accessKeyId
                && this.accessKeySecret == info.accessKeySecret
                && this.bucketName == info.bucketName
                && this.domain == info.domain
                && this.endPoint == info.endPoint
                && this.expiration == info.expiration
                && this.expireTime == info.expireTime
                && this.fileName == info.fileName
                && this.securityToken == info.securityToken
                && this.provider == info.provider
                && this.region == info.region
                && this.tmpDir == info.tmpDir
    }

    /**
     * Requires only these seven strings to be non-empty; expiration, expireTime, provider, region
     * and tmpDir are not checked.
     */
    fun isValid(): Boolean {
        return accessKeyId.isNotEmpty()
                && accessKeySecret.isNotEmpty()
                && bucketName.isNotEmpty()
                && domain.isNotEmpty()
                && endPoint.isNotEmpty()
                && fileName.isNotEmpty()
                && securityToken.isNotEmpty()
    }

    /**
     * Key is prefix, then "_" and millis, "_" and six random alphanumerics, then "." and
     * extension: fileName "up/img" with "jpg" gives "up/img/_<millis>_<rand>.jpg".
     */
    fun getFileName(uploadDirType: UploadDirType, id: Long, extension: String): String {
        val prefix = (if (uploadDirType == UploadDirType.TEMPORARY) {
            // TEMPORARY uploads fall back to fileName when tmpDir is null or empty.
            tmpDir.takeUnless { it.isNullOrEmpty() } ?: fileName
        } else {
            fileName
        }).let {
            // Forces a trailing slash so the generated suffix starts a new path segment.
            if (it.endsWith("/")) it else "$it/"
        }

        val randomStr = RandomStringUtil.randomAlphanumeric(6)
        val timeStamp = NtpClient.currentTimeMillis()
        // A prefix containing a dot loses everything from its last dot on, slash included:
        // "a/v1.2/" becomes "a/v1_<millis>_<rand>.jpg".
        return prefix.substringBeforeLast(".", prefix)+ "_$timeStamp" + "_$randomStr"+".$extension"

    }

    /**
     * Lists every field by name; tmpDir prints as 'null' when unset.
     */
    override fun toString(): String {
        return "UploadInfo(accessKeyId='$accessKeyId', accessKeySecret='$accessKeySecret', bucketName='$bucketName', " +
                "domain='$domain', endPoint='$endPoint', expiration='$expiration', expireTime=$expireTime, " +
                "fileName='$fileName', securityToken='$securityToken', provider=$provider, region='$region', " +
                "tmpDir='$tmpDir')"
    }
}
