/*
 * Callback through which a loader reports a failed ad load with its code and message.
 */
package com.ai.marki.common.taku

interface ITakuLoaderListener {
    /**
     * [errCode]广告获取失败错误回调
     */
    fun onNoAD(errCode: Int, msg: String?)
}
