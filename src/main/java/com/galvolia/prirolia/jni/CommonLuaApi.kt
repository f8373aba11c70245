/*
 * Turns one native entry point, PriroLiaJNI.commonLuaCall, into typed queries and setters. Each
 * method builds a JSON request {"op": name, "params": {...}} by string templating and sends it
 * with the caller's native pointer. It logs both request and raw reply, then parses the reply with
 * the shared Gson into an envelope carrying code, msg and result. A nonzero code, a missing result
 * or any Exception does not escape: each method turns it into its own fallback (null, an empty
 * list, false flags, 0, true, or a negative code). No state is kept between calls besides the Gson
 * instance.
 */
package com.galvolia.prirolia.jni

import com.google.gson.Gson
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logi

object CommonLuaApi {
    /**
     * One Gson instance is reused to build request fragments and to parse every reply envelope.
     */
    private val gson = Gson()

    /**
     * Returns an empty list on a nonzero code, an absent result or an exception, so callers cannot
     * tell failure from an empty model list.
     */
    fun getAiModels(priroliaPointer: Long): List<String> {
        try {
            val input = "{\"op\":\"getAiModels\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            // The raw reply is logged before parsing, so a reply that fails to parse still appears
            // in the info log.
            logi("getAiModels input: $input, output: $output")
            val res = gson.fromJson(output, GetAiModelsEntity::class.java)
            if (res.code != 0) {
                loge("getAiModels error: ${res.msg}")
                return emptyList()
            }
            return res.result ?: emptyList()
        } catch (e: Exception) {
            loge("getAiModels error: ${e.message}")
            return emptyList()
        }
    }

