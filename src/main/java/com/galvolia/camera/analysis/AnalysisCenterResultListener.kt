/*
 * Declares a callback receiving an analysis result as a string key and value.
 */
package com.galvolia.camera.analysis

interface AnalysisCenterResultListener {

    fun onAnalysisCenterResult(key: String, value: Any?)
}
