/*
 * Declares the teardown hook that every recognizer contract extends.
 */
package com.ai.marki.imgaiprocess.venus

interface IRecognize {
    fun onDestroy()
}
