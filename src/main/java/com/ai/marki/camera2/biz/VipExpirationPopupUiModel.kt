/*
 * Holds the text, type codes, expiry time and discount for an expiration popup.
 */
package com.ai.marki.camera2.biz

data class VipExpirationPopupUiModel(
    val popupType: Int,
    val expirationType: Int,
    val expireTime: Long,
    val discountAmount: Long,
    val title: String,
    val content: String,
    val actionText: String
)
