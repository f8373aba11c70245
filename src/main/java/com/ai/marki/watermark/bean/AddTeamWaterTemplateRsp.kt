/*
 * Response for adding a team template. Only this class or Gson reflection can set data.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

class AddTeamWaterTemplateRsp : BasicRestResponse() {

    @SerializedName("data")
    var data: Data? = null
        private set

    class Data {

        /**
         * Stays -1 when the response omits last_id.
         */
        @SerializedName("last_id")
        var lastId: Long = -1
    }

}
