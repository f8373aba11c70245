/*
 * Shows a one-time guide bubble above an anchor view to users who are not logged in, and opens a
 * CreateTeamDialog when the bubble or the anchor is touched. showIfNeed builds the PopupWindow,
 * stores it in bubbleWindow and posts showAnchoredBubble to the anchor. The touch and click
 * handlers then call showGuideDialog and dismiss the bubble. The object subscribes itself to Sly
 * on first use, so login and Flutter-fragment events close both windows through dismissBubbles.
 * bubbleWindow and guideDialog are shared state that the owner's ON_DESTROY observer tears down.
 */
package com.ai.marki.camera2.view.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.camera2.R
import com.ai.marki.common.api.event.FlutterFragmentShowEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.bean.LoginSource
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.util.PreferenceUtil
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object AutoSaveGuideBubbleDialog {

    /**
     * Each showIfNeed call replaces this reference, so dismissals act only on the latest bubble.
     */
    private var bubbleWindow: PopupWindow? = null
    /**
     * Reused across calls while the activity stays the same, and set to null when the owner is
     * destroyed.
     */
    private var guideDialog: CreateTeamDialog? = null

    init {
        Sly.subscribe(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showIfNeed(
        owner: LifecycleOwner,
        anchorView: View,
        isTempHide: Boolean = false
    ): PopupWindow? {
        // The preference flag is cleared once a bubble has been scheduled. After that, only a call
        // with isTempHide = true gets past this check.
        if (!PreferenceUtil.getBoolean("first_take_pic", true)) {
            if (!isTempHide) {
                return null
            }
        }

        // Logged-in users never see the bubble. The flag is cleared here too, so later calls stop
        // at the first check.
        if (UserSession.isLogin()) {
            PreferenceUtil.putBoolean("first_take_pic", false)
            return null
        }

        val view =
            LayoutInflater.from(anchorView.context)
                .inflate(R.layout.camera2_bubble_dialog_layout, null)

        // Touches inside the bounds of the inflated content pass through to it for its click
        // listener. Touches elsewhere in the container are intercepted by the container.
        val bubbleContainer: FrameLayout = object : FrameLayout(anchorView.context) {
            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                val x = ev.x
                val y = ev.y
                return if (x >= view.left && x <= view.right && y >= view.top && y <= view.bottom) {
                    false
                } else true
            }
        }
        bubbleContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bubbleContainer.addView(view)

        val popupWindow =
            PopupWindow(
                bubbleContainer, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
        bubbleWindow = popupWindow

        val runnable = Runnable {
            showAnchoredBubble(owner, view, anchorView)
        }

        anchorView.setOnTouchListener { view, event ->
            onAnchorTouch(owner, anchorView, view, event)
        }

        // Deferred to the anchor's message queue. If the runnable has not run yet, it is removed
        // when the owner is destroyed.
        anchorView.post(runnable)

        view.setOnClickListener {
            onBubbleClick(owner, it)
        }

        view.isClickable = true
        view.isFocusable = true

        // owner 销毁时取消待显示任务，并关闭气泡和弹窗
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                Sly.unSubscribe(this)
                anchorView.removeCallbacks(runnable)
                bubbleWindow?.dismiss()
                if (guideDialog?.isShowing() == true) {
                    guideDialog?.dismiss()
                }
                guideDialog = null
            }
        })

        // Reported when the bubble is scheduled, even if showAnchoredBubble later returns without
        // showing it.
        StatisticManager.instance.reportShow("110008")

        PreferenceUtil.putBoolean("first_take_pic", false)

        return bubbleWindow
    }

    private fun onBubbleClick(owner: LifecycleOwner, view: View?) {
        // Only a Fragment owner yields an activity for the guide dialog. For any other owner, a
        // click only dismisses the bubble.
        val activity = if (owner is Fragment) owner.requireActivity() else null
        activity?.let {
            showGuideDialog(it)
        }

        bubbleWindow?.dismiss()
    }

    /**
     * Handles the first touch event of any kind on the anchor. It opens the guide dialog for
     * Fragment owners, dismisses the bubble and removes itself, so later touches reach the anchor
     * normally. Returning true consumes this event.
     */
    private fun onAnchorTouch(
        owner: LifecycleOwner,
        anchorView: View,
        view: View,
        event: MotionEvent?
    ): Boolean {
        val activity = if (owner is Fragment) owner.requireActivity() else null
        activity?.let {
            showGuideDialog(it)
        }
        bubbleWindow?.dismiss()
        anchorView.setOnTouchListener(null)
        return true
    }

    /**
     * Does nothing if the owner's lifecycle is below CREATED. The content is measured with
     * UNSPECIFIED specs because it has not been laid out yet, and its size sets the offsets. For a
     * 200px-wide anchor and a 120x60 bubble, x = (200 - 120) / 2 = 40 centres it, and y = -60
     * lifts it by its own height from the anchor's bottom edge.
     */
    private fun showAnchoredBubble(owner: LifecycleOwner, view: View, anchorView: View) {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        bubbleWindow?.isOutsideTouchable = false
        bubbleWindow?.isFocusable = false
        bubbleWindow?.isTouchable = true
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        bubbleWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                anchorView.context,
                android.R.color.transparent
            )
        )
        bubbleWindow?.showAsDropDown(
            anchorView,
            (anchorView.width - view.measuredWidth) / 2,
            -view.measuredHeight
        )
    }

    /**
     * Leaves guideDialog set, so a later showGuideDialog call for the same activity reuses it.
     */
    fun dismissBubbles() {
        bubbleWindow?.dismiss()
        guideDialog?.dismiss()
    }

    fun showGuideDialog(activity: FragmentActivity) {
        // Logged-in users never get the dialog.
        if (UserSession.isLogin()) {
            return
        }

        // Built once per activity and reused for it, so its create callback keeps that activity.
        // guideDialog is cleared when the owner is destroyed.
        if (guideDialog == null || guideDialog?.getActivity2() !== activity)
            guideDialog = CreateTeamDialog(activity, "1")
                .apply {
                    // When triggered, this resolves the team main route and asks UserService to
                    // log in or complete user info before opening it. Without TeamFlutterService
                    // nothing happens, and a null route config is passed as an empty string.
                    onCreateCallback = onCreate@{
                        val teamFlutterService =
                            Axis.getService(TeamFlutterService::class.java) ?: return@onCreate
                        val routerParam = teamFlutterService.getCommonRouteConfig("team_main/main")
                        activity?.let {
                            val teamMainRouterPath = teamFlutterService.getTeamMainRouterPath(
                                activity,
                                routerParam ?: ""
                            )
                            Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(
                                activity,
                                teamMainRouterPath,
                                LoginFrom.USER_GUIDE,
                                loginSource = LoginSource.MAIN_PAGE_CREATE_TEAM_TIPS
                            )
                        }
                    }
                }
        // Reported on every call that reaches this point, including when an existing dialog is
        // reused.
        StatisticManager.instance.reportShow("1810055")
        guideDialog?.show()
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Only a login dismisses the windows. A logout event is ignored.
        if (event.isLogin) {
            dismissBubbles()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onShowFlutterFragment(event: FlutterFragmentShowEvent) {
        dismissBubbles()
    }
}
