/*
 * Logs into a radio room by posting a JSON object holding the room id through the JSON-protocol
 * Retrofit.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.api.bean.InviteRoomRsp
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONObject

object RadioInviteRepository {
    private val mRadioInviteApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON).create(RadioInviteApi::class.java)
    }

    suspend fun loginRadioRoom(roomId: String): InviteRoomRsp {
        // Serialize through JSONObject so the id is escaped properly
        val body = JSONObject().put("roomId", roomId).toString()
        // The body is sent as the raw JSON string with an explicit application/json UTF-8 media
        // type, so no Retrofit converter serializes it.
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaType(), body)
        return mRadioInviteApi.loginRoom(requestBody)
    }
}
