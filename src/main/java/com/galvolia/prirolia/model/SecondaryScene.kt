/*
 * Maps integer codes to scene kinds; fromValue falls back to DEFAULT for any unmatched code.
 */
package com.galvolia.prirolia.model

enum class SecondaryScene(val value: Int) {
    DEFAULT(0),
    CAMERA_PREVIEW(1),
    PRODUCT_PHOTO(2),
    PRODUCT_VIDEO(3);

    companion object {
        fun fromValue(value: Int): SecondaryScene =
            values().firstOrNull { it.value == value } ?: DEFAULT
    }
}
