/*
 * Singleton object holding one private Gson instance, built lazily on first access.
 */
package com.ai.marki.watermark

import com.google.gson.Gson

/**
 * 协助拜访水印设置
 */
object WmCustomerVisitMgrConfig {

    private val mGson by lazy { Gson() }

}
