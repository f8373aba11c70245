/*
 * A DialogFragment base that guards showing and dismissing against fragment-manager state errors
 * and tracks whether it is on screen. show(manager, tag) refuses while a previous show is still
 * waiting for its view, or when the manager has saved state or is destroyed. If the fragment is
 * already attached, it is shown again when its dialog still exists, and otherwise removed and
 * added anew. isCreatingView and isShowing are set right after super.show; onViewCreated clears
 * isCreatingView, onDestroyView and onDetach clear both, and either dismiss clears isShowing. The
 * fragment subscribes itself to Sly in onViewCreated and unsubscribes in onDestroyView, so the
 * subscription lasts as long as the view.
 */
package com.bi.musicstore.music.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * <p>
 *      DialogFragment基类，统一用这个类其他地方
 *
 */
open class BaseDialogFragment : androidx.fragment.app.DialogFragment() {

    companion object {
        const val TAG = "BaseDialogFragment"
    }
    /**
     * 是否正在show
     */
    var isShowing = false
        private set

    // Fragment是否正在创建视图
    private var isCreatingView = false

    /**
     * Routes to the superclass dismissAllowingStateLoss, so dismissing after state is saved does
     * not throw. isShowing is cleared before the call, so it reads false even if the dismissal
     * fails and the error is only logged.
     */
    override fun dismiss() {
        try {
            isShowing = false
            super.dismissAllowingStateLoss()
        } catch (error: Throwable) {
            KLog.i(TAG,"Dismiss Error! Dismiss now Hash: %d TAG:%s", hashCode(), tag)
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            isShowing = false
            super.dismissAllowingStateLoss()
        } catch (error: Throwable) {
            KLog.i(TAG,"DismissAllowingStateLoss Error! Dismiss now Hash: %d TAG:%s", hashCode(), tag)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        KLog.d(TAG,"onAttach! ")
    }

    override fun onDestroyView() {
        Sly.unSubscribe(this)
        super.onDestroyView()
        isCreatingView = false
        isShowing = false
        KLog.i(TAG,"Dialog had destroyed! Hash: %d TAG:%s", hashCode(), tag)
    }

    override fun onDetach() {
        super.onDetach()
        isCreatingView = false
        isShowing = false
        KLog.d(TAG,"onDetach! ")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view now exists, so the isCreatingView check in show stops rejecting calls.
        isCreatingView = false
        Sly.subscribe(this)
        KLog.i(TAG,"onViewCreated created!!")
    }

    /**
     * 当前Fragment为其他 Fragment 为容器
     */
    fun show(fragment: Fragment,tag: String){
        try {
            show(fragment.childFragmentManager,tag)
        }catch (exception: Exception){
            KLog.e(TAG,"Dialog show failed:$exception")
        }
    }

    /**
     * Shows the dialog unless its view is still being created or the manager's state is invalid.
     * A fragment that is already added is shown again if its dialog exists, otherwise removed first.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // isCreatingView is true from a successful super.show until onViewCreated, so a second
        // show in that window is dropped and its stack trace logged.
        if (isCreatingView) {
            KLog.w(TAG, "Maybe Something Error! Fragment is Creating!!!! Trace: %s", Log.getStackTraceString(Exception()))
            return
        }
        // Committing a transaction after state is saved throws, so the call returns without
        // showing.
        if (manager.isStateSaved || manager.isDestroyed) {
            KLog.w(TAG,"Fragment Manager State Invalid!show now Hash: %d TAG:%s", hashCode(), tag)
            return
        } else if (isAdded || manager.fragments.contains(this)) {
            // 已经被add
            // 一定会有分发dialog事件，没有被dismiss不一定dialog有效
            if (dialog != null) {
                // A non-null dialog means the earlier dialog is still alive, so a show transaction
                // is enough and no new add happens.
                manager.beginTransaction().show(this).commit()
                KLog.i(TAG,"Fragment had Added! show now Hash: %d TAG:%s", hashCode(), tag)
                return
            } else {
                // Without a dialog the attached instance is stale, so it is removed and execution
                // falls through to add it again through super.show.
                manager.beginTransaction().remove(this).commitAllowingStateLoss()
                KLog.i(TAG,"Remove pre destoryed dialog! show now Hash: %d TAG:%s", hashCode(), tag)
            }
        }
        try {
            KLog.i(TAG, "Start create View! Hash:%d TAG:%s", hashCode(), tag)
            super.show(manager, tag)
            // super.show only commits the add transaction and the view comes later, so the flag
            // stays set until onViewCreated. If super.show throws, neither flag changes.
            isCreatingView = true
            isShowing = true
        } catch (e: Throwable) {
            KLog.e(TAG,"Dialog show failed! Hash: ${hashCode()} TAG:$tag Trace: ${Log.getStackTraceString(e)}")
        }
    }


}
