/*
 * A rest response whose nested data holds one id, read from the JSON key last_id and defaulting to
 * 0.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class AddOftenUsedLocationRsp : BasicRestResponse(){
    public var data: Data? = null

    class Data{
        @SerializedName("last_id")
        var lastId: Long = 0L
    }
}
