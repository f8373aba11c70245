/*
 * Lists the upload providers, each with a numeric code and a display name, and fromValue maps a
 * code back to its constant.
 */
package com.ai.marki.common.net.upload.uploader

/**
 * 上传服务来源
 */
internal enum class SourceProvider(val value:Int,val providerName:String) {

    /**
     * 阿里云
     */
    ALiYun(1, "阿里云"),

    /**
     * 腾讯云
     */
    TencentYun(2, "腾讯云");

    companion object {
        /**
         * Searches the constants one by one: 2 gives TencentYun, and a code with no match, such as
         * 3, gives null.
         */
        fun fromValue(value: Int): SourceProvider? {
            return values().find { value == it.value }
        }
    }
}
