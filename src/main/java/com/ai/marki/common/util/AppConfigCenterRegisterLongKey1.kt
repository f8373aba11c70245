/*
 * Change callback for long keys: it stores non-empty pushed text as a Long through
 * AppConfigCenter.
 */
package com.ai.marki.common.util

import com.dralavo.log.TaggedLog
import tv.athena.config.manager.event.ConfigKeyChangedCallBack

private const val TAG = "AppConfigCenter"

/**
 * 长整数key值变化后的回调监听器
 */
class AppConfigCenterRegisterLongKey1 : ConfigKeyChangedCallBack {
    /**
     * Must be assigned before keyChanged runs, or reading it throws.
     */
    lateinit var key: String
    override fun keyChanged(valuse: String) {
        TaggedLog.debug(TAG, "registerLongKey keyChanged key = $key,values = $valuse")
        AppConfigCenter.saveIfNotEmpty(valuse) {
            // If toLong fails, saveIfNotEmpty logs the error and keeps the old value.
            AppConfigCenter.setLong(key, valuse.toLong())
        }
    }
}
