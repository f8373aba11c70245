package shared.app.base.common.http

import okhttp3.OkHttpClient

/** The one HTTP client the media players share. */
object HttpClientProvider {
    private val client by lazy { OkHttpClient() }

    fun getHttpClient(): OkHttpClient = client
}
