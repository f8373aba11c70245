/*
 * Owns the ConfigDataProvider for one bssCode and acts as its pull-status listener. Construction
 * starts a one-shot refresh timer. A status-6 result schedules another refresh after a growing
 * delay, and a status-5 result resets the failure count.
 */
package tv.athena.config.manager

import tv.athena.config.manager.data.ConfigDataProvider
import tv.athena.config.manager.trigger.RefreshConfigTimer
import tv.athena.klog.api.KLog
import tv.athena.util.taskexecutor.CoroutinesTask

internal class ConfigMgr(bssCode: String) :
    ConfigDataProvider.PullConfigStatusListener {

    private val maxRetryCount = 5
    /**
     * This count is reset only by a success, so failures across separate pulls add up.
     */
    private var failCount: Int = 0
    private val bssCode = bssCode
    private val dataProvider: ConfigDataProvider = ConfigDataProvider(this.bssCode, this)



    init {
        RefreshConfigTimer().startOnce()
    }

    override fun onConfigUpdate(status: Int) {
        if (status == 5) {
            failCount = 0
            KLog.i("AppConfig", "Config update Success ")

        } else if (status == 6) {
            failCount++
            KLog.i("AppConfig", "Config update Fail Count: %d ", failCount)
            if (failCount < maxRetryCount) {
                // retry with an exponentially growing delay
                CoroutinesTask({ dataProvider.refresh() }).runDelay((2 shl failCount) * 1000)
            }
        }
    }

    fun getConfigMap(): Map<String, String> {
         return dataProvider.getConfigs()
    }

    fun updateFromJson(json:String){
        dataProvider.setExtendInfo(json)
    }
}
