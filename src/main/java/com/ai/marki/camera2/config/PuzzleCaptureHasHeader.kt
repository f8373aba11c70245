/*
 * Header flag as a report string: NO sends "1" and YES sends "2".
 */
package com.ai.marki.camera2.config

enum class PuzzleCaptureHasHeader(val value: String) {
    NO("1"),
    YES("2"),
}
