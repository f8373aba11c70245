/*
 * Identification sources and outcomes that QRCodeIdentRateRequest lists in identType.
 */
package com.ai.marki.nfc.api.bean

enum class QRCodeIdentType {
    HMS,
    HMSCache,
    WeChat,
    WeChatCache,
    MLKit,
    MLKitCache,
    Unidentified,
    IdentException
}
