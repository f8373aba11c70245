/*
 * Builds and reads short JSON text messages tagged by an integer "id". The encoders emit the id
 * with x and y coordinates or a nested result, and decodeResult reads a reply.
 */
package com.ai.marki.imgaiprocess.repository

import org.json.JSONObject

object JsonMessages {
    fun encodeTypeTwo(x: Int, y: Int): String {
        return JSONObject().apply {
            put("id", 2)
            put("x", x)
            put("y", y)
        }.toString()
    }

    fun encodeTypeFour(x: Int, y: Int): String {
        return JSONObject().apply {
            put("id", 4)
            put("x", x)
            put("y", y)
        }.toString()
    }

    fun encodeResultType(resultJson: String): String {
        return JSONObject().apply {
            put("id", 1)
            // Parsing here means malformed text throws JSONException. The result is nested as an
            // object, not as a string.
            put("result", JSONObject(resultJson))
        }.toString()
    }

    fun encodeTypeThree(x: Int, y: Int) : String {
        return JSONObject().apply {
            put("id", 3)
            put("x", x)
            put("y", y)
        }.toString()
    }

    // Returns the "result" field only for messages whose id is 100.
    fun decodeResult(resultJson: String): String {
        // optInt returns 0 when id is absent or not numeric, so such messages take the else
        // branch. For example, {"id":100,"result":"ok"} returns "ok".
        return JSONObject(resultJson).run {
            if (optInt("id") == 100) {
                optString("result")
            } else {
                ""
            }
        }
    }
}
