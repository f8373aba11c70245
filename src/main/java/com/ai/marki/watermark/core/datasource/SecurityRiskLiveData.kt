/*
 * Publishes the state of an anti-risk QR code as a SecurityRiskBean holding either the code
 * content or a local hint image path. updateCode and resetQRCode run on AppCoroutineScope.
 * updateCode either picks a hint image from the stage, login and network state, or builds a new id
 * from the uid, elapsed time and a wrap-around counter and appends it to baseUrl. Going active
 * subscribes to Sly so network changes trigger a refresh, and updateSeq lets only the newest
 * updateCode call post its result.
 */
package com.ai.marki.watermark.core.datasource

import session.UserSession
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.NtpClient
import com.ai.marki.watermark.core.bean.SecurityRiskBean
import com.dralavo.log.TaggedLog
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 【防风险二维码】
 *
 * - [code]：最新生成的二维码 id（未生成时为空）
 */
internal class SecurityRiskLiveData : MutableLiveData<SecurityRiskBean>() {
    companion object {
        private const val TAG = "SecurityRiskLiveData"

        /*
          关于id的组成
          - id 由 uid（base64）、时间戳（base64）、自增序（base64）以 "_" 拼接而成
              - 时间戳从 2024-01-01 00:00:00（UTC+8）开始计算
              - 自增序取 64 的余数，即保留 6 个 bit 位
         */
        const val CODE_FORMAT = "%s_%s_%s"
        /**
         * Digit alphabet for toBase64: a six-bit value v maps to BASE64S[v], so its 64 entries
         * cover 0..63.
         */
        const val BASE64S = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-～"
        const val MAX_COUNTER = 64
    }

    /**
     * 自增序计数器
     */
    private val counter = AtomicLong(0)

    /**
     * 二维码更新序号，只有最新一次更新的结果会被发布
     */
    private val updateSeq = AtomicLong(0)

    // 最新生成的二维码 id
    val code: String
        get() = this._code

    /**
     * Written from coroutines by updateCode and resetQRCode; each updateCode run clears it first,
     * so it stays empty unless that run generated a code.
     */
    private var _code = ""

    // 二维码内容为 baseUrl + code
    private val baseUrl: String = if (RuntimeInfo.isTestBizEnv()) {
        "https://mobile-test.app.example/multi-html/trouble-identify?codeId="//测试地址
    } else {
        "https://m.app.example/s/trouble?id="//正式地址
    }

    /**
     * Only "TAKE_PICTURE" lets updateCode build a code; any other stage gets the unsupported-mode
     * hint image.
     */
    private var stage = "TAKE_PICTURE"


    /**
     * 通知拍摄类型
     */
    fun notifyWatermarkStage(stage: String) {
        TaggedLog.info(TAG, "notifyCurrWatermarkStage stage=$stage")
        this@SecurityRiskLiveData.stage = stage
        updateCode(false)
    }

    /**
     * 生成code码
     * 1.拿到uid，转base64保存成string
     * 2.拿到当前时间与 2024-01-01 的毫秒差值，转base64保存成string
     * 3.拿到当前counter自增序，转base64保存成string
     *
     */
    private fun generateCode(): String {
        val uid = UserSession.getUid()
        val duration = NtpClient.currentTimeMillis() - 1704038400000 // 2024.1.1
        // getAndIncrement keeps counting past 64 and only the remainder enters the id, so the
        // first and the 65th code both get counter part 0.
        val counterId = counter.getAndIncrement() % MAX_COUNTER

        //uid
        val uidBs64 = uid.toBase64()
        //duration
        val durationBs64 = duration.toBase64()
        //counterId
        val counterIdBs64 = counterId.toBase64()

        return CODE_FORMAT.format(uidBs64, durationBs64, counterIdBs64).apply {
            TaggedLog.info(
                TAG,
                "uid=$uid duration=$duration index=$counterId code=$this"
            )
        }
    }

    fun updateValue(value: SecurityRiskBean) {
        postValue(value)
        TaggedLog.info(TAG, "SecurityRiskLiveData updateValue: $value")
    }

