/*
 * Shows a bottom dialog that lists camera effects under two tabs, filter and beauty, and lets the
 * user pick one and set its intensity with a seek bar. Construction subscribes to Sly events,
 * sizes the window and calls loadEffects. loadEffects fetches the list from the owner-scoped
 * TaskCameraEffectViewModel, groups it into effectMap with a "none" entry first, then builds the
 * tabs and restores the current selection. Tab switches, item clicks and seek bar drags write back
 * through the view model and the optional intensity listener, and the view model's intensity
 * LiveData moves the seek bar. dismiss unsubscribes from Sly and removes the intensity observer.
 */
package com.ai.marki.camera2.task.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.event.EffectsAlreadyEvent
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import com.ai.marki.camera2.task.viewmodel.TaskCameraEffectViewModel
import com.ai.marki.camera2.widget.EffectListAdapter
import com.ai.marki.camera2.widget.FilterListDialog
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.widget.slidetab.CommonTabLayout
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener
import com.dralavo.widget.slidetab.TabEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.common.ScreenUtils2

/**
 * 任务 滤镜列表
 */
class TaskFilterListDialog(owner: Fragment, isFrontCamera: Boolean) :
    BaseDialog(owner.requireActivity(), 1F) {

    /**
     * Scoped to the owner fragment, so this dialog shares its TaskCameraEffectViewModel with
     * anything else that resolves it from the same owner; it is created lazily on first access.
     */
    private val viewModelLazy = owner.viewModels<TaskCameraEffectViewModel>()
    private val viewModel get() = viewModelLazy.value

    private val isFrontCamera = isFrontCamera

    override fun getLayoutId(): Int = R.layout.camera2_dialog_filter

    private var intensityListener: FilterListDialog.OnFilterIntensityChangedListener? = null

    /**
     * These lookups run as property initializers, after the BaseDialog constructor, so mDialog's
     * content view must already hold these ids.
     */
    private val recyclerView =
        mDialog.findViewById<RecyclerView>(R.id.recycler_view)
    private val seekBar =
        mDialog.findViewById<AppCompatSeekBar>(R.id.filterPercentSeekbar)
    private val percentText =
        mDialog.findViewById<TextView>(R.id.filterPercentText)
    private var tabLayout =
        mDialog.findViewById<CommonTabLayout>(R.id.tabLayout)

    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Keyed by classify ID; each list starts with the matching none effect, so index 0 is always
     * "no effect" for that tab.
     */
    private val effectMap = HashMap<Int, List<CameraEffect>>()

    /**
     * Serializes the clear, refill and rebuild in loadEffects, so a reload triggered by
     * EffectsAlreadyEvent cannot interleave with one already running.
     */
    private val updateMutex = Mutex()

    private var allEffects: ArrayList<CameraEffect> = arrayListOf()

    private val adapter = EffectListAdapter()

    /**
     * A null intensity is ignored, so the seek bar keeps its last value.
     */
    private val intensityObserver = Observer<Float?> {
        updateSeekBar(it ?: return@Observer)
    }

    init {
        Sly.subscribe(this)

        mDialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)


            window.setWindowAnimations(R.style.camera2_anim_down_to_top)

            val attributes: WindowManager.LayoutParams? = window.attributes
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The dialog takes two thirds of the screen height: a 2400 px screen gives a 1600
                // px tall dialog.
                height = (ScreenUtils2.getScreenHeight() * (2 / 3f)).toInt()
                mDialog.window?.attributes = this
            }
        }
        // Removes the dimming so the camera preview stays fully visible behind the dialog.
        mDialog.window?.setDimAmount(0F)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        loadEffects()

        adapter.setOnItemChildClickListener(::onItemChildClick)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags notify the listener, so programmatic progress changes from
                    // the view model do not echo back; progress 75 becomes intensity 0.75.
                    val intensity = this@TaskFilterListDialog.seekBar.progress / 100f
                    intensityListener?.onFilterIntensityChanged(adapter.getSelectedEffect(), intensity)
                }
                updateIntensityText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                percentText.visibility = View.VISIBLE
                updateIntensityText()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                percentText.visibility = View.INVISIBLE

                // The statistic carries the selected effect's name; with no selection the value
                // becomes the string "null".
                StatisticManager.reportResult("90406", hashMapOf("key1" to adapter.getSelectedEffect()?.name.toString()))
            }
        })

        owner.let {
            viewModel.intensity.observe(it, intensityObserver)
        }

        val layout = LinearLayoutManager(owner.requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        recyclerView.layoutManager = layout
        recyclerView.adapter = adapter
    }

    /**
     * put replaces each key's list, so rebuilding after a reload does not duplicate entries.
     */
    private fun buildEffectMap() {
        effectMap.apply {
            val filterList = allEffects.filter {
                it.classifyID == CameraEffect.CLASSIFY_ID_FILTER
            }
            put(
                CameraEffect.CLASSIFY_ID_FILTER,
                listOf(CameraEffect.noneFilterEffect).toMutableList().plus(filterList)
            )

            val beautyList = allEffects.filter {
                it.classifyID == CameraEffect.CLASSIFY_ID_BEAUTY
            }
            put(
                CameraEffect.CLASSIFY_ID_BEAUTY,
                listOf(CameraEffect.noneBeautyEffect).toMutableList().plus(beautyList)
            )

        }
    }

    private fun setupTabs() {
        // Clearing first keeps a reload from stacking extra tabs; index 0 is filter and index 1 is
        // beauty, which the onTabSelect when relies on.
        tabEntities.clear()
        tabEntities.add(TabEntity(getActivity2().getString(R.string.camera2_filter_title), 0, 0))
        tabEntities.add(TabEntity(getActivity2().getString(R.string.camera2_beauty_title), 0, 0))

        tabLayout.setTabData(tabEntities)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> onFilterTabSelected()
                    1 -> onBeautyTabSelected()
                }
            }
            override fun onTabReselect(position: Int) {}
        })


        applyCurrentEffect()
    }

    /**
     * Chooses the opening tab: a front camera with a cached beauty effect, or with no filter
     * selected, opens the beauty tab; a rear camera with no filter but a beauty effect also opens
     * beauty; every other case opens the filter tab. Progress is intensity times 100, so 0.6
     * becomes 60. A none selection only hides the seek bar here and never shows it.
     */
    private fun applyCurrentEffect() {
        val currentFilter = viewModel.getCurrentFilterEffect()
        val cachedEffect = viewModel.getEffectForCamera(isFrontCamera) ?: CameraEffect.noneBeautyEffect


        // 前置摄像头且选了美颜（或没选滤镜）时，展示美颜列表
        if (isFrontCamera && (!cachedEffect.isNone || currentFilter.isNone)) {
            if (cachedEffect.isNone) {
                seekBar.visibility = View.INVISIBLE
            }
            seekBar.progress = (viewModel.getEffectIntensity(cachedEffect, isFrontCamera) * 100).toInt()

            tabLayout.currentTab = 1
            adapter.setSelectedEffect(cachedEffect)
            adapter.setNewData(effectMap[CameraEffect.CLASSIFY_ID_BEAUTY])
            scrollToSelectedEffect()
            StatisticManager.reportShow("90910")
        } else if (!isFrontCamera && currentFilter.isNone && !cachedEffect.isNone) {
            // 后置摄像头没选滤镜但有美颜时，展示美颜列表
            seekBar.progress = (viewModel.getEffectIntensity(cachedEffect, isFrontCamera) * 100).toInt()
            tabLayout.currentTab = 1
            adapter.setSelectedEffect(cachedEffect)
            adapter.setNewData(effectMap[CameraEffect.CLASSIFY_ID_BEAUTY])
            scrollToSelectedEffect()
        } else {
            // 其余情况展示滤镜列表
            if (currentFilter.isNone) {
                seekBar.visibility = View.INVISIBLE
            }
            seekBar.progress = (viewModel.getEffectIntensity(currentFilter, isFrontCamera) * 100).toInt()
            tabLayout.currentTab = 0
            adapter.setSelectedEffect(currentFilter)
            adapter.setNewData(effectMap[CameraEffect.CLASSIFY_ID_FILTER])
            scrollToSelectedEffect()
        }
    }

    /**
     * 滚动到选中的 effect
     */
    private fun scrollToSelectedEffect() {
        // Falls back to 0 when no item matches the selection; if several items share the md5, the
        // last match is used.
        var position = 0
        adapter.data.forEachIndexed { index, effect ->
            if (effect.md5 == adapter.getSelectedEffect()?.md5) {
                position = index
            }
        }
        recyclerView.smoothScrollToPosition(position)
    }

    private fun updateIntensityText() {
        var layoutParams = percentText.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = seekBar.progress / 100f
        percentText.text = seekBar.progress.toString()
        percentText.layoutParams = layoutParams
    }


    /**
     * If the adapter's selection is already a beauty effect it is kept. Otherwise the camera's
     * stored beauty effect is looked up in the beauty list by md5 and reapplied to the view model
     * and listener. When it is not found or is none, the none beauty effect is selected and the
     * seek bar is hidden.
     */
    private fun onBeautyTabSelected() {
        // 美颜滤镜恢复百分比,如果是无，则不显示调节条
        val currentEffect = adapter.getSelectedEffect()

        if (currentEffect != null && currentEffect.classifyID == CameraEffect.CLASSIFY_ID_BEAUTY) {
            if (!currentEffect.isNone) {
                seekBar.visibility = View.VISIBLE
                seekBar.progress = (viewModel.getEffectIntensity(currentEffect, isFrontCamera) * 100).toInt()

            }
            adapter.setSelectedEffect(currentEffect)
        } else {
            val effect = effectMap[CameraEffect.CLASSIFY_ID_BEAUTY]?.find {
                it.md5 ==  viewModel.getEffectForCamera(isFrontCamera)?.md5
            }

            if (effect != null && effect != CameraEffect.noneBeautyEffect) {
                val intensity = viewModel.getEffectIntensity(effect, isFrontCamera)
                seekBar.visibility = View.VISIBLE
                seekBar.progress = (100 * intensity).toInt()

                adapter.setSelectedEffect(effect)
                viewModel.selectEffect(effect, isFrontCamera)
                intensityListener?.onFilterIntensityChanged(effect, intensity)

            } else {
                adapter.setSelectedEffect(CameraEffect.noneBeautyEffect)
                seekBar.visibility = View.INVISIBLE
            }
        }
        // The selection is set before the data swap so the new list draws with the correct
        // highlight.
        adapter.setNewData(effectMap[CameraEffect.CLASSIFY_ID_BEAUTY])
        scrollToSelectedEffect()
    }

    /**
     * Mirrors onBeautyTabSelected for the filter list, restoring the view model's current filter
     * matched by md5.
     */
    private fun onFilterTabSelected() {
        // 如果是无滤镜，则不显示调节条
        val currentEffect = adapter.getSelectedEffect()
        if (currentEffect != null && currentEffect.classifyID == CameraEffect.CLASSIFY_ID_FILTER) {
            if (!currentEffect.isNone) {
                seekBar.visibility = View.VISIBLE
                seekBar.progress = (viewModel.getEffectIntensity(currentEffect, isFrontCamera) * 100).toInt()

            }
            adapter.setSelectedEffect(currentEffect)
        } else {
            val effect = effectMap[CameraEffect.CLASSIFY_ID_FILTER]?.find {
                it.md5 == (viewModel.getCurrentFilterEffect().md5)
            }

            if (effect != null && !effect.isNone) {
                val intensity = viewModel.getEffectIntensity(effect, isFrontCamera)
                seekBar.visibility = View.VISIBLE
                seekBar.progress = (100 * intensity).toInt()

                adapter.setSelectedEffect(effect)
                viewModel.selectEffect(effect, isFrontCamera)
                intensityListener?.onFilterIntensityChanged(effect, intensity)

            } else {
                adapter.setSelectedEffect(CameraEffect.noneFilterEffect)
                seekBar.visibility = View.INVISIBLE
            }
        }

        adapter.setNewData(effectMap[CameraEffect.CLASSIFY_ID_FILTER])
        scrollToSelectedEffect()
    }

    override fun dismiss() {
        super.dismiss()

        // The intensity observer is registered against the owner's lifecycle, which can outlive
        // the dialog, so it has to be removed here explicitly.
        Sly.unSubscribe(this)
        viewModel.intensity.removeObserver(intensityObserver)
    }

    /**
     * 滤镜下载完成
     */
    @MessageBinding
    fun onEffectDownloadedMessage(event: EffectsDownloadedEvent) {
        // Events are ignored while the dialog is hidden.
        if (!getDialog().isShowing) return

        // Marks the matching item as downloaded and redraws it; if the user had already selected
        // it, the selection is now pushed to the view model.
        adapter.data.forEach {
            if (it.md5 == event.effect.md5) {
                it.isDownloaded = true
                adapter.notifyDataSetChanged()
                if (adapter.getSelectedEffect()?.md5 == event.effect.md5) {
                    viewModel.selectEffect(it, isFrontCamera)
                }
            }
        }
    }

    @MessageBinding
    fun onEffectsAlreadyMessage(event: EffectsAlreadyEvent) {
        loadEffects()
    }

    private fun loadEffects() {
        // Runs in the view model's scope, so the coroutine is tied to the view model's lifetime
        // rather than the dialog's.
        viewModel.viewModelScope.launch {
            viewModel.loadEffectList()
            updateMutex.withLock {
                allEffects.clear()
                allEffects.addAll(viewModel.loadEffectList())
                buildEffectMap()
                setupTabs()
            }
        }
    }


    /**
     * A click on the already selected md5 does nothing. Otherwise the highlight moves at once.
     * When canSwitchEffect(effect, true) returns true, only the downloading toast is shown and the
     * view model is not updated; the onEffectDownloadedMessage handler applies the effect later.
     */
    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.getOrNull(position)?.let { item ->
            val effect = item as CameraEffect
            if (adapter.getSelectedEffect()?.md5 == effect.md5) return@let
            adapter.setSelectedEffect(effect)
            adapter.notifyDataSetChanged()

            if (viewModel.canSwitchEffect(effect, true)) {
                ToastUtil.showToastRes(R.string.camera2_effect_resource_downloading)
            } else {
                viewModel.selectEffect(effect, isFrontCamera)
                // The click statistic is reported only when the user picks "none" in the beauty
                // list.
                if (effect.classifyID == CameraEffect.CLASSIFY_ID_BEAUTY) {
                    if (effect.isNone) {
                        StatisticManager.reportClick("90911")
                    }
                }
            }
        }

    }

    /**
     * Visibility follows the adapter's selection, hidden for a none effect; intensity 0.45 sets
     * progress 45.
     */
    private fun updateSeekBar(intensity: Float) {

        val currentEffect = adapter.getSelectedEffect()

        seekBar.visibility = if(currentEffect?.isNone == true) View.INVISIBLE else View.VISIBLE
        seekBar.progress = (100 * intensity).toInt()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setIntensityListener(listener: FilterListDialog.OnFilterIntensityChangedListener) {
        this.intensityListener = listener
    }

    companion object

}
