package com.galvolia.camera

/**
 * AE/AF/AW调整结果
 *
 * @param success 是否成功
 * @param cancel 是否是被 cancelFocusAndMetering 打断
 */
data class FocusAndMeteringResult(
        val success: Boolean,
        val cancel: Boolean,
)
