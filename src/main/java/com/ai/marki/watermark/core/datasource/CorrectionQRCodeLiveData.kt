/*
 * Builds the content of a correction QR code for the current capture stage and publishes it as a
 * CorrectionQRCode holding a URL and a hint image path. Each refresh runs on the app coroutine
 * scope, and only while observers exist. In the picture or panorama stage, with a logged-in user
 * and a network, it makes a code from the user id, the NTP time since a fixed epoch and a rolling
 * counter, each encoded with a custom 64-character table. Otherwise it posts an empty URL with a
 * hint image copied from assets. Stage, login and network changes each trigger a refresh.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.NtpClient
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.core.bean.CorrectionQRCode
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

import session.UserSession

class CorrectionQRCodeLiveData : MutableLiveData<CorrectionQRCode>() {

    companion object {
        private const val TAG = "CorrectionQRCodeLiveData"

        // 1s = 1_000
        // 1m = 60_000
        // 1h = 3_600_000
        // 1d = 86_400_000

        // 自定义纪元时间：2024-01-01 00:00:00 (UTC+8)
        private const val CUSTOM_EPOCH = 1704038400000L // 毫秒时间戳
        // Base64 编码使用的字符表（64个字符）
        // 字符表中不含 + 和 /
        private const val BASE_64_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-～"
    }

    /**
     * Read modulo 64 in generateCode, so for non-negative counts the last code part stays in 0..63
     * and encodes to a single character.
     */
    private val requestCounter = AtomicLong(0)
    /**
     * Cleared at the start of each refresh and set only when a code is generated, so it is empty
     * while a hint image is shown.
     */
    var qrCode: String = ""
        private set
    private var baseUrl = if (RuntimeInfo.isTestBizEnv()) {
        "https://mobile-test.app-host.example/s/img?id="
    } else {
        "https://m.app-host.example/s/img?id="
    }

    private var stage = "TAKE_PICTURE"

    private fun generateCode(): String {
        val uid = UserSession.getUid()
        val nowTime = NtpClient.getTime()
        val duration = nowTime - CUSTOM_EPOCH
        val index = requestCounter.getAndIncrement() % 64
        val uidBase64 = uid.encodeBase64()
        val durationBase64 = duration.encodeBase64()
        val indexBase64 = index.encodeBase64()
        val code = "${uidBase64}_${durationBase64}_${indexBase64}"
        TaggedLog.i(TAG, "uid=$uid duration=$duration index=$index code=$code")
        return code
    }

    /**
     * 将数值转换为Base64编码字符串
     * 这是自定义实现的Base64编码，仅使用自定义的字符表
     * @return Base64编码的字符串
     */
    private fun Long.encodeBase64(): String {
        val result = StringBuilder()
        var remaining = this

        // Writes the lowest 6 bits first, so the digits come out in reverse order; e.g. 70 gives
        // table index 6 (70 and 63), then index 1 (70 ushr 6). Because of do-while, 0 still gives
        // one character.
        do {
            // 从低位开始每次取6位
            val index = (remaining and 0x3F).toInt()
            result.append(BASE_64_CHARS[index])
            // ushr shifts in zeros, so even a negative value reaches 0 and the loop ends after at
            // most 11 rounds.
            remaining = remaining ushr 6
        } while (remaining != 0L)

        return result.toString()
    }

    /**
     * Only TAKE_PICTURE and PANORAMA_CAPTURE produce a code; any other stage string shows the
     * unsupported-mode hint.
     */
    fun updateStage(newState: String) {
        TaggedLog.i(TAG, "notifyCurrWatermarkStage stage=$newState")
        stage = newState
        refreshQrCode()
    }

    override fun onActive() {
        Sly.subscribe(this)
        refreshQrCode()
    }

    private suspend fun copyAssetImageToCacheDir(fileName: String): String = withContext(Dispatchers.IO) {
        try {
            val cacheDir = RuntimeInfo.sAppContext.cacheDir
            val outFile = File(cacheDir, fileName)

            // 检查文件是否已存在
            if (outFile.exists()) {
                return@withContext outFile.absolutePath
            }

            val inputStream = RuntimeInfo.sAppContext.assets.open("qrcode/$fileName")
            val outputStream = FileOutputStream(outFile)
            FileUtil2.copyStreamSafe(inputStream, outputStream)

            // 返回生成的文件路径
            return@withContext outFile.absolutePath
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "copyAssetImageToCacheDir fail")
            ""
        }
    }

    fun refreshQrCode() {
        AppCoroutineScope.appScope.launch {
            // Skips the work when nobody observes; onActive refreshes again once an observer
            // returns.
            if (!hasActiveObservers()) {
                return@launch
            }
            qrCode = ""
            var hintImagePath = ""
            var fullUrl = ""
            if ((stage == "TAKE_PICTURE") || (stage == "PANORAMA_CAPTURE")) {
                // Login is checked before network, so a logged-out user who is offline sees the
                // unlogin hint.
                if (!UserSession.isLogin()) {
                    hintImagePath = copyAssetImageToCacheDir("code_state_unlogin.png")
                } else {
                    if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.sAppContext)) {
                        hintImagePath = copyAssetImageToCacheDir("code_state_no_net.png")
                    } else {
                        qrCode = generateCode()
                        fullUrl = "${baseUrl}${qrCode}"
                    }
                }
            } else {
                hintImagePath = copyAssetImageToCacheDir("code_state_unsupport_capture_mode.png")
            }
            TaggedLog.i(TAG, "updateCode qrcodeContent=$fullUrl hintImagePath=$hintImagePath")
            postValue(CorrectionQRCode(fullUrl, hintImagePath))
        }
    }

    override fun onInactive() {
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        refreshQrCode()
    }

    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        refreshQrCode()
    }
}
