/*
 * Manages beauty and filter effects on the task camera screen and connects a fragment-scoped view
 * model to the camera preview. LiveData observers for the filter, back beauty and front beauty
 * each send the new value through applyEffect. applyEffect calls the view model on the main
 * dispatcher and, when that succeeds, can show the effect name in a tip view and report a
 * statistic. When the camera opens, onCameraOpenSuccess asks the view model to select effects
 * based on lens facing and camera mode. The event-bus subscription is added in initListeners and
 * removed in onDestroy.
 */
package com.ai.marki.camera2.task.control

import android.view.ViewStub
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import com.ai.marki.camera2.config.StatisticFilter
import com.ai.marki.camera2.config.cameraStatistic
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskCameraEffectViewModel
import com.ai.marki.camera2.task.widget.TaskFilterListDialog
import com.ai.marki.camera2.widget.FilterListDialog
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.common.statistic.StatisticHolder
import com.dralavo.commonutil.util.PreferenceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * 效果控制，包含美颜、滤镜
 */
class TaskCameraEffectViewControl(
    owner: TaskCameraFragment,
) : ViewControl(owner) {

    companion object

    /**
     * Scoped to the owner fragment through viewModels(), so it lives as long as that fragment
     * does.
     */
    private val mViewModel: TaskCameraEffectViewModel by owner.viewModels()
    /**
     * Null when that control is not registered, which makes isFrontCamera return false and sends
     * every decision down the back-camera path.
     */
    private val mConfigViewControl: TaskConfigViewControl? by lazy {
        taskViewControls.getControl(TaskConfigViewControl::class.java)
    }

    // 显示滤镜的tip view
    private val mFilterNameTipView: TipView? by lazy {
        // Inflates the stub on first access; if the fragment view is null at that moment, lazy
        // caches the null and no tip is ever shown.
        owner.view?.findViewById<ViewStub>(R.id.filterNameTipViewStub)?.inflate() as TipView?
    }

    /**
     * Non-null while a dialog is open; the dismiss listener clears it, so showFilterDialog never
     * stacks a second dialog.
     */
    private var filterListDialog: TaskFilterListDialog? = null
    /**
     * Falls back to NONE_FILTER while the LiveData has no value yet.
     */
    val currentEffect
        get() = mViewModel.filterEffect.value ?: CameraEffect.NONE_FILTER

    /**
     * Applies beauty before the filter, both without tips; the beauty value is picked by the
     * current lens facing and defaults to noneBeautyEffect.
     */
    fun applyCurrentEffect() {
        // 应用当前的美颜效果和滤镜效果
        if (isFrontCamera()) {
            // 当前是前置摄像头，应用前置摄像头的美颜效果
            applyEffect(mViewModel.frontBeautyEffect.value ?: CameraEffect.noneBeautyEffect, false)
        } else {
            // 当前是后置摄像头，应用后置摄像头美颜效果
            applyEffect(mViewModel.backBeautyEffect.value ?: CameraEffect.noneBeautyEffect, false)
        }
        applyEffect(mViewModel.filterEffect.value ?: CameraEffect.NONE_FILTER, false)
    }

    /**
     * Every observer is bound to the fragment's lifecycle, so callbacks stop when the fragment is
     * destroyed.
     */
    override fun initListener() {
        // 监听滤镜变化
        mViewModel.filterEffect.observe(fragment) {
            onCurrentEffectChanged(it)
        }

        mViewModel.backBeautyEffect.observe(fragment) {
            onDefaultEffectChanged(it)
        }

        mViewModel.frontBeautyEffect.observe(fragment) {
            onFrontEffectChanged(it)
        }
    }

    /**
     * Auto-selects a downloaded effect only when the current camera has no effect yet, the lens is
     * front and the effect is in the beauty category; any other case returns early.
     */
    @MessageBinding
    fun onEffectDownloadedMessage(event: EffectsDownloadedEvent) {
        // 这里默认展示美颜
        if (mViewModel.getEffectForCamera(isFrontCamera()) != null) {
            return
        }

        if (mConfigViewControl?.lensFacing != LensFacing.FRONT) {
            return
        }

        if (event.effect.classifyID != CameraEffect.classifyIdBeauty) {
            return
        }

        mViewModel.selectEffect(event.effect, isFrontCamera())
    }

    private fun onCurrentEffectChanged(effect: CameraEffect) {
        fragment.lifecycleScope.launch {
            val currentBack = getEffectByFacing(isFrontCamera())
            // Reduces to effect.isNone && currentBack?.isNone == false. A non-none effect gives
            // false, so the tip shows. A none effect with a non-none stored beauty gives true, so
            // no tip. A none effect with a none or null beauty still shows the tip.
            val needNoShow = effect.isNone && (!effect.isNone || currentBack?.isNone == false)
            // 应用效果
            applyEffect(effect, !needNoShow)
        }
    }

    /**
     * Back beauty changes are ignored while the front camera is active, because only the back lens
     * uses them.
     */
    private fun onDefaultEffectChanged(effect: CameraEffect) {
        fragment.lifecycleScope.launch {
            if (isFrontCamera()) {
                return@launch
            }
            val currentBack = getFallbackEffect()
            // Same reduction as above, but the check is against the current filter instead of the
            // beauty.
            val needNoShow = effect.isNone && (!effect.isNone || !currentBack.isNone)
            // 应用效果
            applyEffect(effect, !needNoShow)
        }
    }

    private fun onFrontEffectChanged(effect: CameraEffect) {
        fragment.lifecycleScope.launch {
            // Front beauty changes are applied only while the front camera is active.
            if (!isFrontCamera()) {
                return@launch
            }
            val currentBack = getFallbackEffect()
            val needNoShow = effect.isNone && (!effect.isNone || !currentBack.isNone)
            // 应用效果
            applyEffect(effect, !needNoShow)
        }
    }

    fun applyEffectSilently(filter: CameraEffect?) {
        applyEffect(filter, false)
    }

    /**
     * A null effect does nothing. The work runs on Main because it touches the tip view and
     * resources, so callers on other dispatchers can use it.
     */
    fun applyEffect(filter: CameraEffect?, showTips: Boolean) {
        filter ?: return

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val apply = mViewModel.applyEffect(fragment.cameraPreviewView, filter, isFrontCamera())

            // 如果应用成功，并且需要显示tip
            if (apply && showTips) {
                // 显示tip 动画
                if (filter.name == fragment.getString(R.string.camera2_effect_none)) {
                    mFilterNameTipView?.let {
                        val name = fragment.getString(R.string.camera2_original_picture)
                        it.show(name)
                    }
                } else {
                    mFilterNameTipView?.show(filter.name)
                }
                // key1 is ORG for a none effect and FILTER otherwise, and it is reported only when
                // the apply succeeded and a tip was requested.
                StatisticHolder.cameraStatistic.reportResult("40006", mapOf("key1" to if (filter.isNone) StatisticFilter.ORG.value else StatisticFilter.FILTER.value))
            }
        }
    }

    suspend fun getEffectByFacing(isFrontCamera: Boolean): CameraEffect? {
        return mViewModel.findCurrentBeautyEffect(isFrontCamera)
    }

    suspend fun getFallbackEffect(): CameraEffect {
        return mViewModel.findCurrentFilterEffect()
    }

    /**
     * Does nothing when the fragment is inactive.
     */
    fun showFilterDialog() {
        if (!fragment.isActive) {
            return
        }

        // ORG when the filter value is null or none. The click is reported before the open-dialog
        // check, so a repeat tap is still counted.
        val statisticKey = if (mViewModel.filterEffect.value?.isNone == false)
            StatisticFilter.FILTER.value else
            StatisticFilter.ORG.value
        StatisticHolder.cameraStatistic.reportClick("40009", mapOf("key1" to statisticKey))

        if (filterListDialog != null) {
            return
        }
        val dialog = TaskFilterListDialog(fragment, isFrontCamera())
        dialog.dialog.setOnDismissListener {
            filterListDialog = null
        }
        // Each intensity change goes straight to the preview and uses the lens facing at the
        // moment of the change.
        dialog.setIntensityListener(object : FilterListDialog.OnFilterIntensityChangedListener {
            override fun onFilterIntensityChanged(effect: CameraEffect?, intensity: Float) {
                mViewModel.applyFilterIntensity(
                    fragment.cameraPreviewView,
                    intensity,
                    effect,
                    isFrontCamera()
                )
            }
        })
        dialog.show()
        filterListDialog = dialog
    }

    fun isFrontCamera(): Boolean = mConfigViewControl?.lensFacing == LensFacing.FRONT

    /**
     * Runs on Dispatchers.Default; applyEffect switches to Main by itself.
     */
    fun onCameraOpenSuccess() {
        fragment.lifecycleScope.launch(Dispatchers.Default) {
            if (isFrontCamera()) {
                // On the front camera, a stored beauty is matched by md5 against the loaded list.
                // If it is no longer in the list, noneBeautyEffect is selected.
                val currentEffect = getEffectByFacing(true)
                if (currentEffect != null) {
                    val all = mViewModel.loadEffectList()
                    val findCurrent = all.find { it.md5 == currentEffect.md5 }
                    mViewModel.selectEffect(
                        findCurrent ?: CameraEffect.noneBeautyEffect,
                        isFrontCamera()
                    )
                } else {
                    // The preference defaults to true. While it is true, the first beauty-category
                    // effect in the list is selected.
                    if (!PreferenceUtil.getBoolean("camera_first_select", true)) {
                        // 其他情况不选择美颜
                        mViewModel.selectEffect(CameraEffect.noneBeautyEffect, isFrontCamera())
                    } else {
                        val first = mViewModel.loadEffectList()
                            .find { it.classifyID == CameraEffect.classifyIdBeauty }
                        mViewModel.selectEffect(
                            first ?: CameraEffect.noneBeautyEffect,
                            isFrontCamera()
                        )
                    }
                }
            } else if (fragment.cameraMode == CameraMode.SCAN) {
                // 扫描模式不应用默认滤镜
                applyEffect(CameraEffect.noneBeautyEffect, false)
                applyEffect(CameraEffect.NONE_FILTER, false)
            } else {
                // Two passes. The first matches the stored back beauty by md5, and the second
                // matches the current filter by md5. Each falls back to NONE_FILTER when there is
                // no match, and each is skipped when the list is empty.
                if (mViewModel.loadEffectList().isNotEmpty()) {
                    val findCurrent = mViewModel.loadEffectList()
                        .find { it.md5 == getEffectByFacing(false)?.md5 }
                    mViewModel.selectEffect(
                        findCurrent ?: CameraEffect.NONE_FILTER,
                        isFrontCamera()
                    )
                }
                if (mViewModel.loadEffectList().isNotEmpty()) {
                    val findCurrent = mViewModel.loadEffectList()
                        .find { it.md5 == getFallbackEffect().md5 }
                    mViewModel.selectEffect(
                        findCurrent ?: CameraEffect.NONE_FILTER,
                        isFrontCamera()
                    )
                }
            }

            // Saves the lens facing and uses BACK when the config control is absent.
            ConfigStore.setTaskLensFacing(mConfigViewControl?.lensFacing ?: LensFacing.BACK)
        }
    }

    override fun initListeners() {
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    override fun onResume() {
        // Re-syncs effects from the view model every time the fragment resumes.
        mViewModel.syncEffects()
    }
}
