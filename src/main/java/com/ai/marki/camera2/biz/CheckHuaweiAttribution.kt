/*
 * Queries the Huawei app market content provider for this package's install attribution row and
 * reports four of its columns as statistic event 1810005. Any failure ends in the single catch
 * block and is only logged. This includes a non-Huawei device, a null cursor or a missing column.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.repository.CameraRepository
import android.net.Uri
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.PhoneBrandUtils
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

private const val TAG = "MainViewModel"

/**
 * 华为应用市场归因 1810005
 */
fun CameraRepository.checkHuaweiAttribution() {
    try {

        // 如果不是华为设备抛出异常
        if (!PhoneBrandUtils.isHuawei()) {
            // Throwing here sends non-Huawei devices to the catch block, so they log an error
            // instead of returning quietly.
            throw Exception("非华为设备")
        }

        val contentResolver = RuntimeInfo.getAppContext().contentResolver
        val hwUri = Uri.parse("content://com.huawei.appmarket.commondata/item/5")
        TaggedLog.i(
            TAG,
            "查询开始"
        )

        // The package name is passed as the selection arguments, and a null cursor is turned into
        // an exception.
        val cursor = contentResolver.query(hwUri, null, null, arrayOf("com.ai.marki"), null)
            ?: throw Exception("无法获取到游标")
        cursor.use {
            // If the cursor is empty, the getString calls below throw and land in the catch, so
            // nothing is reported.
            it.moveToFirst()
            TaggedLog.i(
                TAG,
                        "开始获取信息"
            )

            val enterAgTime = it.getString(1)
            TaggedLog.i(TAG, "enterAgTime: $enterAgTime")


            val installedFinishTime = it.getString(2)
            TaggedLog.i(TAG, "installedFinishTime: $installedFinishTime")

            // 下载时间
            val downloadTime = it.getString(3)
            TaggedLog.i(TAG, "downloadTime: $downloadTime")

            val trackId = it.getString(4)
            TaggedLog.i(TAG, "trackId: $trackId")

            // referrerEx is only logged and is not part of the report.
            val referrerEx = it.getString(5)
            TaggedLog.i(TAG, "referrerEx: $referrerEx")


            // Column 4 becomes key1 and columns 1 to 3 become key2 to key4.
            StatisticManager.reportShow(
                "1810005",
                mapOf(
                    "key1" to trackId,
                    "key2" to enterAgTime,
                    "key3" to installedFinishTime,
                    "key4" to downloadTime
                )
            )
        }
    } catch (e: Throwable) {
        TaggedLog.e(TAG, e, "查询失败")
    }
}
