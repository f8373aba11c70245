/*
 * Gson-mapped command parameters; withLocation is nullable but starts as false.
 */
package com.ai.marki.common.api.bean

import com.google.gson.annotations.SerializedName

class PasserAppCommandParam {

    /**
     * 是否携带位置信息
     */

    @SerializedName("withLocation")
    var withLocation: Boolean? = false

    override fun toString(): String {
        return "withLocation=$withLocation"
    }
}
