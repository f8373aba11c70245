/*
 * Keeps a floating chat overlay in step with intercom state across every live activity. Callers
 * report connection and room state through setConnect and setInRoom, and login changes arrive as
 * bus events. Each of these goes through refreshSuspendView, which recomputes canShowSuspend and
 * leaves a single pending message on the main-thread handler. That handler clears every
 * ChatSuspendView child from each tracked activity's decor view and adds a fresh one when visible.
 * LifecycleCallbacks fills and prunes the activity list, so registerLifecycleCallbacks must run
 * before activities are created if they are to be tracked.
 */
package com.ai.marki.camera2.suspend

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

object ChatSuspendManager {

    private const val TAG = "ChatSuspendManager"

    /**
     * Set only by setConnect and read by canShowSuspend and by the foreground handler.
     */
    private var connected = false

    private var inRoom = false

    val viewRectLiveData = MutableLiveData<Rect>()
    val avatarUrlLiveData = MutableLiveData<String>()
    val visibleLiveData = MutableLiveData<Boolean>()

    /**
     * Activities in creation order, held weakly; isTeamActivityInStack treats the last element as
     * the topmost activity.
     */
    private val activities = arrayListOf<WeakReference<Activity>>()

    init {
        // Registers this object with the Sly bus so the @MessageBinding methods below receive
        // events.
        Sly.subscribe(this)
    }

    /**
     * Bound to the main looper, so overlay views and visibleLiveData are only touched on the main
     * thread.
     */
    private val handler = ChatSuspendHandler()

    @MessageBinding(scheduler = 0)
    fun onAppStatusChangeEvent(event: AppStateChangeEvent) {
        TaggedLog.error(TAG, "event.appState ${event.appState} isConnect: $connected")
        if (event.appState == AppState.FOREGROUND) {
            // Reads connected again only after the one-second delay, so a disconnect within that
            // second suppresses the notice.
            AppCoroutineScope.launch {
                delay(1000)
                if (connected) {
                    Axis.getService(Camera2Service::class.java)?.showIntercomFrontNotice(RuntimeInfo.getAppContext())
                }
            }
        }
    }