    /**
     * Subscribes before refreshing so network events reach onNetStatusChangeEvent while observed;
     * the refresh passes false, so it only chooses a hint image.
     */
    override fun onActive() {
        Sly.subscribe(this)
        TaggedLog.info(TAG, "onActive")
        updateCode(false)
    }

    /**
     * Emits one digit per six bits, least significant first, and stops when the rest is zero: 0
     * gives "0", and 100 gives "A1" (100 and 63 = 36 -> 'A', then 1 -> '1'). ushr shifts in zeros,
     * so even a negative value ends after at most eleven digits.
     */
    private fun Long.toBase64(): String {
        var n = this
        val result = StringBuilder()
        do {
            result.append(BASE64S[(n and 0x3F).toInt()])
            n = n ushr 6
        } while (n != 0L)
        return result.toString()
    }

    /**
     * 拷贝assets文件夹下的资源到手机本地中
     */
    private suspend fun copyAssetImageToCacheDir(fileName: String): String {
        return withContext(Dispatchers.IO) {
            try {
                val cacheDir = RuntimeInfo.sAppContext.cacheDir

                val file = File(cacheDir, fileName)
                // An existing cached file is reused as is; on any failure the returned path is
                // empty.
                if (file.exists()) {
                    return@withContext file.absolutePath
                }

                val assetManager = RuntimeInfo.sAppContext.assets
                val inputStream = assetManager.open("qrcode/$fileName")
                val fileOutputStream = FileOutputStream(file)
                FileUtil2.copyStreamSafe(inputStream, fileOutputStream)
                file.absolutePath
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "copyAssetImageToCacheDir fail")
                ""
            }
        }
    }


    /**
     * 二维码更新
     * @param isCreate true时，会更新生成新二维码（若满足生成条件 - 已登录且网络可用）
     */
    fun updateCode(isCreate: Boolean) {
        // Each call takes a new sequence number, and the coroutine compares it again just before
        // posting, so when calls overlap only the latest one publishes.
        val seq = updateSeq.incrementAndGet()
        AppCoroutineScope.launch {
            TaggedLog.info(TAG, "hasActiveObservers ${hasActiveObservers()}")
            //先清空code
            _code = ""
            var qrcodeContent = ""
            var hintImagePath = ""
            if (stage == "TAKE_PICTURE") {//只有拍照，才拼接生成二维码
                // Checks run in order (not logged in, then no network, then isCreate), so a
                // logged-out user without network sees the unlogin image.
                when {
                    !UserSession.isLogin() -> hintImagePath =
                        copyAssetImageToCacheDir("code_state_unlogin.png")//未登录，展示未登录
                    !NetworkUtils.isNetworkAvailable(RuntimeInfo.sAppContext) -> hintImagePath =
                        copyAssetImageToCacheDir("code_state_no_net.png")//没网,展示无网
                    isCreate -> {//生成二维码
                        _code = generateCode()
                        qrcodeContent = "$baseUrl$_code"
                        hintImagePath = ""
                    }
                    else -> hintImagePath =
                        copyAssetImageToCacheDir("code_state_default_security_risk.png")//初始展示图
                }
            } else hintImagePath =
                copyAssetImageToCacheDir("code_state_unsupport_capture_mode.png")//非拍照，展示暂不支持

            TaggedLog.info(TAG, "updateCode qrcodeContent=$qrcodeContent hintImagePath=$hintImagePath")
            if (seq != updateSeq.get()) return@launch
            updateValue(SecurityRiskBean(qrcodeContent, hintImagePath))
        }
    }

    /**
     * 清空code，重置为初始展示图
     */
    fun resetQRCode() {
        // Does not touch updateSeq, so an updateCode run already in flight can still post after
        // this.
        AppCoroutineScope.launch {
            _code = ""
            val hintImagePath = copyAssetImageToCacheDir("code_state_default_security_risk.png")
            postValue(SecurityRiskBean("", hintImagePath))
        }
    }

    override fun onInactive() {
        Sly.unSubscribe(this)
    }

    /**
     * Delivered only between onActive and onInactive; refreshes the hint without creating a code.
     */
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        updateCode(false)
    }
}
