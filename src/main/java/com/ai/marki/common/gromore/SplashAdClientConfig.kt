package com.ai.marki.common.gromore

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson model for the splash-ad field client, which is null when absent.
 */
@Keep
data class SplashAdClientConfig(
    @SerializedName("client")
    var client: String? = null
)
