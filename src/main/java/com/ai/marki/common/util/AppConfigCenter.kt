/*
 * Wraps a remote configuration service around a local key-value cache. init() sets up AppConfig
 * with the platform and base URL, then sends user and device attributes as JSON. It then hands
 * control to AppConfigSetup to register keys. Each register method adds a change callback. When a
 * pushed value is non-empty, the callback converts the text and writes it to the cache. The
 * getters and setters use that same cache under "config_"-prefixed keys, so a read returns the
 * last stored value, or the caller's default on any exception, not a live remote query.
 */
package com.ai.marki.common.util

import android.os.Build
import android.text.TextUtils
import dbcache.KeyValueStore
import com.ai.marki.common.api.HttpService
import com.ai.marki.common.app.AppConfigSetup
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 云控配置中心,该类对[AppConfig]简单封装
 */
object AppConfigCenter {

    private const val TAG = "AppConfigCenter"

    /**
     * The store is created on the first getCache() call, using the application context, so nothing
     * touches it until a value is read or written.
     */
    val cacheLazy = lazy { KeyValueStore.getInstance(RuntimeInfo.getAppContext()) }

    /**
     * 初始化动态配置
     */
    fun init() {
        Axis.getService(HttpService::class.java)
        val baseUrl = AppConfigSetup.baseUrl
        TaggedLog.debug(TAG, "init AppConfigCenter baseUrl = $baseUrl")
        val userService = Axis.getService(UserService::class.java)
        // userId is null when there is no user service or no local user; hdid and uid then fall
        // back to empty strings.
        val userId = userService?.getUserIdFromLocal()
        // AppConfig is initialized here, before updateConfig receives the attributes and before
        // any key callbacks are registered below.
        AppConfig.init(AppConfigSetup.platform, baseUrl)
        val jsonObject = JSONObject()
        jsonObject.put("hdid", userId?.sGuid ?: "")
        jsonObject.put("uid", userId?.lUid?.toString() ?: "")
        jsonObject.put("brand", Build.BRAND)
        jsonObject.put("manufacturer", Build.MANUFACTURER)
        jsonObject.put("channel", AboutApp.getChannel())
        // With no stored user this yields hdid "" and uid "", plus the device brand, manufacturer
        // and channel.
        val value = jsonObject.toString()
        AppConfig.updateConfig(value)
        // Runs initConfigKeys with AppConfigSetup as its receiver, only after AppConfig is ready.
        with(AppConfigSetup) { initConfigKeys() }
    }

    /**
     * 根据key获取配置的字符串
     *
     * @param key : String key
     * @param default : String 默认值
     * @return : String 改key的值
     */
    fun getString(key: String, default: String): String = try {
        // A null from the cache falls back to default through the elvis; any exception is logged
        // and also yields default.
        getCache().getString(buildKey(key), default) ?: default
    } catch (e: Exception) {
        TaggedLog.error(TAG, e.message.toString())
        //返回默认值
        default
    }

    /**
     * 根据key获取配置的字符串(异步)
     *
     * @param key : String key
     * @param default : String 默认值
     * @return : String 改key的值
     */
    suspend fun getStringAsync(key: String, default: String): String = withContext(Dispatchers.IO) {
        // Same lookup as getString, but on the IO dispatcher so a caller on the main thread does
        // not block on the cache read.
        try {
            getCache().getString(buildKey(key), default) ?: default
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
            //返回默认值
            default
        }
    }

    /**
     * 根据key获取配置的整数(异步)
     *
     * @param key : String key
     * @param default : Int 默认值
     * @return : Int 改key的值
     */
    suspend fun getIntAsync(key: String, default: Int): Int = withContext(Dispatchers.IO) {
        try {
            // The default is handed to the cache for a missing key, and returned again if the read
            // throws.
            getCache().getInt(buildKey(key), default)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
            //返回默认值
            default
        }
    }

