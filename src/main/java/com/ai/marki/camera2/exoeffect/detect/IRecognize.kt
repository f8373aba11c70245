/*
 * Base contract for recognizers; onDestroy is their single teardown hook.
 */
package com.ai.marki.camera2.exoeffect.detect

interface IRecognize {

    fun onDestroy()
}
