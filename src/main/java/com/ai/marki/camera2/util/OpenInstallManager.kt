/*
 * Fetches OpenInstall install parameters, turns them into a router URL, opens it, and persists the
 * result in preferences so later launches skip the SDK. requestData first calls init with isInit
 * true, then asks the SDK for install data. Its callback stores the raw JSON in installData and
 * hands it to handleJsonData, which builds and saves the URL and then routes to it on the main
 * thread. The shared status field gates every entry point: COMPLETED stops further requests, while
 * ERROR lets onNetStatusChangeEvent try again once the network reconnects.
 */
package com.ai.marki.camera2.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.TopActivityManager
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallListener
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog as L
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * OpenInstall 数据处理相关的
 */
object OpenInstallManager {

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Starts at INIT. It becomes COMPLETED once a URL or action path is stored or the data is
     * empty, and ERROR when offline or on a failure that cannot be retried.
     */
    private var status: OpenInstallRequestStatus = OpenInstallRequestStatus.INIT
    /**
     * Counts SDK retries within requestData, capped at 20; it is reset only when a real init
     * actually runs.
     */
    private var retryCount = 0
    /**
     * Raw JSON from the last successful getInstall callback, consumed by handleJsonData.
     */
    private var installData: String? = null
    /**
     * Set only after the real OpenInstall.init, so a preInit call does not block a later real
     * init.
     */
    private var initialized = AtomicBoolean(false)

    init {
        L.info("OpenInstallManager", "初始化")
        // Subscribing lets onNetStatusChangeEvent receive network events.
        Sly.subscribe(this)

        // A non-empty URL stored by an earlier launch means the work is already done, so the flow
        // starts as COMPLETED.
        if (storeInstallData().isNotEmpty()) {
            status = OpenInstallRequestStatus.COMPLETED
        }
    }

    /**
     * 是否已经完成数据处理
     */
    fun isCompleted(): Boolean {
        return status == OpenInstallRequestStatus.COMPLETED
    }

    /**
     * 是否已经获取过数据
     */
    fun hasInstallData(): Boolean = storeInstallData().isNotEmpty()

    /**
     * 传入 url 时保存，为空时读取已保存的 url
     */
    private fun storeInstallData(url: String? = null): String {
        // A null url reads the stored value, defaulting to ""; any non-null value, even an empty
        // one, is written and returned.
        return if (url == null) {
            PreferenceUtil.getString("key_openinstall_data", "")
        } else {
            PreferenceUtil.putString("key_openinstall_data", url)
            url
        }
    }

    /**
     * 处理 json 数据为 router url 方便跳转
     */
    private fun handleJsonData() {
        // This is the fallback route; encoded install parameters are appended to it.
        val builder = StringBuilder("http://app.example?r=web/unsupport")
        if (status == OpenInstallRequestStatus.COMPLETED) {
            L.info("OpenInstallManager", "已完成数据处理")
            return
        }
        // Storing the fallback URL here makes hasInstallData true, so later launches skip init and
        // the SDK.
        if (installData.isNullOrEmpty()) {
            L.error("OpenInstallManager", "json data 数据为空, currentStatus: $status")
            L.info("OpenInstallManager", "获取的数据为空，记录起来，后续无需使用该 sdk")
            status = OpenInstallRequestStatus.COMPLETED
            storeInstallData(builder.toString())
            return
        }
        // Parsing, storing and reporting run on IO, and status becomes COMPLETED only inside this
        // coroutine.
        AppCoroutineScope.launch(Dispatchers.IO) {
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            val origin: Map<String, String> = GsonUtils.fromJsonType(installData, mapType)
            // Each pair is appended URL-encoded, e.g. {"a":"1","b":"2"} gives the fallback
            // URL followed by "&a=1&b=2".
            origin.keys.forEach {
                builder.append("&${URLEncoder.encode(it, "UTF-8")}=${URLEncoder.encode(origin[it] ?: "", "UTF-8")}")
            }
            val url = builder.toString()
            L.info("OpenInstallManager", "router url: $url")
            storeInstallData(url)
            StatisticManager.reportResult("OpenInstall", mapOf("key1" to (installData ?: "")))
            status = OpenInstallRequestStatus.COMPLETED
            // Navigation switches back to the main thread and falls back to the application
            // context when no activity is on top.
            withContext(Dispatchers.Main) {
                val currentActivity = TopActivityManager.topActivity
                L.info("OpenInstallManager", "hasCurrentActivity: ${currentActivity != null}")
                if (currentActivity != null) {
                    Router.toFlutter(currentActivity, url)
                } else {
                    Router.toFlutter(RuntimeContext.getApplicationContext(), url)
                }
            }
        }
    }


