/*
 * Stops activity launches made through the system activity service in this process when the target
 * matches a blacklist loaded from remote config. init() sets a once-only flag and starts an IO
 * coroutine. That coroutine fills blackList and caches the A/B switches in preferences. Meanwhile
 * init() replaces the hidden service singleton's instance with a dynamic proxy, picking the hook
 * by API level. Each proxied startActivity passes its first Intent argument to isBlockedIntent. A
 * blocked launch returns 1, is reported and posts AdJumpBlockEvent; any other call goes to the
 * saved original object. isFuncEffective and isUseASegment split devices by the parity of the
 * hdid's last character while a preference switch is on.
 */
package com.ai.marki.common.gromore.monitor

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import com.ai.marki.common.gromore.bean.AdJumpBlockEvent
import com.ai.marki.common.gromore.bean.AdUrlBlackList
import com.ai.marki.common.gromore.bean.CloseBtnStyle
import com.ai.marki.common.gromore.splash.SplashAdReporter
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.appScope
import com.ai.marki.markihiido.api.IHiidoService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.JsonParser2

object AdMonitor2 {

    /**
     * Stays null until the init coroutine parses a non-empty config. While it is null,
     * isBlockedIntent lets every launch through, so launches made just after init are not checked
     * against any list.
     */
    private var blackList: AdUrlBlackList? = null
    private val initialized = AtomicBoolean(false)

    // 统一处理Intent的方法
    private fun isBlockedIntent(intent: Intent, source: String): Boolean {
        // Returns true when the launch should be stopped. It logs the whole intent first, then
        // returns false without reporting when the target class name starts with com.ai.marki.
        // Every other target is reported. If the switch check passes and a list is loaded, it
        // tests exact package, exact class, class prefix, URL prefix and exact URL, in that order,
        // and the first match wins. Any exception inside yields false, so the launch goes ahead.
        return try {
            TaggedLog.info("AdMonitor2", "[$source] Intent跟踪:")
            TaggedLog.info("AdMonitor2", "跳转目标: ${intent.component}")
            TaggedLog.info("AdMonitor2", "跳转scheme: ${intent.scheme}")
            TaggedLog.info("AdMonitor2", "跳转dataString: ${intent.dataString}")
            TaggedLog.info("AdMonitor2", "跳转package: ${intent.getPackage()}")
            intent.extras?.let { extras ->
                val extrasStr = StringBuilder()
                // Extras are read with the untyped Bundle.get here, and only to build the log
                // line.
                for (key in extras.keySet()) {
                    extrasStr.append("$key: ${extras.get(key)}, ")
                }
                TaggedLog.info("AdMonitor2", "跳转extras: $extrasStr")
            } ?: run {
                TaggedLog.info("AdMonitor2", "跳转extras: null")
            }
            TaggedLog.info("AdMonitor2", "intent: $intent")
            // 跳过内部跳转
            if (intent.component?.className?.startsWith("com.ai.marki") == true) {
                TaggedLog.warn("AdMonitor2", "检测到马克内部跳转: ${intent.component?.className}")
                return false
            }
            // 上报跳转应用
            SplashAdReporter.reportJumpComponent(intent.dataString, "${intent.component?.packageName}/${intent.component?.className}")
            // With the switch preference off, isFuncEffective returns true and blocking applies on
            // every device. With it on, blocking applies only where the hdid's last character has
            // an odd code.
            if (isFuncEffective("blocking_jump_test_on") && blackList != null) {
                TaggedLog.info("AdMonitor2", "检测黑名单应用或Url packageName: ${intent.component?.packageName}, className: ${intent.component?.className}, scheme: ${intent.scheme}, dataString: ${intent.dataString}")
                // 检查黑名单包名
                if (blackList!!.blockPackage.any {
                                it == intent.component?.packageName
                            }) {
                    TaggedLog.warn("AdMonitor2", "检测到黑名单应用: ${intent.component?.packageName}")
                    return true
                }
                // 检查黑名单类名
                if (intent.component?.let { component ->
                            blackList!!.blockClass.any {
                                it == intent.component?.className
                            }
                        } == true) {
                    TaggedLog.warn("AdMonitor2", "检测到黑名单类名: ${intent.component?.className}")
                    return true
                }
                // 检查黑名单类包名
                if (intent.component?.let { component ->
                            blackList!!.blockClassPrefix.any {
                                intent.component?.className?.startsWith(it) == true
                            }
                        } == true) {
                    TaggedLog.warn("AdMonitor2", "检测到黑名单类包名: ${intent.component?.className}")
                    return true
                }
                // 检查黑名单Url前缀
                if (!intent.dataString.isNullOrEmpty() && blackList!!.blockUrlsPrefix.any {
                                intent.dataString!!.startsWith(it)
                            }) {
                    TaggedLog.warn("AdMonitor2", "检测到黑名单Url前缀: ${intent.dataString}")
                    return true
                }
                // 检查黑名单Url
                if (!intent.dataString.isNullOrEmpty() && blackList!!.blockUrls.any {
                                intent.dataString == it
                            }) {
                    TaggedLog.warn("AdMonitor2", "检测到黑名单Url: ${intent.dataString}")
                    return true
                }
            } else {
                TaggedLog.warn("AdMonitor2", "黑名单配置未加载或为空")
            }
            false
        } catch (e: Exception) {
            TaggedLog.error("AdMonitor2", "处理Intent时发生错误: ${e.message}")
            false
        }
    }

