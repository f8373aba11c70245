/*
 * Registered implementation of ImgProcessService that mostly forwards calls to the inspection
 * database and decoders, the barcode and code detector builders, and the AI capture result
 * fragment and guide dialog. Its own state is the pending AI capture file. saveAiCaptureBitmapFile
 * stores that file and posts an AiCaptureFileEvent through Sly, and getAiCaptureBitmapFile hands
 * it out once. It also holds an InspectionPointDao that the point name lookups fetch lazily. Guide
 * dialog display is remembered per tips image and text in preferences.
 */
package com.ai.marki.imgaiprocess

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import app.scan.BarcodeDetector
import app.scan.BarcodeScanner2
import com.ai.marki.imgaiprocess.api.AiCaptureFileEvent
import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.imgaiprocess.api.InspectionQrcodeInfo
import com.ai.marki.imgaiprocess.api.ScanSdk
import com.ai.marki.imgaiprocess.ui.AiCaptureResultFragment
import com.ai.marki.imgaiprocess.ui.AiGuideDialog
import com.ai.marki.imgaiprocess.util.CodeDetector
import com.ai.marki.imgaiprocess.viewmodel.InspectionDB
import com.ai.marki.imgaiprocess.viewmodel.InspectionForceSyncInfo
import com.ai.marki.imgaiprocess.viewmodel.InspectionPointDao
import com.ai.marki.imgaiprocess.viewmodel.InspectionQrcodeDecoder
import com.ai.marki.imgaiprocess.viewmodel.InspectionTest
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo
import java.io.File
import tv.athena.annotation.ServiceRegister
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = ImgProcessService::class)
class ImgProcessServiceImpl : ImgProcessService {

    /**
     * Pending capture file. Every read by getAiCaptureBitmapFile clears it, whether or not the
     * file still exists on disk.
     */
    private var aiCaptureBitmap: File? = null
    private var inspectionPointDao: InspectionPointDao? = null
    override fun init() {

    }


    override fun getAiCaptureBitmapFile(): File? {
        // The saved file is handed out once; later calls get null until a new one is saved
        val savedFile = aiCaptureBitmap
        val file = if (savedFile?.exists() == true) {
            savedFile
        } else {
            null
        }
        aiCaptureBitmap = null
        return file
    }

    override fun saveAiCaptureBitmapFile(file: File) {
        // Replaces any earlier file that was not yet fetched, then posts an AiCaptureFileEvent
        // carrying the same File.
        this.aiCaptureBitmap = file
        Sly.postMessage(AiCaptureFileEvent(file))
    }

    override suspend fun testQrCodeIdentRate(context: Context, bitmap: Bitmap) {
        InspectionTest.decodeInspectionQrcode(context, bitmap)
    }

    override suspend fun cacheForceSyncMedia(sn: String, forceSyncMedia: Boolean) {
        InspectionDB.database.getInspectionPointDao().insertForceSyncMedia(InspectionForceSyncInfo(sn, forceSyncMedia))
    }

    override suspend fun getForceSyncMediaFromCache(sn: String): Boolean? {
        return InspectionDB.database.getInspectionPointDao().getForceSyncMedia(sn)
    }

    override fun createBarcodeDetector(): BarcodeDetector =
            com.ai.marki.imgaiprocess.util.BarcodeDetector(RuntimeInfo.getAppContext())

    override fun decodeInspectionQrcodeInfo(originalValue: String): InspectionQrcodeInfo {
        return InspectionQrcodeDecoder.decodeInspectionQrcode(originalValue)
    }

    override fun showAiCaptureResultFragment(
        fragmentManager: FragmentManager,
        snapShot: DataCenterSnapShot?,
        bitmapPath: String,
        aiType: Int,
        aiSubType: String,
        aiParams: String,
        orientation: Int,
        from: String,
        isLocalPath: Boolean,
        teamId: Long,
        aiRecogMode: String?,
        securityCode: String?,
        barcode: String?,
        carPlateViewfinderInfo: CarPlateViewfinderInfo?
    ) {
        // The argument order differs from this method's signature: isLocalPath comes before from
        // in the fragment's show call.
        AiCaptureResultFragment.show(
            fragmentManager,
            snapShot,
            bitmapPath,
            aiType,
            aiSubType,
            aiParams,
            orientation,
            isLocalPath,
            from,
            teamId,
            aiRecogMode,
            securityCode,
            barcode,
            carPlateViewfinderInfo
        )
    }


    override fun getDataCenterSnapShot(snapShotKey: Long?): DataCenterSnapShot? {
        val snapShots = AiCaptureResultFragment.getSnapShotCache()
        // A null key gives null. Otherwise the result comes from the lookup in
        // AiCaptureResultFragment's snapshot cache, which is fetched before the check.
        return if (snapShotKey != null) snapShots[snapShotKey] else null
    }

    override fun isImgProcessFragmentShow(): Boolean {
        return AiCaptureResultFragment.isShowing()
    }

    /**
     * Builds the detector with the application context rather than a caller's context. It applies
     * the code type, the timeout and every given scan SDK in array order.
     */
    override fun createCodeDetector(type: CodeType, timeout: Long, sdkList: Array<ScanSdk>): BarcodeScanner2 =
            CodeDetector.Builder(RuntimeInfo.getAppContext())
                    .setCodeType(type)
                    .setTimeout(timeout)
                    .setSdks(*sdkList)
                    .build()

    override fun showAiGuideDialog(activity: Activity, tipsImageUrl: String, tipsText: String, watermarkKey: String?, ignore: Boolean) {
        // The preference key is the MD5 of the image URL joined with the tips text, so changing
        // either one gives a new key and shows the tip again. The stored flag defaults to true,
        // which means not yet shown.
        val keyStr = Md5Util.md5(tipsImageUrl + tipsText)
        if (!ignore) {
            if (PreferenceUtil.getBoolean(keyStr, true)) {
                AiGuideDialog(activity, tipsImageUrl, tipsText, watermarkKey).show()
                PreferenceUtil.putBoolean(keyStr, false)
            }
        } else {
            // With ignore set, the dialog is never shown but the tip is still marked as seen, so
            // later calls without ignore skip it too.
            PreferenceUtil.putBoolean(keyStr, false)
        }
    }

    override suspend fun getCaChePointNameBySn(sn: String): String? {
        return try {
            // The DAO is fetched on the first call and reused, and the suspending and sync lookups
            // share this field.
            if (inspectionPointDao == null) {
                inspectionPointDao = InspectionDB.database.getInspectionPointDao()
            }
            inspectionPointDao!!.getBySn(sn)?.name
        } catch (e: Exception) {
            TaggedLog.error("ImgProcessServiceImpl", "getCachePointName Exception:$e")
            null
        }
    }

    /**
     * Same lookup as the suspending version but through getBySnSync instead of getBySn, with the
     * same null result on error.
     */
    override fun getCaChePointNameBySnSync(sn: String): String? {
        return try {
            if (inspectionPointDao == null) {
                inspectionPointDao = InspectionDB.database.getInspectionPointDao()
            }
            inspectionPointDao!!.getBySnSync(sn)?.name
        } catch (e: Exception) {
            TaggedLog.error("ImgProcessServiceImpl", "getCaChePointNameBySnSync Exception:$e")
            null
        }
    }
}
