/*
 * Source-retained annotation whose companion holds string constants naming analysis processor
 * operations.
 */
package com.galvolia.camera.analysis

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class AnalysisProcessOpType {
    companion object {

        const val SET_UI_ORIENTATION = "SET_UI_ORIENTATION"
    }
}
