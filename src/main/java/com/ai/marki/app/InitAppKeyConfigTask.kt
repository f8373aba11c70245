/*
 * Starts the remote config center at once, then on the main dispatcher fetches the gslb_config
 * string, with an empty default, and stores it in shared preferences.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.R
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.appScope
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 提前初始化app远程配置
 */
internal class InitAppKeyConfigTask : InitTask("InitAppKeyConfigTask") {
    override fun init(appContext: Application) {
        AppConfigCenter.init()
        // The launch returns right away, so the stored value may be written after this task's init
        // has finished.
        appScope.launch(Dispatchers.Main) {
           val json=AppConfigCenter.getStringAsync("gslb_config", "")
            PreferenceUtil.putStringByResId(R.string.common_sp_gslb_config,json)
            TaggedLog.i(
            "ServerIPMgr",
            "AppConfigCenter json=$json"
        )}
    }
}
