/*
 * Checks a batch of media files in one camera-service call and answers Flutter with a map from
 * asset id to whether that file's exif from value lies between 0 and 5.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.camera2.api.CameraService
import io.flutter.plugin.common.MethodChannel
import java.io.File
import tv.athena.core.axis.Axis

class IsMultiMediaCaptureByMarki(
    private val mediaFileList: List<File>,
    private val mediaTypeList: List<Boolean>,
    private val result: MethodChannel.Result,
    private val assetsIdList: List<String>,
) {
    suspend fun run() {
        val service = Axis.getService(CameraService::class.java)!!
        val exifList = service.getMediaExifSuspend(mediaFileList, mediaTypeList)
        val resultMap = mutableMapOf<String, Boolean>()
        // Entries are paired with assetsIdList by position, so it needs at least as many ids as
        // exifs; a null list sends an empty map.
        exifList?.forEachIndexed { index, exif ->
            resultMap[assetsIdList[index]] = exif.from >= 0 && exif.from < 6
        }
        result.success(resultMap)
    }
}
