/*
 * Recognizes text in an image file through the Baidu OCR SDK and passes the outcome to an optional
 * callback as a RecognizeResult. init requests the SDK access token, and its outcome is only
 * logged. recognize checks the file and picks the accurate or general SDK call from a remote
 * config value. Both result listeners forward to handleResult or handleError, so every path
 * reaches the callback through the same mapping, and the result arrives later through the callback
 * rather than as a return value.
 */
package com.ai.marki.ocrtext

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.ocrtext.api.OcrService
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import com.ai.marki.ocrtext.api.RecognizeResult
import com.dralavo.log.TaggedLog
import tv.athena.annotation.ServiceRegister
import tv.athena.util.RuntimeInfo
import java.io.File

@ServiceRegister(serviceInterface = OcrService::class)
class OcrServiceImpl : OcrService {

    /**
     * Requests the SDK access token with the application context; InitResultListener only logs the
     * outcome, so nothing here tells callers whether it succeeded.
     */
    override fun init() {
        OCR.getInstance(RuntimeInfo.getAppContext()).initAccessToken(InitResultListener(), RuntimeInfo.getAppContext())
    }

    override suspend fun recognize(
        imageFile: File,
        callback: ((RecognizeResult) -> Unit)?
    ) {
        TaggedLog.info(
            "OcrServiceImpl",
            "recognize imageFile.path =  ${imageFile.path}," +
                "${imageFile.exists()},${imageFile.isFile}"
        )
        // A missing path or a directory is rejected before any SDK call, with logId and errorCode
        // both -1.
        if (!imageFile.exists() || !imageFile.isFile) {
            callback?.invoke(RecognizeResult(-1L, null, -1, "recognize imageFile is not exist or is not File"))
            return
        }
        // 通用文字识别参数设置
        val params = GeneralBasicParams()
        params.setDetectDirection(true)
        params.setImageFile(imageFile)

        // Config key ocr_scan_text_type selects the engine: 1 uses recognizeAccurateBasic, and any
        // other value, including the default 0, uses recognizeGeneralBasic.
        val type = AppConfigCenter.getIntAsync("ocr_scan_text_type", 0)
        TaggedLog.info("OcrServiceImpl", "recognize = type = $type")
        if (type == 1) {
            OCR.getInstance(RuntimeInfo.getAppContext()).recognizeAccurateBasic(
                params, AccurateResultListener(imageFile, callback)
            )
        } else {
            OCR.getInstance(RuntimeInfo.getAppContext()).recognizeGeneralBasic(
                params, GeneralResultListener(imageFile, callback)
            )
        }
    }

    /**
     * A null result or an empty word list becomes a failure with errorCode -1, keeping the SDK
     * logId when there is one. Otherwise each entry's text is collected in SDK order, so entries
     * "A" then "B" give recogizeWords [A, B].
     */
    private fun handleResult(
        file: File,
        result: GeneralResult?,
        callback: ((RecognizeResult) -> Unit)?
    ) {
        TaggedLog.info(
            "OcrServiceImpl",
            "recognize onResult filename = ${file.absolutePath}," +
                "logId = ${result?.logId}, size = ${result?.wordList?.size}"
        )
        val rsResult = if (result == null || result.wordList.isEmpty()) {
            RecognizeResult(
                logId = result?.logId ?: -1,
                recogizeWords = null,
                errorCode = -1,
                errorMessage = "result==null or result.wordList is Empty"
            )
        } else {
            val wordList = mutableListOf<String>()
            result.wordList.forEach { item ->
                val resultWord = item.words
                wordList.add(resultWord)
                TaggedLog.info(
                    "OcrServiceImpl",
                    "recognize onResult logId = ${result.logId} " +
                        "resultWord = $resultWord"
                )
            }
            RecognizeResult(
                logId = result.logId, recogizeWords = wordList
            )
        }
        // With a null callback the result is built and logged, then dropped.
        callback?.invoke(rsResult)
    }

    /**
     * Every field falls back on its own: logId and errorCode become -1 and the message becomes a
     * fixed text, so even a null error yields a complete failure result.
     */
    private fun handleError(
        file: File,
        error: OCRError?,
        callback: ((RecognizeResult) -> Unit)?
    ) {
        TaggedLog.info(
            "OcrServiceImpl",
            "recognize onError filename = ${file.absolutePath}," +
                "logId = ${error?.logId}, errorCode = ${error?.errorCode}," +
                "errorMessage = ${error?.message}"
        )
        val rsResult = RecognizeResult(
            logId = error?.logId ?: -1,
            recogizeWords = null,
            errorCode = error?.errorCode ?: -1,
            errorMessage = error?.message ?: "result error with no message"
        )
        callback?.invoke(rsResult)
    }

    /**
     * Nested rather than inner because it uses nothing from the service instance.
     */
    class InitResultListener : OnResultListener<AccessToken?> {

        override fun onResult(token: AccessToken?) {
            // The access token itself is masked so it never reaches the log
            TaggedLog.info(
                "OcrServiceImpl",
                "init onResult token = ${token?.accessToken?.let { "***" }},${token?.expiresIn}," +
                    "${token?.expiresTime},${token?.lic} "
            )
        }

        override fun onError(error: OCRError?) {
            TaggedLog.info(
                "OcrServiceImpl",
                "init onError ${error?.errorCode},${error?.message}"
            )
        }
    }

    /**
     * Declared inner so it can reach handleResult and handleError, carrying the file for logging
     * and the caller's callback to the SDK response.
     */
    inner class GeneralResultListener(
        private val file: File,
        private val callback: ((RecognizeResult) -> Unit)?
    ) : OnResultListener<GeneralResult> {
        override fun onResult(result: GeneralResult?) {
            handleResult(file, result, callback)
        }

        override fun onError(error: OCRError?) {
            handleError(file, error, callback)
        }
    }

    /**
     * Forwards exactly like GeneralResultListener but serves the accurate engine, so both engines
     * share one result mapping.
     */
    inner class AccurateResultListener(
        private val file: File,
        private val callback: ((RecognizeResult) -> Unit)?
    ) : OnResultListener<GeneralResult> {
        override fun onResult(result: GeneralResult?) {
            handleResult(file, result, callback)
        }

        override fun onError(error: OCRError?) {
            handleError(file, error, callback)
        }
    }
}
