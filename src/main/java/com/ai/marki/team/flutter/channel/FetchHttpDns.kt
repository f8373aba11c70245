/*
 * Resolves a hostname from the call arguments through HttpDnsResolver on the IO dispatcher and
 * replies to Flutter with the addresses as a JSON array string. A missing hostname or a failed
 * lookup yields an empty string instead.
 */
package com.ai.marki.team.flutter.channel

import app.dns.HttpDnsResolver
import com.ai.marki.common.util.ObjectConvertUtils
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取http dns
 * @param  result MethodChannel.Result
 * @param call MethodCall
 */
internal suspend fun fetchHttpDns(result: MethodChannel.Result, call: MethodCall){
    val address: String? =
        withContext(Dispatchers.IO) {
            var ipResult: String? = null
            val hostname = call.argument<String>("hostname")
            if (hostname != null) {
                try {
                    val hostStrList = mutableListOf<String>()
                    for (address in HttpDnsResolver.dns.lookup(hostname)) {
                        // Addresses whose text form is null or empty are dropped; for example,
                        // three lookup results with one blank give a two-element list.
                        if (address.hostAddress != null && address.hostAddress.isNotEmpty()) {
                            hostStrList.add(address.hostAddress)
                        }
                    }
                    TaggedLog.i("CommonChannel", "getHttpDns: host = $hostname, ipList = $hostStrList")
                    // This labelled return leaves the withContext block with the JSON, skipping
                    // the ipResult fallback below.
                    return@withContext ObjectConvertUtils.toJson(hostStrList)
                } catch (e: Exception) {
                    TaggedLog.e("CommonChannel", e, "getHttpDns: parse dns failed, err=${e.message}")
                    ipResult = ""
                }
            }
            ipResult
        }
    // Covers the missing-hostname case, where ipResult stays null, and the failure case.
    result.success(address ?: "")
}
