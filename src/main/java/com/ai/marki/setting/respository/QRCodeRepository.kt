package com.ai.marki.setting.respository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetOfficialQRCodeReq
import com.ai.marki.protobuf.GetOfficialQRCodeRsp
import com.ai.marki.protobuf.InviteQRCodeRsp
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import session.UserSession

/**
 * The official accounts' QR codes (customer service, official account, video account) the
 * contact screens show, and the invite QR code of the recommend screen.
 */
object QRCodeRepository {

    private interface ServerApi {
        @POST("/mkg/Misc/getOfficialQRCode")
        suspend fun getOfficialQRCode(@Body req: GetOfficialQRCodeReq): GetOfficialQRCodeRsp

        @GET("/mkg/Misc/getInviteQRCode")
        fun getInviteQRCode(@Query("uid") uid: Long, @Query("inviteCode") inviteCode: String): Observable<InviteQRCodeRsp>
    }

    private val api by lazy { NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java) }

    /** Network errors reach the caller. */
    suspend fun getOfficialQRCode(qrType: Int): GetOfficialQRCodeRsp = withContext(Dispatchers.IO) {
        api.getOfficialQRCode(
            GetOfficialQRCodeReq.newBuilder().setUser(UserSession.getUser()).setQrCodeType(qrType).build()
        )
    }

    /** The QR code that invites to the app with the user's invite code (its image as Base64, and the link it opens). */
    fun getInviteQRCode(inviteCode: String): Observable<InviteQRCodeRsp> =
        api.getInviteQRCode(UserSession.getUid(), inviteCode).subscribeOn(Schedulers.io())
}
