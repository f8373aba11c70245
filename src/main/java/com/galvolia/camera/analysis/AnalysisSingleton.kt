/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.galvolia.camera.analysis

object AnalysisSingleton {
}
