/*
 * Wraps one native watermark engine, reached through the handle that PriroLiaJNI.createPriroLia
 * returns. Configuration, orientation, surface size, touches and modes are forwarded to it, and
 * each native call is skipped once the handle equals NULL_POINTER. The on-screen draw() loads an
 * optional original image into a texture sized for the surface, centres it with a viewport and
 * then has native draw the mark over it; the other draw forms take a caller's texture or frame
 * buffer instead. Pending data-center values and queued messages go to native just before every
 * native draw. After release() the handle is reset, so every query returns its fallback.
 */
package com.galvolia.prirolia.render

import com.galvolia.prirolia.jni.CarPlateViewfinderInfo
import android.graphics.Bitmap
import android.opengl.GLES20
import android.util.Size
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import android.view.MotionEvent
import com.galvolia.prirolia.datacenter.DataCenterCache
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.CommonLuaApi
import com.galvolia.prirolia.jni.DigitalScreenModeInfo
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.ItemType
import com.galvolia.prirolia.jni.LiveAICfgResult
import com.galvolia.prirolia.jni.PipInfo
import com.galvolia.prirolia.jni.WmItemInfoResult
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.SecondaryScene
import com.google.gson.Gson
import com.galvolia.prirolia.egl.EglThread
import com.galvolia.prirolia.jni.PriroLiaJNI
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.opengl.model.texture.Texture
import com.galvolia.prirolia.utils.BitmapUtil
import com.galvolia.prirolia.utils.isValid
import com.galvolia.prirolia.utils.loge
import com.galvolia.prirolia.utils.logi
import kotlin.random.Random

class PriroLiaFilter(val priroLiaModel: PriroLiaModel) {
    /**
     * Joins the current time in milliseconds with a random number below 10000, with no separator:
     * millis 5000 and random 42 give "500042". This is the first argument to createPriroLia.
     */
    internal val id = System.currentTimeMillis().toString() + Random.nextInt(10000).toString()

    /**
     * (-1, -1) means not computed yet, and every reader checks for -1 before using it. It goes
     * back to -1 when the surface size changes and on release.
     */
    private var mRenderSize = Size(-1, -1) //原始图片按照surface大小转化后的渲染大小
    private var mSurfaceSize = Size(-1, -1) //surface大小

    /**
     * The last source loaded from a path, a file's absolute path or a uri string; empty when none.
     * isSameToBeforeBitmap compares against it to skip reloading.
     */
    private var mBitmapPath = ""
    /**
     * Nullable because copyConfig moves the texture to another filter and nulls it here, so every
     * use goes through a safe call.
     */
    private var mOriginalTexture: Texture? =
        Texture()
    private val mOriginalFilter = OriginalFilter()

    private var mPriroLiaListener: PriroLiaListener? = null
    internal var eglThread: EglThread? = null
    /**
     * The caller's bitmap that was last uploaded. Path, file and uri loads record mBitmapPath
     * instead.
     */
    private var mBitmap: Bitmap? = null

    /**
     * Values from the data center wait here until the next draw, which runs on the GL thread. Declared before init,
     * which hands this filter to the data center, and the data center fills it at once.
     */
    private val mPendingData = DataCenterCache()

    //C++层信息
    val messageCenter: MessageCenter = MessageCenter()
    /**
     * The native handle. It stays NULL_POINTER until createPriroLia returns and becomes
     * NULL_POINTER again after release; only this class can change it.
     */
    var pointer = NULL_POINTER
        private set
    var orientation = Orientation.ORIENTATION_0
        private set

