/*
 * Registers the ScanService implementation of the scan module. Its methods open the scan screen
 * either as a ScanFragment placed through a FragmentManager or as ScanActivity. Each can start
 * from an in-memory bitmap or from an image file path. init prepares the OcrService when one is
 * registered and clears the scan temp files.
 */
package com.ai.marki.scan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.FragmentManager
import com.ai.marki.ocrtext.api.OcrService
import com.ai.marki.scan.api.ScanService
import com.ai.marki.scan.ui.ScanFragment
import com.ai.marki.scan.utils.ScanFileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ai.marki.common.util.FileUtil2 as FileUtil
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis

@ServiceRegister(serviceInterface = ScanService::class)
class ScanServiceImpl : ScanService {

    override fun init() {
        Axis.getService(OcrService::class.java)?.init()
        ScanFileUtil.clearTempFile()
    }

    override fun showScanFragment(manager: FragmentManager?, resId: Int, scanBitmap: Bitmap) {
        ScanFragment.newInstance(manager, resId, scanBitmap)
    }

    override fun startActivity(activity: Activity, bitmap: Bitmap) {
        ScanActivity.start(activity, bitmap)
    }

    override fun showScanFragment(
        manager: FragmentManager?,
        resId: Int,
        bitmapFilePath: String,
        needDeleteSrc: Boolean
    ) {
        // Decoded synchronously on the calling thread, so the fragment gets the bitmap before the
        // file may be removed.
        val afterCrop = BitmapFactory.decodeFile(bitmapFilePath)
        ScanFragment.newInstance(manager, resId, afterCrop)
        // Deletion runs on the IO dispatcher only after decoding, since the fragment already has
        // the pixels in memory.
        if (needDeleteSrc) {
            CoroutineScope(Dispatchers.IO).launch {
                FileUtil.deleteFile(bitmapFilePath)
            }
        }
    }

    override fun startActivity(
        activity: Activity,
        bitmapFilePath: String,
        needDeleteSrc: Boolean
    ) {
        // Path and flag are forwarded unchanged; nothing is decoded here, unlike the fragment
        // variant.
        ScanActivity.start(activity, bitmapFilePath, needDeleteSrc)
    }

}
