/*
 * Sends the user's choice for the weekly summary push through the settings repository. Without a
 * network it shows a retry toast on the main thread and yields false without calling the
 * repository. Any exception thrown is logged and also yields false.
 */
package com.ai.marki.setting

import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.setting.respository.SettingRepository
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.NetworkUtils

internal suspend fun SettingServiceImpl.weekSummaryPushResult(value: Boolean) = try {
    if (!NetworkUtils.isNetworkAvailable(RuntimeContext.getContext())) {
        withContext(Dispatchers.Main) {
            ToastUtil.showToastRes(R.string.common_network_error_try_again)
        }

        false
    } else {
        SettingRepository.modUserMisc(ESetUserMisc.E_USER_PushWeekSummary, value)
    }
} catch (e: Exception) {
    TaggedLog.e(mLogTag, "mod fail")

    false
}
