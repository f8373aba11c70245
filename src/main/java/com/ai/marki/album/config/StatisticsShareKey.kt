/*
 * Holds the event code and tag for album share-to-app statistics, with share button type values.
 */
package com.ai.marki.album.config

object StatisticsShareKey {
    val SHARE_TO_APP_TAG = "AlbumShareToApp"
    val SHARE_EVENT_CODE = "40024"
enum class ShareBtnType(val value: String) {
    WhatsApp("1"),
    FaceBook("2"),
    Instgram("3"),
    Other("4")
}
}
