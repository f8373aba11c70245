package com.ai.marki.watermark

/**
 * Told once the theme package asked for through PackageDownloader.applyTheme is ready on disk.
 */
interface OnThemeApplyCallback {
    fun onThemeApply()
}