    init {
        // Null optional strings from the model are sent as empty strings here, unlike
        // updateConfigs, which passes nulls through.
        pointer = PriroLiaJNI.createPriroLia(
            id,
            priroLiaModel.packagePath,
            priroLiaModel.luaCorePath,
            priroLiaModel.dataCenter,
            messageCenter,
            priroLiaModel.scene.value,
            priroLiaModel.language ?: "",
            priroLiaModel.localConfig ?: "",
            priroLiaModel.remoteConfig ?: "",
            priroLiaModel.themePath ?: "",
            priroLiaModel.logoPath ?: "",
            priroLiaModel.position,
            priroLiaModel.engineType,
            priroLiaModel.securityCodeStr ?: "",
            priroLiaModel.watermarkId ?: "",
            priroLiaModel.isRemoveWM,
            priroLiaModel.userId,
            priroLiaModel.timestamp,
            priroLiaModel.qrCodeUrl
        )
        // Registers with the data center so it can feed values into mPendingData; release
        // unregisters it.
        priroLiaModel.dataCenter.addFilter(this)
        // Runs after pointer is assigned, so the initial orientation reaches native whenever
        // creation gave a valid handle.
        notifyOrientationChanged(priroLiaModel.orientation)
        logi(this, "[PriroLiaFilter-create] pointer: $pointer , priroLiaModel: $priroLiaModel")
    }

    companion object {
        const val TAG = "PriroLiaFilter"
        const val NULL_POINTER = -1L
    }

    /**
     * 计算渲染大小
     */
    private fun calculateRenderData(originalSize: Size, surfaceSize: Size) {
        // When either size fails isValid, the method only logs, so mRenderSize keeps its old value
        // and the -1 checks in maybeInitOriginalTexture stop the upload.
        if (!originalSize.isValid()) {
            loge(this, "Original Size is invalid.[$originalSize]")
            return
        }
        if (!surfaceSize.isValid()) {
            loge(this, "Surface Size is invalid.[$surfaceSize]")
            return
        }
        // draw centres this size inside the surface, using half the leftover width and half the
        // leftover height as offsets.
        mRenderSize = BitmapUtil.calculateRenderSize(originalSize, surfaceSize)
    }

    /**
     * 是否需要绘制原图
     */
    private fun isNeedDrawOriginalBitmap(): Boolean {
        // Checks the same four sources, in the same order, that maybeInitOriginalTexture uses; any
        // non-null one means an original is drawn.
        if (priroLiaModel.originalBitmap != null) {
            return true
        }
        if (priroLiaModel.originalFilePath != null) {
            return true
        }
        if (priroLiaModel.originalFile != null) {
            return true
        }
        if (priroLiaModel.uri != null) {
            return true
        }
        return false
    }

