package app.valvara

import com.solraren.sdk.cus.a_2
import com.bytedance.sdk.openadsdk.AdSlot

object AdExtractor {
    /**
     * Reads the extension string stored under [key] from the server JSON and the ad slot.
     */
    fun getExtString(serverJson: String, csjmAdSlot: AdSlot?, key: String): String {
        val extInfo: String = a_2.d(serverJson, csjmAdSlot, key)
        return extInfo
    }
}
