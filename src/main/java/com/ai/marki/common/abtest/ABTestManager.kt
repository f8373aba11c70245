/*
 * Keeps the A/B state for each test in three concurrent maps keyed by test ID: the result, whether
 * a request is in flight, and whether a result has been set. Every write happens under one
 * coroutine mutex, so the three maps change together. Setting a result also clears the requesting
 * flag and saves the result's JSON to preferences. getABTestResult reads only that saved JSON, and
 * the clear methods leave it in place.
 */
package com.ai.marki.common.abtest

import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentHashMap

object ABTestManager {

    /**
     * Holds the latest result per test; only setABTestResult fills it.
     */
    private val resultMap: MutableMap<Long, ABTestResult> = ConcurrentHashMap()

    private val requestingMap: MutableMap<Long, Boolean> = ConcurrentHashMap()

    /**
     * True once a result is stored; set back to false when a new request starts.
     */
    private val resultSetMap: MutableMap<Long, Boolean> = ConcurrentHashMap()

    /**
     * Starts unlocked. Kotlin's Mutex is not reentrant, so a locked block here must not call
     * another of these methods.
     */
    private val mutex = Mutex(false)

    /**
     * 清除指定测试ID的A/B测试状态
     * @param testId A/B测试ID
     */
    suspend fun clearABTestState(testId: Long) {
        mutex.withLock {
            resultMap.remove(testId)
            requestingMap.remove(testId)
            resultSetMap.remove(testId)
            TaggedLog.d("ABTestManager", "Clear ABTest state: testId=$testId")
        }
    }

    /**
     * 清除所有A/B测试状态（谨慎使用）
     */
    suspend fun clearAllABTestStates() {
        mutex.withLock {
            resultMap.clear()
            requestingMap.clear()
            resultSetMap.clear()
            TaggedLog.d("ABTestManager", "Clear all ABTest states")
        }
    }

    /**
     * 设置A/B测试请求状态
     * @param testId A/B测试ID
     * @param isRequesting 是否正在请求
     */
    suspend fun setABTestRequesting(testId: Long, isRequesting: Boolean) {
        mutex.withLock {
            requestingMap[testId] = isRequesting
            // 如果开始新的请求，重置完成状态
            if (isRequesting) {
                // Without this, a finished earlier result would still count as set while the new
                // request runs.
                resultSetMap[testId] = false
            }
            TaggedLog.d("ABTestManager", "Set ABTest requesting: testId=$testId, isRequesting=$isRequesting")
        }
    }

    /**
     * 设置A/B测试结果
     * @param testId A/B测试ID
     * @param testResult A/B测试结果
     */
    suspend fun setABTestResult(testId: Long, testResult: ABTestResult) {
        mutex.withLock {
            // The preference key is per test, so test 42 is saved under "abtest_result_42".
            resultMap[testId] = testResult
            resultSetMap[testId] = true
            requestingMap[testId] = false  // 结果设置完成后重置请求状态
            
            TaggedLog.i("ABTestManager", "Set ABTest result: testId=$testId, testResult=$testResult")
            
            // 结果设置完成后保存
            PreferenceUtil.putString(
                "abtest_result_$testId",
                testResult.toJson()
            )
        }
    }

    /** The result last stored for the test, as the JSON setABTestResult saved; null if none. */
    fun getABTestResult(testId: Long): String? = PreferenceUtil.getString("abtest_result_$testId", null)
}
