/*
 * OkHttp interceptor that lets the call run first. For response codes 601, 611 and 612 it logs the
 * URL and tells UserService the token expired, unless isLoginExpirationIgnored exempts the call.
 * The response is returned unchanged.
 */
package com.ai.marki.common.net

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.user.api.UserService
import com.dralavo.log.TaggedLog
import okhttp3.Interceptor
import okhttp3.Response
import tv.athena.core.axis.Axis
import java.io.IOException
import java.util.Locale

class TokenInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 601 || response.code == 611 || response.code == 612) {
            TaggedLog.error(
                TAG,
                "request.url:" + request.url + ",\n response.code " + response.code
            )

            if (!isLoginExpirationIgnored(response.code, request.url.toString())) {
                // Nothing happens if no UserService is registered.
                Axis.getService(UserService::class.java)?.onTokenExpired(response.code)
            }
        }
        return response
    }

    /**
     * 加入团队避免产生的token过期问题
     */
    fun isLoginExpirationIgnored(resCode: Int, requestUrl: String): Boolean {
        // Only 601 and 611 can be exempted, and only for a URL ending in /mkg/team/jointeam,
        // matched case-insensitively, when the config value is 1. The default 0, or a 612 code,
        // keeps the expiry. The whole URL string is matched, so a query after the path prevents a
        // match.
        return if (resCode == 601 || resCode == 611) {
            val lowerCaseUrl: String = requestUrl.lowercase(Locale.ROOT)
            if (lowerCaseUrl.endsWith("/mkg/team/jointeam")) {
                AppConfigCenter.getString("user_login_expiration", "0") == "1"
            } else {
                false
            }
        } else {
            false
        }
    }

    companion object {
        private const val TAG = "TokenInterceptor"
    }
}
