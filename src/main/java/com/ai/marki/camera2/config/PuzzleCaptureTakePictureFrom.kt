/*
 * When the picture was taken: before is "1" and in progress is "2".
 */
package com.ai.marki.camera2.config

enum class PuzzleCaptureTakePictureFrom(val value: String) {
    BEFORE("1"),
    IN_PROGRESS("2"),
}
