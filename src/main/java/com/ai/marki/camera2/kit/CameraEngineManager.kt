/*
 * Reads the "camera_engine_config" string from AppConfigCenter, parses it with Gson into
 * CameraSdkManager's engineConfig, logs the result and maps its engine name to a CameraEngineType.
 */
package com.ai.marki.camera2.kit

import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.common.util.AppConfigCenter
import com.google.gson.Gson
import com.dralavo.log.TaggedLog

suspend fun CameraSdkManager.fetchEngineType(): CameraEngineType {
    return try {
        // The second argument is a fallback JSON that names engine "CameraSDK".
        val json = AppConfigCenter.getStringAsync(
            "camera_engine_config",
            "{\"engine\":\"CameraSDK\"}"
        )
        engineConfig = Gson().fromJson(json, CameraEngineConfig::class.java)
        TaggedLog.i(
            "CameraEngineManager",
            "AppConfigCenter engineConfig ${engineConfig}"
        )
        val manualEngine = engineConfig.engine
        // Every configured engine currently resolves to ExoCamera.
        if (manualEngine.isNullOrEmpty()) {
            CameraEngineType.ExoCamera
        } else if (manualEngine == CameraEngineType.ExoCamera.name) {
            CameraEngineType.ExoCamera
        } else {
            CameraEngineType.ExoCamera
        }
    } catch (e: Exception) {
        TaggedLog.e("CameraEngineManager", "runBlocking Exception ${e.message}")
        CameraEngineType.ExoCamera
    }
}