    /**
     * Returns null on a nonzero code, an exception or an absent result alike.
     */
    fun getAiRecogMode(priroliaPointer: Long): String? {
        try {
            val input = "{\"op\":\"getAiRecogMode\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getAiRecogMode input: $input, output: $output")
            val res = gson.fromJson(output, GetAiRecogModeEntity::class.java)
            if (res.code != 0) {
                loge("getAiRecogMode error: ${res.msg}")
                return null
            }
            return res.result
        } catch (e: Exception) {
            loge("getAiRecogMode error: ${e.message}")
            return null
        }
    }

    /**
     * expandHeight is optional: null sends "params":{} and 120 sends
     * "params":{"expandHeight":120}.
     */
    fun getAllLayoutRect(priroliaPointer: Long, expandHeight: Int?): AllLayoutRectResult? {
        try {
            val input =
                "{\"op\":\"getAllLayoutRect\", \"params\":{${expandHeight?.let { "\"expandHeight\":$it" } ?: ""}}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getAllLayoutRect input: $input, output: $output")
            val res = gson.fromJson(output, GetAllLayoutRectResultEntity::class.java)
            if (res.code != 0) {
                loge("getAllLayoutRect error: ${res.msg}")
                return null
            }
            // Both lists are re-serialized to JSON strings. If code is 0 but result is absent, an
            // object with both fields null is returned instead of null.
            return AllLayoutRectResult().apply {
                res.result?.let {
                    allRectList = gson.toJson(it.allRectList)
                    itemRectList = gson.toJson(it.itemRectList)
                }
            }
        } catch (e: Exception) {
            loge("getAllLayoutRect error: ${e.message}")
            return null
        }
    }

    /**
     * Null means a nonzero code, a parse or call exception, or a reply without result.
     */
    fun getCarPlateViewfinder(priroliaPointer: Long): CarPlateViewfinderInfo? {
        try {
            val input = "{\"op\":\"getCarPlateViewfinder\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getCarPlateViewfinder input: $input, output: $output")
            val res = gson.fromJson(output, CarPlateViewfinderResult::class.java)
            if (res.code != 0) {
                loge("getCarPlateViewfinder error: ${res.msg}")
                return null
            }
            return res.result
        } catch (e: Exception) {
            loge("getCarPlateViewfinder error: ${e.message}")
            return null
        }
    }

    /**
     * Never returns null. Each of the three failure paths returns a fresh object with both flags
     * false. Its inherited code stays at the default 0, so callers cannot detect the failure
     * through code.
     */
    fun getDigitalScreenModeInfo(priroliaPointer: Long): DigitalScreenModeInfo {
        try {
            val input = "{\"op\":\"getDigitalScreenModeInfo\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getDigitalScreenModeInfo input: $input, output: $output")
            val res = gson.fromJson(output, DigitalScreenModeInfoEntity::class.java)
            if (res.code != 0) {
                loge("getDigitalScreenModeInfo error: ${res.msg}")
                return DigitalScreenModeInfo().apply {
                    supportDigitalScreenMode = false
                    digitalScreenModeEnable = false
                }
            }
            return res.result ?: DigitalScreenModeInfo().apply {
                supportDigitalScreenMode = false
                digitalScreenModeEnable = false
            }
        } catch (e: Exception) {
            loge("getDigitalScreenModeInfo error: ${e.message}")
            return DigitalScreenModeInfo().apply {
                supportDigitalScreenMode = false
                digitalScreenModeEnable = false
            }
        }
    }

    /**
     * Never returns null; on any failure visible is 0 and info keeps its default.
     */
    fun getGuideline(priroliaPointer: Long): GuidelineResult {
        try {
            val input = "{\"op\":\"getGuideline\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getGuideline input: $input, output: $output")
            val res = gson.fromJson(output, GetGuidelineEntity::class.java)
            if (res.code != 0) {
                loge("getGuideline error: ${res.msg}")
                return GuidelineResult().apply {
                    visible = 0
                }
            }
            return GuidelineResult().apply {
                visible = res.result?.visible ?: 0
                // info is parsed a second time into GuidelineInfo after visible is set. If this
                // parse throws, the partly filled object is discarded and the catch returns
                // visible 0, even though the reply itself succeeded.
                info = gson.fromJson(res.result?.info, GuidelineInfo::class.java)
            }
        } catch (e: Exception) {
            loge("getGuideline error: ${e.message}")
            return GuidelineResult().apply {
                visible = 0
            }
        }
    }

    fun getLiveAICfg(priroliaPointer: Long): LiveAICfgResult? {
        try {
            val input = "{\"op\":\"getLiveAICfg\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getLiveAICfg input: $input, output: $output")
            val res = gson.fromJson(output, LiveAICfgResultEntity::class.java)
            if (res.code != 0) {
                loge("getLiveAICfg error: ${res.msg}")
                return null
            }
            return res.result
        } catch (e: Exception) {
            loge("getLiveAICfg error: ${e.message}")
            return null
        }
    }

    /**
     * Never returns null. The three flags are copied one by one into a new PipInfo, and a missing
     * result or failure leaves each flag false.
     */
    fun getPipInfo(priroliaPointer: Long): PipInfo {
        try {
            val input = "{\"op\":\"getPipInfo\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getPipInfo input: $input, output: $output")
            val res = gson.fromJson(output, GetPipInfoEntity::class.java)
            if (res.code != 0) {
                loge("getPipInfo error: ${res.msg}")
                return PipInfo().apply {
                    supportPip = false
                    pipEnable = false
                    originalPipEnable = false
                }
            }
            return PipInfo().apply {
                supportPip = res.result?.supportPip ?: false
                pipEnable = res.result?.pipEnable ?: false
                originalPipEnable = res.result?.originalPipEnable ?: false
            }
        } catch (e: Exception) {
            loge("getPipInfo error: ${e.message}")
            return PipInfo().apply {
                supportPip = false
                pipEnable = false
                originalPipEnable = false
            }
        }
    }

    /**
     * Null covers a nonzero code, an exception and a reply without result.
     */
    fun getQRCodeID(priroliaPointer: Long): String? {
        try {
            val input = "{\"op\":\"getQRCodeID\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getQRCodeID input: $input, output: $output")
            val res = gson.fromJson(output, GetQRCodeIDEntity::class.java)
            if (res.code != 0) {
                loge("getQRCodeID error: ${res.msg}")
                return null
            }
            return res.result
        } catch (e: Exception) {
            loge("getQRCodeID error: ${e.message}")
            return null
        }
    }

    /**
     * Each ItemType is reduced to its value and sent as a JSON array. For int values 1 and 3 the
     * params become {"itemTypeList":[1,3]}, and an empty list sends [].
     */
    fun getWmItemInfo(
        priroliaPointer: Long,
        itemTypeList: List<ItemType>
    ): WmItemInfoResult? {
        try {
            val input =
                "{\"op\":\"getWmItemInfo\", \"params\":{" + "\"itemTypeList\":${gson.toJson(itemTypeList.map { it.value })}" + "}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("getWmItemInfo input: $input, output: $output")
            val res = gson.fromJson(output, WmItemInfoResultEntity::class.java)
            if (res.code != 0) {
                loge("getWmItemInfo error: ${res.msg}")
                return null
            }
            return res.result
        } catch (e: Exception) {
            loge("getWmItemInfo error: ${e.message}")
            return null
        }
    }

    /**
     * The result is written back to JSON text and parsed as Int. So 2 gives "2" and then 2, while
     * "1.0", a quoted string or "null" for a missing result throws NumberFormatException, which
     * the catch maps to 0.
     */
    fun needShowRouteMap(priroliaPointer: Long): Int {
        try {
            val input = "{\"op\":\"needShowRouteMap\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("needShowRouteMap input: $input, output: $output")
            val res = gson.fromJson(output, NeedShowRouteMapEntity::class.java)
            if (res.code != 0) {
                loge("needShowRouteMap error: ${res.msg}")
                return 0
            }
            return gson.toJson(res.result).toInt()
        } catch (e: Exception) {
            loge("needShowRouteMap error: ${e.message}")
            return 0
        }
    }

    /**
     * Return values are distinct: -1 for a nonzero code, -2 for a missing result, -3 for any
     * exception, and otherwise the result converted to Int.
     */
    fun setFixedWmLocationMode(priroliaPointer: Long, mode: Int): Int {
        try {
            // mode is inserted as a bare number, so mode 2 sends "params":{"mode": 2}.
            val input = "{\"op\":\"setFixedWmLocationMode\", \"params\":{\"mode\": $mode}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("setFixedWmLocationMode input: $input, output: $output")
            val res = gson.fromJson(output, SetFixedWmLocationEntity::class.java)
            if (res.code != 0) {
                loge("setFixedWmLocationMode error: ${res.msg}")
                return -1
            }
            return res.result?.toInt() ?: -2
        } catch (e: Exception) {
            loge("setFixedWmLocationMode error: ${e.message}")
            return -3
        }
    }

    /**
     * Uses the same return scheme as setFixedWmLocationMode: -1 for a native error code, -2 for no
     * result, -3 for an exception.
     */
    fun setSecondaryScene(priroliaPointer: Long, secondaryScene: Int): Int {
        try {
            val input =
                "{\"op\":\"setSecondaryScene\", \"params\":{\"secondaryScene\": $secondaryScene}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("setSecondaryScene input: $input, output: $output")
            val res = gson.fromJson(output, SetSecondarySceneEntity::class.java)
            if (res.code != 0) {
                loge("setSecondaryScene error: ${res.msg}")
                return -1
            }
            return res.result?.toInt() ?: -2
        } catch (e: Exception) {
            loge("setSecondaryScene error: ${e.message}")
            return -3
        }
    }

    /**
     * Unlike the other queries, every failure path here falls back to true, so support is assumed
     * unless the reply explicitly says false.
     */
    fun supportBarcodeAndQRCode(priroliaPointer: Long): Boolean {
        try {
            val input = "{\"op\":\"supportBarcodeAndQRCode\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("supportBarcodeAndQRCode input: $input, output: $output")
            val res = gson.fromJson(output, SupportBarcodeAndQRCodeEntity::class.java)
            if (res.code != 0) {
                loge("supportBarcodeAndQRCode error: ${res.msg}")
                return true
            }
            return res.result ?: true
        } catch (e: Exception) {
            loge("supportBarcodeAndQRCode error: ${e.message}")
            return true
        }
    }

    /**
     * The result is converted like needShowRouteMap: re-serialized and parsed as Int. A
     * non-integer form or a missing result ends in the catch and yields 0, the same as a nonzero
     * code.
     */
    fun usingCorrectionQRCode(priroliaPointer: Long): Int {
        try {
            val input = "{\"op\":\"usingCorrectionQRCode\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("usingCorrectionQRCode input: $input, output: $output")
            val res = gson.fromJson(output, ShowCorrectionQRCodeResult::class.java)
            if (res.code != 0) {
                loge("usingCorrectionQRCode error: ${res.msg}")
                return 0
            }
            return gson.toJson(res.result).toInt()
        } catch (e: Exception) {
            loge("usingCorrectionQRCode error: ${e.message}")
            return 0
        }
    }

    /**
     * Uses the same Int conversion and 0 fallback as usingCorrectionQRCode, reading the
     * SecurityRiskQRCodeResult envelope.
     */
    fun usingSecurityRiskQRCode(priroliaPointer: Long): Int {
        try {
            val input = "{\"op\":\"usingSecurityRiskQRCode\", \"params\":{}}"
            val output = PriroLiaJNI.commonLuaCall(priroliaPointer, input)
            logi("usingSecurityRiskQRCode input: $input, output: $output")
            val res = gson.fromJson(output, SecurityRiskQRCodeResult::class.java)
            if (res.code != 0) {
                loge("usingSecurityRiskQRCode error: ${res.msg}")
                return 0
            }
            return gson.toJson(res.result).toInt()
        } catch (e: Exception) {
            loge("usingSecurityRiskQRCode error: ${e.message}")
            return 0
        }
    }
}
