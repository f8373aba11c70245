package com.ai.marki.camera2.kit.view

/** Told the zoom ratio the zoom bar was moved to (true when the listener applied it itself), and a tap on its panorama mark. */
interface IZoomRatioListener {
    fun onZoomRatioChange(zoomRatio: Float): Boolean

    fun onClickPanorama()
}
