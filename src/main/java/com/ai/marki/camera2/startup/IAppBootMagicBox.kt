/*
 * Declares the startup warm-up tasks and the recycle call that AppBootMagicBox implements.
 */
package com.ai.marki.camera2.startup

interface IAppBootMagicBox {

    fun asyncInflateStartView()

    fun asyncInflateCameraView()

    fun asyncPreLoadClass()

    fun asyncPreLoadLogoBitmap()

    fun recycle()

}
