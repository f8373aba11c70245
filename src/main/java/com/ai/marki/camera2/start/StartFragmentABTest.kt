/*
 * These are suspend helpers that StartFragment calls around experiment 10005. One clears its
 * stored state, one fetches its result, and one opens the new industry selection page with a
 * cached result. The last helper asks the setting service to check the privacy policy version.
 */
package com.ai.marki.camera2.start

import com.ai.marki.common.abtest.ABTestManager
import com.ai.marki.common.abtest.ABTestRepository
import com.ai.marki.common.abtest.ABTestResult
import com.ai.marki.protobuf.GetABResultRsp
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * 清除AB测试状态
 */
internal suspend fun clearSplashABTestState() {
    // This id must match the one passed to fetchABTestResult below.
    ABTestManager.clearABTestState(10005L)
}

/**
 * 显示缓存的行业选择页AB测试结果
 */
internal suspend fun showCachedABTestResult(fragment: StartFragment, cacheResult: ABTestResult) {
    // The dialog is dismissed before the context check, so it closes even when the fragment is
    // already detached.
    fragment.getLoadingDialogOf().dismiss()
    val context = fragment.context ?: return
    Axis.getService(TeamFlutterService::class.java)?.toIndustrySelectNew(context, cacheResult.confInfo)
}

/**
 * 请求AB测试接口
 */
internal suspend fun fetchSplashABTestResult(): GetABResultRsp? {
    // Any exception is logged and turned into null, so callers must treat null as a failed
    // request.
    return try {
        ABTestRepository.fetchABTestResult(listOf(10005L))
    } catch (e: Exception) {
        TaggedLog.e("StartFragment", "ABTest API call failed: ${e.message}")
        null
    }
}

/**
 * 检查隐私政策是否是最新版本
 */
internal suspend fun checkPrivacyUpToDate() {
    // If the service is not registered, no check is made.
    val settingService = Axis.getService(SettingService::class.java)
    settingService?.checkIfPrivacyUpToDate()
}
