package com.ai.marki.scan

import android.graphics.Bitmap

/** One result of a scan the user can switch between (its name and its picture). */
data class ScanResultItem(val title: String, val bitmap: Bitmap?)
