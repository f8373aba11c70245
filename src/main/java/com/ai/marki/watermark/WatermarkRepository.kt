/*
 * Fetches the team watermark list through the JSON Retrofit client and stamps every returned item
 * with the same fixed type string before passing the response on.
 */
package com.ai.marki.watermark

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import com.dralavo.log.TaggedLog
import io.reactivex.Observable



import repository.BaseRepository

object WatermarkRepository : BaseRepository() {
    private val serverApi =
        NetCenter.getRetrofit(ProtocolType.JSON).create(WatermarkServerApi2::class.java)

    fun getTeamWatermarkListNet(): Observable<GetWatermarkListRsp> =
        serverApi.getTeamWatermarkList().map {
            // If data or its watermark list is null, tagging is skipped and the response still
            // passes through unchanged.
            it.data?.watermarks?.forEach { item ->
                item.type = "1008611"
            }
            TaggedLog.e(
                "WatermarkRepository",
                "getTeamWatermarkList code=${it.code} size=${it.data?.watermarks?.size}"
            )
            it
        }
}
