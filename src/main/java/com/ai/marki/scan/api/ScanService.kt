/*
 * Declares the scan entry points: an init call, showing a scan fragment in a container, and
 * starting a scan activity, each from either a bitmap file path (with a delete-source flag) or an
 * in-memory bitmap.
 */
package com.ai.marki.scan.api

import android.app.Activity
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager

interface ScanService {

    fun init()

    fun showScanFragment(manager: FragmentManager?, resId: Int, bitmapFilePath: String, needDeleteSrc: Boolean)

    fun showScanFragment(manager: FragmentManager?, resId: Int, scanBitmap: Bitmap)

    fun startActivity(activity: Activity, bitmapFilePath: String, needDeleteSrc: Boolean)

    fun startActivity(activity: Activity, bitmap: Bitmap)

    companion object
}
