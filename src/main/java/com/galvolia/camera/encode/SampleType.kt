/*
 * Tags a sample as video, audio, or an unrecognized kind.
 */
package com.galvolia.camera.encode

enum class SampleType {
    VIDEO, AUDIO, UNKNOWN
}
