/*
 * Sends location-track data to the server through a protobuf Retrofit interface. One call asks for
 * the team's track time range and the other reports a batch of track points. Both requests carry
 * the current user taken from UserSession. reportTrackPoints rebuilds every input point as a new
 * protobuf message. Along the way it swaps each point's stored report time for a delay in seconds,
 * measured against NTP time, then logs the whole request and posts it.
 */
package com.ai.marki.location.respository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.GetTeamTrackTimeRangeReq
import com.ai.marki.protobuf.GetTeamTrackTimeRangeRsp
import com.ai.marki.protobuf.ReportTrackPoint
import com.ai.marki.protobuf.ReportTrackReq
import com.ai.marki.protobuf.ReportTrackRsp
import com.ai.marki.protobuf.TrackPoint
import com.dralavo.log.TaggedLog
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession

object LocTraceRepository {
    interface ServerApi {
        @POST("/mkg/TeamExtend/getTeamTrackTimeRange")
        suspend fun getTeamTrackTimeRange(@Body req: GetTeamTrackTimeRangeReq): GetTeamTrackTimeRangeRsp

        @POST("/mkg/TeamExtend/reportTrack")
        suspend fun reportTrack(@Body req: ReportTrackReq): ReportTrackRsp
    }

    /**
     * Built once when the object is first touched, using the protobuf-protocol Retrofit instance,
     * so request and response bodies are protobuf messages.
     */
    val serverApi: ServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    suspend fun fetchTeamTrackTimeRange(): GetTeamTrackTimeRangeRsp {
        val req = GetTeamTrackTimeRangeReq.newBuilder().apply {
            this.user = UserSession.getUser()
        }.build()
        return serverApi.getTeamTrackTimeRange(req)
    }

    suspend fun reportTrackPoints(points: List<ReportTrackPoint>): ReportTrackRsp {
        // One NTP timestamp serves the whole batch, so every point's delay is measured against the
        // same instant rather than against the moment it was mapped.
        val currentTimeMillis = NtpClient.currentTimeMillis()
        val pbPoints = points.map {
            val point = it.point
            val trackPoint = TrackPoint.newBuilder().apply {
                this.lat = point.lat
                this.lng = point.lng
                this.status = point.status
            }.build()
            //计算延迟时间
            val second = kotlin.math.max((currentTimeMillis - point.reportTime) / 1000, 0L)
            // delaySecond holds whole seconds from reportTime to the batch timestamp, truncated by
            // integer division and floored at 0. For example, now 10_500 ms and reportTime 7_900
            // ms gives 2, while a reportTime later than now gives 0.
            ReportTrackPoint.newBuilder().apply {
                this.delaySecond = second
                this.stepNum = it.stepNum
                this.photoNum = it.photoNum
                this.point = trackPoint
            }.build()
        }
        val req = ReportTrackReq.newBuilder().apply {
            this.user = UserSession.getUser()
            // Points are added in the order of the input list, and an empty list still sends a
            // request with only the user set.
            this.addAllList(pbPoints)
        }.build()
        TaggedLog.info("LocTraceRepository", "reportTrack req=$req")
        return serverApi.reportTrack(req)
    }
}
