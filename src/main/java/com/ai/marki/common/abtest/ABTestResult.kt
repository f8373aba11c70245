/*
 * One test's outcome, which can be turned into JSON for saving.
 */
package com.ai.marki.common.abtest

import org.json.JSONObject

data class ABTestResult(
    /**
     * A/B测试ID
     */
    val testId: Long,
    /**
     * A/B测试结果
     */
    val testResult: Int,
    /**
     * 配置信息
     */
    val confInfo: String
) {
    /**
     * For example, (7, 1, "x") gives an object with testId 7, testResult 1 and confInfo "x".
     */
    fun toJson(): String {
        return JSONObject()
            .put("testId", testId)
            .put("testResult", testResult)
            .put("confInfo", confInfo)
            .toString()
    }

    companion object
}
