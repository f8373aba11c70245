/*
 * Gives Flutter the dev, test and release base URLs from the pb entry of
 * AppConstant.normalizeBaseUrls(), as a map keyed by those three names.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.app.AppConstant
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取base
 */
internal suspend fun fetchBusinessBaseUrls(result: MethodChannel.Result) {
    val baseUrls = AppConstant.normalizeBaseUrls()
    val pb = baseUrls.pb!!
    // A null URL becomes an empty string, so every map value is a non-null String.
    val dev: String = pb.dev ?: ""
    val test: String = pb.test ?: ""
    val release: String = pb.release ?: ""

    withContext(Dispatchers.Main) {
        result.success(
            mapOf(
                "test" to test,
                "release" to release,
                "dev" to dev,
            )
        )
    }
}
