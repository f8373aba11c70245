/*
 * Mutable progress of one test; ABTestState() means test 0, no result, neither completed nor
 * requesting.
 */
package com.ai.marki.common.abtest

data class ABTestState(
    /**
     * A/B测试ID
     */
    var testId: Long = 0,
    /**
     * A/B测试结果
     */
    var testResult: Int? = null,
    /**
     * 是否完成测试
     */
    var isCompleted: Boolean = false,
    /**
     * 是否正在请求测试
     */
    var isRequesting: Boolean = false,
)
