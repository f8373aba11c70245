/*
 * Single listener with a no-argument onStart callback.
 */
package com.ai.marki.camera2.sdkapi.kit

interface IVideoPreviewListenerExt {
    fun onStart()
}