    /**
     * 保存的原始图片信息和原先的一致
     */
    private fun isSameToBeforeBitmap(): Boolean {
        // Each source is compared with the last recorded load on its own, and a match on any of
        // them counts as unchanged.
        priroLiaModel.originalBitmap?.let {
            if (mBitmap != null && mBitmap == it) {
                return true
            }
        }
        priroLiaModel.originalFilePath?.let {
            if (mBitmapPath == it) {
                return true
            }
        }
        priroLiaModel.originalFile?.let {
            if (mBitmapPath == it.absolutePath) {
                return true
            }
        }
        priroLiaModel.uri?.let {
            if (mBitmapPath == it.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * 如果需要绘制原始图片，则进行初始化纹理
     */
    private fun maybeInitOriginalTexture() {
        // With no source set, the texture is freed and the record cleared, so a source set later
        // is always loaded fresh.
        if (!isNeedDrawOriginalBitmap()) {
            mOriginalTexture?.release()
            mBitmap = null
            mBitmapPath = ""
            return
        }
        // notifySurfaceSizeChange clears this record when the size changes, so a resized surface
        // forces a reload at the new render size.
        if (isSameToBeforeBitmap()) {
            return
        }
        val originalBitmap = priroLiaModel.originalBitmap
        val originalPath = priroLiaModel.originalFilePath
        val originalFile = priroLiaModel.originalFile
        val originalUri = priroLiaModel.uri
        val originalWidth: Int
        val originalHeight: Int
        // Only the dimensions are probed first. Path, file and uri sources are read through
        // loadOriginalSize, so the full bitmap can be decoded at the render size afterwards.
        if (originalBitmap != null) {
            originalWidth = originalBitmap.width
            originalHeight = originalBitmap.height
        } else if (originalPath != null) {
            BitmapUtil.loadOriginalSize(originalPath).let {
                originalWidth = it.width
                originalHeight = it.height
            }
        } else if (originalFile != null) {
            BitmapUtil.loadOriginalSize(originalFile).let {
                originalWidth = it.width
                originalHeight = it.height
            }
        } else if (originalUri != null) {
            BitmapUtil.loadOriginalSize(originalUri).let {
                originalWidth = it.width
                originalHeight = it.height
            }
        } else {
            originalWidth = -1
            originalHeight = -1
        }
        // The render size is computed against the current surface and sent to native before any
        // texture upload.
        calculateRenderData(Size(originalWidth, originalHeight), mSurfaceSize)
        notifyRenderSizeChange()

        if (originalBitmap != null) {
            // Returning here leaves the record unset, so the next draw tries again.
            if (mRenderSize.width == -1 || mRenderSize.height == -1) {
                loge(this, "Render size is not init by bitmap.")
                return
            }
            // The caller's bitmap is uploaded as given without the recycle flag; bitmaps decoded
            // below are passed with recycle = true.
            mOriginalTexture?.initTexture(bitmap = originalBitmap)
            mBitmap = originalBitmap
        } else if (originalPath != null) {
            if (mRenderSize.width == -1 || mRenderSize.height == -1) {
                loge(this, "Render size is not init by file path.[$mRenderSize]")
                return
            }
            val bitmap = BitmapUtil.loadBitmap(originalPath, mRenderSize)
            // A failed decode leaves the record untouched, so every later draw retries the load.
            if (bitmap == null) {
                loge(this, "Load bitmap is null by file path.[$originalPath]")
                return
            }
            mOriginalTexture?.initTexture(bitmap = bitmap, recycle = true)
            mBitmapPath = originalPath
        } else if (originalFile != null) {
            if (mRenderSize.width == -1 || mRenderSize.height == -1) {
                loge(this, "Render size is not init by original file.[${originalFile.absolutePath}]")
                return
            }
            val bitmap = BitmapUtil.loadBitmap(originalFile, mRenderSize)
            if (bitmap == null) {
                loge(this, "Load bitmap is null by file.[${originalFile.absoluteFile}]")
                return
            }
            mOriginalTexture?.initTexture(bitmap = bitmap, recycle = true)
            mBitmapPath = originalFile.absolutePath
        } else if (originalUri != null) {
            if (mRenderSize.width == -1 || mRenderSize.height == -1) {
                loge(this, "Render size is not init by uri.[${originalUri.toString()}]")
                return
            }
            val bitmap = BitmapUtil.loadBitmap(originalUri, mRenderSize)
            if (bitmap == null) {
                loge(this, "Load bitmap is null by file.[${originalUri}]")
                return
            }
            mOriginalTexture?.initTexture(bitmap = bitmap, recycle = true)
            mBitmapPath = originalUri.toString()
        }
    }

    /**
     * 通知渲染大小发生了变化
     */
    private fun notifyRenderSizeChange() {
        // Native only hears about a size that was actually computed.
        if (mRenderSize.width == -1 || mRenderSize.height == -1) {
            loge(this, "Render Size is not init.")
            return
        }
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.notifySurfaceSizeChange(pointer, mRenderSize.width, mRenderSize.height)
        }
    }

    /**
     * Takes this filter's surface size from the other filter. When all four image sources match,
     * it also takes over the texture, record, render size, offsets and EGL thread. The final
     * notify sees an unchanged size, so nothing is reset, and native gets the copied render size
     * when there is one, otherwise the surface size.
     */
    fun copyConfig(priroLiaFilter: PriroLiaFilter) {
        mSurfaceSize = priroLiaFilter.mSurfaceSize
        if (priroLiaFilter.priroLiaModel.originalBitmap == priroLiaModel.originalBitmap &&
            priroLiaFilter.priroLiaModel.originalFile == priroLiaModel.originalFile &&
            priroLiaFilter.priroLiaModel.originalFilePath == priroLiaModel.originalFilePath &&
            priroLiaFilter.priroLiaModel.uri == priroLiaModel.uri
        ) {
            loge(this, "[copyConfig] 原图进行复用")
            mOriginalTexture = priroLiaFilter.mOriginalTexture
            // Nulling the donor's reference makes this filter the only owner, so the donor's
            // release cannot free the shared texture.
            priroLiaFilter.mOriginalTexture = null
            mBitmap = priroLiaFilter.mBitmap
            mBitmapPath = priroLiaFilter.mBitmapPath
            mRenderSize = priroLiaFilter.mRenderSize
            offsetX = priroLiaFilter.offsetX
            offsetY = priroLiaFilter.offsetY
            eglThread = priroLiaFilter.eglThread
        }
        notifySurfaceSizeChange(mSurfaceSize.width, mSurfaceSize.height)
    }

    /**
     * Keeps the handle; release frees it afterwards, and destroyAndRelease runs both in that
     * order.
     */
    fun destroy() {
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.destroy(pointer)
        }
    }

    private var offsetX = 0
    private var offsetY = 0
    fun draw(isNeedSetViewport: Boolean = true) {

        maybeInitOriginalTexture() //只有上一张与该张不一样才会更新图片
        val originalTexture = mOriginalTexture
        if (originalTexture != null && originalTexture.isInit) {
            mOriginalFilter.init()
            // Surface 1080x1920 with render 1080x1440 gives offsetX 0 and offsetY 240.
            // notifyTouchEvent subtracts these offsets from touch coordinates.
            offsetX = (mSurfaceSize.width - mRenderSize.width) / 2
            offsetY = (mSurfaceSize.height - mRenderSize.height) / 2
            GLES20.glViewport(offsetX, offsetY, mRenderSize.width, mRenderSize.height)
            mOriginalTexture?.let {
                mOriginalFilter.draw(it, PriroLiaGlobalConfig.IDENTITY_MATRIX)
            }
        } else if (isNeedSetViewport) {
            GLES20.glViewport(0, 0, mSurfaceSize.width, mSurfaceSize.height)
            offsetX = 0
            offsetY = 0
        } else {
            offsetX = 0
            offsetY = 0
        }

        // Passes the surface size and -1 for both texture ids.
        if (pointer != NULL_POINTER && isMarkVisible) {
            drawMark(-1, mSurfaceSize.width, mSurfaceSize.height, -1, 0, 0, false)
        }
    }

    /**
     * Any exception is printed and swallowed. If release already ran, pointer is NULL_POINTER, so
     * both native calls are skipped.
     */
    fun finalize() {
        try {
            destroy()
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives an empty string when there is no native handle.
     */
    fun getDefaultConfig(): String {
        return if (pointer == NULL_POINTER) "" else PriroLiaJNI.getDefaultConfig(pointer)
    }

    val markMeta: String
        get() = if (pointer == NULL_POINTER) "" else PriroLiaJNI.getMarkMeta(pointer)

    val position: String
        get() = if (pointer == NULL_POINTER) "" else PriroLiaJNI.getPosition(pointer)

    /**
     * The model's snapshot with the native position and the current orientation value added as
     * strings.
     */
    val snapShot: DataCenterSnapShot
        get() = priroLiaModel.getSnapShot().apply {
            position(position)
            orientation(orientation.value.toString())
        }

    /** The snapshot as [snapShot] gives it, but without asking native for the position. */
    val snapShotWithoutPosition: DataCenterSnapShot
        get() = priroLiaModel.getSnapShot().apply { orientation(orientation.value.toString()) }

    fun isPhotographCounterOpen(): Boolean {
        return if (pointer == NULL_POINTER) false else PriroLiaJNI.isPhotographCounterOpen(pointer)
    }

    /**
     * Stored even without a handle, so snapShot still reports it.
     */
    fun notifyOrientationChanged(orientation: Orientation) {
        this.orientation = orientation
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.notifyOrientationChanged(pointer, orientation.value)
        }
    }

    /**
     * A size change clears the render size and the image record, which makes the next draw reload
     * the original at the new size. Going from 1080x1920 to 720x1280 sends 720x1280 now; the next
     * draw computes the render size and notifyRenderSizeChange sends that.
     */
    fun notifySurfaceSizeChange(width: Int, height: Int) {
        if (mSurfaceSize.width != width || mSurfaceSize.height != height) {
            mRenderSize = Size(-1, -1)
            mBitmap = null
            mBitmapPath = ""
        }
        mSurfaceSize = Size(width, height)
        if (pointer != NULL_POINTER) {
            if (mRenderSize.width != -1 && mRenderSize.height != -1) {
                PriroLiaJNI.notifySurfaceSizeChange(
                    pointer,
                    mRenderSize.width,
                    mRenderSize.height
                )
            } else {
                PriroLiaJNI.notifySurfaceSizeChange(pointer, width, height)
            }
        }
    }

    /**
     * Maps view coordinates into the drawn area. With offsetY 240, a touch at y=100 becomes -140
     * and is dropped. Points to the right of or below the area are not checked here.
     */
    fun notifyTouchEvent(index: Int, x: Int, y: Int, action: Int): Boolean {
        if (pointer != NULL_POINTER) {
            val touchX = x - offsetX
            val touchY = y - offsetY
            if (touchX < 0 || touchY < 0) {
                //超出绘制范围的不进行处理
                return false
            }
            return PriroLiaJNI.notifyTouchEvent(pointer, index, touchX, touchY, action)
        }
        return false
    }

    /**
     * Drops listeners, unregisters from the data center, releases the model and message center,
     * frees GL objects, resets local state and releases the native handle last.
     */
    fun release() {
        logi(this, "[PriroLiaFilter] release. pointer: $pointer")
        mPriroLiaListener = null
        priroLiaModel.dataCenter.removeFilter(this)
        priroLiaModel.release()
        messageCenter.release()
        if (eglThread == null) {
            // With no EGL thread, the GL objects are freed directly on the calling thread.
            mOriginalFilter.release()
            mOriginalTexture?.release()
        } else {
            // The task reads mOriginalTexture when it runs, not when it is queued.
            eglThread?.enqueueTask {
                mOriginalFilter.release()
                mOriginalTexture?.release()
            }
        }
        eglThread = null
        mRenderSize = Size(-1, -1)
        mSurfaceSize = Size(-1, -1)
        mBitmap = null
        mBitmapPath = ""
        orientation = Orientation.ORIENTATION_0
        offsetX = 0
        offsetY = 0
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.release(pointer)
            pointer = NULL_POINTER
        }
    }

    /**
     * Clears the listener both here and in the message center, which receives native callbacks.
     */
    fun removePriroLiaListener() {
        mPriroLiaListener = null
        messageCenter.priroLiaListener = null
    }

    fun setPriroLiaListener(priroLiaListener: PriroLiaListener) {
        mPriroLiaListener = priroLiaListener
        messageCenter.priroLiaListener = priroLiaListener
    }


    /**
     * Every parameter overwrites its model field, so one that is left out becomes null in the
     * model and is sent to native as null.
     */
    fun updateConfigs(
        language: String? = null,
        localConfig: String? = null,
        remoteConfig: String? = null,
        themePath: String? = null
    ) {
        priroLiaModel.language = language
        priroLiaModel.localConfig = localConfig
        priroLiaModel.remoteConfig = remoteConfig
        priroLiaModel.themePath = themePath
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.resetConfigs(pointer, language, localConfig, remoteConfig, themePath)
        }
    }