    /**
     * 初始化操作
     * @param isInit true 为 open install 的真实初始化，
     * false 为预初始化
     */
    fun init(context: Context, isInit: Boolean) {
        if (initialized.get()) {
            L.info("OpenInstallManager", "已经初始化")
            return
        }
        // Stored data means an earlier run already finished, so the SDK is never initialised
        // again.
        if (hasInstallData()) {
            L.info("OpenInstallManager", "已经获取过数据了，无需再初始化 openinstall")
            return
        }
        if (isInit) {
            L.info("OpenInstallManager", "openinstall init")
            retryCount = 0
            // The configuration disables device identifier collection and passes empty strings for
            // each identifier.
            val configuration = Configuration.Builder()
                    .imeiDisabled()
                    .macDisabled()
                    .storageDisabled()
                    .simulatorDisabled()
                    .adEnabled(false)
                    .androidId("")
                    .serialNumber("")
                    .imei("")
                    .oaid("")
                    .macAddress("")
                    .gaid("")
                    .serialNumber("")
                    .build()
            OpenInstall.clipBoardEnabled(false)
            // SDK debug mode follows the app's debuggable manifest flag.
            OpenInstall.setDebug((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            OpenInstall.init(context, configuration)
            initialized.set(true)
        } else {
            L.info("OpenInstallManager", "openinstall preInit")
            // initialized stays false here, so a later call with isInit true still performs the
            // full init.
            OpenInstall.preInit(context)
        }
    }

    /**
     * 取行为数据请求参数
     * 返回是否取回了不为空的 json 数据
     */
    suspend fun requestData(actionPath: String? = null): Boolean {
        // Returns false once completed, even if data was obtained earlier.
        if (status == OpenInstallRequestStatus.COMPLETED) {
            L.info("OpenInstallManager", "已无需使用该 sdk 获取参数")
            return false
        }

        if (actionPath?.contains("action=") == true) {
            L.info("OpenInstallManager", "actionPath 不为空，外部 Router 会处理 $actionPath")
            storeInstallData(actionPath)
            status = OpenInstallRequestStatus.COMPLETED
            return false
        }
        // Offline marks ERROR so the reconnect listener can retry later.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            status = OpenInstallRequestStatus.ERROR
            return false
        }
        init(RuntimeInfo.getAppContext(), true) // 初始化 open install, 接口调用前需要先初始化
        // Suspends until the listener resumes the continuation, which each branch below does once.
        return suspendCoroutine { con ->
            OpenInstall.getInstall(object : AppInstallListener {
                override fun onInstallFinish(appData: AppData?, error: Error?) {
                    // Handling runs in AppCoroutineScope so that the retry branch can call the
                    // suspending requestData.
                    AppCoroutineScope.launch {
                        try {
                            if (error == null) {
                                if (appData != null) {
                                    L.info("OpenInstallManager", "getInstall appData:${appData.data}, current status: $status")
                                    installData = appData.data
                                    handleJsonData()
                                    // Resumes true only when appData carried non-empty data;
                                    // handleJsonData builds the URL in its own coroutine and may
                                    // not have finished.
                                    con.resume(!installData.isNullOrEmpty())
                                    return@launch
                                }
                                // No error but no data resumes false and leaves status unchanged.
                                con.resume(false)
                                return@launch
                            }
                            L.error("OpenInstallManager", "openinstall get error: ${error.errorCode}, ${error.errorMsg}, ${error.shouldRetry()}")
                            // Gives up when the SDK says not to retry or after 20 retries; because
                            // init returns early once initialized, retryCount keeps its value
                            // across later requestData calls.
                            if (!error.shouldRetry() || retryCount >= 20) {
                                status = OpenInstallRequestStatus.ERROR
                                con.resume(false)
                            } else {
                                // 可重试时再次请求，最多 20 次
                                retryCount++
                                con.resume(requestData())
                            }
                        } catch (e: Throwable) {
                            // Any exception still resumes the continuation, so the caller never
                            // stays suspended.
                            L.error("OpenInstallManager", "open install get error: $e")
                            con.resume(false)
                        }
                    }
                }
            }, 10)
        }
    }

    /**
     * 网络从断网到通网的回调
     */
    @MessageBinding(scheduler = 1)
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        // Reacts only when a previous attempt ended in ERROR and the event reports a connection.
        if (status == OpenInstallRequestStatus.ERROR && event.isConnected) {
            L.info("OpenInstallManager", "网络监听回调")
            if (hasInstallData()) {
                L.error("OpenInstallManager", "已经获取过数据了，无需再继续走后续流程")
                return
            }
            // requestData suspends, so it is launched on IO in AppCoroutineScope; its result is
            // ignored.
            AppCoroutineScope.launch(Dispatchers.IO) {
                requestData()
            }
        }
    }
}