    /**
     * 根据key获取配置的长整数(异步)
     *
     * @param key : String key
     * @param default : Long 默认值
     * @return : Long 改key的值
     */
    suspend fun getLongAsync(key: String, default: Long): Long = withContext(Dispatchers.IO) {
        try {
            getCache().getLong(buildKey(key), default)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
            //返回默认值
            default
        }
    }

    /**
     * 根据key获取配置的布尔值(异步)
     *
     * @param key : String key
     * @param default : Boolean 默认值
     * @return : Boolean 改key的值
     */
    suspend fun getBooleanAsync(key: String, default: Boolean): Boolean = withContext(Dispatchers.IO) {
        try {
            getCache().getBoolean(buildKey(key), default)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
            //返回默认值
            default
        }
    }

    /**
     * 设置布尔值
     */
    fun setBoolean(key: String, value: Boolean) {
        try {
            // Write failures are only logged; the caller gets no signal that the value was not
            // stored.
            getCache().putBoolean(buildKey(key), value)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
        }
    }

    /**
     * 设置整数值
     */
    fun setInt(key: String, value: Int) {
        try {
            getCache().putInt(buildKey(key), value)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
        }
    }

    /**
     * 设置字符串
     */
    fun setString(key: String, value: String) {
        try {
            getCache().putString(buildKey(key), value)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
        }
    }

    /**
     * 设置长整数值
     */
    fun setLong(key: String, value: Long) {
        try {
            getCache().putLong(buildKey(key), value)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e.message.toString())
        }
    }

    /**
     * 注册字符串key和值变化后的回调监听器
     *
     * @param key : String key
     */
    fun registerString(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                TaggedLog.debug(TAG, "registerStringKey keyChanged key = $key,values = $valuse")
                // Empty pushed text is ignored, so the previously cached value stays in place.
                saveIfNotEmpty(valuse) {
                    setString(key, valuse)
                }
            }
        })
    }

    /**
     * 注册布尔值和值变化后的回调监听器
     *
     * @param key : String key
     */
    fun registerBoolean(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                TaggedLog.debug(TAG, "registerBooleanKey keyChanged key = $key,values = $valuse")
                saveIfNotEmpty(valuse) {
                    // toBoolean is true only for "true", ignoring case; any other non-empty text
                    // stores false.
                    setBoolean(key, valuse.toBoolean())
                }
            }
        })
    }

    /**
     * 注册整数key和值变化后的回调监听器
     *
     * @param key : String key
     */
    fun registerInt(key: String) {
        AppConfig.addKeyChangedCallBack(key, object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                TaggedLog.debug(TAG, "registerIntKey keyChanged key = $key,values = $valuse")
                saveIfNotEmpty(valuse) {
                    // Non-numeric text makes toInt throw; saveIfNotEmpty catches and logs it, and
                    // the old value is kept.
                    setInt(key, valuse.toInt())
                }
            }
        })
    }

    /**
     * 注册长整数key和值变化后的回调监听器
     */
    fun registerLong(key: String) {
        // The lateinit key is assigned through also before the callback is registered, so it is
        // set before any change can arrive.
        AppConfig.addKeyChangedCallBack(key, AppConfigCenterRegisterLongKey1().also { it.key = key })
    }

    /**
     * Runs save only for non-empty text. Exceptions thrown by save, such as parse failures, are
     * logged here rather than propagating out of the callback.
     */
    fun saveIfNotEmpty(valuse: String, save: () -> Unit) {
        try {
            if (!TextUtils.isEmpty(valuse)) {
                save()
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e)
        }
    }

    fun getCache() = cacheLazy.value

    /**
     * 是否是DEBUG模式
     */
    fun isDebugMode() = RuntimeInfo.isTestBizEnv()

    fun buildKey(key: String): String {
        // For example, "abc" becomes "config_abc"; every getter, setter and callback goes through
        // this, so they all share one key space.
        return "config_$key"
    }
}
