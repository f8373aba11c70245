/*
 * Pairs an accuracy with a time; @Keep stops shrinkers from stripping it.
 */
package com.ai.marki.camera2.task.viewmodel

import androidx.annotation.Keep

@Keep
internal data class Time(val accuracy: Int, val time: Long)
