package com.ai.marki.common.widget

import android.view.View

/** A view shown over a page while it is busy. */
interface LoadingView {
    fun getView(): View?
    fun setText(text: CharSequence?)
    fun onHiddenChanged(hidden: Boolean)
}
