/*
 * Builds the list of NTP hosts to query: four fixed hosts, then hosts read as a JSON string array
 * from the remote config key ntp_host_list.
 */
package com.ai.marki.common.util

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking

object NtpClientFlavor {

    fun getNtpHostList(): Array<String> {
        val defHostList = mutableListOf(
            "ntp.aliyun.com", "time.windows.com", "time.nist.gov", "ntp.tencent.com"
        )

        // runBlocking holds the calling thread until the config lookup returns.
        val remoteHostList: List<String> = runBlocking {
            try {
                val hostStr = AppConfigCenter.getStringAsync("ntp_host_list", "")
                NtpLogger.log("remote ntp host:$hostStr")
                if (hostStr.isEmpty()) {
                    return@runBlocking emptyList()
                }
                GsonUtils.fromJsonType<List<String>>(
                    hostStr, object : TypeToken<ArrayList<String>>() {}.type
                )

            } catch (e: Exception) {
                // Any failure during the lookup or parse gives an empty remote list.
                NtpLogger.log("get remote ntp host fail")
                emptyList()
            }
        }

        // 去掉与默认列表重复的远端地址，远端为空时补一个备用地址
        val extraHostList = remoteHostList.filter { !defHostList.contains(it) }
            .ifEmpty { listOf("time.asia.apple.com") }

        // Example: remote ["a.com","ntp.aliyun.com"] gives the four defaults plus a.com; an empty
        // remote list gives the defaults plus time.asia.apple.com.
        val ntpHostList = defHostList + extraHostList
        NtpLogger.log("ntpHostList=$ntpHostList")
        return ntpHostList.toTypedArray()
    }
}
