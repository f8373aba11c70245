/*
 * Draws a watermark package over each camera frame on the GL side, with subclasses supplying
 * orientation, the data center and per-sample preparation. drawWatermarkOnFrame drives each frame.
 * It first calls updatePriroLiaFilter, which rebuilds or updates the PriroLiaFilter only after
 * updateParams has marked the config dirty. It then rotates the input texture if needed, has the
 * watermark filter draw into sourceFrameBuffer, and copies that through originalFilter into
 * outputFrameBuffer, whose ids are written back into the sample. sourceFrameBuffer and
 * outputFrameBuffer are not created here; when either is null, its pass is skipped. Filters are
 * also shared through GPUMarkFilterManager keyed by filterId, and init must run before drawing so
 * vertexBuffer and originalFilter are ready.
 */
package com.ai.marki.watermark.gpumark.base

import android.content.Context
import android.opengl.GLES20
import com.ai.marki.camera2.api.event.CameraWatermarkClickEvent
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.watermark.api.WatermarkService
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.opengl.utils.MatrixUtil
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import com.galvolia.prirolia.render.filter.OriginalFilter
import com.zalsaza.gpuimagefilter.filter.BaseFilter
import com.zalsaza.toolbox.gles.utils.GLDataUtils
import com.zalsaza.toolbox.gles.utils.GLFrameBuffer
import com.zalsaza.ymrmodel.YYMediaSample
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlinx.coroutines.launch
import com.ai.marki.common.util.ToastUtil
import lib.core.base.kit.util.UiCoroutineScope
import lib.core.base.watermark.gpumark.GPUMarkFilterManager
import lib.core.base.watermark.gpumark.config.WatermarkConfig
import lib.store.kv.util.PrefUtils
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

abstract class WatermarkBaseFilter<T : WatermarkConfig> : BaseFilter() {

    companion object {
        /**
         * Clip-space quad covering the whole target from -1 to 1, with corners in the order
         * bottom-left, bottom-right, top-left, top-right.
         */
        val QUAD_VERTICES = floatArrayOf(
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
        )
    }

    var vertexBuffer: FloatBuffer? = null
    var outputFrameBuffer: GLFrameBuffer? = null        // 输出frameBuffer
    var sourceFrameBuffer: GLFrameBuffer? = null        // 中间帧buffer

    /**
     * Holds the rotated copy of the input; it is reallocated whenever the rotated size changes and
     * released in destroy.
     */
    private var rotateFrameBuffer: GLFrameBuffer? = null
    /**
     * Last config taken from updateParams; its filterId and orientation feed releaseFilter and
     * updatePriroLiaFilter.
     */
    var config: T? = null
    /**
     * Filter drawn each frame; it is replaced when updatePriroLiaFilter sees a new packagePath.
     */
    var watermarkFilter: PriroLiaFilter? = null
    /**
     * Shared by the rotation pass and the final copy into outputFrameBuffer.
     */
    val originalFilter = OriginalFilter()

    /**
     * Set by updateParams and cleared by updatePriroLiaFilter. Volatile so a write is seen by
     * whichever thread draws next.
     */
    @Volatile
    private var configDirty = true

    abstract fun isLandscape(): Boolean

    abstract fun getDataCenter(): DataCenter

    abstract fun prepareSample(sample: YYMediaSample)

    override fun destroy() {
        super.destroy()
        outputFrameBuffer?.deInit()
        sourceFrameBuffer?.deInit()
        rotateFrameBuffer?.deInit()
        watermarkFilter?.let {
            // Removes the manager's entry for config's filterId, destroying that filter, before
            // the held filter itself is destroyed.
            releaseFilter(config?.filterId ?: -1)
            it.destroyAndRelease()
        }
        watermarkFilter = null
        vertexBuffer?.clear()
        vertexBuffer = null
        originalFilter.release()
    }

    override fun init(
        context: Context?,
        outputWidth: Int,
        outputHeight: Int,
        isExtTexture: Boolean,
        oFContext: Int
    ) {
        super.init(context, outputWidth, outputHeight, isExtTexture, oFContext)
        // Built once per init and handed to the final copy pass in drawWatermarkOnFrame.
        vertexBuffer = toFloatBuffer(QUAD_VERTICES)
        originalFilter.init()
    }


    override fun updateParams() {
        super.updateParams()
        // Each entry overwrites config, so only the last entry in iteration order survives; an
        // empty map leaves the previous config in place.
        for (entry in mFilterInfo.mFilterConfigs.entries) {
            config = entry.value as? T
        }
        // Makes the next drawWatermarkOnFrame rebuild or update the watermark filter from the new
        // config.
        configDirty = true
    }

