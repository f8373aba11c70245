/*
 * Contract for queued work that returns a list of brand logos.
 */
package com.ai.marki.watermark.ui

import com.ai.marki.watermark.bean.BrandLogoInfoBean

interface SyncTask {
    fun doTask(): List<BrandLogoInfoBean>
}
