/*
 * Contract for a recognizer that counts objects in a raw image buffer, with model loading and a
 * model id.
 */
package com.ai.marki.camera2.exoeffect.detect

interface IObjCountRecognize<T> : IRecognize {

    fun applyObjCount(pInputImage: ByteArray, inWidth: Int, intHeight: Int, pixFormat: Int, resultRotate: Int, oriFormat: Int): T?

    fun getModelId(): Int

    fun initModel(pathArray: Array<String>)
}
