package com.ai.marki.common.widget

import android.view.View

/**
 * Shows and hides a page's loading view. [parent] is the view to cover (the page's content view
 * when null); [reset] re-attaches the loading view even if it is already showing.
 */
interface LoadingViewOperation {
    fun showLoading(textId: Int, parent: View? = null, reset: Boolean = false)
    fun showLoading(text: CharSequence? = null, parent: View? = null, reset: Boolean = false)
    fun hideLoading()
    fun hideLoadingImmediately()
}
