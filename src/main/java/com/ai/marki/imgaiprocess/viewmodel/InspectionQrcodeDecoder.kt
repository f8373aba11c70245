/*
 * Turns raw scanned text into an InspectionQrcodeInfo, and the format decides the path. Text that
 * starts with one of two fixed URL prefixes is read as version 2, and only its SN query parameter
 * is used. Any other text is treated as Base64-encoded JSON, which may sit inside a deep link's
 * data parameter. It is mapped with GsonUtils and tagged as version "1". Each branch falls back to
 * its own none value (getNoneV2 or getNoneV1). Empty input or any exception thrown along the way
 * yields the generic getNone().
 */
package com.ai.marki.imgaiprocess.viewmodel

import android.net.Uri
import android.util.Base64
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.imgaiprocess.api.InspectionQrcodeInfo
import com.dralavo.log.TaggedLog

object InspectionQrcodeDecoder {
    private const val TAG = "InspectionQrcodeInfo"

    fun decodeInspectionQrcode(originalValue: String): InspectionQrcodeInfo {
        try {
            TaggedLog.info(TAG, "decodeInspectionQrcode ScanCamera originalValue $originalValue")
            // An empty string skips both branches and reaches the final getNone() return.
            if (originalValue.isNotEmpty()) {
                // The first prefix comparison is case-sensitive, while the second ignores case.
                if (originalValue.startsWith("HTTPS://M.SCANAPP.EXAMPLE/QR") ||
                        originalValue.startsWith("HTTPS://MOBILE-SCAN-TEST.SCANAPP.EXAMPLE/QR", true)) {
                    // Version 2 codes carry the serial number in the SN query parameter
                    val uri = Uri.parse(Uri.decode(originalValue))
                    // The URL is percent-decoded once before parsing, so encoded query text is
                    // split into parameters here.
                    val SN = uri.getQueryParameter("SN").toString()
                    if (SN.isNotEmpty()) {
                        val inspectionQrcodeInfo = InspectionQrcodeInfo("", SN, "2")
                        // The version 2 result is returned only when isValid() accepts it;
                        // otherwise control drops to getNoneV2().
                        if (inspectionQrcodeInfo.isValid()) {
                            return inspectionQrcodeInfo
                        }
                    }
                    return InspectionQrcodeInfo.getNoneV2()
                } else {
                    // Deep links carry the Base64 payload in the data query parameter
                    var hwResult = originalValue
                    // Only text containing either marker is parsed as a URI. Otherwise, or when
                    // data is empty, the whole original string goes to the Base64 decoder.
                    if (hwResult.contains("camera/main_use_backend") || hwResult.contains("action=qr")) {
                        val uri = Uri.parse(hwResult)
                        val data = uri.getQueryParameter("data").toString()
                        if (data.isNotEmpty()) {
                            hwResult = data
                        }
                    }

                    TaggedLog.error(TAG, "decodeInspectionQrcode ScanCamera hwResult $hwResult")
                    // Malformed Base64 makes decodeBase64 return "", which skips JSON mapping and
                    // ends in getNoneV1().
                    val base64Result: String = decodeBase64(hwResult)

                    TaggedLog.error(
                        TAG,
                        "decodeInspectionQrcode ScanCamera base64Result $base64Result"
                    )
                    if (base64Result.isNotEmpty()) {
                        val inspectionQrcodeInfo = GsonUtils.fromJson(base64Result, InspectionQrcodeInfo::class.java)
                        TaggedLog.error(
                            TAG,
                            "decodeInspectionQrcode ScanCamera qrcodeInfo $inspectionQrcodeInfo"
                        )
                        if (inspectionQrcodeInfo.isValid()) {
                            // The version is set to "1" only after isValid() accepts the mapped
                            // object, overwriting whatever the JSON carried.
                            inspectionQrcodeInfo.version = "1"
                            return inspectionQrcodeInfo
                        }
                    }

                    return InspectionQrcodeInfo.getNoneV1()
                }
            }
        } catch (e: Exception) {
            // Failures from URI parsing, JSON mapping or validation all end in the generic none
            // value rather than a version-specific one.
            TaggedLog.error(TAG, e, "decodeInspectionQrcode ScanCamera Exception")
            return InspectionQrcodeInfo.getNone()
        }
        return InspectionQrcodeInfo.getNone()
    }

    /**
     * Encodes the input as UTF-8 bytes, decodes them with Base64.DEFAULT, and reads the bytes back
     * as UTF-8. Any exception, such as bad padding, is logged and gives "".
     */
    fun decodeBase64(str: String): String {
        try {
            val byteArray = str.toByteArray(Charsets.UTF_8)
            val targetByteArray = Base64.decode(byteArray, Base64.DEFAULT)
            return String(targetByteArray, Charsets.UTF_8)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "decodeToString " + e.message)
            return ""
        }
    }
}
