/*
 * Location edit mode returned by getCurrWatermarkLocationEditType.
 */
package com.ai.marki.watermark.api.bean

enum class LocationEditType {
    NONE, EDITABLE, NON_EDITABLE
}
