/*
 * Drives a pull-down-to-exit gesture for a ViewPager2 inside an activity: onDrag shrinks the pager
 * and moves it down as the finger moves, and onDragEnd either animates it back or shrinks it into
 * targetViewRect and finishes the activity. dragOffset holds the drag distance and is reset only
 * when the restore animation ends, while atRest is false from the first drag until that moment.
 * visibleRect is captured after layout and offsets the exit translation. After release() the
 * activity, pager and listener are no longer touched.
 */
package com.ai.marki.album.gesture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.dralavo.commonutil.system.RuntimeContext

/**
 *
 * 处理 Activity 容器级别的下拉退出和恢复
 * @param targetViewRect 可见 view 的位置信息
 **/
class AlbumExitGestureController(
    var activity: FragmentActivity?,
    var viewPager: ViewPager2?,
    private val targetViewRect: Rect,
    private var listener: AlbumExitListener?,
) {

    private val tag = "AlbumExitGestureController"

    /**
     * Sum of every dy since the last finished restore; zero marks a new drag, so onDragStart fires
     * once per drag.
     */
    private var dragOffset = 0F

    /**
     * 最小拖动速度
     */
    val minFlingVelocity: Int =
        ViewConfiguration.get(RuntimeContext.getContext()).scaledMinimumFlingVelocity

    /**
     * 可见区域，layout结束后记录，用于退出时的平移计算
     */
    private val visibleRect = Rect()

    /**
     * 是否处于未拖动的静止状态
     */
    private var atRest = true

    init {
        // Posted so the rect is read after the pager has been laid out.
        viewPager?.post(Runnable {
            viewPager?.getGlobalVisibleRect(visibleRect)
        })
    }

    /**
     * 松手后没有超过阈值或者放弃了退出，需要恢复到初始状态
     */
    fun restoreView() {
        val viewPager = viewPager ?: return
        listener?.onRestoreStart()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(
                viewPager,
                "scaleX",
                viewPager.scaleX,
                1f
            ),
            ObjectAnimator.ofFloat(
                viewPager,
                "scaleY",
                viewPager.scaleY,
                1f
            ),
            ObjectAnimator.ofFloat(
                viewPager,
                "translationX",
                viewPager.translationX,
                0F
            ),
            ObjectAnimator.ofFloat(
                viewPager,
                "translationY",
                viewPager.translationY,
                0F
            )
        )
        animatorSet.duration = 250
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Reset only when the animation finishes, so a drag that starts during a restore
                // continues from the old offset without a new onDragStart.
                dragOffset = 0F
                atRest = true
            }
        })
        animatorSet.start()
    }

    /**
     * 向target的位置移动并退出，没有target位置时直接退出
     */
    fun animateToTargetAndExit() {
        val viewPager = viewPager
        if (hasTargetRect() && viewPager != null) {
            viewPager.getGlobalVisibleRect(Rect())
            val vW = targetViewRect.width()
            val vH = targetViewRect.height()
            val vL = targetViewRect.left
            val vT = targetViewRect.top

            val wW = viewPager.width
            val wH = viewPager.height


            //目标大小
            val xScale = vW.toFloat() / wW
            val yScale = vH.toFloat() / wH
            //平移到左顶点的距离，平移是相对整个窗口而言的
            val xTran = vL - (wW.toFloat() / 2 - vW.toFloat() / 2)
            // With visibleRect.top 0 this gives 600 - (960 - 240) = -120, so the centre lands at
            // 840 = 600 + 240; the subtraction accounts for the pager starting lower in the
            // window.
            val yTran = vT - (wH.toFloat() / 2 - vH.toFloat() / 2) - visibleRect.top

            val scaleX = ObjectAnimator.ofFloat(viewPager, "scaleX", viewPager.scaleX, xScale)
            val scaleY = ObjectAnimator.ofFloat(viewPager, "scaleY", viewPager.scaleY, yScale)
            val tranX = ObjectAnimator.ofFloat(viewPager, "translationX", viewPager.translationX, xTran)
            val tranY = ObjectAnimator.ofFloat(viewPager, "translationY", viewPager.translationY, yTran)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleX, scaleY, tranX, tranY)
            animatorSet.duration = 300
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val activity = activity ?: return
                    activity.finish()
                    // Passing 0, 0 drops the default window transition, because the pager has
                    // already animated into place.
                    activity.overridePendingTransition(0, 0)
                }
            })
            animatorSet.start()
        } else {
            // Without a usable target or pager, the activity finishes with its normal transition.
            activity?.finish()
        }
    }

    /**
     * 释放持有的对象，防止内存泄漏
     */
    fun release() {
        this.activity = null
        this.viewPager = null
        this.listener = null
    }

    /**
     * 拖动的结束
     */
    fun onDragEnd() {
        val dy = viewPager?.translationY ?: 0F
        val heightPixels = RuntimeContext.getContext().resources.displayMetrics.heightPixels
        // Exits past 20% of screen height: on a 2000 px screen, a drop of more than 400 px exits,
        // and upward drags always restore.
        if (dy > heightPixels * 0.2f) {
            animateToTargetAndExit()
        } else {
            restoreView()
        }
    }

    /**
     * 拖动
     */
    fun onDrag(dy: Float) {
        if (dragOffset == 0F) {
            listener?.onDragStart()
        }
        atRest = false
        dragOffset += dy
        val heightPixels =
            RuntimeContext.getContext().resources.displayMetrics.heightPixels * 0.5f
        // Scale falls linearly from 1 to 0.3 over half the screen height: with 2000 px, an offset
        // of 500 gives 1 - 0.5 * 0.7 = 0.65. A negative offset keeps the scale at 1 but still
        // moves the pager up.
        val scale = 1 - (dragOffset / heightPixels).coerceIn(0F, 1F) * 0.7f
        viewPager?.run {
            scaleX = scale
            scaleY = scale
            translationY = dragOffset
        }
    }

    fun isAtRest() = atRest

    /**
     * A target with zero width or height counts as absent.
     */
    fun hasTargetRect() = targetViewRect.width() != 0 && targetViewRect.height() != 0
}
