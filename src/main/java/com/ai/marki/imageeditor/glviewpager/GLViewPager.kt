/*
 * Shows a ViewPager2 inside a FrameLayout and hands rendering, touch handling and export to a
 * GLViewPagerProcessor created in init. The page adapter is built only after both a
 * FragmentManager and a Lifecycle are set, in either order. Data, listener and visibility changes
 * are posted as Messages with numeric what codes to the processor's "PreviewFilter". Page
 * selection is pushed to the front of the processor handler's queue. While the view is attached,
 * the processor is registered in ImageProcessorRegistry under this view's hashCode, the same id
 * passed to GLPageAdapter; release() clears local state and releases the processor.
 */
package com.ai.marki.imageeditor.glviewpager

import android.annotation.SuppressLint
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.imageeditor.glviewpager.filter.GLViewPagerFilter
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.listener.PriroLiaListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

/**
 * @Description: 基于 ViewPager2 的分页控件，页面渲染交给 GLViewPagerProcessor
 */
class GLViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "GLViewPager"
    }

    /**
     * Both methods have empty defaults, so a listener overrides only the callbacks it needs.
     */
    interface PageListener {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        fun onPageSelected(position: Int) {}
    }

    /**
     * Every ViewPager2 callback is fanned out to these; addPageListener rejects an entry that is
     * already present.
     */
    private val mPageListener: MutableList<PageListener> = mutableListOf()

    private val mViewPager: ViewPager2

    private var mFragmentManager: FragmentManager? = null
    private var mLifecycle: Lifecycle? = null
    private var mAdapter: GLPageAdapter? = null
    /**
     * Holds copies of the last setData list, so an adapter created later in initAdapter starts
     * with the current pages.
     */
    private val mData: ArrayList<DecodeResult> = arrayListOf()
    private val mImageProcessor: GLViewPagerProcessor = GLViewPagerProcessor()
    private var mCurrentPosition: Int = 0
    /**
     * Set when onInterceptTouchEvent claims an ACTION_DOWN. That DOWN then reaches this view's
     * onTouchEvent, which swallows it once instead of passing it to the processor a second time.
     */
    private var mDownConsumedByIntercept = false

    init {
        // initHandler reads glClient2's looper; if it is null, handler stays null and
        // sendMessageAtFront below does nothing.
        mImageProcessor.initialize()
        mImageProcessor.initHandler()
        mImageProcessor.addFilter("PreviewFilter", GLViewPagerFilter())
        mViewPager = ViewPager2(context).apply {
            // Child 0 is ViewPager2's inner RecyclerView; the safe call skips this if it is
            // missing.
            this.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            // Keeps one page built on each side of the current one.
            this.offscreenPageLimit = 1

            this.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    TaggedLog.i(TAG, "onPageScrolled: $position, $positionOffset, $positionOffsetPixels")
                    mPageListener.forEach { it.onPageScrolled(position, positionOffset, positionOffsetPixels) }
                }

                override fun onPageSelected(position: Int) {
                    TaggedLog.i(TAG, "onPageSelected: $position")
                    // Read by getCurrentPosition, which touch dispatch and setPriroLiaVisible use.
                    mCurrentPosition = position
                    // Sent ahead of queued messages so the new page is handled first; for example,
                    // selecting page 3 sends what 22003 with arg1 3.
                    mImageProcessor.sendMessageAtFront(Message.obtain().apply {
                        what = position + 22000
                        arg1 = position
                    })
                    mPageListener.forEach { it.onPageSelected(position) }
                }
            })
        }
        this.addView(mViewPager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun initAdapter() {
        // Returns quietly until both dependencies are present; a call after the adapter exists
        // only logs an error.
        val fragmentManager = mFragmentManager ?: return
        val lifecycle = mLifecycle ?: return
        if (mAdapter != null) {
            TaggedLog.e(TAG, "Gl view pager adapter had been init.")
            return
        }
        TaggedLog.i(TAG, "Init gl view pager adapter")
        mAdapter = GLPageAdapter(fragmentManager, lifecycle, this.hashCode()).also {
            mViewPager.adapter = it
            it.setData(mData)
        }
    }

    fun setCurrentPosition(position: Int) {
        TaggedLog.i(TAG, "setCurrentPosition: $position")
        // Scrolls smoothly only for jumps under 7 pages, measured from the last selected page:
        // from 2 to 8 animates, while from 2 to 9 jumps.
        mViewPager.setCurrentItem(position, abs(position -  mCurrentPosition) < 7)
    }

    fun addPageListener(listener: PageListener) {
        TaggedLog.i(TAG, "Add page listener. [$listener]")
        // contains uses equals, so an equal listener counts as a duplicate.
        if (mPageListener.contains(listener)) {
            TaggedLog.e(TAG, "Page listener had been added. [$listener]")
            return
        }
        TaggedLog.i(TAG, "Add page listener. [$listener]")
        mPageListener.add(listener)
    }

    fun removePageListener(listener: PageListener) {
        TaggedLog.i(TAG, "Remove page listener. [$listener]")
        mPageListener.remove(listener)
    }

    fun getCurrentPosition(): Int {
        TaggedLog.i(TAG, "getCurrentPosition: $mCurrentPosition")
        return mCurrentPosition
    }

    fun getFirstMissingRequestItemId(): Int {
        TaggedLog.i(TAG, "getFirstMissingRequestItemId: $mCurrentPosition")
        // Blocks the caller for up to 1000 ms while the query runs on the GL thread.
        return mImageProcessor.getFirstMissingRequestItemId(mCurrentPosition)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered under the same hashCode given to GLPageAdapter, so pages can look up this
        // processor.
        ImageProcessorRegistry.registerProcessor(this.hashCode(), mImageProcessor)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ImageProcessorRegistry.unregisterProcessor(this.hashCode())
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent?): Boolean {
        motionEvent ?: return super.onInterceptTouchEvent(motionEvent)
        // Each intercepted event waits on the GL thread. When the filter claims it, the parent is
        // kept from intercepting and this view takes the rest of the gesture.
        if (mImageProcessor.notifyTouchEvent(getCurrentPosition(), motionEvent)) {
            mDownConsumedByIntercept = motionEvent.actionMasked == MotionEvent.ACTION_DOWN
            parent.requestDisallowInterceptTouchEvent(true)
            return true
        }
        // Otherwise the parent may intercept again and ViewPager2 receives the event normally.
        parent.requestDisallowInterceptTouchEvent(false)
        return super.onInterceptTouchEvent(motionEvent)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN && mDownConsumedByIntercept) {
            mDownConsumedByIntercept = false
            return true
        }
        // Later events go to the filter; returning false stops this view from receiving the rest
        // of the stream.
        return mImageProcessor.notifyTouchEvent(getCurrentPosition(), event)
    }

    /**
     * Returns this for chaining; the adapter is built by whichever of this and setLifecycle
     * completes the pair.
     */
    fun setFragmentManager(fragmentManager: FragmentManager): GLViewPager {
        TaggedLog.i(TAG, "setFragmentManager: $fragmentManager")
        mFragmentManager = fragmentManager
        initAdapter()
        return this
    }

    /**
     * what 9 adds and what 10 removes the same listener object.
     */
    fun addStateListener(listener: PriroLiaFilterStateListener): GLViewPager {
        TaggedLog.i(TAG, "addStateListener: $listener")
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            this.what = 9
            this.obj = listener
        })
        return this
    }

    fun removeStateListener(listener: PriroLiaFilterStateListener) {
        TaggedLog.i(TAG, "removeStateListener: $listener")
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 10
            obj = listener
        })
    }

    fun setLifecycle(lifecycle: Lifecycle): GLViewPager {
        TaggedLog.i(TAG, "setLifecycle: $lifecycle")
        mLifecycle = lifecycle
        initAdapter()
        return this
    }

    fun updateData(index: Int, newValue: DecodeResult) {
        TaggedLog.i(TAG, "updateData: $index")
        // The filter receives newValue.copy() rather than the caller's instance; arg1 carries the
        // page index.
        val data = newValue.copy()
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 5
            obj = data
            arg1 = index
        })
    }

    fun setData(dataList: ArrayList<DecodeResult>) {
        TaggedLog.i(TAG, "setData: ${dataList.size}")
        // mData and the filter get copies, while the adapter receives the caller's original list.
        val data: List<DecodeResult> = dataList.map { it.copy() }
        mData.clear()
        mData.addAll(data)
        mAdapter?.setData(dataList)
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 4
            obj = data
        })
    }

    fun setPriroLiaVisible(isVisible: Boolean) {
        TaggedLog.i(TAG, "setPriroLiaVisible: position: ${getCurrentPosition()} isVisible: $isVisible")
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 6
            obj = isVisible
            // The index is read when the message is built, from the last page reported by
            // onPageSelected.
            arg1 = getCurrentPosition()
        })
    }

    fun setPriroLiaListener(listener: PriroLiaListener) {
        TaggedLog.i(TAG, "setPriroLiaListener: listener: $listener")
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 7
            obj = listener
        })
    }

    fun removePriroLiaListener() {
        TaggedLog.i(TAG, "removePriroLiaListener")
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 8
        })
    }

    /**
     * After this, setFragmentManager and setLifecycle must be called again before initAdapter can
     * build a new adapter.
     */
    fun release() {
        TaggedLog.i(TAG, "release")
        mAdapter = null
        mFragmentManager = null
        mLifecycle = null
        mCurrentPosition = 0
        mPageListener.clear()
        mData.clear()
        mImageProcessor.release()
        ImageProcessorRegistry.unregisterProcessor(this.hashCode())
        this.removeAllViews()
    }

    /**
     * Suspends until the processor gets a "PreviewFilter" message with what 1. The callback is
     * added before the request is sent, so a fast reply still finds it. The processor clears
     * callbacks after invoking them, so each one resumes its continuation once.
     */
    suspend fun exportPicture(logoPath: String?): ArrayList<PictureResultInfo>? = suspendCoroutine { continuation ->
        TaggedLog.i(TAG, "exportPicture start: $logoPath")
        val callback: (ArrayList<PictureResultInfo>?) -> Unit = {
            TaggedLog.i(TAG, "exportPicture end: $logoPath")
            continuation.resume(it)
        }
        mImageProcessor.addCallback(callback)
        mImageProcessor.sendMessage("PreviewFilter", Message.obtain().apply {
            what = 11
            obj = logoPath
        })
    }
}