    @Volatile
    var isMarkVisible: Boolean = true

    // Members the engine's callers use: pending data, the draw forms of each host, and the
    // native queries, each guarded against NULL_POINTER like the ones above.

    fun updateCacheData(type: Int, subType: String, value: String) {
        // Only buffered here; drawMark sends it to native before the next native draw.
        mPendingData.save(type, subType, value)
    }

    fun updateCacheData(data: HashMap<Pair<Int, String>, String>) {
        mPendingData.save(data)
    }

    /** Hands the pending values and the queued messages to native, then draws the mark. */
    private fun drawMark(
        textureId: Int, width: Int, height: Int,
        markTextureId: Int, markWidth: Int, markHeight: Int, isDiff: Boolean
    ) {
        if (pointer == NULL_POINTER) return
        // Order matters: pending values, then messages, then the draw, so native draws with the
        // latest data. Each key is (type, subType).
        mPendingData.getData()?.forEach { (key, value) ->
            PriroLiaJNI.updateData(pointer, key.first, key.second, value)
        }
        messageCenter.messenger.getAllMessageList()?.forEach {
            PriroLiaJNI.sendMessage(pointer, it.id, it.type, it.data)
        }
        PriroLiaJNI.draw(
            pointer, isMarkVisible, textureId, width, height,
            markTextureId, markWidth, markHeight, isDiff
        )
    }

