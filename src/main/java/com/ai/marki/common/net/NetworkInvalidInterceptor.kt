/*
 * OkHttp interceptor that shows a network-error toast and logs when the device reports no network,
 * except for requests whose compAppid header is passer.
 */
package com.ai.marki.common.net

import com.ai.marki.common.util.NetworkErrorToastUtil
import com.dralavo.log.TaggedLog
import okhttp3.Interceptor
import okhttp3.Response
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import java.io.IOException

class NetworkInvalidInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // compAppid 为 passer 的请求不提示网络错误
        if (request.header("compAppid") != "passer"
                && !NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            NetworkErrorToastUtil.showNetworkErrorToast()
            TaggedLog.info("NetworkInvalidInterceptor", "Network is invalid 2 ${RuntimeInfo.getAppContext()}")
        }
        // The request always proceeds, so the toast is only a notice and the call still succeeds
        // or fails downstream.
        return chain.proceed(request)
    }
}
