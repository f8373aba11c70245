/*
 * Declares Retrofit POST endpoints that take protobuf request messages. Only reportCarPlate is a
 * suspend function returning the response directly. Every other method returns a Call that the
 * caller must execute or enqueue.
 */
package com.ai.marki.imgaiprocess.repository

import com.ai.marki.protobuf.AiBaiduCommRsp
import com.ai.marki.protobuf.AiCarLicenseRecognitionReq
import com.ai.marki.protobuf.AiCarLicenseRecognitionRsp
import com.ai.marki.protobuf.AiPuzzleContentByImgRsp
import com.ai.marki.protobuf.AiResultGetReq
import com.ai.marki.protobuf.AiResultGetRsp
import com.ai.marki.protobuf.AiSecurityRiskIdentifyReq
import com.ai.marki.protobuf.FacadeOcrReq
import com.ai.marki.protobuf.FacadeOcrRsp
import com.ai.marki.protobuf.GetLicenseRecognizeLeftNumReq
import com.ai.marki.protobuf.GetLicenseRecognizeLeftNumRsp
import com.ai.marki.protobuf.HealthCodeOcrReq
import com.ai.marki.protobuf.ReportLicensePlateReq
import com.ai.marki.protobuf.ReportLicensePlateRsp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ServerPbApi {
    /**
     * Being suspend, an HTTP error status or a network failure throws from this call instead of
     * being returned.
     */
    @POST("/mkg/MomStats/reportCarLicensePlate")
    suspend fun reportCarPlate(@Body req: ReportLicensePlateReq): ReportLicensePlateRsp

    @POST("/mkg/AIInfo/aiSecurityRiskIdentify")
    fun securityRiskSubmit(@Body request: AiSecurityRiskIdentifyReq): Call<AiPuzzleContentByImgRsp>

    @POST("/mkg/AIInfo/aiSecurityRiskIdentifyStream")
    fun aiSecurityRiskIdentifyStream(@Body request: AiSecurityRiskIdentifyReq): Call<AiPuzzleContentByImgRsp>

    @POST("/mkg/AIInfo/facadeOcr")
    fun aiStoreSubmit(@Body request: FacadeOcrReq): Call<FacadeOcrRsp>

    @POST("/mkg/AIInfo/healthCodeOcr")
    fun healthCodeOcr(@Body request: HealthCodeOcrReq): Call<AiBaiduCommRsp>

    @POST("/mkg/AIInfo/getLicenseRecognizeLeftNum")
    fun getLicenseRecognizeLeftNum(@Body request: GetLicenseRecognizeLeftNumReq): Call<GetLicenseRecognizeLeftNumRsp>

    @POST("/mkg/AIInfo/aiCarLicenseRecognition")
    fun aiCarLicenseRecognition(@Body request: AiCarLicenseRecognitionReq): Call<AiCarLicenseRecognitionRsp>

    @POST("/mkg/AIInfo/aiResultGet")
    fun aiResultGet(@Body request: AiResultGetReq): Call<AiResultGetRsp>

    @POST("/mkg/AIInfo/aiResultGetV3")
    fun aiResultGetV3(@Body request: AiResultGetReq): Call<AiResultGetRsp>
}
