/*
 * Draws a watermark over a camera or export frame and keeps the PriroLia filter that renders it in
 * step with the current settings. drawWatermarkForPreview first calls updatePriroLiaFilter. It
 * then copies the input texture into a frame buffer through originalFilter, and priroLiaFilter
 * draws from that copy into a buffer of the watermark size. updatePriroLiaFilter reads settings
 * only when ready is true and clears that flag, so it runs once each time ready is set again. It
 * either reconfigures the current filter in place or builds, registers and swaps in a new one,
 * releasing the filters it replaces.
 */
package com.ai.marki.watermark.prirolia.base

import android.opengl.GLES20

import com.ai.marki.camera2.api.event.CameraWatermarkClickEvent
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.watermark.api.LiveTimeDataCenter
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.messagehandle.CalibrationInfo
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.SecondaryScene
import com.galvolia.prirolia.render.filter.PriroLiaFilter

import app.prirolia.PriroLiaFilterRegistry

import kotlinx.coroutines.launch

import com.galvolia.prirolia.config.PriroLiaGlobalConfig

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

fun ExoWatermarkBaseFilter.drawWatermarkForPreview(
    context: PipelineContext,
    image: Image,
    scene: WatermarkScreenScene
) {
    // AI_EXPORT falls back to the image size when settings give no size, while other scenes fall
    // back to 0. So a COMMON frame with no settings width gets width 0 and is not drawn.
    val width = when {
        scene == WatermarkScreenScene.AI_EXPORT -> settings.width ?: image.width
        else -> settings.width ?: 0
    }
    val height = when {
        scene == WatermarkScreenScene.AI_EXPORT -> settings.height ?: image.height
        else -> settings.height ?: 0
    }
    // The update runs before the size check, so settings are still applied on frames that end up
    // drawing nothing.
    updatePriroLiaFilter(width, height, scene)

    if (width <= 0 || height <= 0) {
        return
    }

    // The input is first drawn unchanged into an image-sized buffer. Its texture id and size
    // become the source that priroLiaFilter renders from.
    val originalFBO =
        context.acquireFrameBuffer(image.width, image.height)
    originalFBO.bind {
        this@drawWatermarkForPreview.originalFilter.draw(
            image.texture,
            PriroLiaGlobalConfig.IDENTITY_MATRIX
        )
    }

    val watermarkFrameBuffer = context.acquireFrameBuffer(width, height)
    // Nothing is drawn into this buffer while priroLiaFilter is still null.
    watermarkFrameBuffer.bind(image) {
        this@drawWatermarkForPreview.priroLiaFilter?.draw(
            this@drawWatermarkForPreview.isEnabled,
            originalFBO.texId,
            originalFBO.width,
            originalFBO.height
        )
    }
    // Blending is turned off after the watermark draw, and the copy buffer is handed back by its
    // texture id.
    GLES20.glDisable(GLES20.GL_BLEND)
    context.recycleFrameBuffer(originalFBO.texId)
}

