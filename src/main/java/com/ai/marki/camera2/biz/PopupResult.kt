/*
 * Holds one popup's type, name, text, image URL and jump link.
 */
package com.ai.marki.camera2.biz

data class PopupResult(
    val popupType: Int,
    val name: String,
    val content: String,
    val imageUrl: String,
    val jumpLink: String
)
