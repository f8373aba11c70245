/*
 * Receives cover events; the controller shown only calls onAction.
 */
package com.ai.marki.camera2.biz.config

interface CameraCoverStateObserver {

    fun onAction(code: Int)

    fun onCoverShow()

    fun onCoverDismiss()
}
