/*
 * Gives each ad placement a fixed Long id, held in value.
 */
package com.ai.marki.camera2.sdkapi.kit

enum class RedemptionPointsAdPlace(val value: Long) {
    Homepage_More(2L),
    Album_Preview(1L)
}
