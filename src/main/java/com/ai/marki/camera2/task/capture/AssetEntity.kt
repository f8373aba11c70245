package com.ai.marki.camera2.task.capture

/**
 * One captured photo or video as the task capture hands it back: its media-store id ("0" when the
 * album does not know it), where it lies, its size, type and place.
 */
data class AssetEntity(
    val id: String,
    val uri: String,
    val duration: Long,
    val modifiedDate: Long,
    val width: Int,
    val height: Int,
    val type: Int,
    val displayName: String,
    val createDate: Long,
    val orientation: Int,
    val lat: Double?,
    val lng: Double?,
    val path: String,
)
