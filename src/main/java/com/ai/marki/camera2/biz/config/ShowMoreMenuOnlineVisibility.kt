/*
 * Sets the content view to VISIBLE when online and GONE otherwise, and skips a null view.
 */
package com.ai.marki.camera2.biz.config

import android.view.View

suspend fun ConfigViewControl.applyOnlineVisibility(isOnline: Boolean) {
    contentView?.visibility = if (isOnline) View.VISIBLE else View.GONE
}