    /** Off-screen form: the original texture and an optional mark texture, drawn together. */
    fun drawWithMark(
        textureId: Int, width: Int, height: Int,
        markTextureId: Int, markWidth: Int, markHeight: Int, isDiff: Boolean
    ) {
        // The viewport starts at the origin and touch offsets are left as they were, so touches
        // keep the last mapping.
        GLES20.glViewport(0, 0, width, height)
        drawMark(textureId, width, height, markTextureId, markWidth, markHeight, isDiff)
    }

    fun draw(textureId: Int, textureWidth: Int, textureHeight: Int) {
        drawWithMark(textureId, textureWidth, textureHeight, -1, 0, 0, false)
    }

    /**
     * The visibility change stays in effect for all later draws, not just this one.
     */
    fun draw(isShowWatermark: Boolean, textureId: Int, textureWidth: Int, textureHeight: Int) {
        isMarkVisible = isShowWatermark
        draw(textureId, textureWidth, textureHeight)
    }

    /**
     * Pipeline form: draws into [fboId] (-1: the bound frame buffer) at the given offset; with
     * [isBlend] the mark is blended over what the buffer holds.
     */
    fun draw(texId: Int, width: Int, height: Int, fboId: Int, offsetX: Int, offsetY: Int, isBlend: Boolean) {
        // A negative id keeps the current binding. A given id stays bound after the call.
        if (fboId >= 0) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fboId)
        }
        // Stored so notifyTouchEvent maps touches relative to this region.
        this.offsetX = offsetX
        this.offsetY = offsetY
        GLES20.glViewport(offsetX, offsetY, width, height)
        if (isBlend) {
            GLES20.glEnable(GLES20.GL_BLEND)
            // Premultiplied-alpha over: result = src + dst × (1 − srcAlpha). A source alpha of
            // 0.25 keeps 75% of the destination.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }
        drawMark(texId, width, height, -1, 0, 0, false)
        if (isBlend) {
            // Blending is switched off afterwards, whatever its state was before the call.
            GLES20.glDisable(GLES20.GL_BLEND)
        }
    }

    /** The layout below the image, drawn into the bound buffer at its own size. */
    fun drawOuterLayout(width: Int, height: Int) {
        // Does nothing without a handle; the viewport is set to the full given size first.
        if (pointer == NULL_POINTER) return
        GLES20.glViewport(0, 0, width, height)
        PriroLiaJNI.drawOuterLayout(pointer)
    }

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getOuterLayoutSize()
     * function below.
     */
    @get:JvmName("outerLayoutSizeValue")
    val outerLayoutSize: com.galvolia.prirolia.model.Size
        get() = getOuterLayoutSize()

    fun getOuterLayoutSize(): com.galvolia.prirolia.model.Size {
        if (pointer == NULL_POINTER) return com.galvolia.prirolia.model.Size()
        // Native returns JSON. A parse failure or a null result falls back to a default Size.
        return runCatching {
            Gson().fromJson(PriroLiaJNI.getOuterLayoutSize(pointer), com.galvolia.prirolia.model.Size::class.java)
        }.getOrNull() ?: com.galvolia.prirolia.model.Size()
    }

    /** Background colour of the outer layout as ARGB; transparent when native gives none. */
    val outerLayoutBgColor: Int
        get() {
            // Needs at least four components, passed to BitmapUtil.rgba as r, g, b, a; any extra
            // entries are ignored.
            val rgba = if (pointer == NULL_POINTER) null else PriroLiaJNI.getOuterLayoutBgColor(pointer)
            if (rgba == null || rgba.size < 4) return 0
            return BitmapUtil.rgba(rgba[0], rgba[1], rgba[2], rgba[3])
        }

    /**
     * Does nothing without a handle.
     */
    fun init() {
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.init(pointer)
        }
    }

    fun destroyAndRelease() {
        destroy()
        release()
    }

    fun setFilterVisible(visible: Boolean) {
        isMarkVisible = visible
    }

    /**
     * Reports only the pointer at the action index, by its pointer id. actionMasked strips the
     * index bits, so a second finger down arrives as ACTION_POINTER_DOWN with index 1.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val index = event.actionIndex
        return notifyTouchEvent(
            event.getPointerId(index), event.getX(index).toInt(), event.getY(index).toInt(), event.actionMasked
        )
    }

    var cameraMode: CameraMode?
        get() = priroLiaModel.cameraMode
        /**
         * A null assignment is ignored. The JvmName avoids a clash with setCameraMode on the JVM.
         */
        @JvmName("assignCameraMode") set(value) {
            value?.let { setCameraMode(it) }
        }

    /**
     * The model is updated even without a handle, so the value is still readable through
     * cameraMode.
     */
    fun setCameraMode(cameraMode: CameraMode) {
        priroLiaModel.cameraMode = cameraMode
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.setCameraMode(pointer, cameraMode.value)
        }
    }

    var secondaryScene: SecondaryScene
        get() = priroLiaModel.secondaryScene
        @JvmName("assignSecondaryScene") set(value) {
            setSecondaryScene(value)
        }

    /**
     * Goes through CommonLuaApi rather than PriroLiaJNI; the model keeps the value either way.
     */
    fun setSecondaryScene(secondaryScene: SecondaryScene) {
        priroLiaModel.secondaryScene = secondaryScene
        if (pointer != NULL_POINTER) {
            CommonLuaApi.setSecondaryScene(pointer, secondaryScene.value)
        }
    }

    /**
     * The model keeps the mode even without a handle.
     */
    fun setFixedWmLocationMode(mode: FixedWmLocationMode) {
        priroLiaModel.fixedWmLocationMode = mode
        if (pointer != NULL_POINTER) {
            CommonLuaApi.setFixedWmLocationMode(pointer, mode.value)
        }
    }

    /**
     * The model keeps the mode even without a handle.
     */
    fun setNicknameMode(nicknameMode: NicknameMode) {
        priroLiaModel.nicknameMode = nicknameMode
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.setNicknameMode(pointer, nicknameMode.value)
        }
    }

    /**
     * Updates the model's position, the value createPriroLia was given, and resets it in native.
     */
    fun updatePosition(position: String) {
        priroLiaModel.position = position
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.resetPosition(pointer, position)
        }
    }

    /**
     * Not stored on this side, so without a handle the listener is dropped.
     */
    fun setWatermarkItemContentListener(listener: WatermarkItemContentListener) {
        if (pointer != NULL_POINTER) {
            PriroLiaJNI.setWatermarkItemContentListener(pointer, listener)
        }
    }

    /**
     * Short-circuits, so native is never queried without a handle.
     */
    fun pipEnable(): Boolean = pointer != NULL_POINTER && PriroLiaJNI.pipEnable(pointer)

    fun barcodeEnable(): Boolean = pointer != NULL_POINTER && PriroLiaJNI.barcodeEnable(pointer)

    fun supportBarcodeAndQRCode(): Boolean =
        pointer != NULL_POINTER && CommonLuaApi.supportBarcodeAndQRCode(pointer)

    /**
     * Falls back to 0 without a handle.
     */
    fun needShowRouteMap(): Int = if (pointer == NULL_POINTER) 0 else CommonLuaApi.needShowRouteMap(pointer)

    /**
     * Falls back to -1 without a handle.
     */
    val firstMissingRequestItemId: Int
        get() = if (pointer == NULL_POINTER) -1 else PriroLiaJNI.getFirstMissingRequestItemId(pointer)

    val layoutStyle: LayoutMode
        get() = if (pointer == NULL_POINTER) LayoutMode.LAYOUT_MODE_NORMAL
        else LayoutMode.fromValue(PriroLiaJNI.getLayoutStyle(pointer))

    val locationAccurate: Int
        get() = if (pointer == NULL_POINTER) -1 else PriroLiaJNI.getLocationAccurate(pointer)

    fun getWatermarkItemContent(itemId: Int): String =
        if (pointer == NULL_POINTER) "" else PriroLiaJNI.getWatermarkItemContent(pointer, itemId)

    fun dataFormat(type: Int, format: String, extra: String): String =
        if (pointer == NULL_POINTER) "" else PriroLiaJNI.dataFormat(pointer, type, format, extra)

    val guideline: GuidelineResult?
        get() = if (pointer == NULL_POINTER) null else CommonLuaApi.getGuideline(pointer)

    @get:JvmName("pipInfoValue")
    val pipInfo: PipInfo?
        get() = getPipInfo()

    fun getPipInfo(): PipInfo? = if (pointer == NULL_POINTER) null else CommonLuaApi.getPipInfo(pointer)

    @get:JvmName("aiModelsValue")
    val aiModels: List<String>
        get() = getAiModels()

    fun getAiModels(): List<String> = if (pointer == NULL_POINTER) emptyList() else CommonLuaApi.getAiModels(pointer)

    /** The watermark script's recognition mode ("remote"/local), the plate viewfinder and the map layout state. */
    val aiRecogMode: String? get() = if (pointer == NULL_POINTER) null else CommonLuaApi.getAiRecogMode(pointer)

    val carPlateViewfinder: CarPlateViewfinderInfo?
        get() = if (pointer == NULL_POINTER) null else CommonLuaApi.getCarPlateViewfinder(pointer)

    /**
     * Falls back to 1 without a handle, unlike the -1 and null fallbacks of the other queries.
     */
    val mapState: Int get() = if (pointer == NULL_POINTER) 1 else PriroLiaJNI.mapState(pointer)

    fun getLiveAICfg(): LiveAICfgResult? = if (pointer == NULL_POINTER) null else CommonLuaApi.getLiveAICfg(pointer)

    val digitalScreenModeInfo: DigitalScreenModeInfo?
        get() = if (pointer == NULL_POINTER) null else CommonLuaApi.getDigitalScreenModeInfo(pointer)

    val qrCodeID: String?
        get() = if (pointer == NULL_POINTER) null else CommonLuaApi.getQRCodeID(pointer)

    fun getWmItemInfo(itemTypeList: List<ItemType>): WmItemInfoResult? =
        if (pointer == NULL_POINTER) null else CommonLuaApi.getWmItemInfo(pointer, itemTypeList)

    /** Rects of the laid-out items; with [withRouteMap] the route map's height is added below. */
    fun getMarkRects(withRouteMap: Boolean = false): AllLayoutRectResult? {
        if (pointer == NULL_POINTER) return null
        // Null when the route map is not requested or its size is unset; otherwise its height is
        // converted with toInt.
        val expandHeight = if (withRouteMap) priroLiaModel.routeMapSize?.height?.toInt() else null
        return CommonLuaApi.getAllLayoutRect(pointer, expandHeight)
    }
}
