/*
 * Combines a helmet detector and a body detector behind one live AI model that accepts only RGBA
 * frames. For each model key, load reads that model's config.json, collects its detection items
 * into the shared detItems list and loads the matching native model. forwardRGBA then sends
 * detItems as JSON with every frame, so the items in effect are whatever the last load collected.
 * Results become counts of people with and without a helmet, plus rectangles for helmeted people
 * only; file and RGB input throw UnsupportedOperationException.
 */
package com.ai.marki.live_ai

import androidx.annotation.Keep

import com.ai.prirolia.DetectBox
import com.ai.prirolia.PersonHelmetDetector
import com.ai.prirolia.PersonHelmetResult
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.live_ai.api.bean.LiveAIRect
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.dralavo.log.TaggedLog

import java.io.File

/**
 * Description: 混合模型，包含安全帽检测，人体检测
 */
@Keep
class HelmetMixedModel(arch: String, model: String, ctrlParams: String? = null) :
    AbstractLiveAIModel(arch, model, ctrlParams) {

    private val tag = "HelmetMixedModel"

    /**
     * 检测列表
     */
    val detItems = mutableListOf<DetItem>()

    /**
     * Keeps the box corners, label and confidence by key; the corners stay as x1..y2 and are not
     * turned into a width and height.
     */
    private fun boxToData(
        box: DetectBox
    ): Map<String, Any?> {
        return mapOf(
            "x1" to box.x1,
            "y1" to box.y1,
            "x2" to box.x2,
            "y2" to box.y2,
            "label" to box.label,
            "prop" to box.prop
        )
    }

    private fun boxToLiveAIRect(
        box: DetectBox
    ): LiveAIRect {
        // Width and height are clamped at zero, so an inverted box gives a zero size instead of a
        // negative one; for example, x1 0.4 and x2 0.3 give w 0.
        val w = (box.x2 - box.x1).coerceAtLeast(0f)
        val h = (box.y2 - box.y1).coerceAtLeast(0f)
        return LiveAIRect(
            x = box.x1,
            y = box.y1,
            w = w,
            h = h,
            score = box.prop
        )
    }

    /**
     * 把 PersonHelmetResult 转换为 LiveAIResult
     */
    private fun convertPersonHelmetResult2LiveAIResult(
        result: PersonHelmetResult?
    ): LiveAIResult {
        // A null result counts as no people: both lists are empty, total is 0, valid is false,
        // rect is null and isEqual is false.
        val helmet = result?.peopleWithHelmet ?: arrayListOf()
        val noHelmet = result?.peopleWithoutHelmet ?: arrayListOf()

        val rects = arrayListOf<LiveAIRect>()
        // Only helmeted boxes become rectangles; people without a helmet are counted in the data
        // but not drawn.
        helmet.forEach { box -> rects.add(boxToLiveAIRect(box)) }

        val total = helmet.size + noHelmet.size

        val data = GsonUtils.toJson(
            mapOf(
                "total" to total,
                "withHelmet" to helmet.size,
                "withoutHelmet" to noHelmet.size,
                "isEqual" to (result?.isEqual ?: false)
            )
        )

        // content and data carry the same JSON string of counts. rect is null rather than empty
        // when no helmeted person was found, even though valid can still be true because of people
        // without helmets.
        return LiveAIResult(
            arch = arch,
            model = model,
            valid = total > 0,
            rect = rects.takeIf { it.isNotEmpty() },
            content = data,
            data = data,
            drawType = "rect"
        )
    }

    /**
     * 构造固定的测试结果
     */
    private fun createTestResult(hasHelmet: Boolean): LiveAIResult {
        // Two fixed rects with scores 0.95 and 0.88 and fixed counts; nothing here comes from a
        // detector, and hasHelmet does not change the output.
        val rects = arrayListOf(
            LiveAIRect(0.05f, 0.1f, 0.2f, 0.25f, 0.95f),
            LiveAIRect(0.4f, 0.15f, 0.25f, 0.3f, 0.88f)
        )
        val data = GsonUtils.toJson(
            mapOf(
                "total" to 3,
                "withHelmet" to 2,
                "withoutHelmet" to 1
            )
        )
        TaggedLog.debug(tag, "createTestResult -> rects=${rects.size}, data=$data, content=$data")
        return LiveAIResult(
            arch = arch,
            model = model,
            valid = true,
            rect = rects,
            content = data,
            data = data,
            drawType = "rect"
        )
    }

    override fun forwardRGBA(
        rgba: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        isFront: Boolean
    ): LiveAIResult {
        // detItems is serialized on every frame, so a new load takes effect on the next frame;
        // before any load, the detector receives an empty JSON list.
        val detJson = GsonUtils.toJson(detItems)
        TaggedLog.info(
            tag,
            "forwardRGBA, w=$width, h=$height, ori=$orientation, isFront=$isFront, detItems size=${detItems.size}, detItems=$detJson"
        )
        val result = PersonHelmetDetector.detectRGBA(rgba, width, height, detJson, orientation)
        return convertPersonHelmetResult2LiveAIResult(result)
    }

    override fun load(modelFiles: Map<String, List<File>>, ctrlParams: String): Int {
        TaggedLog.info(
            tag,
            "load called, files size=${modelFiles.size}, ctrlParams=$ctrlParams"
        )
        // 清空检测项
        detItems.clear()

        // 映射多个模型
        modelFiles.forEach { (model, files) ->
            TaggedLog.info(tag, "model: $model, files: ${files.map { it.name }}")
            // A model with no file ending in config.json gets an empty path, which parseConfigFile
            // reports as missing, returning null. The defaults below then apply, and no detection
            // items are added for that model.
            val configJsonPath = files.firstOrNull { it.name.endsWith("config.json") }?.absolutePath ?: ""

            // 解析模型配置文件
            val mConfig = parseConfigFile(filePath = configJsonPath)
            // Only the first entry of models is read; with no config, NMS is 0.45 and the input
            // width falls back to the per-model default below.
            val nmsThreshold = mConfig?.models?.firstOrNull()?.nmsThreshold ?: 0.45f  // 默认值
            val inputSize = mConfig?.models?.firstOrNull()?.inputW

            val configRet = when (model) {
                "helmet" -> { // 安全帽模型识别，默认输入 640
                    // Every detection item in the helmet config is kept in file order, after any
                    // items added by earlier map entries.
                    mConfig?.detItems?.forEach {
                        if (it != null) {
                            detItems.add(it)
                        }
                    }
                    PersonHelmetDetector.loadHelmetModel(
                        inputSize ?: 640,
                        nmsThreshold,
                        files.map { it.absolutePath })
                }

                "bodyDet" -> { // 人体识别模型，默认输入 320
                    // 只保留 upper_body 检测项
                    mConfig?.detItems?.forEach {
                        // From the body config, only items named upper_body are kept, so other
                        // body items never reach the detector.
                        if (it?.name == "upper_body") {
                            detItems.add(it)
                        }
                    }
                    PersonHelmetDetector.loadBodyModel(
                        inputSize ?: 320,
                        nmsThreshold,
                        files.map { it.absolutePath })
                }

                else -> {
                    TaggedLog.warn(tag, "load unknown model key: $model")
                    -1
                }
            }
            TaggedLog.info(tag, "load model $model result: $configRet, detItems size=${detItems.size}")
            // Stops at the first non-zero code, including -1 for an unknown key; detItems keeps
            // whatever was added before the failure.
            if (configRet != 0) {
                return configRet
            }
        }

        // Returns zero only when every entry loaded with code 0; an empty map also returns 0, with
        // detItems cleared.
        return 0
    }

    /**
     * Only RGBA frames are supported; file and RGB callers get an exception rather than an empty
     * result.
     */
    override fun forwardFile(filePath: String): LiveAIResult {
        throw UnsupportedOperationException("forwardFile is not supported in HelmetMixedModel")
    }

    override fun forwardRGB(rgb: ByteArray, width: Int, height: Int, orientation: Int): LiveAIResult {
        throw UnsupportedOperationException("forwardRGB is not supported in HelmetMixedModel")
    }

    /**
     * 解析模型配置文件
     */
    private fun parseConfigFile(filePath: String): Config? {
        val file = File(filePath)
        // A missing file, including an empty path, returns null instead of throwing.
        if (!file.exists()) {
            TaggedLog.error(tag, "parseConfigFile failed, file not exists: $filePath")
            return null
        }

        // Read and parse exceptions are logged and turned into null, so a bad config falls back to
        // defaults rather than failing load.
        return try {
            val content = file.readText()
            GsonUtils.fromJson(content, Config::class.java)
        } catch (e: Exception) {
            TaggedLog.error(tag, "parseConfigFile failed, exception: ${e.message}", e)
            null
        }
    }
}
