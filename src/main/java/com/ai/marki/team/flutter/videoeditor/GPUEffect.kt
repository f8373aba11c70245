/*
 * Renders a watermark over video editor frames. Each renderFrame call reads the input frame and
 * makes sure a PriroLiaFilter exists for the current watermark parameters, rebuilding it when the
 * package path changes. It then pushes the frame's time to the time provider, draws the filter
 * into one GPU frame, copies that into a second frame with the plain filter and returns the second
 * frame's native address. Touches are stored by notifyTouchEvent and forwarded on a later frame
 * that reuses the filter. init should run before rendering so the plain filter and external data
 * are ready.
 */
package com.ai.marki.team.flutter.videoeditor

import android.opengl.GLES20
import android.util.Log
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.sGson
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.map.MarkiMapContainerManager
import com.ai.marki.watermark.api.provider.ExternalTimeProvider
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.SecondaryScene
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import com.galvolia.prirolia.render.filter.OriginalFilter
import com.yy.velvonia.SkyEffectInputContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class GPUEffect {
    /**
     * Set from the input frame on every renderFrame and used to scale normalized touch
     * coordinates; both are 0 before the first frame, so earlier touches map to 0,0.
     */
    var viewWidth = 0
    var viewHeight = 0
    var filter: PriroLiaFilter? = null
    private val originalFilter = OriginalFilter()
    /**
     * Only the latest touch is kept, so several touches between frames collapse into the last one.
     */
    private var touchEvent : TouchEvent? = null
    /**
     * Set by notifyTouchEvent and cleared only when the touch is handed to a reused filter; after
     * a rebuild it stays set until the next frame.
     */
    private val touchPending: AtomicBoolean = AtomicBoolean(false)
    private var externalData: WatermarkExternalData? = null
    private val timeProvider: ExternalTimeProvider = ExternalTimeProvider()
    /**
     * Holds the base display time that frame offsets are added to in updateTime.
     */
    private val timeTracker = DisplayTimeInfo()
    private var dataCenter: DataCenter? = null
    private var secondaryScene: SecondaryScene = SecondaryScene.DEFAULT
    private var watermarkMeta: String = ""
    /**
     * Passed to originalFilter so the copy from the first frame to the second applies no
     * transform.
     */
    private val identityMatrix = floatArrayOf(
        1.0f, 0.0f, 0.0f, 0.0f,
        0.0f, 1.0f, 0.0f, 0.0f,
        0f, 0f, 1.0f, 0.0f,
        0f, 0f, 0f, 1.0f
    )

    init {
        Sly.subscribe(this)
    }

    fun destroy() {
        Log.i(TAG, "destroy")
        Sly.unSubscribe(this)
        filter?.destroyAndRelease()
        // Clearing the filter means a later updatePriroLiaFilter builds a fresh one instead of
        // reusing it.
        filter = null
        originalFilter.release()
        touchEvent = null
    }

    fun getDataCenter(): DataCenter {
        TaggedLog.info(TAG, "getDataCenter")
        // The previous data center is released before a new one is requested, so each filter
        // rebuild replaces it. The time provider is then pointed at the new center so updateTime
        // values reach it.
        dataCenter?.release()
        val center = Axis.getService(WatermarkService::class.java)!!.getLiveTimeDataCenter(
            null,
            PriroLiaScene.EDIT_PICTURE,
            MarkiMapContainerManager.ContainerType.Main,
            2,
            externalData?.getTime(),
            timeProvider = timeProvider
        )
        dataCenter = center
        timeProvider.setDataCenter(center)
        return center
    }

    fun getWatermarkMetaData(): String {
        TaggedLog.debug(TAG, "getWatermarkMetaData meta:$watermarkMeta")
        return watermarkMeta
    }

    /**
     * params is only logged and context is not used; external data is read here, so later filter
     * rebuilds see this snapshot.
     */
    fun init(context: SkyEffectInputContext?, params: String?) {
        Log.i(TAG, "initWithParams:${params ?: ""}")
        originalFilter.init()
        loadExternalData()
    }

    fun notifyTouchEvent(
        pointerId: Int,
        x: Float,
        y: Float,
        eventAction: Int
    ): Boolean {
        // x and y are fractions of the view, e.g. x 0.5 with viewWidth 1080 gives 540, truncated
        // to Int when stored.
        val absoluteX = x * viewWidth
        val absoluteY = y * viewHeight
        TaggedLog.debug(TAG,"notifyTouchEvent: index:$pointerId, x:$absoluteX, y:$absoluteY, action:$eventAction")
        touchEvent = TouchEvent(pointerId, absoluteX.toInt(), absoluteY.toInt(), eventAction)
        touchPending.set(true)
        return true;
    }

    fun renderFrame(skyContext: SkyEffectInputContext): Long {
        val input = skyContext.getVideoAt(0)
        viewWidth = input?.width ?: 0
        viewHeight = input?.height ?: 0
        updatePriroLiaFilter(input?.width ?: 0, input?.height ?: 0)
        // The timestamp is scaled by 1000 before being added to the base time, e.g. 2 becomes
        // 2000.
        val currentTime = skyContext.timestamp * 1000L
        updateTime(currentTime)
        // Cached so getWatermarkMetaData returns the meta of the last rendered frame, or empty
        // when there is no filter.
        val meta = filter?.markMeta ?: ""
        watermarkMeta = meta
        // 3.1.请求一个FrameBuffer，将onDrawFrame的渲染输出到这个新的FrameBuffer对应的纹理上
        val fbo1 = skyContext.allocGPUFrame(input.width, input.height)
        skyContext.bindSharedFramebuffer(fbo1)
        GLES20.glClearColor(0f, 0f, 0f, 0.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // 3.3.通知渲染环境做好完整的渲染准备
        GLES20.glViewport(0, 0, input.width, input.height)
        // 3.4.将滤镜绘制到fbo1上，也就是fbo1的输出来自input.textureID
        filter?.draw(true, input.gpuTextureID, input.width, input.height)
        // 4.1.请求一个FrameBuffer，将fbo1纹理的内容输出到这个新的FrameBuffer对应的纹理上
        val fbo2 = skyContext.allocGPUFrame(input.width, input.height)
        skyContext.bindSharedFramebuffer(fbo2)
        // 4.2.通知渲染引擎做好绘制准备
        GLES20.glClearColor(0f, 0f, 0f, 0.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // 4.3.通知渲染环境做好完整的渲染准备
        GLES20.glViewport(0, 0, input.width, input.height)
        // 4.4.将fbo1的纹理绘制到fbo2上，也就是fbo2的输出来自fbo1.textureID
        originalFilter.draw(fbo1.gpuTextureID, identityMatrix)
        // input and the first frame are released after the copy; the second frame is left alive
        // because its address is the result.
        input?.release()
        fbo1?.release()
        return fbo2.getNativeAddress()
    }

    /**
     *
     * [externalTime] 外部传入的时间，为空或为0时改用资源的拍摄时间，拍摄时间也为0时使用网络时间
     */
    fun updateTaskTime(externalTime: Long?) {
        // getLocalResource must return a resource, or the assertion throws.
        val param = VideoEditorWaterMarkHelper.getLocalResource()!!
        if(externalTime == null || externalTime == 0L){
            if(param.dateTaken != 0L) {
                // The base is moved back by the clip duration, e.g. dateTaken 10_000_000 and
                // durationMs 5_000 give 9_995_000. force is set only when falling back to network
                // time.
                timeTracker.displayTime = param.dateTaken - param.durationMs
                timeTracker.force = false
            }
            else {
                timeTracker.displayTime = NtpClient.currentTimeMillis()
                timeTracker.force = true
            }
        }
        else {
            timeTracker.displayTime = externalTime - param.durationMs
            timeTracker.force = false
        }
        // A null externalTime is formatted as 0.
        TaggedLog.error(TAG, "task externalTime = ${timeTracker.dateFormat.format(externalTime ?: 0L)}")
        TaggedLog.error(TAG, "task dateAdded = ${timeTracker.dateFormat.format(param.dateTaken)},durationMs = ${param.durationMs}")
        TaggedLog.error(TAG, "task $timeTracker")
    }

    fun updatePriroLiaFilter(width: Int, height: Int) {
        val param = VideoEditorWaterMarkHelper.getWatermarkParam()
        // Every parameter has a default, so a missing param still yields the path "none" and empty
        // configs.
        val packagePath = param?.packagePath ?: "none"
        val watermarkKey = param?.watermarkKey ?: ""
        val effectId = param?.effectId?.toInt() ?: -1
        val language = param?.language ?: ""
        val localConfig = param?.localConfig ?: ""
        val remoteConfig = param?.remoteConfig ?: ""
        val themePath = param?.themePath ?: ""
        val engineType = param?.engineType ?: EngineType.DEFAULT.value
        val cameraMode = param?.cameraMode ?: CameraMode.CAMERA_MODE_VIDEO
        val logoPath = param?.logoPath ?: ""
        // An absent position keeps the current filter's position.
        val position = param?.position ?: filter?.position ?: ""
        val nicknameMode = param?.nicknameMode
        val cachedOrientation = OrientationType.fromValue(
            PreferenceUtil.getInt(
                "WATERMARK_ORIENTATION_KEY",
                OrientationType.AUTO.value
            )
        )
        // A saved horizontal or vertical choice overrides the param; AUTO reads the param's
        // orientation and throws if there is no param.
        val orientation = when (cachedOrientation) {
            OrientationType.HORIZONTAL -> Orientation.ORIENTATION_90.value
            OrientationType.VERTICAL -> Orientation.ORIENTATION_0.value
            OrientationType.AUTO -> param!!.orientation
        }

        val currentFilter = filter
        // Reuse keys on package path alone: only configs, camera mode, nickname mode, secondary
        // scene and size are refreshed here. Changes to watermark key, engine type, logo, position
        // or orientation take effect only when the package path changes.
        if (currentFilter != null && currentFilter.priroLiaModel?.packagePath == packagePath) {
            currentFilter.updateConfigs(language, localConfig, remoteConfig, themePath)
            currentFilter.cameraMode = cameraMode
            currentFilter.nicknameMode = NicknameMode.fromValue(nicknameMode!!)
            currentFilter.secondaryScene = secondaryScene
            currentFilter.notifySurfaceSizeChange(width, height)
            // The touch is forwarded once and the flag cleared first, so each stored touch reaches
            // the filter at most once.
            if (touchPending.get()) {
                touchPending.set(false)
                touchEvent?.let {
                    TaggedLog.debug(TAG,"notifyTouchEvent update")
                    filter?.notifyTouchEvent(it.x, it.y, it.action, it.pointerId)
                }
            }
            return
        }
        // On rebuild the display time and a new data center are set up before the model, because
        // the model is built with that data center.
        currentFilter?.destroyAndRelease()
        updateTaskTime(externalData?.getTime());
        val dataCenter = getDataCenter()
        val model = PriroLiaModel.Builder(packagePath, dataCenter, PriroLiaScene.EDIT_PICTURE, engineType, AppConstant.getMapUrl())
            .setWatermarkId(watermarkKey)
            .setPosition(position)
            .setOrientation(Orientation.fromValue(orientation))
            .setLanguage(language)
            .setLocalConfig(localConfig)
            .setRemoteConfig(remoteConfig)
            .setThemePath(themePath)
            .setLogoPath(logoPath)
            .setSecondaryScene(secondaryScene)
            .setNicknameMode(NicknameMode.fromValue(nicknameMode!!))
            .build()
        filter = PriroLiaFilter(model).apply {
            init()
            // Orientation and size are sent after init, which the filter needs before it can draw.
            notifyOrientationChanged(Orientation.fromValue(orientation))
            notifySurfaceSizeChange(width, height)
            setPriroLiaListener(object : PriroLiaListener {
                override fun showToast(tips: String) {
                    AppCoroutineScope.appScope.launch {
                        ToastUtil.showText(tips)
                    }
                }

                override fun onClick(viewClickInfo: ViewClickInfo) {
                    Log.i(TAG,"PriroLiaListener onClick：${this}")
                    // Each click gets its own main-thread scope, and the Flutter channel is
                    // notified there.
                    CoroutineScope(Dispatchers.Main).launch ui@ {
                        if(!isActive)return@ui
                        FlutterFactory.getVideoEditorChannel().notifyClick(viewClickInfo)
                    }
                }


            })
            this.cameraMode = cameraMode
            // Any data change in the filter's data center sends event 2 to the Flutter channel on
            // the main thread.
            priroLiaModel?.dataCenter?.addDataChangeCallback({
                AppCoroutineScope.appScope.launch(Dispatchers.Main) {
                    FlutterFactory.getVideoEditorChannel().notifyEvent(2)
                }
            })
        }
    }

    fun updateTime(time: Long) {
        // The frame offset is added to the base, e.g. 9_995_000 + 2000 gives 9_997_000, which is
        // sent as JSON with high accuracy.
        val info = DateTimeInfo(timeTracker.displayTime + time, TimeAccuracy.HIGH.value)
        timeProvider.updateValue("", sGson.toJson(info))
    }

    fun loadExternalData(){
        externalData = VideoEditorWaterMarkHelper.getExternalData()
    }

    /**
     * The scene is applied on the next updatePriroLiaFilter, whether the filter is reused or
     * rebuilt.
     */
    fun setSecondaryScene2(secondaryScene: SecondaryScene){
        this.secondaryScene = secondaryScene
    }

    companion object {
        const val TAG = "GPUEffect"
    }
}
