/*
 * Keeps one bssCode's configuration current by loading it from a cache source first and then from
 * the network, and merging each result into a single ConfigResponse. Construction starts the first
 * refresh and subscribes to the Sly bus, so later RefreshConfigEvent messages also trigger
 * refresh. Each update is compared with the previous values, and changed or removed keys are
 * broadcast as a ConfigChangedEvent. The status field drives the sequence: refresh reads it to
 * choose cache or network, the request methods set it while a load runs, and setPullStatus reports
 * milestones to the optional listener.
 */
package tv.athena.config.manager.data

import android.os.SystemClock
import androidx.annotation.IntDef
import java.util.Arrays
import java.util.LinkedList
import tv.athena.annotation.MessageBinding
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.TimeUnits

class ConfigDataProvider(val bssCode: String, private var listener: PullConfigStatusListener?) {

    /**
     * Single mutable instance that updateConfig overwrites field by field, and getConfigs returns
     * its configs map directly.
     */
    private val config = ConfigResponse()
    /**
     * Holds one of the Status values. requestCacheConfig and requestCloudConfig set it without
     * telling the listener, while setPullStatus sets it and notifies.
     */
    private var status = 0
    /**
     * Sent as extendInfo on every later cache or network request.
     */
    private var configJson: String = ""//参数
    /**
     * elapsedRealtime of the last accepted refresh. Zero lets the next refresh through at once.
     */
    private var lastRefreshTime: Long = 0L

    private val cacheSource: IDataSource = ConfigCacheSource()
    private val networkSource: IDataSource = NetworkDataSource()
    private var params: Map<String, String>? = null

    interface PullConfigStatusListener {
        fun onConfigUpdate(status: Int)
    }

    init {
        config.bssCode = bssCode
        // The first refresh runs before the subscription, so no event prompts it.
        refresh()
        Sly.subscribe(this@ConfigDataProvider)
    }

    fun getConfigs(): Map<String, String> {
        return config.configs
    }

    fun setExtendInfo(json: String) {
        configJson = json
    }

    @Synchronized
    private fun updateConfig(newConfig: ConfigResponse) {
        // Snapshot of the previous state, taken before the fields are overwritten so the
        // comparison below has the old values to work from.
        val oldConfig = ConfigResponse(config)
        config.result = newConfig.result
        config.configs = newConfig.configs
        config.deletes = newConfig.deletes
        config.extendInfo = newConfig.extendInfo
        config.bssCode = newConfig.bssCode
        config.bssMode = newConfig.bssMode
        config.bssVersion = newConfig.bssVersion

        notifyChangedConfigs(oldConfig, config)
    }

    @Synchronized
    private fun notifyChangedConfigs(oldConfigResp: ConfigResponse, newConfigResp: ConfigResponse) {
        val newConfigs = newConfigResp.configs
        val oldConfigs = oldConfigResp.configs
        val changedKeyList = LinkedList<String>()
        // A key counts as changed when its value differs from the old one or it had no old entry.
        for ((key, newValue) in newConfigs) {
            if (newValue != oldConfigs[key]) {
                changedKeyList.add(key)
            }
        }

        //计算被删除的有哪些
        val deleteKeys = oldConfigs.keys
        // Leaves the keys that existed before but are absent now. For example, old {a=1, b=2} and
        // new {a=1, c=3} give changed [c] plus deleted [b], so the event carries [c, b].
        deleteKeys.removeAll(newConfigs.keys)
        deleteKeys.forEach {
            // 走到这里，那么云端就配置了做删除处理
            KLog.i(TAG, " Config Removed! Key %s ", it)
        }

        //对于配置文件来说，配置被删除，也是配置被改变了
        changedKeyList.addAll(deleteKeys)

        if (changedKeyList.isEmpty()) {
            // 这里配置的所有KEY的value均没有改变，那就应该返回配置元素不改变的状态么？
            KLog.i(TAG, " Config update! But no configs changed!")
        } else {
            KLog.i(TAG, "Config update! changedKeys  ${Arrays.toString(changedKeyList.toTypedArray())}")
            // No event is posted when nothing changed, so subscribers only hear about real
            // differences.
            Sly.postMessage(ConfigChangedEvent(bssCode, changedKeyList))
        }
    }

