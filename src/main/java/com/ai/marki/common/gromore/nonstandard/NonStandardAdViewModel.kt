/*
 * Loads one non-standard ad per call into the given container and keeps the resulting session, the
 * ad position and the time of the first show. loadNonStandardAd runs on the main dispatcher: it
 * destroys any earlier session, then asks NonStandardAdManager for a new one and passes a callback
 * object that logs each ad event, counts shows and reports statistics. startTime is set on the
 * first show and read on click, and it is cleared by load failure, dismissal and destroyAd.
 * Fetching the server ad config and exposing per-position ad states are passed straight to
 * NonStandardAdManager.
 */
package com.ai.marki.common.gromore.nonstandard

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NonStandardAdViewModel : BaseViewModel() {
    /**
     * Null before the first load and after destroyAd; the callbacks read it to find which source
     * is currently displayed.
     */
    var session: NonStandardAdSession? = null

    /**
     * NTP time in milliseconds of the current ad's first show; 0 means no show is recorded, so no
     * show-to-click duration is reported.
     */
    private var startTime = 0L

    /**
     * Used only in log text; statistics use the adPosition captured by each load call.
     */
    var position: NonStandardPos = NonStandardPos.NONSTANDARD_MAIN_ALL

    /**
     * 加载非标广告
     */
    fun loadNonStandardAd(activity: Activity, adPosition: NonStandardPos, container: ViewGroup) {
        // Inside the anonymous callback object, model gives a plain reference to the view model's
        // session and position.
        val model = this
        position = adPosition

        viewModelScope.launch(Dispatchers.Main) {
            // The previous session is destroyed in the same coroutine before the new one is
            // assigned, so the view model keeps at most one session.
            destroyAd()

            session = NonStandardAdManager.loadAd(
                activity,
                adPosition,
                container,
                object : ISplashLoaderAdapter {
                    override fun callLoadSuccess(ecpm: Double, extras: Map<String, Any?>?) {
                        TaggedLog.i(TAG, "${model.position} 非标广告竞价完成，ecpm=${ecpm}，扩展参数：$extras")
                    }

                    override fun callLoadSuccess(ecpm: Double) {
                        val source = model.session?.getCurrentDisplaySource()
                        // Falls back to the literal label when the session or its source is null.
                        val name = if (source != null) AdSourceMapper.getLoaderName(source) else "未知"
                        TaggedLog.i(TAG, "${model.position} 非标广告竞价完成，胜出源：${name}，ecpm=${ecpm}")
                    }

                    override fun callLoadSuccess(extras: Map<String, Any?>?) {
                        TaggedLog.i(TAG, "${model.position} 非标广告竞价完成，扩展参数：$extras")
                    }

                    override fun callLoadSuccess() {
                        TaggedLog.i(TAG, "${model.position} 非标广告竞价完成，加载成功")
                    }

                    override fun callLoadFail(errCode: Int, msg: String?) {
                        TaggedLog.i(TAG, "${model.position} 非标广告竞价失败，errCode=${errCode}, msg=${msg}")
                        // Clears any show time so a later click cannot measure from a failed load.
                        startTime = 0L
                    }

                    override fun callAdOpened() {
                        TaggedLog.i(TAG, "${model.position} 非标广告打开")
                    }

                    override fun callAdSkip() {
                        TaggedLog.i(TAG, "${model.position} 非标广告跳过")
                    }

                    override fun callAdShow() {
                        TaggedLog.i(TAG, "${model.position} 非标广告展示")

                        // Only the first show sets the time, so repeated show callbacks keep the
                        // original start.
                        if (startTime <= 0) {
                            startTime = NtpClient.currentTimeMillis()
                        }

                        val currentSource = model.session?.getCurrentDisplaySource()
                        if (currentSource != null) {
                            // 极光来源不计入展示记录
                            if (currentSource != PreLoaderType.Jiguang) {
                                // Counts shows per position and source.
                                NonStandardAdShowRec.increaseCount(adPosition, currentSource)
                            }

                            val name = AdSourceMapper.getLoaderName(currentSource)
                            TaggedLog.i(TAG, "${model.position} 非标广告展示 source=${name} ecpm=${model.session?.getCurrentDisplayEcpm()}")

                            // Event 1822001 carries the position label and the source name; the
                            // branch below sends it without key2 when no source is known.
                            StatisticManager.reportClick(
                                "1822001",
                                mapOf(
                                    "key1" to NonStandardPos.getLabel(adPosition),
                                    "key2" to name
                                )
                            )
                        } else {
                            TaggedLog.w(TAG, "${model.position} 非标广告展示 但currentSource为空")

                            StatisticManager.reportClick(
                                "1822001",
                                mapOf(
                                    "key1" to NonStandardPos.getLabel(adPosition)
                                )
                            )
                        }

                        // Reached on every show, whether or not the source was known.
                        NonStandardAdManager.notifyLoadAd()
                    }

                    override fun callAdLeftApplication() {
                        TaggedLog.i(TAG, "${model.position} 非标广告离开应用")
                    }

                    override fun callAdDismiss() {
                        TaggedLog.i(TAG, "${model.position} 非标广告关闭")
                        startTime = 0L

                        // After dismissal the session is released and set to null.
                        destroyAd()
                    }

                    override fun callAdClicked() {
                        TaggedLog.i(TAG, "${model.position} 非标广告点击")
                        val currentSource = model.session?.getCurrentDisplaySource()
                        val name = currentSource?.let { AdSourceMapper.getLoaderName(it) } ?: ""
                        // The mapped source number as a string, or "0" when no source is known.
                        val adSource = currentSource?.let { AdSourceMapper.toAdSource(it).number.toString() } ?: "0"
                        if (startTime > 0) {
                            // Example: first show at 1000 and click at 4500 reports key1 "3500".
                            val dis = NtpClient.currentTimeMillis() - startTime
                            StatisticManager.reportClick(
                                "1823018",
                                mapOf(
                                    "key1" to dis.toString(),
                                    "key2" to adSource
                                )
                            )
                        }

                        // Sent on every click, with an empty name when no source is known.
                        StatisticManager.reportClick(
                            "1822002",
                            mapOf(
                                "key1" to NonStandardPos.getLabel(adPosition),
                                "key2" to name
                            )
                        )
                    }
                })
        }
    }

    fun destroyAd() {
        TaggedLog.i(TAG, "${position} destroyAd")

        startTime = 0
        // The state is reset before the session is released, and session is nulled so callbacks
        // see no source afterward.
        session?.destroy()
        session = null
    }

    fun loadBizSplashAdConfig() {
        viewModelScope.launch {
            try {

                // The config is fetched only after the ad SDK initialised successfully; any
                // Exception is logged rather than propagated.
                if (NonStandardAdManager.isAdSdkInitLoadSuccess()) {
                    TaggedLog.i(TAG, "StartViewModel 获取服务端广告开关")
                    NonStandardAdManager.getBizAdConfig()
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, "StartViewModel getBizSplashAdConfig Exception ${e.message}")
            }
        }
    }

    /**
     * Returns the manager's LiveData directly; this view model adds nothing to it.
     */
    fun getAdStates(): LiveData<Map<NonStandardPos, Boolean>> = NonStandardAdManager.getAdPosShowLiveData()

    companion object {
        private const val TAG = "NonStandardAdM_NonStandardAdViewModel"
    }
}
