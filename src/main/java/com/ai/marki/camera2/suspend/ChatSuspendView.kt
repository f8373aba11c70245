/*
 * Hosts a draggable floating ChatUserView and keeps its screen position the same across screens
 * through ChatSuspendManager.viewRectLiveData. ViewDragHelper moves the child within this layout's
 * padding and the child's margins. When the child is released its bounds are posted to the
 * LiveData, and when the activity pauses they are set directly. Every attached instance observes
 * that LiveData and lays its child out at the stored rect, and onLayout applies the rect again
 * after each pass. Observers are added in onAttachedToWindow and removed in onDetachedFromWindow,
 * so position sync happens only while the view is attached.
 */
package com.ai.marki.camera2.suspend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.camera2.R
import com.ai.marki.common.util.TopActivityManager
import com.gyf.immersionbar.ImmersionBar

@SuppressLint("ClickableViewAccessibility")
class ChatSuspendView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "ChatSuspendView"

        fun layoutAtRect(chatUserView: ChatUserView, rect: Rect) {
            chatUserView.layout(rect.left, rect.top, rect.right, rect.bottom)
        }

        /**
         * Same layout call as layoutAtRect, used when the stored rect is restored at attach time.
         */
        fun layoutAtSavedRect(chatUserView: ChatUserView, savedRect: Rect) {
            chatUserView.layout(savedRect.left, savedRect.top, savedRect.right, savedRect.bottom)
        }

        /**
         * Called by mRectObserver for each new rect. The layout is posted to the child's queue
         * rather than done inline, so it runs after any layout pass already in progress when the
         * LiveData changes.
         */
        fun onRectChanged(view: ChatSuspendView, rect: Rect) {
            Log.d(TAG, "mRectObserver: " + rect)
            val chatUserView = view.mUserChatView
            chatUserView.post {
                layoutAtRect(chatUserView, rect)
            }
        }
    }

    /**
     * Added to the hosting activity's lifecycle in registerObservers; only the ON_PAUSE handler
     * does any work.
     */
    private val mLifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            val view = mUserChatView
            val suspendManager = ChatSuspendManager
            // Takes the child's current bounds in parent coordinates; for example, left 40 and top
            // 300 on a 200x200 child give Rect(40, 300, 240, 500).
            val rect = Rect(view.left, view.top, view.right, view.bottom)
            // setValue stores the rect and notifies observers at once, on the main thread where
            // lifecycle callbacks run.
            suspendManager.viewRectLiveData.value = rect
            Log.d(TAG, "onPause: ${suspendManager.viewRectLiveData.value.toString()}")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {

        }

    }

    private val mRectObserver = Observer<Rect> { rect ->
        onRectChanged(this, rect)
    }

    /**
     * Lazy because the child exists only after initViews inflates the layout; the id must be
     * present in camera2_chat_suspend_layout.
     */
    val mUserChatView by lazy { findViewById<ChatUserView>(R.id.chatUserView) }

    private var mDragger: ViewDragHelper? = null

    init {
        initViews()
    }

    /**
     * Restores the stored rect first, posted so it runs once the child has been measured, then
     * listens for later changes. Only a context that is a LifecycleOwner gets the pause hook.
     */
    fun registerObservers(context: Context) {
        val suspendManager = ChatSuspendManager
        suspendManager.viewRectLiveData.value?.let { rect ->
            Log.d(TAG, "init: $rect")
            mUserChatView.post {
                layoutAtSavedRect(mUserChatView, rect)
            }
        }

        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(mLifecycleObserver)
        }

        // observeForever is tied to no lifecycle, so unregisterObservers must remove this
        // observer, or the LiveData keeps this view reachable after it leaves the window.
        suspendManager.viewRectLiveData.observeForever(mRectObserver)
    }

    fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.camera2_chat_suspend_layout, this)
        // Insets are applied only when a top activity is known at construction; otherwise the
        // margins keep their layout values.
        var activity = TopActivityManager.topActivity
        if (null != activity) {
            (mUserChatView.layoutParams as LayoutParams).apply {
                // topMargin also sets the lowest top that the vertical clamp allows, which keeps
                // the child below the status bar.
                topMargin = ImmersionBar.getStatusBarHeight(activity)
            }
            (mUserChatView.layoutParams as LayoutParams).apply {
                bottomMargin = ImmersionBar.getNavigationBarHeight(activity)
            }
        }


        // A sensitivity of 1f keeps the helper's normal touch slop.
        mDragger = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean { //判断是否允许拖拽
                return child == mUserChatView
            }

            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int { //处理水平方向的偏移
                // Keeps the left edge between leftMargin + paddingLeft and the right padding edge
                // minus the child's width. Example: margin 0, padding 16 on both sides, parent
                // width 1080 and child width 200 give [16, 864], so a requested left of 900
                // becomes 864.
                return Math.min(Math.max((child.layoutParams as LayoutParams).leftMargin + this@ChatSuspendView.paddingLeft, left),
                        this@ChatSuspendView.measuredWidth - this@ChatSuspendView.paddingRight - child.measuredWidth)
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int { //处理竖直方向的偏移
                // Same clamp on the vertical axis: with topMargin 72, no padding, parent height
                // 2340 and child height 200, top stays within [72, 2140].
                return Math.min(Math.max((child.layoutParams as LayoutParams).topMargin + this@ChatSuspendView.paddingTop, top),
                        this@ChatSuspendView.measuredHeight - this@ChatSuspendView.paddingBottom - child.measuredHeight)
            }

            override fun getViewHorizontalDragRange(child: View): Int { //返回拖拽的范围
                // Any positive value lets the helper pass its touch-slop check on this axis, so a
                // clickable child can still be captured for a drag.
                return 1
            }

            override fun getViewVerticalDragRange(child: View): Int { //同上，如果你的child在水平和竖直方向都可拖拽，那么都要实现这两个方法
                return 1
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                val view = mUserChatView
                val suspendManager = ChatSuspendManager
                val rect = Rect(view.left, view.top, view.right, view.bottom)
                // postValue delivers later on the main thread, so every attached ChatSuspendView
                // lays out its child at these final clamped bounds, and onLayout keeps using them.
                suspendManager.viewRectLiveData.postValue(rect)
                Log.d(TAG, "onViewReleased: ${suspendManager.viewRectLiveData.value.toString()}")
            }
        })
    }

    fun unregisterObservers(context: Context) {
        ChatSuspendManager.viewRectLiveData.removeObserver(mRectObserver)
        if (context is LifecycleOwner) {
            context.lifecycle.removeObserver(mLifecycleObserver)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "onAttachedToWindow")
        registerObservers(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "onDetachedFromWindow")
        unregisterObservers(context)
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Lets the helper decide whether a drag has started. If the helper throws
        // IllegalArgumentException, the exception is printed and the event is left to the
        // children.
        return try {
            mDragger?.shouldInterceptTouchEvent(ev) ?: false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }


    /**
     * After ConstraintLayout places the child, the stored rect overrides that position, so a
     * relayout does not snap the child back to its constrained place. With no stored rect, the
     * constraint position stands.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ChatSuspendManager.viewRectLiveData.value?.let { rect ->
            Log.d(TAG, "onLayout: $rect")
            mUserChatView.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // findViewById may return null if the layout lacks the id; in that case no touch is
        // handled.
        val child = mUserChatView ?: return false
        return try {
            // Only touches inside the child, or of a drag that has captured it, drive the drag.
            // Returning false elsewhere lets them reach views below this overlay.
            if (mDragger?.capturedView == child || (event.x >= child.x && event.x <= child.x + child.width && event.y >= child.y && event.y <= child.y + child.height)) { //child 能接收到点击事件
                // The helper moves the captured child through the clamp callbacks and calls
                // onViewReleased when the pointer lifts.
                mDragger?.processTouchEvent(event)
                return true
            }
            false
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }
}
