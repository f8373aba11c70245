/*
 * Hosts a ViewPager2 of surface pages and forwards editing, rendering and config calls to one
 * shared PriroLia, which addresses pages by slots 0 to 2 through realPosition. Page-change
 * callbacks update mCurPosition first and then notify the registered Listeners. Touch events go to
 * PriroLia before paging, and a consumed gesture stops the pager from swiping. The adapter is
 * built only once both a FragmentManager and a Lifecycle are set, in either order. Attach and
 * detach register and unregister PriroLia with GPUMarkManager under hashCode(), and release()
 * tears the whole setup down.
 */
package com.ai.marki.imageeditor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.imageeditor.ImageEditorWatermarkViewModel
import com.ai.marki.imageeditor.R
import com.ai.marki.imageeditor.bean.PriroLiaData
import com.galvolia.prirolia.contoller.PriroLia
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.render.RenderResult
import marki.app.editor.gpu.mark.GPUMarkManager

class MarkiPriroLiaView : FrameLayout {

    companion object {
        const val TAG = "PriroLiaView"
    }

    /**
     * One instance serves every page. It is registered with GPUMarkManager on attach, so if it is
     * reassigned after attach, the registered instance is replaced only on the next attach.
     */
    var mPriroLia: PriroLia = PriroLia(false)

    // 缓存viewmodel
    private val mViewModel by lazy {
        (context as? FragmentActivity)?.run {
            // Scoped to the activity's viewModelStore. The lazy value is null when the context is
            // not a FragmentActivity.
            ViewModelLazy(
                    ImageEditorWatermarkViewModel::class,
                    { viewModelStore },
                    { defaultViewModelProviderFactory },
            )
        }
    }
    /**
     * A HashSet keeps a listener that is added twice only once. Its iteration order is not
     * defined, so listeners are called in no fixed order.
     */
    private val mListener = HashSet<Listener>()

    /**
     * Page positions are reduced modulo 3 before reaching PriroLia, e.g. page 4 goes to index 1 and
     * page 5 to index 2, for non-negative positions.
     */
    private val realPosition: Int
        get() = mCurPosition % 3

    /**
     * Both callbacks receive raw ViewPager2 positions, not the reduced slot index.
     */
    interface Listener {
        fun onSelectedPage(index: Int)
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    }

    private var mRootView: ViewPager2? = null
    private var mAdapter: MarkiSurfacePageAdapter? = null

    /**
     * The raw adapter position from onPageSelected, reset to 0 by release(). Only realPosition
     * reduces it; some methods below pass it unreduced.
     */
    private var mCurPosition = 0

    /**
     * When onInterceptTouchEvent returns true for ACTION_DOWN, the framework sends that same DOWN
     * to onTouchEvent. This flag stops PriroLia from seeing it a second time.
     */
    private var mDownConsumedByIntercept = false

    private var mFragmentManager: FragmentManager? = null
    private var mLifecycle: Lifecycle? = null

