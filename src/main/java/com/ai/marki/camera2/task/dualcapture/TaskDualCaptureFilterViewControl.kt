/*
 * Turns a picture-in-picture filter on the camera preview on and off, and shows a toggle layout
 * for it. Filter manager callbacks for the current watermark effect set three PiP flags.
 * `updateFilterState` then applies or removes the filter through `filterViewModel` and picks the
 * toggle's visibility and style. Device orientation and a stored orientation mode produce
 * `rotation`, which is passed to the view model. `initListeners` subscribes to Sly and reads the
 * mode, `initViews` starts the orientation observer and registers the filter listener, and
 * `onDestroy` undoes both.
 */
package com.ai.marki.camera2.task.dualcapture

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 双摄（画中画拍摄）+滤镜
 *
 */
class TaskDualCaptureFilterViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    companion object {
        const val TAG = "TaskDualCaptureFilterViewControl"
    }

    /**
     * Set only in `updateOrientation`, so it stays 0 until the first orientation update is
     * handled.
     */
    private var rotation = 0 //水印角度 { 0, 90, 180, 270 }

    /**
     * Written only by the filter callbacks; the toggle click sends its negation but does not
     * change it.
     */
    private var pipEnable = false //画中画 是否可用 （画中画模式+滤镜同时为true 则打开画中画拍摄）

    private var supportPip = false //水印是否支持画中画

    /**
     * If true, the toggle stays visible even when PiP is currently off, so the user can turn it
     * back on.
     */
    private var originalPipEnable = false //原始模板设置的画中画
    /**
     * Kept so `onDestroy` can remove the same instance; null before `initViews` and after destroy.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null

    /**
     * 使用 task 级别的 ViewModel
     */
    private val filterViewModel: TaskDualCaptureFilterViewModel by owner.viewModels()

    private val watermarkViewModel: TaskWatermarkViewModel by owner.viewModels()

    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    /**
     * Inflates the stub on first access. Kotlin `lazy` caches the result, so a null from a missing
     * view or stub, or from a caught exception, is never retried.
     */
    private val pipEnableLayout: View? by lazy {
        try {
            val pipEnableLayoutStub: ViewStub? = owner.view?.findViewById(R.id.pipEnableLayoutStub)
            pipEnableLayoutStub?.inflate()?.apply {
                // Reports one of two click ids by current state, then asks the team service to
                // store the opposite PiP value for the current watermark key. The local flag
                // changes only when a later filter callback arrives.
                setOnClickListener {
                    if (pipEnable) {
                        StatisticManager.reportClick("170065")
                    } else {
                        StatisticManager.reportClick("170066")
                    }
                    // `!!` throws if `WatermarkService` is not registered; a missing
                    // `TeamFlutterService` makes the click do nothing.
                    val watermarkKey = Axis.getService(WatermarkService::class.java)!!
                        .getScene(1)
                        .getWatermarkCell()
                        .key.key
                    Axis.getService(TeamFlutterService::class.java)?.setPipEnable(watermarkKey, !pipEnable)
                }
            }

        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "create mPipEnableLayout fail")
            null
        }
    }

    /**
     * Does nothing while the fragment is inactive; applying also passes the current `rotation`.
     */
    private fun applyFilter(apply: Boolean) {
        if (!fragment.isActive()) return
        if (apply) {
            //应用滤镜
            filterViewModel.applyFilter(fragment.cameraPreviewView, rotation)
        } else {
            //移除滤镜
            filterViewModel.removeFilter(fragment.cameraPreviewView)
        }
    }

    //region 画中画

    private fun registerFilterListener() {
        //注册GPU执行回调
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(object :
            PriroLiaFilterStateListener {

            // Events for other effect ids, or while the fragment is inactive, are ignored. A null
            // filter sets all three flags to false, which removes the filter and hides the toggle.
            override fun onAdd(filterId: Int, priroLiaFilter: PriroLiaFilter?) {
                if (!fragment.isActive() || filterId != watermarkViewModel.watermarkEffectId) { //非当前操作类，拦截
                    return
                }
                TaggedLog.i(TAG, "onAdd: id:$filterId, ${priroLiaFilter?.pipEnable()}")
                //更新画中画是否可用
                pipEnable = priroLiaFilter?.pipEnable() ?: false
                supportPip = priroLiaFilter?.getPipInfo()?.supportPip ?: false
                originalPipEnable = priroLiaFilter?.getPipInfo()?.originalPipEnable ?: false
                updateFilterState()
            }

            // Only logs; the flags and the toggle keep their last values.
            override fun onRemove(filterId: Int, priroLiaFilter: PriroLiaFilter?) {
                TaggedLog.i(TAG, "onRemove: id:$filterId, ${priroLiaFilter?.pipEnable()}")
            }

            override fun onUpdateConfig(filterId: Int, priroLiaFilter: PriroLiaFilter?) {
                if (!fragment.isActive() || filterId != watermarkViewModel.watermarkEffectId) { //非当前操作类，拦截
                    return
                }
                TaggedLog.i(TAG, "onUpdateConfig: id:$filterId, ${priroLiaFilter?.pipEnable()}")
                //更新画中画是否可用
                pipEnable = priroLiaFilter?.pipEnable() ?: false
                supportPip = priroLiaFilter?.getPipInfo()?.supportPip ?: false
                originalPipEnable = priroLiaFilter?.getPipInfo()?.originalPipEnable ?: false
                updateFilterState()
            }
        }.also { filterStateListener = it })
    }

    private fun updateFilterState() {
        TaggedLog.i(TAG, "shouldApplyFilter cameraMode:$cameraMode, pipEnable:$pipEnable")
        // Any mode other than `TAKE_PICTURE` removes the filter, even when PiP is enabled.
        if (cameraMode == CameraMode.TAKE_PICTURE && pipEnable) { //模式匹配：双摄模式+画中画可用
            applyFilter(true)
        } else {// 不符合要求，清除滤镜
            applyFilter(false)
        }

        //水印Key 是否为团队, 请注意是个联合模板
        val isTeamKey = Axis.getService(WatermarkService::class.java)!!.getScene(1)
            .getWatermarkCell().key.kind == KeyKind.TEAM

        // Example: `supportPip=true`, `originalPipEnable=false`, `pipEnable=true` gives VISIBLE
        // with the close style. Once `pipEnable` becomes false, the same template hides the
        // toggle.
        if (cameraMode == CameraMode.TAKE_PICTURE && supportPip && !isTeamKey) { //拍照+模板支持双摄+不是联合模板（不支持联合模板切换画中画）
            if (originalPipEnable) { //模板原本开启画中画，始终显示开关
                updatePipEnableLayoutVisibility(View.VISIBLE)
            } else {
                updatePipEnableLayoutVisibility(if (!pipEnable) View.GONE else View.VISIBLE)
            }
            updatePipEnableLayoutStyle(pipEnable)
        } else {
            updatePipEnableLayoutVisibility(View.GONE)
        }
    }
    //endregion

    //region 监听设备方向
    private fun loadWatermarkOrientation() {
        if (!fragment.isActive()) return
        //获取水印方向
        filterViewModel.orientationType =
            OrientationType.fromValue(
                PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
            )
    }

    /**
     * Reads the last value from the detector; does nothing while `isBusy()` returns true, so
     * rotation keeps its previous value.
     */
    private fun updateOrientation() {
        if (!fragment.isActive()) return
        val orientation = orientationDetector.orientationLiveData.value
        TaggedLog.i(TAG, "updateOrientation:$orientation")
        if (isBusy()) return
        when (filterViewModel.orientationType) {
            OrientationType.AUTO -> {
                // Device 90 and 270 are swapped. For example, `ROTATE_90` gives 270 and
                // `ROTATE_270` gives 90. An unmatched value, including null, gives 0.
                rotation = when (orientation) {
                    Angle.ROTATE_0 -> 0
                    Angle.ROTATE_90 -> 270
                    Angle.ROTATE_180 -> 180
                    Angle.ROTATE_270 -> 90
                    else -> 0
                }
            }
            // Fixed modes ignore the device angle entirely.
            OrientationType.HORIZONTAL -> rotation = 270
            OrientationType.VERTICAL -> rotation = 0
        }
        filterViewModel.updateOrientation(fragment.cameraPreviewView, rotation)
    }
    //endregion

    //region ViewControl生命周期
    override fun initListeners() {
        //注册到 Sly
        Sly.subscribe(this)
        //读取配置
        TaggedLog.i(TAG, "initData")
        // Falls back to AUTO when no value has been stored under the preference key.
        loadWatermarkOrientation()
    }

    /**
     * Every orientation change recomputes the rotation and pushes it to the view model.
     */
    override fun initViews() {
        super.initViews()
        //设备方向监听
        orientationDetector.orientationLiveData.observe(fragment) {
            TaggedLog.i(TAG, "orientation=$it")
            updateOrientation()
        }
        //注册GPU执行回调
        registerFilterListener()
    }

    /**
     * Re-evaluates the filter and toggle, since `cameraMode` may have changed with the
     * configuration.
     */
    override fun applyConfiguration(config: Configuration2) {
        TaggedLog.i(TAG, "onConfigurationChanged")
        //更新滤镜状态
        updateFilterState()
    }

    /**
     * Reload must come before the update, because `updateOrientation` reads `orientationType`.
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkOrientationConfigChangedEvent(event: WatermarkOrientationConfigChangedEvent) {
        //1、重新获取水印方向 监听配置变化
        loadWatermarkOrientation()
        //2、更新方向
        updateOrientation()

        TaggedLog.d(TAG, "onWatermarkOrientationConfigChangedEvent: ${filterViewModel.orientationType}")
    }

    override fun onDestroy() {
        //解除 Sly 注册
        Sly.unSubscribe(this)
        // Removes the listener from the filter manager so its callbacks stop reaching this
        // control.
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it)
        }
        filterStateListener = null
    }
    //endregion

    //region PipEnable 画中画是否可用

    private fun updatePipEnableLayoutStyle(isEnable : Boolean) {
        // Launches on the main dispatcher, so callers on any thread can use it; the first access
        // here inflates the layout on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (isEnable) {
                // Enabled shows the close tip with the close icon; disabled shows the open tip
                // with an arrow.
                pipEnableLayout?.findViewById<TextView>(R.id.pipEnableTv)?.setText(R.string.camera2_pip_enable_close_tip)
                pipEnableLayout?.findViewById<ImageView>(R.id.pipEnableIcon)?.setImageResource(R.drawable.camera2_calibration_close)
            } else {
                pipEnableLayout?.findViewById<TextView>(R.id.pipEnableTv)?.setText(R.string.camera2_pip_enable_open_tip)
                pipEnableLayout?.findViewById<ImageView>(R.id.pipEnableIcon)?.setImageResource(R.drawable.camera_right_arrow)
            }
        }
    }

    /**
     * Also goes through Main, so visibility and style changes from one `updateFilterState` call
     * run as separate coroutines.
     */
    private fun updatePipEnableLayoutVisibility(visibility : Int) {
        CoroutineScope(Dispatchers.Main).launch {
            pipEnableLayout?.visibility = visibility
        }
    }

    //endregion
}
