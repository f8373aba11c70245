/*
 * Keeps the splash-ad switch settings as one JSON string in preferences under a single key, and
 * reads them back. updateConfig serializes a config and writes it on first use or when isDiff
 * reports a change, also storing its abTestBucket under a second key. getConfig parses the stored
 * string back, while needUpdateConfig, getConfigValue and getConfigJson only look at the raw
 * string. Each reader and writer in the companion except getConfigValue and getConfigJson catches
 * exceptions and logs them, so callers get null, true or no write instead of a throw.
 */
package com.ai.marki.common.gromore.splash

import androidx.annotation.Keep

import com.ai.marki.common.R
import com.ai.marki.common.util.GsonUtils
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The four button text and link fields have no default, so code that builds one must pass them,
 * even as null.
 */
@Keep
data class SplashAdSwitchConfig (
    val show:Boolean = false, //是否开启展示开关
    val showCount:Int = -1, //满足策略的展示次(-1不限制)
    val intervalSkipNum:Int? = 2, //支持跳过
    val showInterval:Int? = 0, //前段请求最门槛(小时)
    val isWhiteAdv:Boolean = false, //是否白名单用户
    val topButtonText:String?, //开屏图片顶部广告按钮文案
    val topButtonJumpLink:String?, //开屏图片顶部广告按钮跳转链接
    val bottomButtonText:String?, //开屏图片底部广告按钮文案
    val bottomButtonJumpLink:String?, //开屏图片底部广告按钮跳转链接
    val closeTime: Int = 7, //前段广告关闭时间(秒)
    val hotStartAdSwitchOn: Boolean = false, //是否在热启动的时候展示广告
    val hotStartAdTime:Int = 30, //热启动多久之后展示(单位秒)
    val abTestBucket:String = "Gromore", //测试分桶
    val isWhiteFallback:Boolean = true, //白名单是否走默认配置
    val cacheTime: Long = 0//更新时间（本地更新）
){
    /**
     * Compares every field except cacheTime, so a config that differs only in its local update
     * time counts as unchanged; for example, old showCount -1 and new showCount 3 returns true,
     * and updateConfig then rewrites the stored copy.
     */
    fun isDiff(old: SplashAdSwitchConfig) :Boolean {
        return old.show != show
                || old.showCount != showCount
                || old.intervalSkipNum != intervalSkipNum
                || old.showInterval != showInterval
                || old.topButtonText != topButtonText
                || old.topButtonJumpLink != topButtonJumpLink
                || old.bottomButtonText != bottomButtonText
                || old.bottomButtonJumpLink != bottomButtonJumpLink
                || old.closeTime != closeTime
                || old.hotStartAdSwitchOn != hotStartAdSwitchOn
                || old.hotStartAdTime != hotStartAdTime
                || old.isWhiteAdv != isWhiteAdv
                || old.abTestBucket != abTestBucket
                || old.isWhiteFallback != isWhiteFallback
    }

    override fun toString(): String {
        // cacheTime is printed through the shared mSimpleDateFormat as a millisecond timestamp
        // rather than as the raw Long.
        return "SplashAdSwitchConfig(show=$show,showCount=$showCount,isWhiteAdv=$isWhiteAdv,cacheTime=${mSimpleDateFormat.format(cacheTime)},showInterval: $showInterval, intervalSkipNum: $intervalSkipNum, topButtonText: $topButtonText, topButtonJumpLink:$topButtonJumpLink" +
                "bottomButtonText:$bottomButtonText，bottomButtonJumpLink:$bottomButtonJumpLink" +
                "closeTime:$closeTime,hotStartAdSwitchOn:$hotStartAdSwitchOn,hotStartAdTime:$hotStartAdTime,abTestBucket:$abTestBucket,isWhiteFallback:$isWhiteFallback)"
    }

    companion object {
        private val TAG = "SplashAd"

        /**
         * Returns null when the key is missing, holds an empty string, or holds JSON that fails to
         * parse; a parse failure is logged under TAG.
         */
        fun getConfig() : SplashAdSwitchConfig? {
            try{
                PreferenceUtil.getString(R.string.camera_sp_splash_ad_config)
                    ?.let {
                        if(it.isNotEmpty()){
                            return Gson().fromJson<SplashAdSwitchConfig>(it, SplashAdSwitchConfig::class.java)
                        }
                    }
            }catch (e : Exception){
                TaggedLog.e(TAG,"getConfigAd Exception:${e.message}")
            }
            return null
        }

        private val mSimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US)
        /**
         * 本地没有缓存配置时需要同步获取服务端配置
         */
        /** The stored config as saved (JSON), "" before the first fetch. */
        fun getConfigValue(): String = PreferenceUtil.getString(R.string.camera_sp_splash_ad_config) ?: ""

        fun needUpdateConfig():Boolean {
            try {
                // True when nothing is stored yet (null or empty string); a throw while reading
                // also ends in true below, the same answer as an empty store.
                return PreferenceUtil.getString(R.string.camera_sp_splash_ad_config).isNullOrEmpty().also {
                    TaggedLog.i(TAG,"needUpdateConfig 是否需要同步获取服务端配置:$it")
                }
            }catch (e : Exception){
                TaggedLog.e(TAG,"needUpdateConfig Exception:${e.message}")
            }
            return true
        }

        /**
         * Writes nothing when isDiff finds no change; any exception, including stored JSON that
         * cannot be parsed, is logged and leaves both preference keys as they were.
         */
        fun updateConfig(newConfig: SplashAdSwitchConfig) {
            try {
                val key = R.string.camera_sp_splash_ad_config
                val oldConfig = PreferenceUtil.getString(key)

                if (!oldConfig.isNullOrEmpty()) {
                    // The stored string is parsed into a shadowing oldConfig so isDiff compares
                    // field by field instead of by raw JSON text.
                    val oldConfig = Gson().fromJson<SplashAdSwitchConfig>(oldConfig, SplashAdSwitchConfig::class.java)
                    TaggedLog.i(TAG,"updateConfig oldConfig=$oldConfig,newConfig=$newConfig")
                    if(newConfig.isDiff(oldConfig)){
                        val content = GsonUtils.toJson(newConfig)
                        TaggedLog.i(TAG,"updateConfig 更新")
                        PreferenceUtil.putString(key, content)
                        PreferenceUtil.putString(
                            R.string.common_sp_ad_platform_config,
                            newConfig.abTestBucket
                        )
                    }
                } else {
                    // First write: nothing is stored yet, so the config and its bucket are saved
                    // without any comparison.
                    val content = GsonUtils.toJson(newConfig)
                    TaggedLog.i(TAG,"updateConfig 初始化写入本地配置=$newConfig")
                    PreferenceUtil.putString(key,content)
                    PreferenceUtil.putString(R.string.common_sp_ad_platform_config,newConfig.abTestBucket)
                }
            }catch (e : Exception){
                TaggedLog.e(TAG,"updateConfig Exception:${e.message}")
            }
        }

        fun getConfigJson():String{
            // The "" default plus the null fallback make this return "" whenever nothing is
            // stored, as getConfigValue does.
            PreferenceUtil.getString(R.string.camera_sp_splash_ad_config,"")?.let {
                return it
            }
            return ""
        }
    }
}
