package com.ai.marki.common.widget

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The loading logic of BaseActivity and BaseFragment: the owner's loading view is made on first
 * use, laid over [contentView] (or the parent given to showLoading), and dropped when the host is
 * destroyed. hideLoading waits for the pending frame (so a quick show/hide pair doesn't flicker);
 * hideLoadingImmediately does not.
 */
class LoadingViewOperationDelegate(
    host: LifecycleOwner,
    private val contentView: View?,
    private val owner: LoadingViewOwner
) : LoadingViewOperation {

    private var loadingView: LoadingView? = null

    private val hideTask = Runnable { hideLoadingImmediately() }

    init {
        host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                hideLoadingImmediately()
                loadingView = null
            }
        })
    }

    override fun showLoading(textId: Int, parent: View?, reset: Boolean) {
        val text = (parent ?: contentView)?.context?.getText(textId)
        showLoading(text, parent, reset)
    }

    override fun showLoading(text: CharSequence?, parent: View?, reset: Boolean) {
        val container = (parent ?: contentView) as? ViewGroup ?: return
        val loading = loadingView ?: owner.onCreateLoadingView()?.also { loadingView = it } ?: return
        val view = loading.getView() ?: return
        view.removeCallbacks(hideTask)
        val attachedTo = view.parent as? ViewGroup
        if (attachedTo != container || reset) {
            attachedTo?.removeView(view)
            container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        loading.setText(text)
        view.visibility = View.VISIBLE
        view.bringToFront()
        loading.onHiddenChanged(false)
    }

    override fun hideLoading() {
        val view = loadingView?.getView() ?: return
        view.removeCallbacks(hideTask)
        view.post(hideTask)
    }

    override fun hideLoadingImmediately() {
        val loading = loadingView ?: return
        val view = loading.getView() ?: return
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
            loading.onHiddenChanged(true)
        }
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
