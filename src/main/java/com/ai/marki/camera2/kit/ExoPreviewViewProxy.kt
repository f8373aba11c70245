/*
 * Declares what a preview view hands off to its controller: switching to the native SDK, panorama
 * clicks, exposure, focus and zoom changes, layout changes, single and double taps, and binding
 * the preview surface. It also answers capability queries about tele, wide and which SDK is
 * current.
 */
package com.ai.marki.camera2.kit

import android.util.Size
import android.view.View
import com.zalsaza.api.common.ViewState
import com.galvolia.camera.view.ExoPreviewView

interface ExoPreviewViewProxy {


    /**
     * previewSize has no default even though the parameters before it do, so callers that want to
     * skip isNeedReset or zoomRatio must pass previewSize by name.
     */
    fun onSwitchToNativeSdk(
        wide: Boolean,
        isNeedReset: Boolean = true,
        zoomRatio: Float = 1f,
        previewSize: Size?
    ): Boolean

    fun onClickPanorama()

    fun onExposureChange(value: Int)

    fun onFocusAutoChange()

    fun onZoomViewStateChanged(viewState: ViewState)

    fun onPreviewLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    )

    fun onSurfaceViewSingleTapConfirmed(x: Float, y: Float): Boolean
    fun onSurfaceViewDoubleTap(x: Float, y: Float): Boolean

    fun bindPreviewSurface(preview: ExoPreviewView)
    fun onLinearZoomRatioChange(zoomRatio: Float):Float

    fun isCameraSupportTele(): Boolean

    fun isCameraSupportTeleOnScale(): Boolean

    fun isCameraSupportFocalWide(): Boolean

    fun isCameraSupportFocalWideOnScale(): Boolean

    fun isCurrentWideSDK(): Boolean

}
