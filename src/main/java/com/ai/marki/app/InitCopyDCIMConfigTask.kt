/*
 * Starts the DCIM copy config in a coroutine on the main dispatcher without waiting for it to
 * finish.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.config.CopyDCIMConfigManager
import com.ai.marki.common.util.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 提前初始化复制到DCIM的配置
 */
internal class InitCopyDCIMConfigTask : InitTask("InitCopyDCIMConfigTask") {
    override fun init(appContext: Application) {
        appScope.launch(Dispatchers.Main) {
            CopyDCIMConfigManager.initConfig()
        }
    }
}
