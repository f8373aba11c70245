/*
 * Queries stock teams and material details over protobuf POSTs. Each public function builds a
 * request stamped with the current session user and forwards it to one endpoint through a shared
 * proxy. Both team-list queries accept a nullable index and a team-name keyword.
 */
package com.ai.marki.imgaiprocess.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetMTeamListWithStockWBReq
import com.ai.marki.protobuf.GetMTeamListWithStockWBRsp
import com.ai.marki.protobuf.GetMaterialInfoBySerialReq
import com.ai.marki.protobuf.GetMaterialInfoBySerialRsp
import com.ai.marki.protobuf.GetMaterialTeamListReq
import com.ai.marki.protobuf.GetMaterialTeamListRsp
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession

/**
 * Repository that contains Inventory related business operation.
 * @see com.ai.marki.imgaiprocess.repository.InventoryRepository.ServerApi
 */
object InventoryRepository {
    interface ServerApi {
        @POST("/mkg/Stock/getMTeamListWithStockWB")
        suspend fun getMTeamListWithStockWB(@Body req: GetMTeamListWithStockWBReq): GetMTeamListWithStockWBRsp

        @POST("/mkg/Stock/getMaterialInfoBySerial")
        suspend fun getMaterialInfoBySerial(@Body req: GetMaterialInfoBySerialReq): GetMaterialInfoBySerialRsp

        @POST("/mkg/Stock/getMaterialTeamList")
        suspend fun getMaterialTeamList(@Body req: GetMaterialTeamListReq): GetMaterialTeamListRsp
    }

    private val api = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    suspend fun queryTeamList(index: String?, teamNameKw: String): GetMTeamListWithStockWBRsp {
        // Protobuf string setters throw on null, so a null index is replaced before setIndex is
        // called.
        val req = GetMTeamListWithStockWBReq.newBuilder().setUser(UserSession.getUser())
            .setIndex(index ?: "").setTeamNameKw(teamNameKw).build()
        return api.getMTeamListWithStockWB(req)
    }

    suspend fun queryMaterialInfo(barcode: String, teamId: Long): GetMaterialInfoBySerialRsp {
        // The barcode goes out as the serial field, and the team id scopes the lookup to one team.
        val req = GetMaterialInfoBySerialReq.newBuilder().setUser(UserSession.getUser())
            .setSerial(barcode).setTeamID(teamId).build()
        return api.getMaterialInfoBySerial(req)
    }

    suspend fun queryMaterialTeamList(
        barcode: String,
        index: String?,
        teamNameKw: String
    ): GetMaterialTeamListRsp {
        // The page size is fixed at 20 here. queryTeamList sets no page size, so that field keeps
        // its protobuf default.
        val req = GetMaterialTeamListReq.newBuilder().setUser(UserSession.getUser())
            .setSerial(barcode).setIndex(index ?: "").setTeamNameKw(teamNameKw).setPageSize(20)
            .build()
        return api.getMaterialTeamList(req)
    }
}
