package com.ai.marki.common.gromore

/**
 * @param sdkTimeout （SDK 超时设置）交给广告 SDK 层使用的超时时间
 *
 * @param bizTimeout （业务层兜底）业务层等待广告结果的超时时间
 *
 */
data class AdTimeout(
    val sdkTimeout: Long = 3500L,
    val bizTimeout: Long = 4000L
)
