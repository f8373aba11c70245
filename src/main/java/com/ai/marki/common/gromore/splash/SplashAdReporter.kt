/*
 * Sends splash-ad statistics to StatisticManager as numbered event ids with positional string keys
 * ("key1", "key2", …), choosing reportClick, reportShow or reportResult per event. Most methods
 * first look up UserService through Axis and put the local guid and uid in key1 and key2. They
 * encode booleans as "1"/"2", append "ms" to costs, and map client names through getClientCode.
 * The object keeps no state of its own, so calls are independent and can come in any order; it
 * only reads SplashAdSwitchConfig and SplashAdShowRec.
 */
package com.ai.marki.common.gromore.splash

import com.ai.marki.common.event.AdType
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.protobuf.UserId
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

/**
 * 统计工具类
 */
object SplashAdReporter {

    /**
     * Click and show events use the same key1 payload; they differ in event id and in whether
     * reportClick or reportShow is called.
     */
    fun reportSplashClick(adType: AdType) {
        val map = mapOf("key1" to adType.name)
        StatisticManager.reportClick("170079", map)
    }

    fun reportSplashShow(adType: AdType) {
        val map = mapOf("key1" to adType.name)
        StatisticManager.reportShow("170078", map)
    }

    /**
     * 上报 ecpm 与兜底广告的 ecpm
     */
    fun reportFallbackEcpm(
        ecpm: String,
        adId: String,
        fallbackEcpm: String,
        fallbackAdId: String,
        adType: Int
    ) {
        // When Axis finds no UserService, or the service returns no local user, user is null and
        // key1 and key2 fall back to empty strings instead of stopping the report.
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // Newlines in ecpm become "@", so "12\n30" is sent as "12@30"; fallbackEcpm is sent
        // unchanged.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to adId,
            "key4" to ecpm.replace("\n", "@"),
            "key5" to fallbackEcpm,
            "key6" to fallbackAdId,
            "key7" to adType.toString()
        )
        StatisticManager.reportResult("160092", map)
    }

    /**
     * 上报广告展示结果
     */
    fun reportShowResult(
        client: String,
        success: Boolean,
        isHotStart: Boolean,
        code: Int = 0,
        msg: String = "",
        adId: String,
        cost: Long = 0
    ) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // Booleans are coded 1 for true and 2 for false. A cost of 250 is sent as "250ms". code
        // defaults to 0 and is sent as its decimal text.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to getClientCode(client),
            "key4" to if (success) "1" else "2",
            "key5" to code.toString(),
            "key6" to msg,
            "key7" to adId,
            "key8" to "${cost}ms",
            "key9" to if (isHotStart) "1" else "2"
        )
        StatisticManager.reportShow("160085", map)
    }

    /**
     * 上报广告渲染结果
     */
    fun reportSplashResult(
        client: String,
        success: Boolean,
        isHotStart: Boolean,
        code: Int = 0,
        msg: String = "",
        ecpm: String = "",
        adId: String = "",
        cost: Long = 0
    ) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // Same layout as reportShowResult except that ecpm sits at key7, which pushes adId, cost
        // and the hot-start flag to key8–key10. key11 carries the current SplashAdSwitchConfig
        // value.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to getClientCode(client),
            "key4" to if (success) "1" else "2",
            "key5" to code.toString(),
            "key6" to msg,
            "key7" to ecpm.replace("\n", "@"),
            "key8" to adId,
            "key9" to "${cost}ms",
            "key10" to if (isHotStart) "1" else "2",
            "key11" to SplashAdSwitchConfig.getConfigValue()
        )
        StatisticManager.reportResult("160086", map)
        // Only a successful render adds a second, parameterless show event, so a failed render
        // produces just the result event.
        if (success) {
            StatisticManager.reportShow("140826")
        }
    }

    /**
     * 广告展示上报
     */
    fun reportAdShow(client: String, code: Int, adId: String, adType: Int) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // Here code is sent as its decimal text with no success flag, and adType is the Int's
        // decimal text.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to getClientCode(client),
            "key4" to code.toString(),
            "key5" to adId,
            "key6" to adType.toString()
        )
        StatisticManager.reportShow("160087", map)
    }

    /**
     * 上报启屏跳转 - 网页
     */
    fun reportJumpUrl(url: String?, componentPath: String?) {
        // A null url or componentPath becomes an empty string. This method and reportJumpComponent
        // build the same map and differ only in event id.
        val map = mapOf(
            "key1" to (url ?: ""),
            "key2" to (componentPath ?: "")
        )
        StatisticManager.reportResult("170077", map)
    }

    /**
     * 上报启屏跳转 - 路由
     */
    fun reportJumpComponent(url: String?, componentPath: String?) {
        val map = mapOf(
            "key1" to (url ?: ""),
            "key2" to (componentPath ?: "")
        )
        StatisticManager.reportResult("170076", map)
    }

    /**
     * 上报广告接口展示次数
     */
    fun reportLaunchShow(client: String, isHotStart: Boolean) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // key4 uses the same 1/2 hot-start coding as the other reports, so cold and hot starts can
        // be split on one field.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to getClientCode(client),
            "key4" to if (isHotStart) "1" else "2"
        )
        StatisticManager.reportShow("160083", map)
    }

    /**
     * 上报启屏展示结束
     */
    fun reportSplashFinish(
        client: String,
        success: Boolean,
        isHotStart: Boolean,
        code: String = "0",
        msg: String = "",
        cost: Long = 0
    ) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // Unlike reportShowResult, code is already a String and is sent unchanged, defaulting to
        // "0".
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to getClientCode(client),
            "key4" to if (success) "1" else "2",
            "key5" to code,
            "key6" to msg,
            "key7" to "${cost}ms",
            "key8" to if (isHotStart) "1" else "2"
        )
        StatisticManager.reportResult("160084", map)
    }

    /**
     * 上报广告网络加载结果
     */
    fun reportAdNetworkResult(
        client: String,
        success: Boolean,
        isHotStart: Boolean,
        adnName: String? = "",
        adNetworkRitId: String? = "",
        code: String = "0",
        msg: String = "",
        cost: Long = 0
    ) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // A null network name or rit id becomes an empty string; the defaults are empty strings
        // too, so omitting them and passing null give the same map.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to getClientCode(client),
            "key4" to if (success) "1" else "2",
            "key5" to (adnName ?: ""),
            "key6" to (adNetworkRitId ?: ""),
            "key7" to code,
            "key8" to msg,
            "key9" to "${cost}ms",
            "key10" to if (isHotStart) "1" else "2"
        )
        StatisticManager.reportResult("160089", map)
    }

    /** A second click on the same interstitial show, with the 1-based position index. */
    fun reportRepeatClick(position: Int) = StatisticManager.reportClick("170080", mapOf("key1" to position.toString()))

    /**
     * 启屏页点击上报
     */
    fun reportClickFrom(from: Int) {
        // from is sent only as its decimal text, with no user fields.
        val map = mapOf("key1" to from.toString())
        StatisticManager.reportClick("170075", map)
    }

    /**
     * 上报有效展示
     */
    fun reportValidShow(adId: String, valid: Boolean, isHotStart: Boolean) {
        val stateService: UserService? = Axis.getService(UserService::class.java)
        val user: UserId? = stateService?.getUserIdFromLocal()
        // key6 runs opposite to the other flags: it is "2" when SplashAdShowRec already has a show
        // record and "1" when it does not.
        val map = mapOf(
            "key1" to (user?.sGuid ?: ""),
            "key2" to (user?.lUid?.toString() ?: ""),
            "key3" to adId,
            "key4" to if (valid) "1" else "2",
            "key5" to if (isHotStart) "1" else "2",
            "key6" to if (SplashAdShowRec.hasShowRecord()) "2" else "1"
        )
        StatisticManager.reportShow("160091", map)
    }

    /**
     * 获取客户端代码
     */
    fun getClientCode(client: String): String {
        // Matching is exact and case-sensitive, so "taku" gives "5" while "Taku" or any unlisted
        // name falls to "99".
        return when (client) {
            "gromore" -> "1"
            "csj" -> "2"
            "pangle" -> "3"
            "fallback" -> "4"
            "taku" -> "5"
            "local" -> "6"
            else -> "99"
        }
    }

}
