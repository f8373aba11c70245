/*
 * Single-method listener whose onInterrupt carries no details about the interruption.
 */
package com.ai.marki.camera2.sdkapi.kit

interface IRecordInterruptListener {
    fun onInterrupt()
}
