/*
 * Shows or hides both dividers together; GONE also removes them from layout.
 */
package com.ai.marki.camera2.biz.config

import android.view.View

internal fun ConfigViewControl.applyWorkTrackVisibility(visible: Boolean) {
    topDivider?.visibility = if (visible) View.VISIBLE else View.GONE
    bottomDivider?.visibility = if (visible) View.VISIBLE else View.GONE
}
