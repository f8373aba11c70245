/*
 * Fetches the user's work-record config from a protobuf Retrofit endpoint and caches it in
 * preferences along with the time it was fetched. The server is asked again at most once a day.
 * fetchConfig returns the cached string until a day has passed, and after a successful fetch it
 * also asks the weather service to refresh. Whether work recording is on depends on a switch
 * stored as 0, 2 or 3 together with the cached config.
 */
package com.ai.marki.team.flutter.workrecord

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.protobuf.GetUserWorkConfReq
import com.ai.marki.protobuf.GetUserWorkConfRsp
import com.ai.marki.weather.api.WeatherService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import session.UserSession
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.http.Body
import retrofit2.http.POST
import tv.athena.core.axis.Axis

object WorkRecordConfigHelper {
    private val refreshIntervalMillis = TimeUnit.DAYS.toMillis(1)

    private val pbServiceApi = NetCenter.getRetrofit(ProtocolType.PB).create(PbServiceApi::class.java)


    interface PbServiceApi {
        @POST("/mkg/UserConf/getUserWorkConf")
        suspend fun getUserWorkConf(@Body req: GetUserWorkConfReq): GetUserWorkConfRsp
    }

    suspend fun fetchConfig(): String? {
        // A missing timestamp reads as 0, so on the first run a refresh is due.
        val lastTime = PreferenceUtil.getLong("work_record_config_time", 0L)
        val cachedConfig = getCachedConfig()
        if (!isRefreshDue(lastTime)) {
            TaggedLog.debug("wrcHelper", "当天已拉取到记工配置，不重复拉取")
            return cachedConfig
        }

        try {
            val rsp = requestUserWorkConf()
            // Only code 0 updates the cache and the timestamp. A nonzero code or an exception
            // returns the cached value, which may be null, and leaves the timestamp unchanged, so
            // the next call tries the server again.
            if (rsp.code == 0) {
                val recContent = rsp.recContent
                PreferenceUtil.putString("work_record_config", recContent)
                PreferenceUtil.putLong("work_record_config_time", System.currentTimeMillis())
                Axis.getService(WeatherService::class.java)?.forceRefreshWeather()
                TaggedLog.info("wrcHelper", "拉取到记工配置，recContent：$recContent")
                return recContent
            } else {
                TaggedLog.info("wrcHelper", "拉取到记工配置失败，code：${rsp.code}")
                return cachedConfig
            }
        } catch (e: Exception) {
            TaggedLog.error("wrcHelper", e)
            return cachedConfig
        }
    }

    suspend fun requestUserWorkConf(): GetUserWorkConfRsp {
        val req = GetUserWorkConfReq.newBuilder().apply {
            user = UserSession.getUser()
        }.build()
        return pbServiceApi.getUserWorkConf(req)
    }

    /**
     * 是否记工配置以及打开了记工开关
     */
    fun isRecordConfigOn(): Boolean {
        // 缓存
        val cachedConfig = getCachedConfig()
        // 检查开关
        // 0:未设置(默认), 2:打开, 3: 关闭
        val mode = getOpenState()
        return when (mode) {
            // With the switch unset, recording is on only if a non-empty config is cached. The
            // empty string written by resetServerConfig counts as off.
            0 -> !cachedConfig.isNullOrEmpty() // 未设置时以服务端配置为准
            2 -> true
            3 -> false
            else -> false
        }
    }

    /**
     * 是否开启了记工
     */
    fun isRecordEnabled(): Boolean {
        return isRecordConfigOn()
    }

    fun getOpenState(): Int {
        // 0:未设置(默认), 2:打开, 3: 关闭
        return PreferenceUtil.getInt("ft_work_record_open", 0)
    }

    fun saveOpenState(isOpen: Boolean?) {
        // 0:未设置(默认), 2:打开, 3: 关闭
        val state = isOpen?.let {
            // true maps to 2, false to 3, and null to 0, which hands the decision back to the
            // server config.
            if (it) 2 else 3
        } ?: 0
        PreferenceUtil.putInt("ft_work_record_open", state)
    }

    /**
     * 是否需要刷新
     */
    private fun isRefreshDue(lastTime: Long): Boolean {
        // For example, a fetch 23 hours ago gives 82,800,000 ms, which is below 86,400,000, so no
        // refresh is due. A lastTime of 0 is due for any real clock.
        return System.currentTimeMillis() - lastTime >= refreshIntervalMillis
    }


    fun getCachedConfig(): String? {
        return PreferenceUtil.getString("work_record_config", null)
    }

    fun resetServerConfig(from: Int) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            TaggedLog.info("wrcHelper", "resetServerConfig 重置，重新拉取记工配置,from:$from")
            // Zeroing the timestamp first makes isRefreshDue pass, so fetchConfig goes to the
            // server and does not return the cache.
            PreferenceUtil.putLong("work_record_config_time", 0L)
            PreferenceUtil.putString("work_record_config", "")
            fetchConfig()
        }
    }
}
