/*
 * Gson-mapped response that extends BasicRestResponse and adds an optional data block carrying the
 * server's last_id as watermarkId.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

/**
 * ══════════════════════════════════════════════════════════════
 * ║
 * ║   企业文字样式 服务端返回包装类
 * ║
 * ══════════════════════════════════════════════════════════════
 */
class AddTeamWatermarkRsp : BasicRestResponse() {
    /**
     * Stays null when the JSON carries no data object.
     */
    var data: AddTeamWatermarkRsp.Data? = null

    class Data {
        /**
         * Stays 0 if last_id is absent.
         */
        @SerializedName("last_id")
        var watermarkId: Long = 0
    }
}
