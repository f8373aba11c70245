/*
 * Wires an analytics SDK behind the Statistic interface and keeps the OAID certificate that SDK
 * uses up to date. init loads the native OAID libraries, chooses between a downloaded certificate
 * file and the bundled asset, builds the SDK option and config, and hands both to the cross-module
 * IHiidoService; it then starts syncOaidCertificate in the background. Every report overload ends
 * in IHiidoService.reportTimesEvent with the uid read from statisListener, while page and consent
 * calls go to HiidoSDK or HiidoSdkWrapper directly. The sync coroutine, needCertUpdate and
 * getCertificateExpireOfDay share the file oaid_cert.pem and a saved NTP update time.
 */
package com.ai.marki.common.statistic

import session.UserSession
import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import com.ai.marki.common.R
import com.ai.marki.common.api.event.OaidInitEvent
import com.ai.marki.common.app.isHiidoEnvTest
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.markihiido.api.IHiidoService
import com.ai.marki.protobuf.GetOaidCertReq
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.belviren.hiidostatis.api.HiidoSDK
import com.belviren.hiidostatis.api.OnStatisListener
import oaid.OaidReporter
import stat.settings.StatisConfig
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MkHiidoStatistic(
    val context: Context,
    val appKey: String,
    private val debug: Boolean
) : Statistic {

    /**
     * Built on first access, which in this class happens only inside syncOaidCertificate on the IO
     * dispatcher.
     */
    private val mServerApi: ServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
    }

    /**
     * Each read of currentUid calls this lambda, so reports and page events carry the uid
     * UserSession holds at that moment rather than one captured at init.
     */
    private val statisListener = OnStatisListener { UserSession.instance.getUid() }

    /**
     * The three reportResult overloads, like reportShow and reportClick below, only add a fixed
     * label and delegate to the matching report overload.
     */
    override fun reportResult(eventId: String) {
        report(eventId, "0003")
    }

    override fun reportResult(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0003", propertyKey, propertyValue)
    }

    override fun reportResult(eventId: String, properties: Map<String, String>) {
        report(eventId, "0003", properties)
    }

    /**
     * Exceptions from flush are logged and swallowed so callers never see them.
     */
    override fun appRun() {
        try {
            HiidoSdkWrapper.instance.flush()
            TaggedLog.error(TAG, "MkHiido appRun")
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "appRun Exception ${e.message}")
        }
    }


    /**
     * Returns true when the last successful sync is at least 7 days old, when the downloaded file
     * exists and expires in under 7 days or cannot be parsed, or otherwise when the bundled
     * certificate expires in under 7 days. Example: file present with 5 days left gives true; file
     * missing and asset with 30 days left gives false.
     */
    private fun needCertUpdate(expireByAsset: Int): Boolean {
        // 距离上次更新，超过7天，强制更新
        NtpClient.instance.let {
            if (it.currentTime() - PreferenceUtil.getLong(R.string.common_oaid_update_time) >= 7 * DateUtils.DAY_IN_MILLIS) {
                return true
            }
        }

        // 可以更换的证书文件，如果有，先判断外置证书的长度 超过七天不会过期，不同步默认证书
        val certFile = File(context.filesDir, "oaid_cert.pem")
        // 外置证书还会过期
        var expireByFile: Int? = null
        certFile.takeIf { it.exists() }?.let {
            try {
                expireByFile = it.inputStream().use { input ->
                    getCertificateExpireOfDay(input)
                }
            } catch (e: Throwable) {
                TaggedLog.info(TAG, e, "getCertificateExpireOfDay by file fail")
                // Setting -1 makes an unreadable downloaded file count as expiring, which forces a
                // new download.
                expireByFile = -1
            }
        }
        TaggedLog.info(TAG, "外置证书还有${expireByFile}天后过期")
        expireByFile?.takeIf { it < 7 }?.let { return true }

        // 判断assets内置证书是否过期
        return expireByAsset < 7
    }

    /**
     * Builds the configuration and starts the SDK through IHiidoService; returns this so
     * construction and init can be chained.
     */
    fun init(): MkHiidoStatistic {
        // Loaded before the SDK option is created; failures are only logged.
        loadOaidNativeLibs()
        // 外置证书文件，不存在使用assets内置
        val certFile = File(context.filesDir, "oaid_cert.pem")
        var certPemType = 0
        var certPemContent = "com.ai.marki.cert.pem"
        // The choice is made once here, so a file written later by syncOaidCertificate does not
        // change certPemType until init runs again.
        certFile.takeIf { it.exists() }?.let {
            certPemType = 1
            certPemContent = it.absolutePath
        }
        TaggedLog.error(TAG, "init certPemType=$certPemType certPemContent=$certPemContent")
        // HiidoSDK 选项
        val sdkOption = HiidoSDK.a_2().apply {
            a = if (debug) 0 else 10
            e = false
            u(true)
            G = true
            // 证书类型：1 为外置文件路径，0 为 assets 内置文件名
            E = certPemType
            F = certPemContent
            // On each OAID result the value is stored in the wrapper and in preferences, announced
            // through Sly as OaidInitEvent, and then OaidReporter reports the device id.
            b { success, oaid, error ->
                TaggedLog.error(TAG, "success:$success,oaid:$oaid,error:$error")
                HiidoSdkWrapper.instance.setOaid(oaid)
                PreferenceUtil.putString(R.string.common_oaid, oaid)
                // 通知
                Sly.postMessage(OaidInitEvent(success, oaid))
                OaidReporter.instance.report(AboutApp.instance.getDeviceId(), null, null)
            }
        }
        val statisConfig = StatisConfig().apply {
            deviceId = RuntimeInfo.versionName
            // Hiido appKey
            appKey = this@MkHiidoStatistic.appKey
            // Hiido 渠道号
            channel = this@MkHiidoStatistic.appKey
            enabled = false
            // 用于提供当前 uid
            this.statisListener = this@MkHiidoStatistic.statisListener
            userId = AboutApp.instance.getUserId()
        }
        // Test-server settings go into statisConfig here, before it is passed to
        // IHiidoService.init below, so this must stay ahead of that call.
        if (RuntimeInfo.isHiidoEnvTest) {
            TestReportConfig.instance.configureTestServer(statisConfig)
            HiidoSDK.h = true
        }
        // 跨模块调用
        Axis.getService(IHiidoService::class.java)?.let {
            // If the service is not registered, nothing is initialized here, and later report
            // calls find no service either, so their events are dropped silently.
            it.init(context, statisConfig, sdkOption)
        }
        // 无需显示隐私弹窗时，直接设置用户已同意
        if (!StatisticManager.instance.needShowPrivacyDialog()) {
            HiidoSdkWrapper.instance.setUserAgreed(true)
            TaggedLog.error(TAG, "init appRun setHiidoUserAgreed true")
        }
        // Fire-and-forget: the returned Job is not kept, and the work starts after a 3 second
        // delay on IO.
        syncOaidCertificate()
        return this
    }


    /**
     * Both onResume overloads pass the uid read at call time through statisListener.
     */
    override fun onResume(activity: Activity) {
        HiidoSDK.m().s(statisListener.currentUid, activity)
    }

    override fun onResume(pageId: String) {
        HiidoSDK.m().t(statisListener.currentUid, pageId)
    }

    override fun onPause(activity: Activity) {
        HiidoSDK.m().q(
            activity,
            HiidoSDK.PageActionReportOption.REPORT_ON_FUTURE_RESUME
        )
    }

    override fun onPause(pageId: String) {
        HiidoSDK.m().r(pageId, HiidoSDK.PageActionReportOption.REPORT_ON_FUTURE_RESUME)
    }

    /**
     * All report overloads share this pattern: when IHiidoService is absent the event is discarded
     * without error.
     */
    override fun report(eventId: String) {
        Axis.getService(IHiidoService::class.java)?.let {
            it.reportTimesEvent(statisListener.currentUid, eventId)
        }
    }

    override fun reportShow(eventId: String) {
        report(eventId, "0001")
    }

    override fun reportClick(eventId: String) {
        report(eventId, "0002")
    }

    override fun reportShow(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0001", propertyKey, propertyValue)
    }

    override fun reportClick(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0002", propertyKey, propertyValue)
    }

    override fun reportShow(eventId: String, properties: Map<String, String>) {
        report(eventId, "0001", properties)
    }

    override fun reportClick(eventId: String, properties: Map<String, String>) {
        report(eventId, "0002", properties)
    }

    override fun report(eventId: String, label: String) {
        Axis.getService(IHiidoService::class.java)?.let {
            it.reportTimesEvent(statisListener.currentUid, eventId, label)
        }
    }

    /**
     * Wraps the single property into a one-entry map so it can use the same service call as the
     * map overload.
     */
    override fun report(eventId: String, label: String, propertyKey: String, propertyValue: String) {
        val properties = mutableMapOf(propertyKey to propertyValue)
        Axis.getService(IHiidoService::class.java)?.let {
            it.reportTimesEvent(statisListener.currentUid, eventId, label, properties)
        }
    }

    override fun report(eventId: String, label: String, properties: Map<String, String>) {
        Axis.getService(IHiidoService::class.java)?.let {
            it.reportTimesEvent(statisListener.currentUid, eventId, label, properties)
        }
    }

    override fun setUserAgreed(isUserAgreed: Boolean) {
        try {
            HiidoSdkWrapper.instance.setUserAgreed(isUserAgreed)
            TaggedLog.error(TAG, "agree appRun setHiidoUserAgreed $isUserAgreed")
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "setUserAgreed Exception ${e.message}")
        }
    }

    /**
     * Only positive uids are forwarded, so a zero or negative uid leaves the wrapper unchanged;
     * failures are logged.
     */
    override fun reportLogin() {
        try {
            val uid = UserSession.instance.getUid()
            if (uid > 0) {
                HiidoSdkWrapper.instance.setUid(uid)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "reportLogin Exception ${e.message}")
        }
    }

    companion object {
        private const val TAG = "MkHiidoStatistic"
    }

    /**
     * Launched on AppCoroutineScope.appScope with Dispatchers.IO; returns the Job so a caller
     * could wait on or cancel it.
     */
    fun syncOaidCertificate(): Job = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
        if (!RuntimeInfo.e) {
            return@launch
        }
        // 延迟3s后启动同步
        delay(3 * 1000)
        TaggedLog.info(TAG, "checkOaidCertificate start debug=${RuntimeInfo.d}")
        // If the bundled certificate cannot be opened or parsed, the whole sync stops here without
        // a network request.
        val expireByAsset = try {
            RuntimeInfo.b().resources.assets.open("com.ai.marki.cert.pem").use { input ->
                getCertificateExpireOfDay(input)
            }
        } catch (e: Throwable) {
            TaggedLog.info(TAG, e, "getCertificateExpireOfDay by asset fail")
            null
        } ?: return@launch
        TaggedLog.info(TAG, "内置证书还有${expireByAsset}天后过期")
        // Switches to the Main dispatcher because toasts are UI work and this coroutine runs on
        // IO.
        if (RuntimeInfo.d && expireByAsset <= 182) {
            launch(Dispatchers.Main) {
                ToastUtil.showText("oaid证书还有${expireByAsset}天后过期，请更新")
                ToastUtil.showText("oaid证书还有${expireByAsset}天后过期，请更新")
                ToastUtil.showText("oaid证书还有${expireByAsset}天后过期，请更新")
            }
        }
        val needSync = needCertUpdate(expireByAsset)
        TaggedLog.info(TAG, "needSyncCertificate=$needSync")
        if (!needSync) {
            return@launch
        }
        try {
            // 请求更新
            GetOaidCertReq.newBuilder().apply {
                user = UserSession.instance.getUser()
            }.build().let {
                // Called from the IO coroutine; any failure here is caught by the outer catch at
                // the end.
                mServerApi.getOaidCert(it)
            }.let { res ->
                TaggedLog.info(
                    TAG,
                    "getOaidCert res code=${res.code} msg=${res.msg} hasData=${res.certData?.isNotEmpty()}"
                )
                // A negative code ends the sync; zero or positive codes continue to the payload
                // checks.
                if (res.code < 0) {
                    return@launch
                }
                // An absent or empty certData leaves the existing file and update time untouched.
                res.certData?.takeIf { it.isNotEmpty() }?.let { newData ->
                    val expireByNet = try {
                        // Parse failures give null, which the check below treats as an invalid
                        // certificate.
                        ByteArrayInputStream(res.certDataBytes.toByteArray()).let { input ->
                            getCertificateExpireOfDay(input)
                        }
                    } catch (e: Throwable) {
                        TaggedLog.info(TAG, e, "getCertificateExpireOfDay by net")
                        null
                    }
                    TaggedLog.info(TAG, "最新同步证书，还有${expireByNet}天后过期")
                    // 外置证书文件，不存在使用assets内置
                    val certFile = File(context.filesDir, "oaid_cert.pem")
                    // Only a certificate with at least one whole day left is saved; writeText
                    // replaces any previous file, and the update time is stored only here, so
                    // failed runs leave the 7-day timer where it was and needCertUpdate keeps
                    // requesting.
                    if (expireByNet != null && expireByNet > 0) {
                        certFile.writeText(newData)
                        PreferenceUtil.putLong(
                            R.string.common_oaid_update_time,
                            NtpClient.instance.currentTime()
                        )
                    } else {
                        TaggedLog.info(TAG, "服务端返回的oaid证书无效")
                    }
                }
            }
        } catch (e: Throwable) {
            TaggedLog.info(TAG, e, "getOaidCert fail")
        }
    }

    /**
     * Returns whole days from NTP time until notAfter, or null if the stream is not a readable
     * X.509 certificate. Long division truncates toward zero: 10.5 days left gives 10, and 12
     * hours past expiry gives 0, not -1.
     */
    private fun getCertificateExpireOfDay(inStream: InputStream?): Int? {
        return try {
            // 获取证书过期时间
            val cert =
                CertificateFactory.getInstance("X.509").generateCertificate(inStream) as X509Certificate

            // 现在时间到过期时间的天数
            ((cert.notAfter.time - NtpClient.instance.currentTime()) / DateUtils.DAY_IN_MILLIS).toInt()
        } catch (e: Throwable) {
            TaggedLog.info(TAG, e, "getCertificateExpireOfDay fail")
            null
        }
    }

    /**
     * Each library is loaded in its own try so one failure does not stop the other; errors are
     * logged, never rethrown.
     */
    private fun loadOaidNativeLibs() {
        try {
            System.loadLibrary("msaoaidsec")
        } catch (e: Throwable) {
            TaggedLog.error("BaseApplication", "preloadOaidNativeLib msaoaidsec failed", e)
        }

        try {
            System.loadLibrary("msaoaidauth")
        } catch (e: Throwable) {
            TaggedLog.error("BaseApplication", "preloadOaidNativeLib msaoaidauth failed", e)
        }
    }
}