    private class ChatSuspendHandler : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            TaggedLog.info(TAG, "handleMessage ${msg.what}")
            // Message code 1 is the only one handled; refreshSuspendView posts it.
            when (msg.what) {
                1 -> updateSuspendViews(msg)
            }
        }

        fun updateSuspendViews(msg: Message) {
            val visible = msg.obj as Boolean
            ChatSuspendManager.visibleLiveData.value = visible
            // Activities whose reference has been cleared, or whose decor view is not a
            // FrameLayout, are skipped.
            activities.forEach { wa ->
                (wa.get()?.window?.decorView as? FrameLayout)?.also { decorView ->
                    removeSuspendViews(decorView)
                    // Existing overlays were removed just above, so each decor view ends up with
                    // at most one ChatSuspendView even if the same state is posted twice.
                    if (visible) {
                        decorView.addView(
                            ChatSuspendView(decorView.context),
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                }
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginStatusChangeEvent) {
        TaggedLog.error(
            TAG,
            "LoginStatusChangeEvent isInRoom: ${isInRoom()} isConnect: $connected isExist: ${
            isTeamActivityInStack()} isLogin: ${UserSession.isLogin()}"
        )
        refreshSuspendView()
    }

    fun setConnect(isConnect: Boolean) {
        connected = isConnect
        // 断开连接时清空头像地址
        if (!connected) {
            clearAvatarUrl()
        }
        TaggedLog.error(
            TAG,
            "setChatSuspendViewConnect isInRoom: ${isInRoom()} isConnect: $isConnect isExist: ${
            isTeamActivityInStack()} isLogin: ${UserSession.isLogin()}"
        )
        refreshSuspendView()

    }

    // 不刷新 view
    fun postAvatarUrl(avatarUrl: String) {
        TaggedLog.error(TAG, "postValue avatarUrl: $avatarUrl")
        // postValue can be called from any thread and delivers the value on the main thread; no
        // overlay refresh is triggered.
        avatarUrlLiveData.postValue(avatarUrl)
    }

    fun setInRoom(inRoom: Boolean) {
        this.inRoom = inRoom
        TaggedLog.error(
            TAG,
            "setInIntercomRoomStatus isInRoom: ${isInRoom()} isConnect: $connected isExist: ${
            isTeamActivityInStack()} isLogin: ${UserSession.isLogin()}"
        )
        refreshSuspendView()
    }

    private fun refreshSuspendView() {
        // Holds the result of canShowSuspend. True delays the show by 600 ms, while false hides at
        // once. Pending messages are removed first, so only the latest state is applied: a show
        // queued and then a hide within 600 ms ends in the hide alone.
        val notShow = canShowSuspend()
        handler.removeMessages(1)
        handler.sendMessageDelayed(Message.obtain().apply {
            obj = notShow
            what = 1
        }, if (notShow) 600L else 0L )
    }

    /**
     * All four must hold: connected, not in the room, no team activity beneath the top one, and
     * logged in.
     */
    fun canShowSuspend() = connected && !isInRoom() && !isTeamActivityInStack() && UserSession.isLogin()

    private fun isTeamActivityInStack(): Boolean {
        // With zero or one tracked activity there is nothing beneath the top one.
        if (activities.size <= 1) {
            return false
        }
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
        val teamClass: String? = teamFlutterService?.getTeamActivityClass()
        if (teamClass != null) {
            TaggedLog.debug(TAG, "teamClass: $teamClass")
            // 只判断前 size - 1 个 activity，不包括最上层的 activity
            for (index in 0 until activities.size - 1) {
                val activity = activities[index].get()
                // Compares the full class name, so teamClass matches only a fully qualified name;
                // cleared references yield an empty name.
                val simpleName = activity?.javaClass?.name?:""
                TaggedLog.debug(TAG, "curClass: $simpleName")
                if (teamClass == simpleName) {
                    return true
                }
            }
        }
        return false
    }

    private fun removeSuspendViews(root: ViewGroup) {
        // Children are collected first and removed afterwards, because removing during the index
        // loop would shift later children and skip some.
        val removeViews = mutableListOf<View>()
        for (index in 0 until root.childCount) {
            if (root.getChildAt(index) is ChatSuspendView) {
                removeViews.add(root.getChildAt(index))
            }
        }
        removeViews.forEach { rv ->
            root.removeView(rv)
        }
    }

    fun isInRoom() = inRoom

    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    private fun removeActivity(activity: Activity) {
        val removeViews = mutableListOf<WeakReference<Activity>>()
        activities.forEach {
            val activityItem = it.get()
            // Matches by hashCode. References that are already cleared give null here and stay in
            // the list.
            if (activityItem?.hashCode() == activity.hashCode()) {
                removeViews.add(it)
            }
        }
        activities.removeAll(removeViews.toSet())
    }

    fun registerLifecycleCallbacks(application: Application) {
        // Each call registers a new callbacks instance.
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    fun clearAvatarUrl() {
        avatarUrlLiveData.postValue("")
    }

    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // 将Activity添加至列表
            addActivity(activity)
            // A new activity gets its overlay directly, without the handler's delay, whenever
            // showing is currently allowed.
            if (!canShowSuspend()) {
                return
            }
            val decorView = activity.window.decorView as? FrameLayout
            decorView?.addView(
                ChatSuspendView(activity),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        override fun onActivityDestroyed(activity: Activity) {
            // 将Activity从列表中移除
            removeActivity(activity)
            // Drops any overlays from the destroyed activity's decor view after it leaves the
            // list.
            val decorView = activity.window.decorView as? FrameLayout
            //移除当前 activity 内所有的 chat suspend
            decorView?.let { removeSuspendViews(it) }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }

}