    /**
     * Allocates 4 bytes per float in native byte order, so 8 floats take 32 bytes; position is
     * reset so reads start at the first element.
     */
    fun toFloatBuffer(data: FloatArray): FloatBuffer {
        val buffer = ByteBuffer.allocateDirect(data.size * 4).apply {
            order(ByteOrder.nativeOrder())
        }
        return buffer.asFloatBuffer().apply {
            put(data)
            position(0)
        }
    }

    /**
     * Records the filter in the shared GPUMarkFilterManager under id, where other code can look it
     * up.
     */
    open fun registerFilter(id: Int, filter: PriroLiaFilter) {
        // 当前用的filter
        GPUMarkFilterManager.addFilter(id, filter)
    }

    /**
     * Looks up the entry by config's filterId and destroys whatever filter the manager returns for
     * it.
     */
    open fun releaseFilter(filterId: Int) {
        // 释放已占用的filter
        val prevFilter = GPUMarkFilterManager.removeFilter(config?.filterId ?: -1)
        prevFilter?.destroyAndRelease()
    }

    fun drawWatermarkOnFrame(
        sample: YYMediaSample,
        priroLiaFilter: PriroLiaFilter?,
        width: Int,
        height: Int,
        filterId: Int,
        packagePath: String,
        language: String,
        localConfig: String,
        remoteConfig: String,
        themePath: String,
        position: String?,
        priroLiaType: Int,
        useOrientationFromSettings: Boolean,
        cameraMode: CameraMode,
        showToast: Boolean,
        logoPath: String,
        rotation: Int,
        watermarkId: String,
        transformMatrix: FloatArray = GLDataUtils.MATRIX_4X4_IDENTITY,
    ) {
        // Returns at once unless updateParams has run since the last update.
        updatePriroLiaFilter(
            priroLiaFilter,
            width,
            height,
            filterId,
            packagePath,
            language,
            localConfig,
            remoteConfig,
            themePath,
            position,
            priroLiaType,
            useOrientationFromSettings,
            cameraMode,
            showToast,
            logoPath,
            watermarkId
        )
        prepareSample(sample)
        processSendMessage(sample.mTimestampMs)
        // Rotations of 90 or 270 swap the sides, so a 1280x720 sample at 90 gives finalWidth 720
        // and finalHeight 1280.
        val finalWidth = if (rotation == 90 || rotation == 270) sample.mHeight else sample.mWidth
        val finalHeight = if (rotation == 90 || rotation == 270) sample.mWidth else sample.mHeight
        val textureId = rotateTexture(sample.mTextureId, rotation, finalWidth, finalHeight)
        sourceFrameBuffer?.bind()

        // With no watermark filter, the source buffer is bound and unbound without being cleared,
        // so it keeps its previous content.
        watermarkFilter?.let {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            // 绘制watermark frame buffer
            it.draw(isLandscape(), textureId, finalWidth, finalHeight)
        }
        sourceFrameBuffer?.unbind()

        outputFrameBuffer?.bind()
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        // 在output frame buffer 绘制 source frame buffer
        sourceFrameBuffer?.let {
            // Copies the watermarked frame through transformMatrix, which is the identity unless
            // the caller passes one.
            originalFilter.draw(it.textureId, transformMatrix, vertexBuffer)
        }
        outputFrameBuffer?.unbind()
        outputFrameBuffer?.let {
            // Passes the rotated size as width and height and the draw call's size as the raw
            // size; the base implementation ignores both.
            applyFrameBufferToSample(sample, it, finalWidth, finalHeight, width, height)
        }
    }

    open fun applyFrameBufferToSample(
        sample: YYMediaSample,
        mOutputFBO: GLFrameBuffer,
        width: Int,
        height: Int,
        rawWidth: Int,
        rawHeight: Int
    ) {
        // Points the sample at the output buffer, so later stages read the watermarked frame
        // instead of the input.
        sample.mTextureId = mOutputFBO.textureId
        sample.mFrameBufferId = mOutputFBO.frameBufferId

    }

    /**
     * 输入 textureId 返回旋转后的 textureId，如果不需要旋转直接返回 textureId
     */
    fun rotateTexture(textureId: Int, rotation: Int, width: Int, height: Int): Int {
        // Rotation 0 returns the input texture untouched; any other value renders a rotated copy.
        if (rotation != 0) {
            // Rotates by the given degrees and then flips vertically with scale(1, -1).
            val matrix = MatrixUtil.start().rotate(rotation).scale(1f, -1f).matrix
            // Reallocates only when the size differs, so frames of a steady size reuse one buffer.
            if (rotateFrameBuffer == null || rotateFrameBuffer?.getWidth() != width || rotateFrameBuffer?.getHeight() != height) {
                rotateFrameBuffer?.deInit()
                rotateFrameBuffer = GLFrameBuffer(width, height)
            }
            rotateFrameBuffer?.bind()
            originalFilter.draw(textureId, matrix)
            rotateFrameBuffer?.unbind()
            // Falls back to the input texture if the buffer is somehow null.
            return rotateFrameBuffer?.textureId ?: textureId
        }
        return textureId
    }

