/*
 * Holds the credentials and target that the server returns for one upload to Aliyun OSS. Gson maps
 * the JSON keys "endpoint" and "filename" onto the camel-case properties.
 */
package com.ai.marki.common.net.upload

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, so Gson can still match them
 * to their JSON keys. Expiry arrives twice: as a string and as a Long.
 */
@Keep
data class AliyunUploadInfo(
    /**
     * 阿里云提供的accessKeyId
     */
    val accessKeyId: String,

    /**
     * 阿里云提供的accessKeySecret
     */
    val accessKeySecret: String,

    /**
     * 阿里云OSS桶的名字
     */
    val bucketName: String,

    /**
     * 上传成功后访问资源的域名
     */
    val domain: String,

    /**
     * 阿里云OSS的节点信息
     */
    @SerializedName("endpoint")
    val endPoint: String,

    /**
     * Token过期时间
     */
    val expiration: String,

    /**
     * Token过期时间
     */
    val expireTime: Long,

    /**
     * 上传OSS的最终的文件名字
     */
    @SerializedName("filename")
    val fileName: String,

    /**
     * 阿里云提供的stsToken
     */
    val securityToken: String
)
