/*
 * Declares commands for the camera: preview start, flash, zoom, exposure, tap focus, lens switch
 * and a filter chain.
 */
package com.ai.marki.camera2.core

import com.zalsaza.mediarecord.VideoRecordException

interface CameraControl {

    @Throws(VideoRecordException::class)
    fun startPreview()

    fun setFlashMode(flashMode: FlashMode)

    fun setZoomRatio(ratio: Float)

    fun setExposureCompensation(level: Int)

    fun startFocusAndMetering(x: Float, y: Float)

    fun cancelFocusAndMetering()

    fun setLensFacing(lensFacing: LensFacing,flashMode: FlashMode)


    /**
     * addFilter returns an Int id that updateFilterConfig and removeFilter then take.
     */
    fun addFilter(filterType: Int): Int
    fun updateFilterConfig(filterId: Int, config: Map<Int, Any>)
    fun removeFilter(filterId: Int)
    fun removeAllFilter()
}
