/*
 * Renders models onto Android window surfaces from a single looper thread. Each draw makes one
 * surface's EGL context current, clears it, lets the filter at the same index draw, and then
 * presents the frame through the controller. Surfaces and state listeners are only touched from
 * handleMessage paths, so they take no lock. The filter list is locked because the public getters
 * read it from other threads. Structural changes (new, replaced or removed filters, config
 * updates) are reported to the state listeners with the affected index.
 */
package com.galvolia.prirolia.egl

import android.opengl.GLES20
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Size
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.egl.bean.CreateEGLSurfaceInfo
import com.galvolia.prirolia.egl.bean.EGLSurfaceInfo
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.OriginalImageMode
import com.galvolia.prirolia.model.PriroLiaConfigInfo
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.opengl.egl.EglController
import com.galvolia.prirolia.render.PriroLiaFilter

/**
 * Runs EglThread's messages on its looper. It owns the EGL context, one window surface per marker
 * and one PriroLiaFilter per model, the marker being the model's index in the list. Messages:
 * 1 init EGL, 2 release, 3 draw all, 4 draw one, 5/6 create/release a surface, 7 set the models,
 * 8 replace one model, 9 surface size, 10 visibility, 11-13 listeners, 14/15 receivers,
 * 16 orientation, 17/18 configs, 19 item content listener, 20 update the models, 21/22 filter
 * state listeners, 23 camera mode, 24 original image, 25 position, 26 nickname mode, 27 data,
 * 28 fixed location mode. The getters run on the caller's thread.
 */
