/*
 * Hosts a single draggable floating view, anchored bottom-right with margins chosen by the screen
 * state. It observes three LiveData streams through the hosting FragmentActivity: a bottom offset
 * that lifts the view, the current info that shows or hides the whole layout, and the screen
 * state, whose change recreates the view. Touches go to a ViewDragHelper that may capture only
 * that view and clamps it inside the padding. The context must be a FragmentActivity, since the
 * view model lookup and the observers cast to it.
 */
package com.ai.marki.activity.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.FragmentActivity
import com.ai.marki.activity.R
import com.ai.marki.activity.model.ActivityModel
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.util.ScreenHelper
import com.dralavo.log.TaggedLog
import kotlin.math.max
import kotlin.math.min

class ActivityLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var view: ActivityFlowView? = null
    private var mDragger: ViewDragHelper? = null

    /**
     * Scoped to the hosting activity and resolved lazily on first access, so it is shared with
     * other users of ActivityModel in that activity.
     */
    private val mViewModel: ActivityModel by (context as FragmentActivity).viewModels()

    /**
     * Starts at NORMAL so a first emission of NORMAL matches it and does not rebuild the view
     * again.
     */
    private var lastScreenState: ScreenState? = ScreenState.NORMAL

    init {
        setup()
    }

    fun setup() {
        mDragger = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == view
            }

            // Keeps left between paddingLeft plus the view's left margin and width minus
            // paddingRight minus the view's width; with zero padding and margin, a 1080 wide
            // layout and a 200 wide view, left stays within 0 to 880.
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                val lp = child.layoutParams as LayoutParams
                return min(
                    max(paddingLeft + lp.leftMargin, left),
                    measuredWidth - paddingRight - child.measuredWidth
                )
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                val lp = child.layoutParams as LayoutParams
                return min(
                    max(paddingTop + lp.topMargin, top),
                    measuredHeight - paddingBottom - child.measuredHeight
                )
            }

            // A positive range on both axes lets the helper count movement along either axis
            // toward its touch slop.
            override fun getViewHorizontalDragRange(child: View): Int {
                return 1
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return 1
            }
        })

        (context as FragmentActivity).apply {
            // New params request a layout, which places the view again at its bottom-right anchor.
            mViewModel.updateFlowViewParamsLiveData.observe(this) {
               updateViewMargins(it)
            }
            mViewModel.currentInfo.observe(this) {
                // Hides the whole layout, not only the floating view, while there is no current
                // info.
                visibility = if (it == null) View.GONE else View.VISIBLE
            }
            ScreenHelper.screenStateLiveData.observe(this){

                // Only a real change rebuilds, since each rebuild discards the old view and its
                // dragged position.
                if(lastScreenState!=it){
                    TaggedLog.d(TAG, "screenStateData observe $lastScreenState => $it")
                    lastScreenState = it
                    rebuildView()
                }
            }
        }

        // Builds for whatever lastScreenState holds now: NORMAL unless an observer has already
        // updated it.
        rebuildView()
    }

    fun rebuildView() {
        // Clearing first keeps at most one child, so the capture check always targets the current
        // view.
        removeAllViews()
        context.also {
            view = ActivityFlowView(it,lastScreenState)
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
                rightMargin = if( lastScreenState == ScreenState.NORMAL) it.resources.getDimensionPixelSize(R.dimen.activity_win_right_margin) else it.resources.getDimensionPixelSize(R.dimen.activity_win_right_margin_flat)
                bottomMargin = if( lastScreenState == ScreenState.NORMAL) it.resources.getDimensionPixelSize(R.dimen.activity_win_bottom_margin) else it.resources.getDimensionPixelSize(R.dimen.activity_win_bottom_margin_flat)
            })
        }
    }

    /**
     * Rebuilds params from the base margins and adds the offset to the bottom only, so calls do
     * not accumulate; an offset of 177 adds 177 in NORMAL and 177 / 1.77 = 100 in any other state,
     * null included.
     */
    fun updateViewMargins(offset:Int){
        // In the flat screen state the offset is scaled down
        val offsetMargin  = if( lastScreenState == ScreenState.NORMAL) offset else  (offset/ 1.77f).toInt()
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
            rightMargin = if( lastScreenState == ScreenState.NORMAL) context.resources.getDimensionPixelSize(R.dimen.activity_win_right_margin) else context.resources.getDimensionPixelSize(R.dimen.activity_win_right_margin_flat)
            bottomMargin = if( lastScreenState == ScreenState.NORMAL) context.resources.getDimensionPixelSize(R.dimen.activity_win_bottom_margin) + offsetMargin else context.resources.getDimensionPixelSize(R.dimen.activity_win_bottom_margin_flat) + offsetMargin
        }
        // Does nothing until a view has been built.
        view?.layoutParams = lp
    }

    /**
     * An IllegalArgumentException from the helper is logged and the event is left to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            mDragger?.shouldInterceptTouchEvent(ev) ?: false
        } catch (e: IllegalArgumentException) {
            TaggedLog.e(TAG, "onInterceptTouchEvent e=$e")
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        try {
            if (view == null) return false
            // Events outside the floating view's current bounds are not consumed by this layout.
            if (event!!.x < (view?.x ?: 0f) || event.x > (view?.x
                    ?: 0f) + (view?.width ?: 0) || event.y < (view?.y
                    ?: 0f) || event.y > (view?.y ?: 0f) + (view?.height ?: 0)) {
                return false
            }
            // Inside the bounds the helper drags the captured view and the event is reported as
            // consumed.
            mDragger!!.processTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            TaggedLog.e(TAG, "onTouchEvent e=$e")
            return false
        }
        return true
    }


    companion object {
        private const val TAG = "ActivityLayout"
    }
}