    fun refresh() {
        // Calls within a minute of the last accepted one are dropped. resetRefreshTimer clears
        // this limit after a network failure.
        if (SystemClock.elapsedRealtime() - lastRefreshTime < TimeUnits.Durations.minute(1)) {
            KLog.i(TAG, "refresh too frequently! ")
            return
        }
        lastRefreshTime = SystemClock.elapsedRealtime()
        when {
            // The first load for this provider reads the cache, which then chains into the network
            // request.
            status == Status.NONE -> {
                requestCacheConfig()
            }
            // Only NETWORK_DONE (5) and REFRESH_TIME_RESET (6) exceed NETWORK_REQING (4).
            // NETWORK_RETRY_REQING is 3, so states 1 to 4 all count as a load in progress.
            status > Status.NETWORK_REQING -> {
                requestCloudConfig(BSS_MODE_ALL)
            }
            else -> {
                KLog.i(TAG, "state invalid! is requesting, Status: $status")
            }
        }

    }

    private fun requestCacheConfig() {
        KLog.i(TAG, "request Cache config Start: $bssCode")
        status = Status.CACHE_REQING

        val configRequest = ConfigRequest().apply {
            bssCode = this@ConfigDataProvider.bssCode
            // Version 0 is used because no version is known before the first load.
            bssVersion = 0L
            extendInfo = configJson
            params = this@ConfigDataProvider.params
        }

        cacheSource.getConfigs(configRequest, {
            updateConfig(it)
            setPullStatus(Status.CACHE_DONE)
            KLog.d(TAG, "request cache config Success: $bssCode ")

            // The cloud request uses the bssVersion just taken from the cache.
            requestCloudConfig(BSS_MODE_ALL)
        }, {
            KLog.d(TAG, "request cache config Failed: $bssCode  ${it ?: ""}")
            // A cache miss or error goes straight to the network.
            retryCloudConfig()
        })
    }


    private fun retryCloudConfig() {
        setPullStatus(Status.NETWORK_RETRY_REQING)
        requestCloudConfig(BSS_MODE_ALL)
    }

    private fun requestCloudConfig(bssMode: String) {
        KLog.i(TAG, "request cloud config Start: $bssCode Mode: $bssMode")
        // Version of the latest merged config, or zero if nothing has loaded yet.
        val version = config.bssVersion
        val request = ConfigRequest().apply {
            extendInfo = configJson
            params = this@ConfigDataProvider.params
            bssCode = this@ConfigDataProvider.bssCode
            bssVersion = version
            this.bssMode = bssMode
        }

        status = Status.NETWORK_REQING
        networkSource.getConfigs(request, {
            updateConfig(it)
            // Writes the merged network result back to the cache source, so the next cache load
            // starts from it.
            cacheSource.updateConfigs(config)

            setPullStatus(Status.NETWORK_DONE)
            KLog.d(TAG, "request cloud config Success: $bssCode ")
        }, {
            // 拉取配置错误，下次刷新的间隔再小一点
            KLog.d(TAG, "request cloud config Failed: ${it ?: ""}")
            // A failure clears the throttle and moves status to REFRESH_TIME_RESET, so the next
            // refresh goes to the network immediately.
            resetRefreshTimer()
        })
    }

    private fun resetRefreshTimer() {
        lastRefreshTime = 0L
        setPullStatus(Status.REFRESH_TIME_RESET)
    }

    private fun setPullStatus(status: Int) {
        this.status = status
        this.listener?.onConfigUpdate(status)
    }

    @MessageBinding
    fun onRefreshConfigEvent(refreshConfigEvent: RefreshConfigEvent) {
        KLog.i(TAG, "receive RefreshConfigEvent! ")
        refresh()
    }

    @IntDef(Status.NONE, Status.CACHE_REQING, Status.CACHE_DONE,
        Status.NETWORK_REQING, Status.NETWORK_RETRY_REQING, Status.NETWORK_DONE,
        Status.REFRESH_TIME_RESET)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status {
        companion object {
            const val NONE = 0
            const val CACHE_REQING = 1
            const val CACHE_DONE = 2
            const val NETWORK_REQING = 4
            const val NETWORK_RETRY_REQING = 3
            const val NETWORK_DONE = 5
            const val REFRESH_TIME_RESET = 6
        }
    }

    companion object {
        private const val TAG = "AppConfig"
        private const val BSS_MODE_ALL = "all"
    }

}
