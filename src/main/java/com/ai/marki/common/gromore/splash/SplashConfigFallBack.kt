/*
 * Holds two splash fallback switches, both off by default, mapped from JSON through the snake_case
 * names given in SerializedName.
 */
package com.ai.marki.common.gromore.splash

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashConfigFallBack(
    @SerializedName("fallback_test_on")
    val fallbackTestOn: Boolean = false, // 默认关闭
    @SerializedName("fallback_all_on")
    val fallbackAllOn: Boolean = false, // 默认关闭
) {
    override fun toString(): String {
        return "SplashConfigFallBack(fallbackTestOn=$fallbackTestOn, fallbackAllOn=$fallbackAllOn)"
    }
}
