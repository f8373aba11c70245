package com.ai.marki.imgaiprocess.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.marki.imgaiprocess.repository.CarOwnerData
import com.ai.marki.imgaiprocess.repository.CarPlateRepository
import com.ai.marki.imgaiprocess.repository.CarPlateResponse
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * The AI result screen's data: the recogniser's result JSON, the recognised plate for the watermark, and the
 * car-owner look-ups of the plate screen.
 */
class AiCaptureViewModel : ViewModel() {

    /** The result JSON a type handler posts for the screen. */
    val resultJsonLiveData = MutableLiveData<String>()
    val resultJson: MutableLiveData<String> get() = resultJsonLiveData

    /** A store's name as recognised or typed in. */
    val dataResult = MutableLiveData<String>()

    /** The text the AI watermark's filter shows while a face result is drawn (none unless set). */
    val filterId = MutableLiveData<String>()

    /** The recognised plate as the watermark takes it ({license_plate_result, watermark_id}). */
    val plateLiveData = MutableLiveData<String>()

    /** A meter's reading as recognised or typed in, and as the watermark shows it. */
    val resultData = MutableLiveData<String>()
    val displayData = MutableLiveData<String>()

    /** The scanned inspection point ({"inspection_nfc_code": ..., "inspection_nfc_name": ...}). */
    val qrcodeLiveData = MutableLiveData<String>()

    /** The scanned inventory barcode ({"barcode": ...}). */
    val barcodeData = MutableLiveData<String>()

    val watermarkCell: WatermarkCell? get() = getCurrentWatermark()

    /** The reading's digits, at most [digits] of them; left-padded with zeros to [digits] when [padZeros]. */
    fun formatResult(value: String?, digits: Int, padZeros: Boolean): String {
        val number = value.orEmpty().filter { it.isDigit() }.take(digits)
        return if (padZeros) number.padStart(digits, '0') else number
    }

    /** An electricity reading as shown: its last digit is the tenth ("0012345" -> "001234.5"). */
    fun formatDegree(content: String): String =
        if (content.length < 2) content else content.dropLast(1) + "." + content.last()

    /** A water reading as shown: on a new-style (10-digit) meter the digits after the fifth are the decimals. */
    fun formatWaterDegree(content: String, digits: Int, isNewVersion: Boolean): String =
        if (!isNewVersion || digits <= 5 || content.length <= 5) content else content.take(5) + "." + content.drop(5)

    /** The camera's watermark the photo was taken with, none when the camera shows none. */
    fun getCurrentWatermark(): WatermarkCell? =
        Axis.getService(WatermarkService::class.java)?.getScene(WatermarkService.SCENE_DEFAULT)?.getWatermarkCell()
            ?.takeUnless { it.isNone() }

    /** The owner details registered for a plate; the callback runs on the main thread. */
    fun loadCarOwnerInfo(plate: String, carType: Int, callback: (Boolean, CarOwnerData?) -> Unit) {
        viewModelScope.launch {
            val rsp = runCatching { CarPlateRepository.getCarOwnerInfo2(plate, carType) }
                .onFailure { TaggedLog.error(TAG, it, "loadCarOwnerInfo") }.getOrNull()
            callback(rsp?.isSuccess == true, rsp?.data)
        }
    }

    /** Asks the server to connect the user's phone with the plate's owner, from where the user stands. */
    fun submitCarOwnerInfo(phone: String, plate: String, carType: Int, callback: (Boolean, CarPlateResponse?) -> Unit) {
        viewModelScope.launch {
            val latLng = Axis.getService(LocationService::class.java)?.observable()?.value?.location
                ?.let { "${it.latitude},${it.longitude}" }.orEmpty()
            val rsp = runCatching { CarPlateRepository.getContactCarOwnerNet(phone, plate, latLng, carType) }
                .onFailure { TaggedLog.error(TAG, it, "submitCarOwnerInfo") }.getOrNull()
            callback(rsp?.isSuccess == true, rsp)
        }
    }

    companion object {
        private const val TAG = "AiCaptureViewModel"
    }
}
