/*
 * Opens the AI capture result page once a preview snapshot finishes. onScreenSnapshot reads
 * "ai_type" from the capture JSON, then passes it to the image-processing service with the
 * snapshot, original file path, index, scene tags, plate info and latest barcode result. The
 * callback's result and path arguments are not used, and the page is attached to the task camera
 * fragment's child fragment manager.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.sdkapi.kit.IOriginalPreviewSnapshotListenerExt
import com.ai.marki.common.barcode.MLKitBarcodeAnalyseProvider
import com.ai.marki.imgaiprocess.api.AICaptureResultPageFrom
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.google.gson.JsonParser
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo

import java.io.File

import tv.athena.core.axis.Axis

class AiCaptureSnapshotListener(
    private val json: String,
    private val control: TaskCaptureViewControl,
    private val shot: DataCenterSnapShot,
    private val originalFile: File,
    private val captureIndex: Int,
    private val sceneTag: String,
    private val sceneExtra: String,
    private val plateInfo: CarPlateViewfinderInfo?
) : IOriginalPreviewSnapshotListenerExt {

    override fun onScreenSnapshot(result: Int, path: String?) {
        // Stays empty when the JSON is not an object, lacks "ai_type" or fails to parse, so the
        // page still opens.
        var aiSubType = ""
        try {
            // 解析json中的aiType
            val jsonElement = JsonParser().parse(json)
            if (jsonElement.isJsonObject) {
                val obj = jsonElement.asJsonObject
                aiSubType = obj.get("ai_type")?.asString ?: ""
            }
        } catch (e: Throwable) {
            TaggedLog.error("TaskCaptureViewControl", e, "get aiSubType fail")
        }
        TaggedLog.error("TaskCaptureViewControl", "aiCapture showAiCaptureResultFragment")
        // If the service is not registered, the safe call skips showing anything.
        val imgProcessService = Axis.getService(ImgProcessService::class.java)
        imgProcessService?.showAiCaptureResultFragment2(
            control.getTaskCameraFragmentOf()
                .childFragmentManager,
            shot,
            originalFile.absolutePath,
            captureIndex,
            aiSubType,
            json,
            0,
            AICaptureResultPageFrom.TaskCamera.value,
            false,
            control.getTaskCameraFragmentOf().getTaskId(),
            sceneTag = sceneTag,
            sceneExtra = sceneExtra,
            bestCodeExtra = MLKitBarcodeAnalyseProvider.getRecentResult()?.value,
            plateInfo = plateInfo
        )
    }
}
