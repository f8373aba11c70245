/*
 * Shows a bottom sheet where the user picks a filter or beauty effect and sets its strength. The
 * init block subscribes to the Sly event bus, sizes the window, wires the list and seek bar,
 * observes the view model's intensity and starts loadEffects. That coroutine fills mEffects under
 * a mutex, builds one list per category, sets up the two tabs and picks the starting tab and
 * selection. Tab switches swap the adapter data. Item taps go to the view model, while seek bar
 * drags go to mListener. Download events update list items, and both dismiss paths undo the
 * subscription and the observer.
 */
package com.ai.marki.camera2.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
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
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewModel
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.event.EffectsAlreadyEvent
import com.ai.marki.camera2.biz.event.EffectsDownloadedEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.BaseDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.commonutil.util.PreferenceUtil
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
 * 滤镜选择 Dialog
 */
class FilterListDialog(
    owner: Fragment, private val isFront: Boolean,
    private val targetIndex: Int
) :
    BaseDialog(owner.requireActivity(), 1f) {

    companion object

    /**
     * Tab entries rebuilt by setupTabs; index 0 is the filter tab and index 1 the beauty tab,
     * matching the positions handled in onTabSelect and applyInitialSelection.
     */
    private val listener = ArrayList<CustomTabEntity>()

    private val viewModel: CameraEffectViewModel by owner.viewModels()

    /**
     * Keyed by classify id (filter or beauty); each list starts with that category's "none"
     * effect, so position 0 is always the empty choice.
     */
    private val mEffectList = HashMap<Int, List<CameraEffect>>()

    /**
     * Raw effect list from the view model, cleared and refilled under mutex on every load.
     */
    private var mEffects = ArrayList<CameraEffect>()

    /**
     * Serializes rebuilds, since loadEffects runs from init and again on each EffectsAlreadyEvent.
     */
    private val mutex = Mutex()

    /**
     * These lookups run as property initializers after BaseDialog's constructor, so mDialog must
     * already hold the content view by then.
     */
    private val mRecyclerView: RecyclerView = mDialog.findViewById(R.id.recycler_view)

    private val mSeekBar: AppCompatSeekBar = mDialog.findViewById(R.id.filterPercentSeekbar)

    private val mSeekBarText: TextView = mDialog.findViewById(R.id.filterPercentText)

    private val mTabLayout: CommonTabLayout = mDialog.findViewById(R.id.tabLayout)

    private val mListAdapter: EffectListAdapter

    /**
     * Null until setOnFilterIntensityChangedListener is called; until then drags and tab switches
     * report to no one.
     */
    private var mListener: OnFilterIntensityChangedListener? = null

    /**
     * Kept as one instance so dismiss and onDismissed can remove exactly the observer that was
     * added.
     */
    private val intensityObserver = Observer<Float> { onEffectIntensityChanged(it) }

    init {
        Sly.subscribe(this)
        mDialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.camera2_anim_down_to_top)
            attributes?.let {
                it.width = MATCH_PARENT
                // Two thirds of the screen height, e.g. a 2400 px screen gives a 1600 px tall
                // sheet.
                it.height = (ScreenUtils2.getScreenHeight() * 0.6666667f).toInt()
                mDialog.window?.let { window ->
                    window.attributes = it
                }
            }
        }
        mDialog.window?.apply {
            // No dimming, so whatever is behind the sheet is not darkened.
            setDimAmount(0f)
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Must exist before loadEffects, because the launched coroutine calls setupTabs, which
        // fills this adapter.
        mListAdapter = EffectListAdapter()
        loadEffects()
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            onEffectItemClick(adapter, view, position)
        }
        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                //调用完成SeekBar.getProgress()获取SeekBar的拖动进度
                if (fromUser) {
                    val intensity = mSeekBar.progress / 100f
                    mListener?.onFilterIntensityChanged(mListAdapter.getSelectedEffect(), intensity)
                }
                updateIntensityLabel()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mSeekBarText.visibility = View.VISIBLE
                updateIntensityLabel()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mSeekBarText.visibility = View.INVISIBLE
                // Reports when a drag ends; with no selected effect the name becomes the text
                // "null", since toString is called on a null value.
                StatisticManager.reportResult(
                    "90406", hashMapOf(
                        Pair("key1", mListAdapter.getSelectedEffect()?.name.toString())
                    )
                )
            }
        })
        // Bound to the owner fragment's lifecycle and removed on dismiss, so updates stop when
        // either ends.
        viewModel.intensityLiveData.observe(owner, intensityObserver)

        mRecyclerView?.layoutManager =
            LinearLayoutManager(owner.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mRecyclerView?.adapter = mListAdapter
    }

    /**
     * Ignores taps outside the data and taps on the effect that already has the same md5. If
     * setManualEffect returns true, only a downloading toast is shown, and the effect is applied
     * later by onEffectDownloadedMessage. Otherwise it is applied right away.
     */
    private fun onEffectItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = mListAdapter.getData().getOrNull(position) ?: return
        val curEffect = mListAdapter.getSelectedEffect()
        if (curEffect?.md5 == item.md5) return
        mListAdapter.setSelectedEffect(item)
        mListAdapter.notifyDataSetChanged()
        if (viewModel.setManualEffect(item, true)) {
            ToastUtil.showToastRes(R.string.camera2_effect_resource_downloading)
        } else {
            viewModel.selectEffect(item, isFront)
            // 每次选择完都将第一次选择状态置为false
            if (item.classifyID == CameraEffect.classifyIdBeauty) {
                // Any beauty pick clears the first-selection flag; picking the beauty "none" entry
                // also reports a click.
                PreferenceUtil.putBoolean("camera_first_select", false)
                if (item.isNone) {
                    StatisticManager.reportClick("90911")
                }
            }
        }
    }

    /**
     * Setting progress here runs onProgressChanged with fromUser false, so the label moves but
     * mListener is not called. An intensity of 0.8 gives progress 80. The bar is hidden while the
     * "none" entry is selected.
     */
    private fun onEffectIntensityChanged(filterIntensity: Float) {
        mSeekBar?.let {
            it.visibility = if (mListAdapter.getSelectedEffect()?.isNone == true) {
                View.INVISIBLE
            } else View.VISIBLE
            it.progress = (filterIntensity * 100).toInt()
        }
    }

    /**
     * Putting the "none" entry first means each tab shows at least one item, even when no effects
     * of that category were loaded.
     */
    private fun buildEffectMap() {
        with(ArrayList<CameraEffect>()) {
            add(CameraEffect.noneFilterEffect)
            addAll(mEffects.filter { it.classifyID == CameraEffect.classifyIdFilter })
            mEffectList[CameraEffect.classifyIdFilter] = this
        }
        with(ArrayList<CameraEffect>()) {
            add(CameraEffect.noneBeautyEffect)
            addAll(mEffects.filter { it.classifyID == CameraEffect.classifyIdBeauty })
            mEffectList[CameraEffect.classifyIdBeauty] = this
        }
    }

    private fun setupTabs() {
        // Cleared first so a reload does not append a second pair of tabs.
        listener.clear()
        listener.add(TabEntity(getActivity2().getString(R.string.camera2_filter_title), 0, 0))
        listener.add(TabEntity(getActivity2().getString(R.string.camera2_beauty_title), 0, 0))
        mTabLayout.setTabData(listener)
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> selectFilterEffect()
                    1 -> selectBeautyEffect()
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Runs after every load, so a reload resets the tab and selection to the view model's
        // current state.
        applyInitialSelection()
    }

    /**
     * targetIndex 1 forces the beauty tab and 0 forces the filter tab. Any other value chooses
     * from the current state: front camera with beauty none and a filter set gives false on the
     * first test, and the second test needs a back camera, so the filter tab opens. A back camera
     * with no filter but a beauty set opens the beauty tab.
     */
    private fun applyInitialSelection() {
        val curClassifyId: Int
        val curFilter = viewModel.getCurrentFilterEffect()
        // A missing live effect is treated as the beauty "none" entry.
        val curBeauty = viewModel.getCurrentLiveEffect(isFront) ?: CameraEffect.noneBeautyEffect
        when (targetIndex) {
            1 -> {
                curClassifyId = CameraEffect.classifyIdBeauty
                if (curBeauty.isNone) {
                    mSeekBar.visibility = View.INVISIBLE
                }
                // Both categories read their strength through getBeautyIntensity, scaled from 0..1
                // to progress.
                mSeekBar.progress = (viewModel.getBeautyIntensity(curBeauty, isFront) * 100).toInt()
                mTabLayout.currentTab = targetIndex
                mListAdapter.setSelectedEffect(curBeauty)
                mListAdapter.setNewData(mEffectList[curClassifyId])
                scrollToSelected()
                StatisticManager.reportShow("90910")
            }

            0 -> {
                curClassifyId = CameraEffect.classifyIdFilter
                if (curFilter.isNone) {
                    mSeekBar.visibility = View.INVISIBLE
                }
                mSeekBar.progress = (viewModel.getBeautyIntensity(curFilter, isFront) * 100).toInt()
                mTabLayout.currentTab = targetIndex
                mListAdapter.setSelectedEffect(curFilter)
                mListAdapter.setNewData(mEffectList[curClassifyId])
                scrollToSelected()
            }

            else -> {
                if (isFront && (!curBeauty.isNone || curFilter.isNone)) {
                    curClassifyId = CameraEffect.classifyIdBeauty
                    if (curBeauty.isNone) {
                        mSeekBar.visibility = View.INVISIBLE
                    }
                    mSeekBar.progress = (viewModel.getBeautyIntensity(curBeauty, isFront) * 100).toInt()
                    mTabLayout.currentTab = 1
                    mListAdapter.setSelectedEffect(curBeauty)
                    mListAdapter.setNewData(mEffectList[curClassifyId])
                    scrollToSelected()
                    StatisticManager.reportShow("90910")
                } else if (!isFront && curFilter.isNone && !curBeauty.isNone) {
                    // This branch needs curBeauty to be set, so there is no "none" case that would
                    // hide the bar.
                    curClassifyId = CameraEffect.classifyIdBeauty

                    mSeekBar.progress = (viewModel.getBeautyIntensity(curBeauty, isFront) * 100).toInt()
                    mTabLayout.currentTab = 1
                    mListAdapter.setSelectedEffect(curBeauty)
                    mListAdapter.setNewData(mEffectList[curClassifyId])
                    scrollToSelected()
                } else {
                    curClassifyId = CameraEffect.classifyIdFilter
                    if (curFilter.isNone) {
                        mSeekBar.visibility = View.INVISIBLE
                    }
                    mSeekBar.progress = (viewModel.getBeautyIntensity(curFilter, isFront) * 100).toInt()
                    mTabLayout.currentTab = 0
                    mListAdapter.setSelectedEffect(curFilter)
                    mListAdapter.setNewData(mEffectList[curClassifyId])
                    scrollToSelected()
                }
            }
        }
    }

    /**
     * Finds the last index whose md5 matches the selection; if none matches, it scrolls to 0, the
     * "none" entry.
     */
    private fun scrollToSelected() {
        var selectedPosition = 0
        mListAdapter.data.forEachIndexed { index, item ->
            if (item.md5 == mListAdapter.getSelectedEffect()?.md5) {
                selectedPosition = index
            }
        }
        mRecyclerView?.smoothScrollToPosition(selectedPosition)
    }


    private fun updateIntensityLabel() {
        val layoutParams = mSeekBarText.layoutParams as ConstraintLayout.LayoutParams
        // Progress 50 gives bias 0.5, which centres the label; this keeps the text roughly over
        // the thumb.
        layoutParams.horizontalBias = mSeekBar.progress / 100f
        mSeekBarText.text = mSeekBar.progress.toString()
        mSeekBarText.layoutParams = layoutParams
    }

    /**
     * Coming from the filter tab, it looks up the view model's current live effect in the beauty
     * list. It applies that effect and reports its strength; if the effect is absent or "none", it
     * falls back to "none" and hides the bar. Already on the beauty tab, it keeps the current
     * selection and only refreshes the bar.
     */
    private fun selectBeautyEffect() {
        val curEffect = mListAdapter.getSelectedEffect()
        if (curEffect?.classifyID != CameraEffect.classifyIdBeauty) {
            val beautyList = mEffectList[CameraEffect.classifyIdBeauty]
            val selected =
                beautyList?.firstOrNull { it.md5 == viewModel.getCurrentLiveEffect(isFront)?.md5 }
            if (selected == null || selected == CameraEffect.noneBeautyEffect) {
                mListAdapter.setSelectedEffect(CameraEffect.noneBeautyEffect)
                mSeekBar.visibility = View.INVISIBLE
            } else {
                val value = viewModel.getBeautyIntensity(selected, isFront)
                mSeekBar.visibility = View.VISIBLE
                mSeekBar.progress = (value * 100).toInt()
                mListAdapter.setSelectedEffect(selected)
                viewModel.selectEffect(selected, isFront)
                mListener?.onFilterIntensityChanged(selected, value)
            }
        } else {
            if (!curEffect.isNone) {
                mSeekBar.visibility = View.VISIBLE
                mSeekBar.progress = (viewModel.getBeautyIntensity(curEffect, isFront) * 100).toInt()
            }
            mListAdapter.setSelectedEffect(curEffect)
        }
        mListAdapter.setNewData(mEffectList[CameraEffect.classifyIdBeauty])
        scrollToSelected()
    }

    /**
     * Mirrors selectBeautyEffect for filters, but tests isNone instead of comparing against the
     * "none" instance.
     */
    private fun selectFilterEffect() {
        val curEffect = mListAdapter.getSelectedEffect()
        if (curEffect?.classifyID != CameraEffect.classifyIdFilter) {
            val filterList = mEffectList[CameraEffect.classifyIdFilter]
            val selected = filterList?.firstOrNull { it.md5 == viewModel.getCurrentFilterEffect().md5 }
            if (selected == null || selected.isNone) {
                mListAdapter.setSelectedEffect(CameraEffect.noneFilterEffect)
                mSeekBar.visibility = View.INVISIBLE
            } else {
                val value = viewModel.getBeautyIntensity(selected, isFront)
                mSeekBar.visibility = View.VISIBLE
                mSeekBar.progress = (value * 100).toInt()
                mListAdapter.setSelectedEffect(selected)
                viewModel.selectEffect(selected, isFront)
                mListener?.onFilterIntensityChanged(selected, value)
            }
        } else {
            if (!curEffect.isNone) {
                mSeekBar.visibility = View.VISIBLE
                mSeekBar.progress = (viewModel.getBeautyIntensity(curEffect, isFront) * 100).toInt()
            }
            mListAdapter.setSelectedEffect(curEffect)
        }
        mListAdapter.setNewData(mEffectList[CameraEffect.classifyIdFilter])
        scrollToSelected()
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_dialog_filter
    }

    /**
     * Both dismiss paths unsubscribe and remove the observer, so cleanup happens whichever one
     * runs.
     */
    override fun dismiss() {
        super.dismiss()
        Sly.unSubscribe(this)
        viewModel.intensityLiveData.removeObserver(intensityObserver)
    }

    override fun onDismissed() {
        super.onDismissed()
        Sly.unSubscribe(this)
        viewModel.intensityLiveData.removeObserver(intensityObserver)
    }

    @MessageBinding
    fun onEffectDownloadedMessage(event: EffectsDownloadedEvent) {
        // Events are ignored while the dialog is hidden.
        if (!dialog.isShowing) return
        mListAdapter.data.forEach {
            if (it.md5 == event.effect.md5) {
                // Marks the adapter's own item as downloaded. If that item is still selected, as
                // after a tap that only started a download, it is applied now.
                it.isDownloaded = true
                mListAdapter.notifyDataSetChanged()
                val selectedEffect = mListAdapter.getSelectedEffect()
                if (selectedEffect?.md5 == event.effect.md5) {
                    viewModel.selectEffect(it, isFront)
                }
            }
        }
    }

    @MessageBinding
    fun onEffectsAlreadyMessage(event: EffectsAlreadyEvent) {
        // Goes through the same mutex as init's load, so the two rebuilds never interleave.
        loadEffects()
    }

    /**
     * 设置滤镜强度改变事件的监听
     */
    fun setOnFilterIntensityChangedListener(listener: OnFilterIntensityChangedListener) {
        mListener = listener
    }

    private fun loadEffects() {
        viewModel.viewModelScope.launch {
            // The list that is used comes from the second loadEffects call, made inside the lock.
            // All of the rebuild, including the tab setup, runs in this coroutine on
            // viewModelScope.
            viewModel.loadEffects()
            // 使用锁确保唯一
            mutex.withLock {
                //如果多次调用，防止数据重复
                mEffects.clear()
                mEffects.addAll(viewModel.loadEffects())
                buildEffectMap()
                setupTabs()
            }
        }
    }

    /**
     * 滤镜强度改变事件回调接口
     */
    interface OnFilterIntensityChangedListener {
        /**
         * intensity is the seek bar progress divided by 100, or the stored strength on a tab
         * switch; effect is null when nothing is selected.
         */
        fun onFilterIntensityChanged(effect: CameraEffect?, intensity: Float)
    }
}
