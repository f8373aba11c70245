/*
 * Returns the timestamp of the last shown restart dialog, as stored in ConfigStore.
 */
package com.ai.marki.camera2.biz.config

internal fun ConfigViewControl.lastShowTimestamp() =ConfigStore.getRestartDialogTimestamp()
