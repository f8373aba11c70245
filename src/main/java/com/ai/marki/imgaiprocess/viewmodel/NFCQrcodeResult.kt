package com.ai.marki.imgaiprocess.viewmodel

/**
 * NFC二维码扫描结果
 * @param success 是否成功
 * @param tagId 二维码内容
 */
data class NFCQrcodeResult(var success: Boolean, var tagId: String = "")