    /**
     * Local caches of the last lists given to the setters. The update methods below only overwrite
     * entries already in range.
     */
    val priroLiaModelList = ArrayList<PriroLiaModel>()
    val priroLiaDataList = ArrayList<PriroLiaData>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        addView(LayoutInflater.from(context)
                .inflate(R.layout.image_editor_prirolia_root_view, this, false)
                .also {
                    // The layout's root must be a ViewPager2, otherwise this cast throws. It is
                    // inflated with attachToRoot false and then added explicitly.
                    mRootView = it as ViewPager2
                    // 滚动回调
                    it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                        ) {
                            mListener.forEach {
                                it.onPageScrolled(position, positionOffset, positionOffsetPixels)
                            }
                        }

                        override fun onPageSelected(position: Int) {
                            // Stored before the listeners run, so a listener that calls
                            // getCurPagePosition or a realPosition-based method already sees the
                            // new page.
                            mCurPosition = position
                            mListener.forEach { it.onSelectedPage(position) }
                        }
                    })

                    // Swiping stays enabled. Paging is blocked only per gesture, through
                    // onInterceptTouchEvent.
                    it.isUserInputEnabled = true
                })
    }

    fun addListener(listener: Listener) {
        mListener.add(listener)
    }

    fun removeListener(listener: Listener) {
        mListener.remove(listener)
    }

    fun getCurPagePosition() = mCurPosition

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same hashCode() is also passed to MarkiSurfacePageAdapter in bindAdapter.
        GPUMarkManager.instance.registerView(hashCode(), mPriroLia)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // release() unregisters too, so a detach after release repeats the unregister with the
        // same key.
        GPUMarkManager.instance.unregisterView(hashCode())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event skips PriroLia and falls back to the default handling.
        if (event?.actionMasked == MotionEvent.ACTION_DOWN && mDownConsumedByIntercept) {
            mDownConsumedByIntercept = false
            // Returning true keeps this view as the target for the rest of the gesture without
            // notifying PriroLia of the DOWN twice.
            return true
        }
        // For a non-null event, PriroLia's Boolean is returned as is; the FrameLayout default is
        // not consulted even when PriroLia returns false.
        return event?.let { mPriroLia.notifyTouchEvent(realPosition, it) } ?: super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        // When PriroLia consumes the event, the parent is told not to intercept and this view takes
        // the gesture, so the ViewPager2 child does not page. Otherwise the parent may intercept
        // again and paging proceeds normally.
        return motionEvent?.let {
            if (mPriroLia.notifyTouchEvent(realPosition, it)) {
                // True only when the consumed event is a DOWN; a consumed MOVE leaves the flag
                // false.
                mDownConsumedByIntercept = it.actionMasked == MotionEvent.ACTION_DOWN
                parent.requestDisallowInterceptTouchEvent(true)
                true
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
                super.onInterceptTouchEvent(it)
            }
        } ?: super.onInterceptTouchEvent(motionEvent)
    }

    fun setFragmentManager(fragmentManager: FragmentManager): MarkiPriroLiaView {
        this.mFragmentManager = fragmentManager
        // Both setters return this for chaining. Once both values are set, each further call
        // builds a fresh adapter, and priroLiaDataList is not re-sent to it here.
        return bindAdapter()
    }

    fun setLifecycle(lifecycle: Lifecycle): MarkiPriroLiaView {
        this.mLifecycle = lifecycle
        return bindAdapter()
    }

    /**
     * 该方法内部进行 fragmentManager 和 lifecycle 都不为空时进行ViewPagerAdapter赋值
     */
    private fun bindAdapter() = also {
        // Nothing happens until both fields are non-null, so whichever setter runs second creates
        // the adapter.
        mFragmentManager?.let { fragmentManager ->
            mLifecycle?.let { lifecycle ->
                val adapter = MarkiSurfacePageAdapter(fragmentManager, lifecycle, hashCode())
                mRootView?.adapter = adapter
                mAdapter = adapter
            }
        }
    }

    /**
     * Before an adapter exists the data is only cached. The adapter receives the caller's list,
     * not the cached copy.
     */
    fun setAdapterData(priroLiaDataList: ArrayList<PriroLiaData>) {
        this.priroLiaDataList.clear()
        if (priroLiaDataList.isNotEmpty()) {
            this.priroLiaDataList.addAll(priroLiaDataList)
        }
        mAdapter?.setItems(priroLiaDataList)
    }

    fun setPriroLiaModel(priroLiaModelList: ArrayList<PriroLiaModel>) {
        // Keeps the current page plus one on each side, so at most three pages are alive at once.
        mRootView?.offscreenPageLimit = 1
        this.priroLiaModelList.clear()
        if (priroLiaModelList.isNotEmpty()) {
            this.priroLiaModelList.addAll(priroLiaModelList)
        }
        // PriroLia receives the caller's list, not this view's copy.
        mPriroLia.setPriroLiaModel(priroLiaModelList)
    }

    /**
     * 更新单个GPUMarkModel
     */
    fun updatePriroLiaModel(position: Int, priroLiaModel: PriroLiaModel) {
        // The cached list changes only when the position is already in range. PriroLia is updated
        // either way.
        priroLiaModelList.getOrNull(position)?.let {
            // For example, with a cached list of size 3, position 5 leaves the cache as it is but
            // still reaches PriroLia.
            priroLiaModelList[position] = priroLiaModel
        }
        mPriroLia.updatePriroLiaModel(position, priroLiaModel)
    }
    /**
     * 更新单个GPUMarkModel
     */
    fun updatePriroLiaModel(priroLiaModel: PriroLiaModel) {
        // The slot index is used for both the cache and PriroLia. For example, page 4 replaces
        // cached entry 1.
        priroLiaModelList.getOrNull(realPosition)?.let {
            priroLiaModelList[realPosition] = priroLiaModel
        }
        mPriroLia.updatePriroLiaModel(realPosition, priroLiaModel)
    }

    /**
     * 更新多个GPUMarkModel
     */
    fun updatePriroLiaModel(priroLiaModelList: ArrayList<PriroLiaModel>) {
        // Entries past the current size of the cached list are dropped locally but still passed to
        // PriroLia.
        priroLiaModelList.forEachIndexed { index, priroLiaModel ->
            this.priroLiaModelList.getOrNull(index)?.let {
                this.priroLiaModelList[index] = priroLiaModel
            }
        }
        mPriroLia.updatePriroLiaModel(priroLiaModelList)
    }

    fun setPriroLiaVisible(isVisible: Boolean) {
        // The visibility is applied through the single shared PriroLia, not per page.
        mPriroLia.setPriroLiaVisible(isVisible)
    }

    fun notifyOrientationChanged(position: Int, orientation: Orientation) {
        // The position is passed unreduced.
        mPriroLia.notifyOrientationChanged(position, orientation)
    }

    fun release() {
        // 先释放surface信息
        mPriroLia.releaseAllSurfaceInfo()
        mPriroLia.release()

        // After this, setCurrentItem and the offscreen limit in setPriroLiaModel do nothing, and no
        // adapter is rebuilt until the view is set up again.
        mRootView = null
        mAdapter = null
        mFragmentManager = null
        mLifecycle = null

        // A later onPageSelected cannot fire once the pager is removed, so the position stays 0
        // until the view is set up again.
        mCurPosition = 0
        mListener.clear()
        GPUMarkManager.instance.unregisterView(hashCode())
        removeAllViews()
    }

    fun getPriroLiaPointer() = mPriroLia.getPriroLiaPointer()

    suspend fun getPicture(logoPath: String?): ArrayList<RenderResult> {
        return mPriroLia.getPicture(logoPath)
    }

    fun updateImage(position: Int) {
        // Passes the position as given; the overload below uses the current slot instead.
        mPriroLia.updateImage(position)
    }

    fun updateImage() {
        mPriroLia.updateImage(realPosition)
    }

    fun updateAllImage() {
        mPriroLia.updateAllImage()
    }

    fun setCurrentItem(pos: Int) {
        // onPageSelected then updates mCurPosition and notifies the listeners. After release()
        // this call does nothing.
        mRootView?.currentItem = pos
    }

    fun addPriroLiaFilterStateListener(priroLiaFilterStateListener: PriroLiaFilterStateListener): MarkiPriroLiaView {
        mPriroLia.addPriroLiaFilterStateListener(priroLiaFilterStateListener)
        return this
    }

    fun removePriroLiaFilterStateListener(priroLiaFilterStateListener: PriroLiaFilterStateListener) {
        mPriroLia.removePriroLiaFilterStateListener(priroLiaFilterStateListener)
    }

    fun getAllDataCenterSnapShot(): ArrayList<DataCenterSnapShot?> {
        return mPriroLia.getAllDataCenterSnapShot()
    }

    fun getAllMessageCenter(): ArrayList<MessageCenter?> {
        return mPriroLia.getMessageCenter()
    }

    fun getFirstMissingRequestItemId(): Int {
        // Passes the raw page position, unlike the realPosition-based methods. For example, page 4
        // passes 4, not 1.
        return mPriroLia.getFirstMissingRequestItemId(mCurPosition)
    }

    fun getLocationAccurate(): Int {
        // Also uses the unreduced mCurPosition.
        return mPriroLia.getLocationAccurate(mCurPosition)
    }

    fun updateAllConfigs(
        language: String? = null,
        localConfig: String? = null,
        remoteConfig: String? = null,
        themePath: String? = null
    ) {
        // Applies to every slot, unlike updateConfigs, which targets one index.
        mPriroLia.updateAllConfigs(
            language,
            localConfig,
            remoteConfig,
            themePath
        )
    }

    fun updateConfigs(
        index: Int = mCurPosition,
        language: String? = null,
        localConfig: String? = null,
        remoteConfig: String? = null,
        themePath: String? = null
    ) {
        // The index is reduced modulo 3 here, as in realPosition, e.g. the
        // default mCurPosition 7 passes 1.
        mPriroLia.updateConfigs(
            index % 3,
            language,
            localConfig,
            remoteConfig,
            themePath
        )
    }

    fun getMarkMeta(position: Int): String {
        // The position is passed unreduced; the no-argument overload uses realPosition.
        return mPriroLia.getMarkMeta(position)
    }

    fun setPriroLiaListenerForAll(priroLiaListener: PriroLiaListener) {
        // Sets the listener for every slot, whereas the overloads below target one slot.
        mPriroLia.setPriroLiaListenerForAll(priroLiaListener)
    }

    /**
     * 设置只有当前surface的gpuMarkListener使用, 其他surface保持设置时刻
     */
    fun setPriroLiaListener(priroLiaListener: PriroLiaListener) {
        mPriroLia.setPriroLiaListener(realPosition, priroLiaListener)
    }

    fun removePriroLiaListener() {
        mPriroLia.removePriroLiaListener(realPosition)
    }

    fun getDataCenterSnapShot(): DataCenterSnapShot? {
        // These no-argument accessors all resolve the slot through realPosition.
        return mPriroLia.getDataCenterSnapShot(realPosition)
    }

    fun getDefaultConfig(): String {
        return mPriroLia.getDefaultConfig(realPosition)
    }

    fun getDataCenterSnapShot(index: Int): DataCenterSnapShot? {
        // The index-taking overloads pass the index as given, without the modulo 3 reduction.
        return mPriroLia.getDataCenterSnapShot(index)
    }

    fun getDefaultConfig(index: Int): String {
        return mPriroLia.getDefaultConfig(index)
    }

    fun getMarkMeta(): String {
        return mPriroLia.getMarkMeta(realPosition)
    }

    fun getMessageCenter(): MessageCenter? {
        return mPriroLia.getMessageCenter(realPosition)
    }

    fun getMessageCenter(index: Int): MessageCenter? {
        return mPriroLia.getMessageCenter(index) ?: null
    }

    fun addReceiver(index: Int, receiver: MessageCenter.Receiver) {
        // The receiver is registered on the given index; the overload below uses the current slot.
        mPriroLia.addReceiver(index, receiver)
    }

    fun addReceiver(receiver: MessageCenter.Receiver) {
        mPriroLia.addReceiver(realPosition, receiver)
    }

    fun removeReceiver(index: Int, receiver: MessageCenter.Receiver) {
        mPriroLia.removeReceiver(index, receiver)
    }

    fun removeReceiver(receiver: MessageCenter.Receiver) {
        mPriroLia.removeReceiver(realPosition, receiver)
    }

    fun removePriroLiaListener(position: Int) {
        // The position is passed unreduced, unlike the no-argument removePriroLiaListener.
        mPriroLia.removePriroLiaListener(position)
    }

    fun setPriroLiaListener(position: Int, priroLiaListener: PriroLiaListener) {
        mPriroLia.setPriroLiaListener(position, priroLiaListener)
    }
}
