/*
 * Converts recognition data of type T, together with the frame size, into a JSONObject.
 */
package com.zalsaza.aivenus.interf.recognize

import org.json.JSONObject

interface IVenusOfData<T> {
	fun buildNewData(inWidth: Int, inHeight: Int, data: T?): JSONObject
	fun updateData(inWidth: Int, inHeight: Int, data: T?, jsonObject: JSONObject)
}
