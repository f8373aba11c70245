/*
 * Routes a plate's phone lookup result: a non-empty phone goes to onPhoneFound, otherwise the raw
 * response goes to onPhoneMissing. Each path first reports one statistic whose key1 marks found or
 * missing and key2 the VIP state.
 */
package com.ai.marki.imgaiprocess.ui.type

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.imgaiprocess.repository.CarPlateResponse

class PhoneCheckCallback(private val handler: CarLicenseHandler) : (CarPlateResponse?) -> Unit {
    override fun invoke(phoneRsp: CarPlateResponse?) {
        // A null response, null data or null phone all count as missing.
        val phone = phoneRsp?.data?.phone ?: ""
        if(phone.isNotEmpty()) {
            StatisticManager.instance.reportResult(
                "910440", mapOf(
                    "key1" to "2",
                    "key2" to if(handler.isVipUser()) "2" else "1",
                )
            )
            handler.onPhoneFound(phone)
        } else {
            StatisticManager.instance.reportResult(
                "910440", mapOf(
                    "key1" to "1",
                    "key2" to if(handler.isVipUser()) "2" else "1",
                )
            )
            handler.onPhoneMissing(phoneRsp)
        }
    }
}