internal fun ExoWatermarkBaseFilter.updatePriroLiaFilter(
    surfaceWidth: Int,
    surfaceHeight: Int,
    scene: WatermarkScreenScene
) {
    // Settings are read only when ready is true. Clearing it makes later calls skip this work
    // until ready is set true again.
    if (!ready) return
    ready = false
    val theFilter = priroLiaFilter
    // Null settings fall back to these defaults. A missing package path becomes "none", which is
    // then compared with the current filter's package path.
    val theKeyPackagePath = settings.packagePath ?: "none"
    val theKeyWatermarkId = settings.watermarkKey ?: ""
    val theKeyFilterIndex = settings.effectId ?: -1
    val theKeyLanguage = settings.language ?: ""
    val theKeyLocalConfig = settings.localConfig ?: ""
    val theKeyRemoteConfig = settings.remoteConfig ?: ""
    val theKeyThemePath = settings.themePath ?: ""
    val theKeyEngineTypeString = settings.engineType ?: EngineType.DEFAULT.value
    val theKeyCameraMode = settings.cameraMode ?: CameraMode.CAMERA_MODE_IMAGE
    val theKeyLogoPath = settings.logoPath ?: ""
    // Position falls back to the current filter's position, then to an empty string.
    val theKeyPosition = settings.position ?: theFilter?.position ?: ""
    val theKeyLocationScene = settings.locationScene
    val theCaptureStatus = settings.captureStatus ?: -1
    val theKeyFixedWmLocationMode = settings.fixedWmLocationMode
    val theKeyNicknameMode = settings.nicknameMode
    val theKeyOrientation = if (scene == WatermarkScreenScene.AI_EXPORT) {
        val theOrientation = settings.orientation
        theOrientation
    } else {
        val theOrientation = settings.orientation
        theOrientation
    }
    // Reuse the current filter when the package is unchanged; otherwise build a new one.
    if (theFilter != null && theFilter.priroLiaModel.packagePath == theKeyPackagePath) {
        // On the in-place path, configs, camera mode, secondary scene, nickname mode, surface size
        // and the optional location settings are pushed to the existing filter, and the registry
        // is then told of the update.
        theFilter.updateConfigs(
            theKeyLanguage,
            theKeyLocalConfig,
            theKeyRemoteConfig,
            theKeyThemePath
        )
        theFilter.setCameraMode(theKeyCameraMode)
        when (theKeyCameraMode) {
            CameraMode.CAMERA_MODE_IMAGE -> {
                theFilter.setSecondaryScene(SecondaryScene.CAMERA_PREVIEW)
            }
            else -> {
                // For non-image camera modes, a capture status of 3 or 4 leaves the secondary
                // scene as it is and only logs the status. Any other value, including the default
                // -1, sets DEFAULT.
                if (theCaptureStatus == 3 || theCaptureStatus == 4) {
                    TaggedLog.e(
                        "ExoWatermarkBaseFilter",
                        "updatePriroLiaFilter: captureStatus = $theCaptureStatus"
                    )
                } else {
                    theFilter.setSecondaryScene(SecondaryScene.DEFAULT)
                }
            }
        }
        theFilter.setNicknameMode(NicknameMode.fromValue(theKeyNicknameMode))
        theFilter.notifySurfaceSizeChange(surfaceWidth, surfaceHeight)
        theKeyFixedWmLocationMode?.let { theKeyFixedWmLocationMode ->
            theFilter.setFixedWmLocationMode(
                FixedWmLocationMode.fromValue(
                    theKeyFixedWmLocationMode
                )
            )
        }
        // The registry is notified under the effect index, which is -1 when settings give none.
        PriroLiaFilterRegistry.notifyConfigUpdate(
            theKeyFilterIndex,
            priroLiaFilter
        )
        // The location scene reaches the data center only when it is a LiveTimeDataCenter; any
        // other data center does not receive it.
        theKeyLocationScene?.let {
            (theFilter.priroLiaModel.dataCenter as? LiveTimeDataCenter)?.setLocationScene(it)
        }
    } else {
        // A new filter gets its location scene through the data center created here and its string
        // settings through the builder.
        val newFilter = PriroLiaFilter(
            PriroLiaModel.Builder(
                theKeyPackagePath,
                createDataCenter(theKeyLocationScene),
                PriroLiaScene.CAMERA,
                theKeyEngineTypeString,
                AppConstant.mapUrl
            ).setWatermarkId(theKeyWatermarkId).setPosition(theKeyPosition).setOrientation(
                Orientation.fromValue(
                    theKeyOrientation
                )
            )
                .setLanguage(theKeyLanguage).setLocalConfig(theKeyLocalConfig)
                .setRemoteConfig(theKeyRemoteConfig).setThemePath(theKeyThemePath)
                .setLogoPath(theKeyLogoPath).setNicknameMode(NicknameMode.fromValue(theKeyNicknameMode)).build()
        )
        // init runs before orientation, surface size, listener and modes are set on the new
        // filter.
        newFilter.init()
        newFilter.notifyOrientationChanged(
            Orientation.fromValue(theKeyOrientation)
        )
        newFilter.notifySurfaceSizeChange(surfaceWidth, surfaceHeight)
        newFilter.setPriroLiaListener(object : PriroLiaListener {
            override fun onClick(viewClickInfo: ViewClickInfo) {
                // A click on the watermark is forwarded as a CameraWatermarkClickEvent carrying
                // the watermark cell of scene 1 from WatermarkService. If the service, scene or
                // cell is missing, no event is posted.
                val service = Axis.getService(WatermarkService::class.java)
                service?.getScene(1)?.getWatermarkCell()?.let {
                    Sly.postMessage(CameraWatermarkClickEvent(it, viewClickInfo))
                }
            }

            override fun showToast(tips: String) {
                // The toast is launched on the app coroutine scope rather than shown directly on
                // the calling thread.
                AppCoroutineScope.appScope.launch {
                    ToastUtil.showText(tips)
                }
            }


            override fun showCalibration(calibrationInfo: CalibrationInfo) {
                super.showCalibration(calibrationInfo)
            }
        })
        newFilter.setCameraMode(theKeyCameraMode)
        when (theKeyCameraMode) {
            CameraMode.CAMERA_MODE_IMAGE -> {
                newFilter.setSecondaryScene(SecondaryScene.CAMERA_PREVIEW)
            }
            else -> {
                // On this path the new filter gets DEFAULT for every non-image mode, with no
                // capture status check.
                newFilter.setSecondaryScene(SecondaryScene.DEFAULT)
            }
        }
        theKeyFixedWmLocationMode?.let { theKeyFixedWmLocationMode ->
            newFilter.setFixedWmLocationMode(
                FixedWmLocationMode.fromValue(
                    theKeyFixedWmLocationMode
                )
            )
        }
        if (theKeyFilterIndex != -1) {
            // The filter registered under tag plus the index is looked up before applyEffect, so
            // it can be released once the new filter has been applied.
            val prevFilter = PriroLiaFilterRegistry.getFilter(tag + theKeyFilterIndex)
            applyEffect(theKeyFilterIndex, newFilter)
            if (prevFilter != null) {
                prevFilter.destroyAndRelease()
            }
        }
        // The field points to the new filter before the old one is released.
        priroLiaFilter = newFilter

        theFilter?.destroyAndRelease()
    }
}
