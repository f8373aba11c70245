/*
 * Base fragment that gives music store screens a network check, which toasts when offline, plus
 * loading and progress dialogs that are created lazily. Each dialog is built once per fragment,
 * bound to the host activity on its first show, and then reused. Every show call replaces the
 * cancel listener and skips show() if the dialog is already visible, while the hide calls dismiss
 * it.
 */
package com.bi.musicstore.music.ui

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.bi.musicstore.R
import com.bi.musicstore.music.ui.widget.MSLoadingDialog
import com.bi.musicstore.music.ui.widget.MSProgressDialog
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

open class MSBaseFragment : Fragment() {

    private var mLoadingDialog: MSLoadingDialog? = null
    private var mProgressDialog: MSProgressDialog? = null

    /**
     * 网络不通的话弹出toast
     */
    fun checkNetToast(): Boolean {
        // The method returns the availability flag itself, and apply only adds the toast when that
        // flag is false. This lets callers write if (!checkNetToast()) return.
        return NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext()).apply {
            if (!this) {
                ToastUtils.showToast(R.string.music_store_network_unavailable)
            }
        }
    }

    fun hideLoadingDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog?.dismiss()
        }
    }

    /**
     * 显示加载提示框
     */
    fun showLoadingDialog(onCancelListener: DialogInterface.OnCancelListener? = null) {
        // If the fragment is detached, or its activity is finishing or destroyed, the method
        // returns silently without showing anything, so no dialog is put on a window that is going
        // away.
        val activity = activity?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
        if (mLoadingDialog == null) {
            mLoadingDialog = MSLoadingDialog(activity)
        }
        // Passing null clears any listener left over from an earlier call.
        mLoadingDialog?.setOnCancelListener(onCancelListener)
        mLoadingDialog?.apply { takeUnless { isShowing }?.show() }
    }

    /**
     * 显示加载提示框
     */
    fun showProgressDialog(progress: Int, onCancelListener: DialogInterface.OnCancelListener? = null) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        if (mProgressDialog == null) {
            mProgressDialog = MSProgressDialog(activity).apply {
                setMessage(context.getString(R.string.music_store_loading))
                setCanceledOnTouchOutside(false)
                setProgress(0)
            }
        }
        mProgressDialog?.setOnCancelListener(onCancelListener)
        // Progress is set on every call, so repeated calls such as 10 and then 55 update the
        // visible dialog without showing it again.
        mProgressDialog?.setProgress(progress)
        mProgressDialog?.apply { if (!isShowing) show() }
    }

    /**
     * 隐藏加载提示框
     */
    fun hideProgressDialog() {
        mProgressDialog?.dismiss()
    }
}