    /**
     * 更新水印配置
     */
    fun updatePriroLiaFilter(
        priroLiaFilter: PriroLiaFilter?,
        width: Int,
        height: Int,
        filterId: Int,
        packagePath: String,
        language: String,
        localConfig: String,
        remoteConfig: String,
        themePath: String,
        position: String?,
        priroLiaType: Int,
        useOrientationFromSettings: Boolean,
        cameraMode: CameraMode,
        showToast: Boolean,
        logoPath: String,
        watermarkId: String,
    ) {
        if (!configDirty) return

        // The flag is cleared before any work, so a failure below is not retried until
        // updateParams sets it again.
        configDirty = false

        // Position falls back from the argument to the current filter's position, then to an empty
        // string.
        val pos = position ?: watermarkFilter?.position ?: ""
        val orientation = if (useOrientationFromSettings) {
            // The stored preference maps HORIZONTAL to 90 and VERTICAL to 0; AUTO uses the
            // config's orientation, else 0.
            when (OrientationType.fromValue(PrefUtils.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value))) {
                OrientationType.HORIZONTAL ->  Orientation.ORIENTATION_90.value
                OrientationType.VERTICAL -> Orientation.ORIENTATION_0.value
                OrientationType.AUTO -> config?.orientation ?: Orientation.ORIENTATION_0.value
            }
        } else config?.orientation ?: Orientation.ORIENTATION_0.value

        //  首次或者水印包切换
        if (priroLiaFilter == null || priroLiaFilter.priroLiaModel.packagePath != packagePath) {
            // 创建新的watermarkFilter
            val newFilter = PriroLiaFilter(
                PriroLiaModel.Builder(
                    packagePath,
                    getDataCenter(),
                    PriroLiaScene.CAMERA,
                    priroLiaType
                )
                    .setWatermarkId(watermarkId)
                    .setPosition(pos)
                    .setOrientation(Orientation.fromValue(orientation))
                    .setLanguage(language)
                    .setLocalConfig(localConfig)
                    .setRemoteConfig(remoteConfig)
                    .setThemePath(themePath)
                    .setLogoPath(logoPath)
                    .build()
            )
            // The filter is initialised before it is told its orientation and surface size.
            newFilter.init()
            newFilter.notifyOrientationChanged(Orientation.fromValue(orientation))
            newFilter.notifySurfaceSizeChange(width, height)
            // 监听展示
            if (showToast) {
                // The listener is attached only when showToast is set; without it, clicks and tips
                // from the filter are not handled here.
                newFilter.priroLiaListener = object : PriroLiaListener {
                    override fun onClick(viewClickInfo: ViewClickInfo) {
                        // A click posts a CameraWatermarkClickEvent with scene 1's watermark cell,
                        // and only when that cell exists.
                        Axis.getService(WatermarkService::class.java)?.getScene(1)?.watermarkCell?.let {
                            Sly.postMessage(CameraWatermarkClickEvent(it))
                        }
                    }

                    override fun showToast(tips: String) {
                        // The toast is launched on the UI coroutine scope rather than shown from
                        // the calling thread.
                        UiCoroutineScope.launch {
                            ToastUtil.show(tips)
                        }

                    }
                }
            }
            newFilter.cameraMode = cameraMode
            // A filterId of -1 skips the manager; otherwise the old filter is fetched before the
            // new one is registered and destroyed only afterwards.
            if (filterId != -1) {
                val prevFilter = GPUMarkFilterManager.getFilter(filterId)
                registerFilter(filterId, newFilter)
                prevFilter?.destroyAndRelease()
            }

            watermarkFilter = newFilter
            // The caller's filter is destroyed once its replacement is in place.
            priroLiaFilter?.destroyAndRelease()
        } else {
            // The same package keeps the existing filter and only pushes new configs and camera
            // mode.
            priroLiaFilter.updateConfigs(language, localConfig, remoteConfig, themePath)
            priroLiaFilter.cameraMode = cameraMode
            GPUMarkFilterManager.updateFilter(filterId, watermarkFilter)
        }
    }

    /**
     * Half-width in clip space is height * scale / width, so width 1080, height 1920 and scale 0.5
     * give about ±0.889 on x with full height on y; a width of 0 makes x infinite.
     */
    fun buildAspectVertices(width: Int, height: Int, scale: Float): FloatArray {
        val widthRatio = height * scale / width
        return floatArrayOf(
            -widthRatio, -1f,
            widthRatio, -1f,
            -widthRatio, 1f,
            widthRatio, 1f
        )
    }

}
