/*
 * Wraps one EglThread as a facade that renders watermarks onto several surfaces, each keyed by an
 * integer index. The thread is built in the init block, and nearly every public call forwards to
 * it; after release() those calls do nothing or return a fallback value. The class itself owns the
 * SurfaceInfo per index in a map guarded by synchronizing on that map, and pairs each map change
 * with the matching EGL surface create, release or resize on the thread. getPicture runs outside
 * the thread: it pairs each model with its data snapshot and hands them to RenderManager.
 */
package com.galvolia.prirolia.contoller

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.MotionEvent
import kotlin.coroutines.cancellation.CancellationException

import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.egl.EglThread
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.PriroLiaConfigInfo
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.OriginalImageMode
import com.galvolia.prirolia.model.SurfaceInfo
import com.galvolia.prirolia.render.RenderManager
import com.galvolia.prirolia.render.RenderResult

/**
 * 支持多路水印渲染，每路水印渲染必须指定 index。
 * 注意：index 是区分不同 surface 的唯一 key 值。
 */
class PriroLia(isNeedLoopRender: Boolean = true) {

    /**
     * This must stay above the init block: Kotlin runs property initializers and init blocks in
     * text order, so an init placed earlier would have its thread overwritten by this null.
     */
    private var mEglThread: EglThread? = null

    /**
     * Replaces any SurfaceInfo already held for index, then rebuilds that index's EGL surface from
     * the new texture and asks for a redraw; returns null when the new info yields no Surface.
     */
    fun createSurfaceInfo(
        index: Int,
        surfaceSize: Size,
        surfaceTexture: SurfaceTexture
    ): SurfaceInfo? {
        val surfaceInfo = SurfaceInfo().apply {
            this.surfaceTexture = surfaceTexture
            this.surfaceSize = surfaceSize
        }

        // The old entry is removed and released under the lock, so another thread never sees two
        // infos for one index or an info that is already released.
        synchronized(this@PriroLia.mSurfaceInfoMap) {
            val curSurfaceInfo = mSurfaceInfoMap.remove(index)
            curSurfaceInfo?.release()

            this@PriroLia.mSurfaceInfoMap[index] = surfaceInfo
        }

        // The old EGL surface is dropped before the size is sent and a new one is created, so the
        // thread never keeps a surface bound to the replaced texture.
        mEglThread?.releaseEGLSurface(index)
        mEglThread?.notifySurfaceSizeChange(index, surfaceSize)
        val surface = surfaceInfo.surface
        // On this path the new SurfaceInfo is still stored in the map and the old EGL surface is
        // already released, but no new EGL surface is created.
        if (surface == null) {
            loge("Surface is null.[$surfaceTexture]")
            return null
        }

        mEglThread?.createEGLSurface(index, surface)
        mEglThread?.updateImage(index)

        return surfaceInfo
    }

    /**
     * 用于存储 index 对应的 SurfaceInfo
     */
    private val mSurfaceInfoMap = HashMap<Int, SurfaceInfo>()

