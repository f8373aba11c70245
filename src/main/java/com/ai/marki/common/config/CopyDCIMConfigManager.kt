/*
 * Holds the active DCIM copy config, starting from hard-coded defaults. initConfig replaces it
 * only when the config center returns non-empty JSON, so missing or empty JSON keeps the defaults.
 */
package com.ai.marki.common.config

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog

object CopyDCIMConfigManager {
    var config = CopyDCIMConfig(true, true, false, false, false)
        private set

    suspend fun initConfig() {
        val json = AppConfigCenter.getStringAsync("copy_dcim_config", "")
        if (!json.isNullOrEmpty()) {
            config = GsonUtils.fromJson(json, CopyDCIMConfig::class.java)
        }

        TaggedLog.info("CopyDCIMConfigManager", "init CopyDCIMConfigManager = $config")
    }
}
