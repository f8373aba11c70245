/*
 * Connects the camera fragment to CameraEffectViewModel for beauty effects and colour filters.
 * Three live-data observers (the current filter, the back-lens effect and the front-lens effect)
 * feed changes into applyEffect, which runs the view model's apply on IO and then shows a tip
 * through ConfigViewControl. The lens side comes from ConfigViewControl's lensFacing, and a
 * missing control counts as the back lens. Sly events are received between onPrepare and
 * onDestroy, and onCameraOpenSuccess chooses the starting effects for the opened lens.
 */
package com.ai.marki.camera2.biz.cameraeffect

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import com.ai.marki.camera2.config.StatisticFilter
import com.ai.marki.camera2.config.FILTER_FIBUTTON
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.widget.FilterListDialog
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class CameraEffectViewControl(owner: CameraFragment) : CameraViewControl(owner) {
    /**
     * The view model is scoped to the fragment and resolved only when the viewModel getter is
     * first read.
     */
    private val viewModelData = owner.viewModels<CameraEffectViewModel>()

    /**
     * Holds a dialog only while one is showing; the dismiss listener resets it to null so the next
     * call builds a fresh dialog.
     */
    private var filterDialog: FilterListDialog? = null

    /**
     * The lookup runs on first access and is then cached; the result may be null, and every caller
     * uses safe calls on it.
     */
    private val configViewControlDelegate = lazy {
        viewControls.getControl<ConfigViewControl>(ConfigViewControl::class.java)
    }

    override fun onSetup() {
        viewModel.currFilterLiveData.observe(fragment) { filterName ->
            fragment.lifecycleScope.launch {
                val currBeautyEffect = getDefaultEffect(isFrontCamera())
                val currBeautyEffectIsNone = currBeautyEffect == null || currBeautyEffect.isNone
                // The result is passed as showTips: a tip shows for any non-none filter, or for
                // the none filter only when no beauty effect is active. For example, clearing the
                // filter while a beauty effect is on applies without a tip.
                val apply = filterName.isNone.not() || filterName.isNone && currBeautyEffectIsNone
                TaggedLog.info(TAG,  "${TAG} filterName=> ${filterName.name}, isNone: ${filterName.isNone}, currBeautyEffectIsNone: $currBeautyEffectIsNone")
                applyEffect(filterName, apply)

            }
        }
        viewModel.backEffectLiveData.observe(fragment) { filterName ->
            fragment.lifecycleScope.launch {
                // A back-lens effect change is ignored while the front lens is active, and the
                // front observer below does the reverse, so only the visible lens's effect reaches
                // the preview.
                if (!isFrontCamera()) {
                    val currBeautyEffect = getCurrentBeautyEffect()
                    var currBeautyEffectIsNone = currBeautyEffect.isNone
                    val apply = filterName.isNone.not() || filterName.isNone && currBeautyEffectIsNone
                    applyEffect(filterName, apply)
                }
            }

        }
        viewModel.frontEffectLiveData.observe(fragment) { filterName ->
            fragment.lifecycleScope.launch {
                if (isFrontCamera()) {
                    val currBeautyEffect = getCurrentBeautyEffect()
                    var currBeautyEffectIsNone = currBeautyEffect.isNone
                    val apply = filterName.isNone.not() || filterName.isNone && currBeautyEffectIsNone
                    applyEffect(filterName, apply)
                }
            }

        }
    }

    /**
     * Re-applies the active lens's stored beauty effect and then the current filter, with no tips.
     * It falls back to the NONE constants when the live data has no value yet.
     */
    fun restoreCurrentEffect() {
        if (isFrontCamera()) {
            applyEffect(viewModel.frontEffectLiveData.value ?: CameraEffect.NONE_BEAUTY, false)
        } else {
            applyEffect(viewModel.backEffectLiveData.value ?: CameraEffect.NONE_BEAUTY, false)
        }
        applyEffect(viewModel.currFilterLiveData.value ?: CameraEffect.NONE_FILTER, false)
    }

    fun showFilterDialog(initialTab: Int) {
        // Nothing happens if the fragment is not active, so no click is reported and no dialog
        // opens.
        if (!fragment.isActive()) return
        val currFilter = viewModel.currFilterLiveData.value
        // The click report marks the filter state as filtered or original, depending on whether a
        // non-none filter is current.
        StatisticManager.instance.reportClick(
            StatisticHolder.instance.FILTER_FIBUTTON,
            mapOf("key1" to if (currFilter != null && !currFilter.isNone) StatisticFilter.FILTER.value else StatisticFilter.ORG.value)
        )
        // Only one dialog exists at a time; a call while it is open only reports the click.
        if (filterDialog == null) {
            filterDialog = FilterListDialog(fragment, isFrontCamera(), initialTab).apply {
                dialogInstance.setOnDismissListener {
                    filterDialog?.onDismissed()
                    filterDialog = null
                }

                // Slider changes go straight to the view model with the lens that is active at the
                // moment of the change.
                setOnFilterIntensityChangedListener(object: FilterListDialog.OnFilterIntensityChangedListener {
                    override fun onFilterIntensityChanged(effect: CameraEffect?, intensity: Float) {
                            viewModel.applyFilter(fragment.previewView, intensity, effect, isFrontCamera())
                    }

                })
            }
            filterDialog?.show()
        }
    }

    fun onEffectSelected(filter: CameraEffect) {
        // A true result leads to the downloading toast, and the effect is not selected. Only a
        // false result selects it for the current lens.
        val result = viewModel.setManualEffect(filter, true)
        if (result) {
            ToastUtil.showToastRes(R.string.camera2_effect_resource_downloading)
        } else {
            viewModel.selectEffect(filter, isFrontCamera())
        }
    }

    val viewModel: CameraEffectViewModel
        get() = viewModelData.value

    val configViewControl: ConfigViewControl?
        get() = configViewControlDelegate.value

    suspend fun findEffectByName(name: String, isBeauty: Boolean): CameraEffect? {
        return viewModel.findFilterByName(name, isBeauty)
    }

    suspend fun getDefaultEffect(isFrontCamera: Boolean): CameraEffect? {
        return viewModel.findCurrentBeautyEffect(isFrontCamera)
    }

    suspend fun getCurrentBeautyEffect(): CameraEffect {
        return viewModel.findCurrentFilterEffect()
    }

    fun getCurrentEffect(): CameraEffect {
        // Returns NONE_FILTER instead of null before any filter has been posted.
        return viewModel.currFilterLiveData.value ?: CameraEffect.NONE_FILTER
    }


    fun applyFilter(filter: CameraEffect?) {
        applyEffect(filter, false)
    }

    fun isFrontCamera(): Boolean {
        // Returns false when ConfigViewControl is absent, so callers then use the back-lens path.
        return configViewControl?.lensFacing == LensFacing.FRONT
    }

    fun resetEffects(previewView: ICameraPreviewView?) {
        // The filter is cleared before the beauty effect, one after the other, in the same
        // coroutine.
        fragment.lifecycleScope.launch {
            viewModel.applyEffect(
                previewView,
                CameraEffect.NONE_FILTER,
                isFrontCamera()
            )
            viewModel.applyEffect(
                previewView,
                CameraEffect.NONE_BEAUTY,
                isFrontCamera()
            )
        }
    }


    fun applyEffect(filter: CameraEffect?, showTips: Boolean) {
        // A null effect is ignored. A false result from the view model shows no tip even when
        // showTips is true.
        filter?.apply {
            // The effect is applied off the main thread; its tip is shown on it.
            fragment.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) { viewModel.applyEffect(fragment.previewView, this@apply, isFrontCamera()) }
                if (result) {
                    if (showTips) {
                        // The none effect is matched by its localized name and is shown as the
                        // original-picture label instead of its own name.
                        if (filter.name == fragment.getString(R.string.camera2_effect_none)) {
                            configViewControl?.showFilterTip(fragment.getString(R.string.camera2_original_picture))
                        } else {
                            TaggedLog.info(
                                TAG,
                                "${TAG} filterName=> ${filter.name}"
                            )
                            configViewControl?.showFilterTip(filter.name)
                        }
                        mapOf(
                            "key1" to if (filter.isNone) StatisticFilter.ORG.value else StatisticFilter.FILTER.value
                        )
                    }
                }
            }
        }
    }

    override fun onPrepare() {
        // Pairs with the unsubscribe in onDestroy, so events arrive only between these two
        // lifecycle calls.
        Sly.subscribe(this)
    }

    override fun onResume() {
        // Re-syncs the effect state with the view model each time the fragment resumes.
        viewModel.syncEffects()
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onEffectDownloadedMessage(event: EffectsDownloadedEvent) {
        // An event is acted on only when the current lens has no live effect, the lens is
        // front-facing and the downloaded effect is in the beauty category.
        if (viewModel.getCurrentLiveEffect(isFrontCamera()) != null) return
        if (configViewControl?.lensFacing != LensFacing.FRONT) return
        if (event.effect.classifyID == CameraEffect.classifyIdBeauty) {
            viewModel.selectEffect(event.effect, isFrontCamera())
        }
    }

    /**
     * 打开相机成功后续处理
     */
    fun onCameraOpenSuccess() {
        // Front lens: a stored default beauty effect is matched by md5 against the loaded list,
        // and NONE_BEAUTY is selected if it is not found. With no stored effect, the first
        // beauty-category effect is chosen, but only while the first-select preference (default
        // true) is still true.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (isFrontCamera()) {
                getDefaultEffect(true)?.apply {
                    val effects = viewModel.loadEffects()
                    val beautyFilter = effects.find { it.md5 == this.md5 }
                    TaggedLog.e("CameraEffectViewModel", "current beautyFilter: $beautyFilter")
                    viewModel.selectEffect(beautyFilter ?: CameraEffect.NONE_BEAUTY, isFrontCamera())
                    return@launch
                }
                TaggedLog.e("CameraEffectViewModel", "current beautyFilter is null")

                val isFirstEnter =
                    PreferenceUtil.getBoolean("camera_first_select", true)
                if (isFirstEnter.not()) {
                    viewModel.selectEffect(CameraEffect.NONE_BEAUTY, isFrontCamera())
                    return@launch
                }
                val effects = viewModel.loadEffects()
                val beautyFilter = effects.find { it.classifyID == CameraEffect.classifyIdBeauty }
                viewModel.selectEffect(beautyFilter ?: CameraEffect.NONE_BEAUTY, isFrontCamera())
            } else {
                // Scan mode clears both the beauty effect and the filter, with no tips.
                if (fragment.cameraMode == CameraMode.SCAN) {
                    applyEffect(CameraEffect.NONE_BEAUTY, false)
                    applyEffect(CameraEffect.NONE_FILTER, false)
                    return@launch
                }
                // Back lens: the beauty effect and then the filter are each matched by md5 against
                // the loaded list, falling back to the matching NONE constant. Each step is
                // skipped when the list is empty.
                if (viewModel.loadEffects().isNotEmpty()) {
                    val effects = viewModel.loadEffects()
                    val findBeauty = effects.find { it.md5 == getDefaultEffect(false)?.md5 }
                    viewModel.selectEffect(findBeauty ?: CameraEffect.NONE_BEAUTY, isFrontCamera())
                }
                if (viewModel.loadEffects().isNotEmpty()) {
                    val effects = viewModel.loadEffects()
                    val findFilter = effects.find { it.md5 == getCurrentBeautyEffect().md5 }
                    viewModel.selectEffect(findFilter ?: CameraEffect.NONE_FILTER, isFrontCamera())
                }
            }
        }
    }

    companion object {
        /**
         * The log tag is also embedded in the log message text by the methods above.
         */
        const val TAG = "CameraEffectViewControl"
    }
}
