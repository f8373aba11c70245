/*
 * Start-up task not flagged for the main thread that reads the system UI version from
 * DeviceUiInfoProvider and stores it in sSystemUIVersion on RuntimeInfo.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.common.app.sSystemUIVersion
import com.ai.marki.common.util.DeviceUiInfoProvider
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo

internal class SystemUiVersionTask : InitTask("SystemUIVersionTask", false) {

    override fun init(appContext: Application) {
        // RuntimeInfo is the receiver for the sSystemUIVersion extension.
        val context = RuntimeInfo
        // A null info object or a null version is stored as an empty string.
        val systemUIVersion = DeviceUiInfoProvider.getSystemUiInfo()?.getVersion() ?: ""
        context.sSystemUIVersion = systemUIVersion
        TaggedLog.error("SystemUIVersionTask", context.sSystemUIVersion)
    }
}
