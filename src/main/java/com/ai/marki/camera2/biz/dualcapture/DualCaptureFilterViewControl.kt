/*
 * Keeps the camera preview's dual-capture filter and its picture-in-picture toggle in step with
 * the watermark effect and the device orientation. The filter manager's listener caches three
 * flags whenever the effect whose id equals watermarkViewModel.watermarkEffectId is added or
 * reconfigured. updatePipState then applies or removes the preview filter and shows, hides or
 * restyles the toggle. Orientation comes from the detector and a stored preference, is turned into
 * a rotation in degrees and is handed to the view model. onPrepare subscribes to Sly and loads the
 * preference, onBind starts observing and registers the listener, and onDestroy undoes both.
 */
package com.ai.marki.camera2.biz.dualcapture

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.config.Angle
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

class DualCaptureFilterViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    private val filterViewModel by owner.viewModels<DualCaptureFilterViewModel>()
    private val watermarkViewModel by owner.viewModels<WatermarkViewModel>()

    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    // 旋转角度
    private var rotation = 0

    /**
     * Copied from the matching effect by the filter listener, where pipEnable comes from
     * pipEnable() and the other two from pipInfo; all stay false until a matching add or update
     * arrives.
     */
    private var pipEnable = false
    private var supportPip = false
    private var originalPipEnable = false
    /**
     * Kept so that onDestroy can remove the same listener instance it registered.
     */
    private var filterListener: PriroLiaFilterStateListener? = null

    /**
     * A ViewStub can be inflated only once, so lazy caches the result. If the fragment has no view
     * or inflation throws, lazy caches null and the toggle never appears.
     */
    private val mPipEnableLayout: View? by lazy {
        try {
            owner.view?.findViewById<ViewStub>(R.id.pipEnableLayoutStub)?.inflate()
                ?.apply {
                    setOnClickListener {
                        // The reported event depends on the state before the tap.
                        if (pipEnable) {
                            StatisticManager.instance.reportClick("170065")
                        } else {
                            StatisticManager.instance.reportClick("170066")
                        }
                        //传递水印key
                        val id = Axis.getService(WatermarkService::class.java)!!
                            .getScene(1).getWatermarkCell().key.key
                        // Sends the inverted flag but does not change pipEnable here; the local
                        // flag only changes through the filter listener.
                        Axis.getService(TeamFlutterService::class.java)?.setPipEnable(
                            id,
                            !pipEnable
                        )
                    }
                }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "create mPipEnableLayout fail")
            null
        }
    }

    override fun onPrepare() {
        // Needed for the orientation-config event to be delivered, and paired with unSubscribe in
        // onDestroy.
        Sly.subscribe(this)
        TaggedLog.i(TAG, "initData")
        loadWatermarkOrientation()
    }

    override fun onBind() {
        super.onBind()
        // Each new angle recomputes rotation and pushes it to the preview.
        orientationDetector.orientationLiveData.observe(fragment) { angle ->
            TaggedLog.i(TAG, "orientation=${angle}")
            updateOrientation()
        }
        addFilterListener()
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        filterListener?.let { Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it) }
    }

    /**
     * 配置发生变化
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        TaggedLog.i(TAG, "onConfigurationChanged")
        // A mode change can switch the filter on or off and hide the toggle.
        updatePipState()
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkOrientationConfigChangedEvent(event: WatermarkOrientationConfigChangedEvent) {
        // Reloads the preference first so updateOrientation uses the new type.
        loadWatermarkOrientation()
        updateOrientation()
        TaggedLog.d(TAG, "onWatermarkOrientationConfigChangedEvent: ${filterViewModel.orientationType}")
    }

    private fun loadWatermarkOrientation() {
        if (!fragment.isAttached()) return
        // Falls back to AUTO when nothing is stored.
        filterViewModel.orientationType = OrientationType.fromValue(
            PreferenceUtil.getInt(
                "WATERMARK_ORIENTATION_KEY",
                OrientationType.AUTO.value
            )
        )
    }

    private fun updateOrientation() {
        if (!fragment.isAttached()) return
        val orientation = orientationDetector.orientationLiveData.value
        TaggedLog.i(TAG, "updateOrientation:$orientation")
        // While isActive is true, rotation and the preview are left as they are.
        if (isActive) return
        // Any type other than these three keeps the previous rotation, but it is still pushed at
        // the end.
        when (filterViewModel.orientationType) {
            OrientationType.AUTO -> {
                // AUTO uses the opposite angle: ROTATE_90 gives 270 and ROTATE_270 gives 90, while
                // a null or unrecognised value gives 0.
                rotation = when (orientation) {
                    Angle.ROTATE_90 -> 270
                    Angle.ROTATE_180 -> 180
                    Angle.ROTATE_270 -> 90
                    else -> 0
                }
            }
            OrientationType.VERTICAL -> rotation = 0
            OrientationType.HORIZONTAL -> rotation = 270
            else -> {}
        }
        filterViewModel.updateOrientation(fragment.previewView, rotation)
    }

    private fun applyOrRemoveFilter(apply: Boolean) {
        if (!fragment.isAttached()) return
        if (apply) {
            // Uses the last computed rotation, which is 0 if updateOrientation has not run yet.
            filterViewModel.applyFilter(fragment.previewView, rotation)
        } else {
            filterViewModel.removeFilter(fragment.previewView)
        }
    }

    private fun addFilterListener() {
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(object : PriroLiaFilterStateListener{
            override fun onAdd(id: Int, effect: PriroLiaFilter?) {
                if (!fragment.isAttached()) return
                // Events for other effects are ignored.
                if (id == watermarkViewModel.watermarkEffectId) {
                    TaggedLog.i(TAG, "onAdd: id:$id, ${effect?.pipEnable()}")
                    // A null effect sets all three flags to false.
                    pipEnable = effect?.pipEnable() == true
                    supportPip = effect?.pipInfo?.supportPip?:false
                    originalPipEnable = effect?.pipInfo?.originalPipEnable?:false
                    updatePipState()
                }
            }

            override fun onRemove(id: Int, effect: PriroLiaFilter?) {
                // Removal only logs, so the cached flags and the filter state stay as they were.
                TaggedLog.i(TAG, "onRemove: id:$id, ${effect?.pipEnable()}")
            }

            override fun onUpdateConfig(id: Int, effect: PriroLiaFilter?) {
                if (!fragment.isAttached()) return
                if (id == watermarkViewModel.watermarkEffectId) {
                    TaggedLog.i(TAG, "onUpdateConfig: id:$id, ${effect?.pipEnable()}")
                    pipEnable = effect?.pipEnable() == true
                    supportPip = effect?.pipInfo?.supportPip?:false
                    originalPipEnable = effect?.pipInfo?.originalPipEnable?:false
                    updatePipState()
                }
            }
        }.also { filterListener = it })
    }

    /**
     * 子画面启停状态变化
     */
    private fun updatePipState() {
        TaggedLog.i(TAG, "shouldApplyFilter cameraMode:${cameraMode}, pipEnable:${pipEnable}")
        // The filter is applied only when taking pictures with PiP on; every other mode or flag
        // value removes it.
        if (cameraMode == CameraMode.TAKE_PICTURE && pipEnable) {
            applyOrRemoveFilter(true)
        } else {
            applyOrRemoveFilter(false)
        }

        val watermarkService = Axis.getService(WatermarkService::class.java)!!
        val isTeamWaterMark = watermarkService.getScene(1).getWatermarkCell().key.kind == KeyKind.TEAM
        TaggedLog.i(TAG, "shouldApplyFilter isTeamWaterMark:$isTeamWaterMark")
        // The toggle is shown only for picture mode, a PiP-capable effect and a non-team
        // watermark. For example, with originalPipEnable false it follows pipEnable: pipEnable
        // false gives GONE and true gives VISIBLE. With originalPipEnable true it stays visible
        // either way.
        if (cameraMode == CameraMode.TAKE_PICTURE && supportPip && !isTeamWaterMark) {
            if (originalPipEnable) {
                updatePipEnableLayoutVisibility(View.VISIBLE)
            } else {
                updatePipEnableLayoutVisibility(
                    if(pipEnable) View.VISIBLE else View.GONE
                )
            }
            // Restyles the toggle so its text and icon match pipEnable.
            updatePipEnableLayoutStyle(pipEnable)
        } else {
            updatePipEnableLayoutVisibility(View.GONE)
        }
    }

    private fun updatePipEnableLayoutStyle(pipEnable: Boolean) {
        // Posted to the main thread because views are touched; the first access to
        // mPipEnableLayout inflates the stub there.
        CoroutineScope(Dispatchers.Main).launch {
            if (pipEnable) {
                mPipEnableLayout?.findViewById<TextView>(R.id.pipEnableTv)
                    ?.setText(R.string.camera2_pip_enable_close_tip)
                mPipEnableLayout?.findViewById<ImageView>(R.id.pipEnableIcon)
                    ?.setImageResource(R.drawable.camera2_calibration_close)
            } else {
                mPipEnableLayout?.findViewById<TextView>(R.id.pipEnableTv)
                    ?.setText(R.string.camera2_pip_enable_open_tip)
                mPipEnableLayout?.findViewById<ImageView>(R.id.pipEnableIcon)
                    ?.setImageResource(R.drawable.camera_right_arrow)
            }
        }
    }

    private fun updatePipEnableLayoutVisibility(visibility: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // If inflation failed, the layout is null and this does nothing.
            mPipEnableLayout?.visibility = visibility
        }
    }

    companion object {
        private const val TAG = "DualCaptureFilterViewControl"
    }
}
