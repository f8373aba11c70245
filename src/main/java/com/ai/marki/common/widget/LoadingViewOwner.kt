package com.ai.marki.common.widget

/** A page (activity or fragment) that owns a loading view and makes it on demand. */
interface LoadingViewOwner : LoadingViewOperation {
    fun onCreateLoadingView(): LoadingView?
}
