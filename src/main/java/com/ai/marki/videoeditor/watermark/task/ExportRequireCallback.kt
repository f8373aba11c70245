/*
 * Single-method callback, with no arguments, that signals an export is required.
 */
package com.ai.marki.videoeditor.watermark.task

interface ExportRequireCallback {
    fun onExportRequire()
}
