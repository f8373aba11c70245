/*
 * Holds three nullable lists of IP strings deserialized by Gson from the JSON keys ctl_ips,
 * cnc_ips and cmc_ips, and prints all three in toString.
 */
package com.ai.marki.common.gslb

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * @param ctlIps: 电信ip列表
 * @param cncIps: 联通ip列表
 * @param cmcIps: 移动ip列表
 */
@Keep
class GslbConfig {
    @SerializedName("ctl_ips")
    var ctlIps: List<String>? = null

    @SerializedName("cnc_ips")
    var cncIps: List<String>? = null

    @SerializedName("cmc_ips")
    var cmcIps: List<String>? = null

    override fun toString(): String {
        return "ctlIps=$ctlIps,cncIps=$cncIps,cmcIps=$cmcIps"
    }
}
