/*
 * Keeps upload results for each action id in process-wide maps, so that one caller can post a
 * payload and result code and another can fetch or discard them. A removal that arrives before its
 * result is remembered as pending, and the matching later addResult then drops the payload but
 * still stores the code.
 */
package com.ai.marki.nfc.util

import com.dralavo.log.TaggedLog

/**
 * NFC伴侣上传结果管理
 */
object NFCPostResultManager {

    // 伴侣ActionId对应的数据
    private val results = HashMap<String, ByteArray>()

    // 伴侣ActionId对应结果码
    private val resultCodes = HashMap<String, Int>()

    // 伴侣ActionId对应结果还未拿到
    private val pendingActionId = ArrayList<String>()


    fun addResult(actionId: String, result: ByteArray, uploadLiveImgResult: Int) {
        // Example: removeResult("a") followed by addResult("a", data, 0) stores no payload for
        // "a". getResult then returns an empty array, while getResultCode returns 0.
        if (pendingActionId.contains(actionId)) {
            pendingActionId.remove(actionId)
        } else {
            results[actionId] = result
        }
        resultCodes[actionId] = uploadLiveImgResult
        TaggedLog.i("NFCPostResultManager", "addResult actionId=$actionId, result=$result")
    }

    fun removeResult(actionId: String) {
        if (results.containsKey(actionId)) {
            results.remove(actionId)
        } else {
            pendingActionId.add(actionId)
        }
        resultCodes.remove(actionId)
        TaggedLog.i("NFCPostResultManager", "removeResult actionId=$actionId")
    }

    fun getResultCode(actionId: String): Int {
        return resultCodes.getOrElse(actionId) { 3 }
    }

    fun getResult(actionId: String): ByteArray {
        return results.getOrElse(actionId) { ByteArray(0) }
    }

}