internal class EglHandler(
    private val name: String,
    private val isNeedLoopRender: Boolean,
    looper: Looper
) : Handler(looper) {

    private val eglController = EglController()
    /**
     * Keyed by marker. Only the looper thread reads or writes this map, so it is not synchronized.
     */
    private val surfaces = HashMap<Int, EGLSurfaceInfo>()
    /**
     * Position in this list is the marker. Every access goes through synchronized(filters) because
     * the getters run on other threads.
     */
    private val filters = ArrayList<PriroLiaFilter>()
    private val stateListeners = ArrayList<PriroLiaFilterStateListener>()
    /**
     * Kept so that each filter built later in replaceModel starts with the current visibility.
     */
    private var visible = true

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> eglController.init()
            2 -> releaseAll()
            3 -> drawAll()
            4 -> draw(msg.arg1)
            5 -> createSurface(msg.obj as CreateEGLSurfaceInfo)
            6 -> releaseSurface(msg.arg1)
            // Messages 7 and 20 take the same path: the list replaces filters index by index and
            // trims the surplus.
            7, 20 -> @Suppress("UNCHECKED_CAST") setModels(msg.obj as ArrayList<PriroLiaModel>)
            8 -> replaceModel(msg.arg1, msg.obj as PriroLiaModel)
            // Only this marker's surface is redrawn after its filter learns the new size.
            9 -> (msg.obj as Size).let { size ->
                filterAt(msg.arg1)?.notifySurfaceSizeChange(size.width, size.height)
                draw(msg.arg1)
            }
            10 -> {
                visible = msg.obj as Boolean
                forEachFilter { it.isMarkVisible = visible }
                drawAll()
            }
            11 -> filterAt(msg.arg1)?.setPriroLiaListener(msg.obj as PriroLiaListener)
            12 -> forEachFilter { it.setPriroLiaListener(msg.obj as PriroLiaListener) }
            13 -> filterAt(msg.arg1)?.removePriroLiaListener()
            14 -> filterAt(msg.arg1)?.messageCenter?.addReceiver(msg.obj as MessageCenter.Receiver)
            15 -> filterAt(msg.arg1)?.messageCenter?.removerReceiver(msg.obj as MessageCenter.Receiver)
            16 -> {
                filterAt(msg.arg1)?.notifyOrientationChanged(msg.obj as Orientation)
                draw(msg.arg1)
            }
            17 -> updateConfigs(msg.arg1, msg.obj as PriroLiaConfigInfo)
            // Every filter index gets the same config. Each updateConfigs call notifies the
            // listeners and redraws that index's surface.
            18 -> (0 until filterCount()).forEach { updateConfigs(it, msg.obj as PriroLiaConfigInfo) }
            19 -> filterAt(msg.arg1)?.setWatermarkItemContentListener(msg.obj as WatermarkItemContentListener)
            21 -> stateListeners.add(msg.obj as PriroLiaFilterStateListener)
            22 -> stateListeners.remove(msg.obj as PriroLiaFilterStateListener)
            23 -> {
                forEachFilter { it.setCameraMode(CameraMode.fromValue(msg.arg1)) }
                drawAll()
            }
            // The target index travels inside the mode object, not in arg1.
            24 -> updateOriginalImage(msg.obj as OriginalImageMode)
            25 -> filterAt(msg.arg1)?.updatePosition(msg.obj as String)
            26 -> filterAt(msg.arg1)?.setNicknameMode(msg.obj as NicknameMode)
            27 -> @Suppress("UNCHECKED_CAST") filterAt(msg.arg1)?.updateCacheData(msg.obj as HashMap<Pair<Int, String>, String>)
            28 -> filterAt(msg.arg1)?.setFixedWmLocationMode(msg.obj as FixedWmLocationMode)
            else -> loge(this, "[$name] unknown message ${msg.what}")
        }
    }

    /**
     * getOrNull turns an out-of-range marker into null, so any per-marker message for a missing
     * filter does nothing.
     */
    private fun filterAt(marker: Int): PriroLiaFilter? = synchronized(filters) { filters.getOrNull(marker) }

    private fun filterCount(): Int = synchronized(filters) { filters.size }

    private fun forEachFilter(block: (PriroLiaFilter) -> Unit) {
        // The list is copied under the lock and the block runs outside it. A filter added during
        // the loop is therefore not visited.
        synchronized(filters) { ArrayList(filters) }.forEach(block)
    }

    private fun createSurface(info: CreateEGLSurfaceInfo) {
        // An existing surface at this index is released before a new one is made. If creation then
        // fails, the index has no surface and draws for it are skipped.
        surfaces.remove(info.index)?.let { eglController.releaseEGLSurface(it.eglSurface) }
        val eglSurface = eglController.createOnScreenSurface(info.surface)
        if (eglSurface == null) {
            loge(this, "[$name] create surface ${info.index} failed")
            return
        }
        surfaces[info.index] = EGLSurfaceInfo(info.index, info.surface, eglSurface)
        draw(info.index)
    }

    private fun releaseSurface(marker: Int) {
        surfaces.remove(marker)?.let { eglController.releaseEGLSurface(it.eglSurface) }
    }

    /** New filters take over surface sizes and original images of the ones at the same index. */
    private fun setModels(models: ArrayList<PriroLiaModel>) {
        // drawNow is false so that each surface is drawn once, by drawAll at the end, instead of
        // once per model.
        models.forEachIndexed { index, model -> replaceModel(index, model, drawNow = false) }
        // Trims from the end. For example, with 3 filters and 2 models, index 2 is removed and
        // destroyed, and listeners get onRemove(2, old). An empty list removes every filter.
        while (filterCount() > models.size) {
            val index = filterCount() - 1
            val old = synchronized(filters) { filters.removeAt(index) }
            old.destroyAndRelease()
            stateListeners.forEach { it.onRemove(index, old) }
        }
        drawAll()
    }

    private fun replaceModel(marker: Int, model: PriroLiaModel, drawNow: Boolean = true) {
        // The context is attached before the filter is constructed so its GL objects are created
        // against it.
        attachAny()
        val filter = PriroLiaFilter(model)
        filter.isMarkVisible = visible
        val old = filterAt(marker)
        synchronized(filters) {
            // With no filter at marker, the new one is appended instead of placed by index.
            if (old != null) filters[marker] = filter else filters.add(filter)
        }
        if (old != null) {
            // Copied while the old filter is still alive; destroying it first would lose what it
            // holds.
            filter.copyConfig(old)
            old.destroyAndRelease()
            // A replacement reaches the listeners as onUpdateConfig, not as a remove followed by
            // an add.
            stateListeners.forEach { it.onUpdateConfig(marker, filter) }
        } else {
            stateListeners.forEach { it.onAdd(marker, filter) }
        }
        if (drawNow) draw(marker)
    }

    private fun updateConfigs(marker: Int, info: PriroLiaConfigInfo) {
        val filter = filterAt(marker) ?: return
        filter.updateConfigs(info.language, info.localConfig, info.remoteConfig, info.themePath)
        stateListeners.forEach { it.onUpdateConfig(marker, filter) }
        draw(marker)
    }

    private fun updateOriginalImage(mode: OriginalImageMode) {
        val filter = filterAt(mode.index) ?: return
        // Starts from the current model so only the original changes. The checks below give a
        // bitmap priority over a path, a path over a file, and a file over a uri. With none of
        // them set, the original is emptied.
        val builder = PriroLiaModel.Builder(filter.priroLiaModel)
        when {
            mode.originalBitmap != null -> builder.setOriginal(mode.originalBitmap)
            mode.originalFilePath != null -> builder.setOriginal(mode.originalFilePath)
            mode.originalFile != null -> builder.setOriginal(mode.originalFile)
            mode.uri != null -> builder.setOriginal(mode.uri)
            else -> builder.emptyOriginal()
        }
        // Goes through replaceModel, so the new filter copies the old one's config and its surface
        // is redrawn.
        replaceModel(mode.index, builder.build())
    }

    /** A filter's GL objects need a current context; any surface will do for creating them. */
    private fun attachAny() {
        // HashMap order is not defined, so which surface gets attached is arbitrary. With no
        // surfaces, nothing is attached.
        surfaces.values.firstOrNull()?.let { eglController.attachEglSurface(it.eglSurface) }
    }

    private fun draw(marker: Int) {
        val info = surfaces[marker] ?: return
        // If the context cannot be made current, nothing is drawn or presented for this marker.
        if (!eglController.attachEglSurface(info.eglSurface)) return
        val colors = PriroLiaGlobalConfig.colors
        // The first three global colours are used as RGB, with alpha 0, so areas the filter does
        // not cover stay transparent.
        GLES20.glClearColor(colors[0], colors[1], colors[2], 0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // With no filter at this marker, the surface is still presented, showing only the clear
        // colour.
        filterAt(marker)?.draw()
        eglController.update(info.eglSurface)
    }

    private fun drawAll() {
        surfaces.keys.toList().forEach { draw(it) }
        // With loop rendering on, message 3 re-posts itself every LOOP_INTERVAL_MS while the
        // controller runs. removeMessages(3) first keeps callers such as messages 10 and 23 or
        // setModels from stacking a second loop.
        if (isNeedLoopRender && eglController.isRunning()) {
            removeMessages(3)
            sendEmptyMessageDelayed(3, LOOP_INTERVAL_MS)
        }
    }

    private fun releaseAll() {
        logi(this, "[$name] release")
        // Drops every pending message, including the looped 3, so nothing draws after teardown.
        removeCallbacksAndMessages(null)
        // Filters free their GL objects during destroyAndRelease, so a context is made current
        // first.
        attachAny()
        forEachFilter { it.destroyAndRelease() }
        synchronized(filters) { filters.clear() }
        stateListeners.clear()
        // The EGL handles are collected before the map is cleared and are handed to destroy
        // together.
        val eglSurfaces = ArrayList(surfaces.values.map { it.eglSurface })
        surfaces.clear()
        eglController.destroy(eglSurfaces)
    }

    /**
     * Runs on the caller's thread. It returns false when no filter exists at marker.
     */
    fun notifyTouchEvent(marker: Int, pointerId: Int, x: Int, y: Int, action: Int): Boolean =
        filterAt(marker)?.notifyTouchEvent(pointerId, x, y, action) ?: false

    fun getMessageCenter(marker: Int): MessageCenter? = filterAt(marker)?.messageCenter

    /**
     * A copy made under the lock, so the caller can iterate it while the looper thread swaps
     * filters.
     */
    fun getMessageCenter(): ArrayList<MessageCenter> =
        synchronized(filters) { ArrayList(filters.map { it.messageCenter }) }

    fun getPriroLiaModelList(): ArrayList<PriroLiaModel> =
        synchronized(filters) { ArrayList(filters.map { it.priroLiaModel }) }

    fun getMarkMeta(marker: Int): String? = filterAt(marker)?.markMeta

    fun getLocationAccurate(marker: Int): Int? = filterAt(marker)?.locationAccurate

    fun getDataCenterSnapShot(marker: Int): DataCenterSnapShot? = filterAt(marker)?.snapShot

    fun getAllDataCenterSnapShot(): ArrayList<DataCenterSnapShot> =
        synchronized(filters) { ArrayList(filters.map { it.snapShot }) }

    fun dataFormat(marker: Int, type: Int, format: String, extra: String): String? =
        filterAt(marker)?.dataFormat(type, format, extra)

    fun getPriroLiaPointer(): ArrayList<Long> =
        synchronized(filters) { ArrayList(filters.map { it.pointer }) }

    fun getDefaultConfig(marker: Int): String? = filterAt(marker)?.getDefaultConfig()

    fun getFirstMissingRequestItemId(marker: Int): Int? = filterAt(marker)?.firstMissingRequestItemId

    fun getWatermarkItemContent(marker: Int, id: Int): String? = filterAt(marker)?.getWatermarkItemContent(id)

    fun getLayoutStyle(marker: Int): LayoutMode? = filterAt(marker)?.layoutStyle

    companion object {
        /**
         * 16 ms between looped draws caps the loop at about 62 frames per second (1000 / 16 =
         * 62.5).
         */
        private const val LOOP_INTERVAL_MS = 16L
    }
}
