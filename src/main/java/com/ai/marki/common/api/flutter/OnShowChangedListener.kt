/*
 * Callback that gets the new Flutter showing state, registered through
 * IFlutterLifeRecycle.registerShowChangedListener.
 */
package com.ai.marki.common.api.flutter

interface OnShowChangedListener {
    fun onFlutterShowingChanged(isShowing: Boolean)
}