    // 方法1: Hook ActivityManager
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun hookActivityManager() {
        // Below API 26 the service singleton is ActivityManagerNative.gDefault; from 26 on it is
        // ActivityManager.IActivityManagerSingleton. In both cases the field is an
        // android.util.Singleton whose mInstance gets swapped for a proxy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                // Hook ActivityManagerNative (below Android 8.0)
                val amn = Class.forName("android.app.ActivityManagerNative")
                val gDefaultField = amn.getDeclaredField("gDefault")
                gDefaultField.isAccessible = true

                val singleton = gDefaultField.get(null)
                val singletonClass = Class.forName("android.util.Singleton")
                val instanceField = singletonClass.getDeclaredField("mInstance")
                instanceField.isAccessible = true

                // The old instance is captured before the swap so the proxy can forward to it;
                // forwarding to the proxy itself would loop.
                val oldInstance = instanceField.get(singleton)
                instanceField.set(singleton, Proxy.newProxyInstance(
                        Thread.currentThread().contextClassLoader,
                        arrayOf(Class.forName("android.app.IActivityManager"))
                ) { proxy: Any?, method: Method, args: Array<Any?>? ->
                    if (method.name == "startActivity") {
                        val actualArgs = args ?: arrayOf()
                        for (arg in actualArgs) {
                            if (arg is Intent) {
                                if (isBlockedIntent(arg, "HookActivityManager")) {
                                    TaggedLog.error("AdMonitor2", "阻断跳转")
                                    SplashAdReporter.reportJumpUrl(arg.dataString, "${arg.component?.packageName}/${arg.component?.className}")
                                    Sly.postMessage(AdJumpBlockEvent())
                                    // Returning here skips the real service call entirely, so the
                                    // caller receives 1 as the result of startActivity.
                                    return@newProxyInstance 1
                                }
                                // Only the first Intent argument is examined; any later Intent in
                                // the argument list is never checked.
                                break
                            }
                        }
                    }
                    try {
                        method.invoke(oldInstance, *(args ?: arrayOf()))
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflection wrapper so callers see the exception the real
                        // service threw rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                })
                TaggedLog.info("AdMonitor2", "Successfully hooked ActivityManager")

            } catch (e: Exception) {
                TaggedLog.error("AdMonitor2", "Failed to hook ActivityManager: ${e.message}")
            }
        } else {
            // Hook IActivityManager for Android 8.0 and above
            try {
                val activityManagerClass = Class.forName("android.app.ActivityManager")
                val singletonField = activityManagerClass.getDeclaredField("IActivityManagerSingleton")
                singletonField.isAccessible = true

                val singleton = singletonField.get(null)
                val singletonClass = Class.forName("android.util.Singleton")
                val mInstanceField = singletonClass.getDeclaredField("mInstance")
                mInstanceField.isAccessible = true

                val originIActivityManager = mInstanceField.get(singleton)
                val classLoader = Thread.currentThread().contextClassLoader
                val proxy = Proxy.newProxyInstance(
                        classLoader,
                        arrayOf(Class.forName("android.app.IActivityManager"))
                ) { proxyObj: Any?, method: Method, args: Array<Any?>? ->
                    onActivityManagerInvoke(originIActivityManager, proxyObj, method, args)
                }

                mInstanceField.set(singleton, proxy)
                TaggedLog.info("AdMonitor2", "Successfully hooked ActivityManager")
            } catch (e: Exception) {
                TaggedLog.error("AdMonitor2", "Failed to hook ActivityManager: ${e.message}")
            }
        }
    }

    // ActivityManager的处理方法
    private fun onActivityManagerInvoke(originIActivityManager: Any?, proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // Uses the same rule as the inline pre-26 proxy: only startActivity is inspected, and
        // every other method is passed straight through to the original object.
        if (method.name == "startActivity") {
            val actualArgs = args ?: emptyArray()
            for (arg in actualArgs) {
                if (arg is Intent) {
                    if (isBlockedIntent(arg, "HookActivityManager")) {
                        TaggedLog.error("AdMonitor2", "阻断跳转")
                        SplashAdReporter.reportJumpUrl(arg.dataString, "${arg.component?.packageName}/${arg.component?.className}")
                        Sly.postMessage(AdJumpBlockEvent())
                        return 1
                    }
                    break
                }
            }
        }
        // The spread operator needs a non-null array, so a call with no arguments is forwarded
        // with an empty one.
        val actualArgs = args ?: emptyArray()
        try {
            return method.invoke(originIActivityManager, *actualArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    // 方法2: Hook ActivityTaskManager (Android 10+)
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun hookActivityTaskManager() {
        // Used from API 29, where init picks this hook instead of hookActivityManager; the
        // singleton swap works the same way as in that method.
        try {
            val activityTaskManager = Class.forName("android.app.ActivityTaskManager")
            val singletonField = activityTaskManager.getDeclaredField("IActivityTaskManagerSingleton")
            singletonField.isAccessible = true

            val singleton = singletonField.get(null)
            val singletonClass = Class.forName("android.util.Singleton")
            val mInstanceField = singletonClass.getDeclaredField("mInstance")
            mInstanceField.isAccessible = true

            val originIActivityTaskManager = mInstanceField.get(singleton)
            val classLoader = Thread.currentThread().contextClassLoader
            val proxy = Proxy.newProxyInstance(
                    classLoader,
                    originIActivityTaskManager!!.javaClass.interfaces
            ) { proxyObj: Any?, method: Method, args: Array<Any>? ->
                onActivityTaskManagerInvoke(originIActivityTaskManager, proxyObj, method, args)
            }

            mInstanceField.set(singleton, proxy)
            TaggedLog.info("AdMonitor2", "Successfully hooked ActivityTaskManager")
        } catch (e: Exception) {
            TaggedLog.error("AdMonitor2", "Failed to hook ActivityTaskManager: ", e.stackTrace)
        }
    }

    // ActivityTaskManager的处理方法
    private fun onActivityTaskManagerInvoke(originIActivityTaskManager: Any?, proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        // Mirrors onActivityManagerInvoke; only the source tag passed to isBlockedIntent differs.
        if ("startActivity" == method.name) {
            val actualArgs = args ?: emptyArray()
            for (arg in actualArgs) {
                if (arg is Intent) {
                    if (isBlockedIntent(arg, "HookActivityTaskManager")) {
                        TaggedLog.error("AdMonitor2", "阻断跳转")
                        SplashAdReporter.reportJumpUrl(arg.dataString, "${arg.component?.packageName}/${arg.component?.className}")
                        Sly.postMessage(AdJumpBlockEvent())
                        return 1
                    }
                    break
                }
            }
        }
        val actualArgs = args ?: emptyArray()
        try {
            return method.invoke(originIActivityTaskManager, *actualArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    fun init() {
        // getAndSet makes any later call return at once, even one from another thread. Because the
        // flag is set before any work, a failed hook is not retried.
        if (initialized.getAndSet(true)){ return }

        // Config is loaded off the calling thread. The hooks below are installed without waiting
        // for it, so blackList may still be null when the first launches arrive.
        appScope.launch(Dispatchers.IO){
            val blackListValue = AppConfigCenter.getStringAsync("ad_url_black_list", "")
            if(blackListValue.isNotEmpty()) {
                // The list is replaced only when the config string is non-empty. The switch stored
                // next is read again on every check through isFuncEffective.
                blackList = JsonParser2.fromJson(blackListValue, AdUrlBlackList::class.java)

                // 缓存黑名单的跳转拦截a/b测开关
                blackList?.let { PreferenceUtil.putBoolean("blocking_jump_test_on", it.jumpBlockAbSwitch ) }
            }

            TaggedLog.info("AdMonitor2", "initialized with blackList: $blackListValue blackList $blackList")

            val closeBntStyleValue = AppConfigCenter.getStringAsync("ad_close_btn_style", "")
            if(closeBntStyleValue.isNotEmpty()) {
                val closeBtnStyle = JsonParser2.fromJson(closeBntStyleValue, CloseBtnStyle::class.java)
                //缓存插屏广告关闭按钮a/b测开关
                closeBtnStyle?.styles?.firstOrNull { it.adType == "interstitial" && it.btnShow }?.let {interstitialStyle->
                    PreferenceUtil.putBoolean("intersti_close_btn_test_on", interstitialStyle.showBtnAbSwitch)
                }
                //缓存开屏广告关闭按钮a/b测开关
                closeBtnStyle?.styles?.firstOrNull { it.adType == "splash" && it.btnShow }?.let {interstitialStyle->
                    PreferenceUtil.putBoolean("splash_close_btn_test_on", interstitialStyle.showBtnAbSwitch)
                }
            }
        }

        // 按系统版本选择hook方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hookActivityTaskManager()
        } else {
            hookActivityManager()
        }

        TaggedLog.info("AdMonitor2", "AdMonitor2 initialized with multiple monitoring methods")
    }

    private fun isHdidOdd():Boolean{
        //获取hdid
        val hdid = Axis.getService(IHiidoService::class.java)?.hdid
        //获取hdid最后一位
        val lastChar = hdid?.lastOrNull() ?: '1'
        //是否奇数
        val isASegment = lastChar.code.rem(2) == 1

        TaggedLog.info("AdMonitor2", "getMediationConfig isASegment $isASegment, hdId: $hdid, lastChar: $lastChar")

        return isASegment
    }
    fun isFuncEffective(key:String):Boolean{

        // The switch is the value cached under key by init's coroutine. An unset key reads as
        // false.
        val testBlocking = PreferenceUtil.getBoolean(key, false)
        TaggedLog.info("AdMonitor2", "getMediationConfig shouldFuncEffective key $key testBlocking $testBlocking")

        //非a/b测直接生效
        if(!testBlocking) return true
        else{
            return isHdidOdd()
        }
    }
    //useASegment是否取a段的配置
    fun isUseASegment(key:String):Boolean{

        // Unlike isFuncEffective, an off or unset switch gives false here. An on switch gives the
        // same parity result from isHdidOdd.
        val testBlocking = PreferenceUtil.getBoolean(key, false)
        TaggedLog.info("AdMonitor2", "getMediationConfig useASegment key $key testBlocking $testBlocking")

        //非a/b测不取a段的配置
        if(!testBlocking) return false
        else{
            return isHdidOdd()
        }
    }
}
