/*
 * Callback reporting an export's success, document type and optional path, and also supplying a
 * puzzle theme title.
 */
package com.ai.marki.webview

interface IJsExportWordResult {


    fun onExportWordComplete(success: Boolean, docuType: String, path: String?)

    fun getPuzzleThemeTitle(): String
}
