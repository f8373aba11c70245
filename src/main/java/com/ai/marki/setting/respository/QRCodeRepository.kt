package com.ai.marki.setting.respository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetOfficialQRCodeReq
import com.ai.marki.protobuf.GetOfficialQRCodeRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession

/**
 * The official accounts' QR codes (customer service, official account, video account) the
 * contact screens show.
 */
object QRCodeRepository {

    private interface ServerApi {
        @POST("/mkg/Misc/getOfficialQRCode")
        suspend fun getOfficialQRCode(@Body req: GetOfficialQRCodeReq): GetOfficialQRCodeRsp
    }

    private val api by lazy { NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java) }

    /** Network errors reach the caller. */
    suspend fun getOfficialQRCode(qrType: Int): GetOfficialQRCodeRsp = withContext(Dispatchers.IO) {
        api.getOfficialQRCode(
            GetOfficialQRCodeReq.newBuilder().setUser(UserSession.getUser()).setQrCodeType(qrType).build()
        )
    }
}
