package http

import com.duowan.appupdatelib.http.dns.HttpDnsResolver
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 升级库共用的 OkHttpClient(域名经 GslbDns 解析)
 */
object HttpClient {
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .dns(HttpDnsResolver.getInstance())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    fun getClient(): OkHttpClient = okHttpClient
}