    /**
     * Builds one model per current filter, each carrying the data snapshot at the same position
     * and the optional logo path, then renders them all off the EGL thread.
     */
    suspend fun getPicture(logoPath: String?): ArrayList<RenderResult> {
        val allDataCenterSnapShot = getAllDataCenterSnapShot()

        val priroLiaModelList = arrayListOf<PriroLiaModel>()
        getPriroLiaModelList().forEachIndexed { index, priroLiaModel ->
            val snapShot = allDataCenterSnapShot.getOrNull(index) ?: run {
                loge("DataCenterSnapShot is null. $priroLiaModel")
                DataCenterSnapShot()
            }

            priroLiaModelList.add(PriroLiaModel.Builder(
                priroLiaModel,
                snapShot
            ).apply {
                logoPath?.let { setLogoPath(it) }
            }.build())
        }

        return try {
            RenderManager.render(priroLiaModelList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf()
        }
    }

    fun getMessageCenter(index: Int): MessageCenter? = mEglThread?.getMessageCenter(index)

    fun getMessageCenter(): ArrayList<MessageCenter> = mEglThread?.getMessageCenter() ?: arrayListOf()

    /**
     * Coordinates are truncated to Int, so x = 12.9 arrives as 12; the action index goes in the
     * pointer slot.
     */
    fun notifyTouchEvent(index: Int, event: MotionEvent): Boolean =
        mEglThread?.notifyTouchEvent(
            index, event.x.toInt(), event.y.toInt(), event.actionIndex, event.action
        ) ?: false

    fun notifyTouchEvent(index: Int, x: Int, y: Int, pointerId: Int, action: Int): Boolean =
        mEglThread?.notifyTouchEvent(index, x, y, pointerId, action) ?: false

    /**
     * 创建并初始化 EGL 线程
     */
    init {
        // The EGL thread is created and initialised at construction, so a PriroLia can be used as
        // soon as it exists.
        mEglThread = EglThread(isNeedLoopRender).apply {
            initEgl()
        }
    }

    /**
     * 释放 EGL 相关资源，停止 渲染线程
     */
    fun release() {
        logi("Release.")

        // The thread is released before the reference is cleared, and nothing recreates it, so
        // later calls on this object become no-ops.
        mEglThread?.release()
        // Once cleared, the thread is never recreated; this PriroLia stays inert after release.
        mEglThread = null
    }

    /**
     * 释放指定 index 的 SurfaceInfo 及其 EGLSurface
     */
    fun releaseSurfaceInfo(index: Int) {
        // Unknown indexes are harmless: remove returns null and only the EGL release is still
        // requested.
        synchronized(this@PriroLia.mSurfaceInfoMap) {
            val curSurfaceInfo = mSurfaceInfoMap.remove(index)
            curSurfaceInfo?.release()
        }

        mEglThread?.releaseEGLSurface(index)
    }

    /**
     * 释放所有 index 的 SurfaceInfo 及其 EGLSurface
     */
    fun releaseAllSurfaceInfo() {
        // The whole loop holds the lock, and entries are cleared only after the iteration ends, so
        // the map is never changed while it is being iterated.
        synchronized(mSurfaceInfoMap) {
            mSurfaceInfoMap.forEach {
                it.value.release()
                mEglThread?.releaseEGLSurface(it.key)
            }
            mSurfaceInfoMap.clear()
        }
    }

    /**
     * 设置是否显示水印
     */
    fun setPriroLiaVisible(isVisible: Boolean) {
        logi("setPriroLiaVisible: $isVisible")
        mEglThread?.setPriroLiaVisible(isVisible)
    }

    /**
     * PriroLia 配置
     */
    fun updateAllConfigs(
        language: String? = null,
        localConfig: String? = null,
        remoteConfig: String? = null,
        themePath: String? = null
    ) {
        // Null arguments still go into PriroLiaConfigInfo; this variant goes to all indexes, while
        // updateConfigs targets a single one.
        mEglThread?.updateAllConfigs(
            PriroLiaConfigInfo(language, localConfig, remoteConfig, themePath)
        )
    }

    fun updateConfigs(
        index: Int,
        language: String? = null,
        localConfig: String? = null,
        remoteConfig: String? = null,
        themePath: String? = null
    ) {
        mEglThread?.updateConfigs(
            index,
            PriroLiaConfigInfo(language, localConfig, remoteConfig, themePath)
        )
    }

    /**
     * 传入 PriroLiaModel
     */
    fun setPriroLiaModel(priroLiaModel: PriroLiaModel) {
        // A single model is sent as a one-element list, so it replaces the whole filter list, not
        // just one index.
        this.setPriroLiaModel(arrayListOf(priroLiaModel))
    }

    fun setPriroLiaModel(priroLiaModelList: ArrayList<PriroLiaModel>) {
        mEglThread?.setPriroLiaFilterList(priroLiaModelList)
    }

    /**
     * 更新 PriroLiaModel
     */
    fun updatePriroLiaModel(index: Int, priroLiaModel: PriroLiaModel) {
        mEglThread?.updatePriroLiaFilter(index, priroLiaModel)
    }

    fun updatePriroLiaModel(priroLiaModelList: ArrayList<PriroLiaModel>) {
        mEglThread?.updatePriroLiaFilter(priroLiaModelList)
    }

    /**
     * 更新指定 index 的位置信息
     */
    fun updatePosition(index: Int, position: String) {
        mEglThread?.updatePosition(index, position)
    }

    /**
     * 指定 index 更新与 surface 相关的信息，未传入的参数保持之前的值
     */
    fun updateSurfaceInfo(index: Int, surfaceSize: Size? = null, surfaceTexture: SurfaceTexture? = null) {
        // The entry is read under the lock but changed after it. The variable is captured by the
        // synchronized lambda, so it cannot be smart-cast, and the later uses need !!.
        var surfaceInfo: SurfaceInfo? = null
        synchronized(this@PriroLia.mSurfaceInfoMap) {
            surfaceInfo = mSurfaceInfoMap[index]
        }
        // An index with no entry from createSurfaceInfo is ignored, and no redraw is requested.
        if (surfaceInfo == null) return

        // The stored size and the thread's size are both updated, so they stay in step.
        if (surfaceSize != null) {
            surfaceInfo!!.surfaceSize = surfaceSize
            mEglThread?.notifySurfaceSizeChange(index, surfaceSize)
        }

        // A new texture only creates an EGL surface; unlike createSurfaceInfo, the previous EGL
        // surface is not released first.
        if (surfaceTexture != null) {
            surfaceInfo!!.surfaceTexture = surfaceTexture
            val surface = surfaceInfo!!.surface
            if (surface != null) mEglThread?.createEGLSurface(index, surface)
        }

        // A redraw is requested whenever the entry exists, even if both arguments were null.
        mEglThread?.updateImage(index)
    }

    fun updateImage(index: Int) = mEglThread?.updateImage(index)

    fun updateAllImage() = mEglThread?.updateAllImage()

    fun updateOriginalImage(originalImageMode: OriginalImageMode) {
        mEglThread?.updateOriginalImage(originalImageMode)
    }


    /************************* ↓↓↓↓↓↓↓↓ 内部接口，如无特殊情况，勿动 ↓↓↓↓↓↓↓↓ ************************/

    fun getPriroLiaPointer(): ArrayList<Long> = mEglThread?.getPriroLiaPointer() ?: arrayListOf()

    fun getPriroLiaModelList(): ArrayList<PriroLiaModel> = mEglThread?.getPriroLiaModelList() ?: arrayListOf()

    fun setPriroLiaListener(index: Int, priroLiaListener: PriroLiaListener) {
        mEglThread?.setPriroLiaListener(index, priroLiaListener)
    }

    fun setPriroLiaListenerForAll(priroLiaListener: PriroLiaListener) {
        mEglThread?.setPriroLiaListenerForAll(priroLiaListener)
    }

    fun removePriroLiaListener(index: Int) {
        mEglThread?.removePriroLiaListener(index)
    }

    fun setFixedWmLocationMode(index: Int, mode: FixedWmLocationMode) {
        mEglThread?.setFixedWmLocationMode(index, mode)
    }

    fun addPriroLiaFilterStateListener(priroLiaFilterStateListener: PriroLiaFilterStateListener) {
        mEglThread?.addPriroLiaFilterStateListener(priroLiaFilterStateListener)
    }

    fun removePriroLiaFilterStateListener(priroLiaFilterStateListener: PriroLiaFilterStateListener) {
        mEglThread?.removePriroLiaFilterStateListener(priroLiaFilterStateListener)
    }

    fun addReceiver(index: Int, receiver: MessageCenter.Receiver) {
        mEglThread?.addReceiver(index, receiver)
    }

    fun removeReceiver(index: Int, receiver: MessageCenter.Receiver) {
        mEglThread?.removeReceiver(index, receiver)
    }

    /**
     * While the thread is gone, these getters return fallbacks: an empty string, -1, a null
     * snapshot or LAYOUT_MODE_NORMAL.
     */
    fun dataFormat(index: Int, dataType: Int, format: String, extra: String): String =
        mEglThread?.dataFormat(index, dataType, format, extra) ?: ""

    fun getAllDataCenterSnapShot(): ArrayList<DataCenterSnapShot> =
        mEglThread?.getAllDataCenterSnapShot() ?: arrayListOf()

    fun getDataCenterSnapShot(index: Int): DataCenterSnapShot? = mEglThread?.getDataCenterSnapShot(index)

    fun getDefaultConfig(index: Int): String = mEglThread?.getDefaultConfig(index) ?: ""

    /**
     * A result of -1 can also come from the thread, so callers cannot tell from -1 alone that the
     * object was released.
     */
    fun getFirstMissingRequestItemId(index: Int): Int = mEglThread?.getFirstMissingRequestItemId(index) ?: -1

    fun getLayoutStyle(index: Int): LayoutMode = mEglThread?.getLayoutStyle(index) ?: LayoutMode.LAYOUT_MODE_NORMAL

    fun getLocationAccurate(index: Int): Int = mEglThread?.getLocationAccurate(index) ?: -1

    fun getMarkMeta(index: Int): String = mEglThread?.getMarkMeta(index) ?: ""

    fun getWatermarkItemContent(index: Int, itemId: Int): String = mEglThread?.getWatermarkItemContent(index, itemId) ?: ""

    fun notifyOrientationChanged(index: Int, orientation: Orientation) {
        mEglThread?.notifyOrientationChanged(index, orientation)
    }

    /**
     * Unlike most setters here, the camera mode takes no index and goes to the thread as a whole.
     */
    fun setCameraMode(cameraModeVideo: CameraMode) {
        mEglThread?.setCameraMode(cameraModeVideo)
    }

    fun setNicknameMode(index: Int, nicknameMode: NicknameMode) {
        mEglThread?.setNicknameMode(index, nicknameMode)
    }

    /**
     * The listener is registered per index, and nothing in this class removes it, not even
     * releaseSurfaceInfo.
     */
    fun setWatermarkItemContentChangeCallback(
        index: Int,
        watermarkItemContentListener: WatermarkItemContentListener
    ) {
        mEglThread?.setWatermarkItemContentChangeCallback(index, watermarkItemContentListener)
    }

}
