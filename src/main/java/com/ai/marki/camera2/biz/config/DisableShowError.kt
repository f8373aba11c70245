/*
 * Asynchronously reads the remote int flag for restart tips, defaulting to -1.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.common.util.AppConfigCenter

internal suspend fun ConfigViewControl.disableShowError() = AppConfigCenter.getIntAsync("disable_camera_restart_tips",-1)
