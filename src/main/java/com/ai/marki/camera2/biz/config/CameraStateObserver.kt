/*
 * Forwards camera library errors to ConfigViewControl: logs the code, then calls
 * showCameraErrorDialog with 1 and that code.
 */
package com.ai.marki.camera2.biz.config

import com.dralavo.log.TaggedLog
import com.galvolia.camera.ExoCameraStateObserver

class CameraStateObserver(private val control: ConfigViewControl) : ExoCameraStateObserver {
    override fun onError(errcode: Int) {
        TaggedLog.error("ConfigViewControl", "ExoCameraStateObserver_onError: code=$errcode")
        control.showCameraErrorDialog(1, errcode)
    }
}
