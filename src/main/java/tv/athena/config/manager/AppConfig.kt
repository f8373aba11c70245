/*
 * Reads and writes app configuration for a single bssCode, which is kept in a ConfigMgr that init
 * builds. init must run before any getter, updateConfig or refresh event, since mConfigMgr is
 * lateinit and reading it earlier throws. Every typed getter parses the string from ConfigMgr's
 * current map and falls back to its default. Callbacks are stored per key; when Sly delivers a
 * ConfigChangedEvent, each key the event reports as changed for this bssCode gets its new string
 * value.
 */
package tv.athena.config.manager

import java.util.concurrent.ConcurrentHashMap

import tv.athena.annotation.MessageBinding
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.http.api.IHttpService
import tv.athena.klog.api.KLog

object AppConfig {
    private lateinit var mConfigMgr: ConfigMgr
    var bssCode = ""
        private set
    /**
     * Each list is a plain mutable list, so every read or change of it happens under the AppConfig
     * class lock.
     */
    private val keyCallbacks: MutableMap<String, MutableList<ConfigKeyChangedCallBack>> = ConcurrentHashMap()


    fun init(bssCode: String, baseUrl: String) {
        AppConfig.bssCode = bssCode
        val httpService =  Axis.getService(IHttpService::class.java)!!
        // Maps the caller's baseUrl to a fixed key in the shared HTTP config.
        httpService.config().putBaseUrlMapping("AppConfig_EnvHost_Key",baseUrl)
        mConfigMgr = ConfigMgr(bssCode)
        Sly.subscribe(this)
    }


    fun getString(key: String, defVal: String): String {
        return mConfigMgr.getConfigMap()[key] ?: defVal
    }

    fun getBoolean(key: String, defVal: Boolean): Boolean {
        return try {
            // Only a positive integer gives true: "1" gives true and "0" gives false, while "true"
            // or a missing key ("") fails to parse and returns defVal.
            getString(key, "").toInt() > 0
        } catch (e: Throwable) {
            defVal
        }
    }

    fun getLong(key: String, defVal: Long): Long {
        return try {
            // A missing key reads as "", which fails to parse, so defVal is returned.
            getString(key, "").toLong()
        } catch (e: Throwable) {
            defVal
        }
    }


    fun addKeyChangedCallBack(key: String, callBack: ConfigKeyChangedCallBack) {
        // The lock makes the check for an existing list and its creation atomic; callbacks are not
        // de-duplicated, so one added twice fires twice.
        synchronized(AppConfig::class.java) {
            if (keyCallbacks[key] == null) {
                val callBacks = mutableListOf<ConfigKeyChangedCallBack>()
                callBacks.add(callBack)
                keyCallbacks[key] = callBacks
            } else {
                keyCallbacks[key]?.add(callBack)
            }
        }
    }

    @MessageBinding(scheduler = 1)
    fun onRefreshConfigEvent(changedEvent: ConfigChangedEvent) {
        KLog.d("AppConfig", "onRefreshConfigEvent")
        synchronized(AppConfig::class.java) {
            keyCallbacks.keys.forEach {
                if (changedEvent.hadChanged(bssCode, it)) {
                    keyCallbacks[it]?.forEach { callBack ->
                        callBack.keyChanged(getString(it, ""))
                    }
                }
            }
        }
    }


    fun updateConfig(json:String){
        mConfigMgr.updateFromJson(json)
    }
    
}
