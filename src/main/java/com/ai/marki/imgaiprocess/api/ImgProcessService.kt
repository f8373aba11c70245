/*
 * Declares the image-processing service other modules call to show the AI capture result fragment,
 * keep the captured bitmap file, decode inspection QR codes, build code detectors and show an AI
 * guide dialog. The point-name lookup by sn comes in both a blocking and a suspend form, while the
 * force-sync flag per sn is read and written only through suspend calls.
 * ImgProcessService$$AxisBinder binds it to ImgProcessServiceImpl.
 */
package com.ai.marki.imgaiprocess.api

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager

import app.scan.BarcodeDetector
import app.scan.BarcodeScanner2

import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo

import java.io.File

interface ImgProcessService {
    fun init()
    fun isImgProcessFragmentShow(): Boolean

    /**
     * isLocalPath defaults to false and teamId to -1, but the four nullable trailing parameters
     * have no defaults, so every caller must pass them.
     */
    fun showAiCaptureResultFragment(
        fragmentManager: FragmentManager,
        snapShot: DataCenterSnapShot?,
        bitmapPath: String,
        aiType: Int,
        aiSubType:String,
        aiParams:String,
        orientation: Int,
        from: String,
        isLocalPath: Boolean = false,
        // 团队协作
        teamId: Long = -1,
        aiRecogMode: String?, // 识别模式
        securityCode: String?,
        barcode: String?, // 条码/二维码
        carPlateViewfinderInfo: CarPlateViewfinderInfo? // 取景框位置信息
    )

    fun saveAiCaptureBitmapFile(file:File)

    fun getAiCaptureBitmapFile(): File?

    fun decodeInspectionQrcodeInfo(originalValue: String): InspectionQrcodeInfo

    fun getDataCenterSnapShot(snapShotKey: Long?): DataCenterSnapShot?

    fun getCaChePointNameBySnSync(sn: String): String?

    suspend fun getCaChePointNameBySn(sn: String): String?

    suspend fun getForceSyncMediaFromCache(sn: String): Boolean?

    suspend fun cacheForceSyncMedia(sn: String, forceSyncMedia: Boolean)

    /**
     * type selects code families from CodeType, and sdkList selects the scanning engines from
     * ScanSdk.
     */
    fun createCodeDetector(type: CodeType,
                           timeout: Long,
                           sdkList: Array<ScanSdk>,
    ): BarcodeScanner2

    fun createBarcodeDetector():BarcodeDetector

    fun showAiGuideDialog(activity: Activity,
                          tipsImageUrl: String,
                          tipsText:String,
                          watermarkKey:String?,
                          ignore:Boolean
    )

    suspend fun testQrCodeIdentRate(context: Context, bitmap: Bitmap)
}
