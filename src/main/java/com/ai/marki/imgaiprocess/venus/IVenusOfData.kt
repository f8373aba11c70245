/*
 * Declares how a recognition result of type T becomes a JSONObject, given the image width and
 * height.
 */
package com.ai.marki.imgaiprocess.venus

import org.json.JSONException
import org.json.JSONObject

interface IVenusOfData<T> {
    @Throws(JSONException::class)
    fun buildData(inWidth:Int,inHeight:Int, data: T?):JSONObject
}
