/*
 * Wraps the car plate detector as a live AI model: a file, RGB frame or RGBA frame goes to
 * CarPlateDetector with the score threshold from the control parameters, and the single plate it
 * returns is turned into a LiveAIResult. The parameters are chosen once in init. toLiveAIResult is
 * the shared exit for all three input paths and gives an empty result when no plate is found or
 * its text is too short. load passes only the files listed under this model's key, or an empty
 * list when the key is absent.
 */
package com.ai.marki.live_ai

import androidx.annotation.Keep

import com.ai.prirolia.CarPlateDetector
import com.ai.prirolia.PlateResult
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.live_ai.api.bean.LiveAIRect
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.dralavo.log.TaggedLog

import java.io.File

/**
 * Description: 车牌检测模型
 */
@Keep
class CarPlateModel(arch: String, model: String, ctrlParams: String? = null) :
    AbstractLiveAIModel(arch, model, ctrlParams) {


    /**
     * Defaults apply unless the constructor JSON parses; init is the only place it is reassigned,
     * so every detect call shares one threshold and minimum length.
     */
    private var carPlateCtrlParams : CarPlateCtrlParams = CarPlateCtrlParams()

    init {
        // 有控制参数且解析成功时才覆盖默认参数
        if (!ctrlParams.isNullOrEmpty()) {
            // A null parse result keeps the defaults.
            GsonUtils.fromJson(ctrlParams, CarPlateCtrlParams::class.java)?.let {
                carPlateCtrlParams = it
                TaggedLog.info("CarPlateModel", "CarPlateModel, ctrlParams: $ctrlParams, scoreThreshold: ${carPlateCtrlParams.scoreThreshold}")
            }
        }
    }
    
    /**
     * 将 PlateResult 转换为 LiveAIResult
     * @param plateResult 检测结果
     * @return LiveAIResult，如果 plateResult 为 null 则返回空的 LiveAIResult
     */
    private fun toLiveAIResult(plateResult: PlateResult?): LiveAIResult {
        // No detection and a too-short plate give the same empty result, so callers cannot tell
        // the two apart.
        return if (plateResult == null) {
            // 如果没匹配到车牌返回空
            LiveAIResult.createEmpty(arch, model)
        } else {
            // 车牌字符长度过滤，过滤异常检测结果
            if (carPlateCtrlParams.minLen != null && plateResult.plate.length < carPlateCtrlParams.minLen!!) {
                // Example: with minLen 7, a plate read as six characters is reported as empty;
                // with minLen null, any length passes.
                LiveAIResult.createEmpty(arch, model)
            }else{
                // 有匹配到
                LiveAIResult(
                    arch = arch,
                    model = model,
                    valid = true,
                    rect = arrayListOf(
                        LiveAIRect(plateResult.x, plateResult.y, plateResult.w, plateResult.h)
                    ),
                    content = plateResult.plate,
                    data = GsonUtils.toJson(ColorData(plateResult.color))
                )
            }

        }
    }
    
    override fun forwardFile(filePath: String): LiveAIResult {
        // The same threshold is used for all three input paths, so files and live frames filter
        // plates alike.
        val plateResult = CarPlateDetector.detectFile(filePath, carPlateCtrlParams.scoreThreshold)
        return toLiveAIResult(plateResult)
    }
    
    override fun forwardRGB(rgb: ByteArray, width: Int, height: Int, orientation: Int): LiveAIResult {
        val plateResult = CarPlateDetector.detect(rgb, width, height, orientation, scoreThreshold = carPlateCtrlParams.scoreThreshold)
        return toLiveAIResult(plateResult)
    }
    
    override fun forwardRGBA(
        rgba: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        isFront: Boolean
    ): LiveAIResult {
        val plateResult = CarPlateDetector.detectRGBA(rgba, width, height, orientation, carPlateCtrlParams.scoreThreshold, isFront)
        return toLiveAIResult(plateResult)
    }

    /**
     * The ctrlParams argument is not read here; the threshold came from the constructor. The
     * detector's load code is returned unchanged.
     */
    override fun load(modelFiles: Map<String, List<File>>, ctrlParams: String): Int {
        return CarPlateDetector.loadFromFileList(modelFiles[model] ?: emptyList())
    }

}
