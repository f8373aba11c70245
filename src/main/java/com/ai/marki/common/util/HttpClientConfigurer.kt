/*
 * Exposes a static entry point that takes an OkHttp client builder.
 */
package com.ai.marki.common.util

import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

object HttpClientConfigurer {

    @JvmStatic
    fun configureClient(builder: OkHttpClient.Builder) {
    }

}
