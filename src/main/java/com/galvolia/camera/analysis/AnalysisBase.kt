/*
 * Declares an empty abstract base type for analysis classes to extend.
 */
package com.galvolia.camera.analysis

abstract class AnalysisBase {
}
