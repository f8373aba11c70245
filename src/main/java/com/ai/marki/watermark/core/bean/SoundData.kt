/*
 * Holds a decibel reading and a permission flag, both mutable integers.
 */
package com.ai.marki.watermark.core.bean

data class SoundData(var decibel: Int, var permissionGranted: Int)
