/*
 * Builder-style extensions on SvcConfig, where each with-function assigns one field and returns
 * the same instance so calls chain. start() ends the chain: it adds the appId header, constructs
 * ServiceImpl with the config and logs a summary.
 */
package app.svc

import android.content.Context
import com.galvolia.passer.service.log.SvcLog
import com.galvolia.passer.service.PasserSvcConnectStatusListener
import com.galvolia.passer.service.ServiceImpl
import com.galvolia.passer.service.log.SLogger
import okhttp3.OkHttpClient

fun SvcConfig.withContext(context: Context): SvcConfig = apply {
    this.context = context
}

fun SvcConfig.withAppId(appId: Long): SvcConfig = apply {
    this.appId = appId
}

fun SvcConfig.withReqClient(reqClient: OkHttpClient): SvcConfig = apply {
    this.reqClient = reqClient
}

fun SvcConfig.withServerUrl(serverUrl: String): SvcConfig = apply {
    this.serverUrl = serverUrl
}

/**
 * The map is stored by reference, so start() later writes appId into the caller's map too.
 */
fun SvcConfig.withDefaultHeaders(headers: MutableMap<String, String>): SvcConfig =
    apply {
        this.defaultHeaders = headers
    }

fun SvcConfig.withLogger(logger: SLogger): SvcConfig =
    apply {
        this.logger = logger
    }

fun SvcConfig.withTimeoutMilli(timeoutMilli: Long): SvcConfig = apply {
    this.timeoutMilli = timeoutMilli
}

fun SvcConfig.withConnectStatusListener(connectStatusListener: PasserSvcConnectStatusListener?): SvcConfig = apply {
    this.connectStatusListener = connectStatusListener
}


fun SvcConfig.start() {
    // Runs before ServiceImpl is built so the header is in the config it receives; appId 42
    // becomes the string 42.
    defaultHeaders["appId"] = "${appId}"
    ServiceImpl(this)// 初始化
    SvcLog.info(
        "SvcConfig",
        "service config: appId: $appId serverUrl: $serverUrl" +
                "defaultHeaders: $defaultHeaders" +
                "heartBeatInterval: $heartBeatInterval"
    )
}
