/*
 * Declares the contract for a recognizer that loads model files and counts objects in raw image
 * bytes.
 */
package com.ai.marki.imgaiprocess.venus

interface IObjCountRecognize<T> : IRecognize {
    fun initModel(pathArray: Array<String>)
    fun applyObjCount(inWidth:Int,intHeight:Int,pInputImage: ByteArray) : T?
}
