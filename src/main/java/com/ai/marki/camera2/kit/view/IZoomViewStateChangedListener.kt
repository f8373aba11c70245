package com.ai.marki.camera2.kit.view

import com.zalsaza.api.common.ViewState

/** Told when the zoom bar expands, changes or shrinks. */
interface IZoomViewStateChangedListener {
    fun onZoomViewStateChanged(viewState: ViewState)
}
