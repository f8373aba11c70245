@file:JvmName("TeamLocalConfigFromKt")

package com.ai.marki.watermark.api.bean

/**
 * [TeamLocalConfigFrom]
 *
 * 必填
 */
const val REQUIRED_DIALOG_CLICK = 1

/**
 * [TeamLocalConfigFrom]
 *
 * watermark-module 拍摄按钮点击hook
 *
 */
const val CAPTURE_BTN_CLICK = 2

/**
 * [TeamLocalConfigFrom]
 *
 * 水印view点击
 */
const val CLICK_WATERMARK_VIEW = 3
