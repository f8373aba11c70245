/*
 * Writes the control's currentSdk value into ConfigStore as the take-picture delay.
 */
package com.ai.marki.camera2.biz.config

suspend fun ConfigViewControl.applyTakePictureDelay() {
    ConfigStore.setDelay(currentSdk)
}
