/*
 * Declares the watermark quota contract: daily free count, used-count increment, remaining count,
 * and blocking or suspending server refresh of the daily allowance.
 */
package com.ai.marki.imageeditor.api

interface AddWaterMarkService {

    /**
     * 获取每日免费笔数
     */
    fun getDailyFreeCount(): Int

    /**
     * 添加已使用笔数
     */
    fun incrementUsedCount():Int

    /**
     * 获取剩余可用笔数
     */
    fun getRemainingCount():Int

    /**
     * 从服务器拉取每天免费次数
     */
    fun fetchDailyFreeCountFromServer()

    /**
     * 从服务器拉取每天免费次数
     */
    suspend fun fetchDailyFreeCountFromServerSuspend(): Boolean?
}
