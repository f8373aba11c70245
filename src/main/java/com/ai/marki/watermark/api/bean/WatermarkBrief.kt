/*
 * Summary of one watermark as Gson reads it. coverResId and resourceDirPath carry no
 * SerializedName, so Gson fills them only from JSON keys spelled exactly like the fields.
 */
package com.ai.marki.watermark.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class WatermarkBrief : Serializable {
    /**
     * Stays 0 when the JSON has no id.
     */
    var id: Long = 0
    var name: String = ""
    var cover: String = ""

    @SerializedName("resource_url")
    var resourceUrl: String = ""

    @SerializedName("last_modify_time")
    var lastModifyTime: Long = 0L

    var type: String = ""

    /**
     * 语言配置 json
     */
    @SerializedName("language_conf")
    var languageConf: String = ""


    /**
     * 封面资源Id
     */
    var coverResId = 0

    /**
     * 本地文件在资源目录中的路径
     */
    var resourceDirPath = ""
}
