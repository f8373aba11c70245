/*
 * Adapts the Baidu location SDK to BaseLocationVendor. A lazily built LocationClient is configured
 * from LocationConfig and from the once or interval policy. It is started and stopped inside
 * coroutines that move onto Dispatchers.Location, where the started flag is read and written. Each
 * SDK result reaches BaiduLocationListener, which turns the result type into a success flag and
 * forwards the code, the description and the converted data through notifyLocationResult. In
 * one-shot mode every received result triggers a stop, and destroy stops the client before the
 * base cleanup.
 */
package com.ai.marki.location.vendor

import android.content.Context
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.LocationConfig
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BaiduLocationVendor(
    context: Context,
    interval: Long,
    locatePolicy: LocatePolicy
) : BaseLocationVendor(context, interval, locatePolicy) {
    companion object {
        private const val TAG = "BaiduLocationVendor"
    }

    /**
     * True from a completed client.start until the next stop. It is only touched inside
     * Dispatchers.Location blocks.
     */
    private var started = false

    /**
     * The client is built on first access, inside the Default-dispatcher coroutine of start or
     * stopIfNeeded. A stop before any start therefore still constructs it. The listener is
     * registered once, together with the option.
     */
    private val clientLazy = lazy {
        LocationClient(this.context).apply {
            locOption = buildLocationOption()
            registerLocationListener(BaiduLocationListener())
        }
    }
    private val client by clientLazy

    init {
        TaggedLog.info(TAG,"init hashCode=${hashCode()} interval=${this.interval}")
        // The key and the privacy agreement are set here, before the lazy client can be created.
        LocationClient.setKey(LocationConfig.baiduApiKey)
        LocationClient.setAgreePrivacy(true)
    }

    override fun which(): WhichLocationVendor = WhichLocationVendor.Baidu

    override fun destroy() {
        TaggedLog.info(TAG,"destroy hashCode=${hashCode()}")
        stopIfNeeded()
        super.destroy()
    }

    private fun buildLocationOption(): LocationClientOption = LocationClientOption().also { option ->
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // Coordinates come back in Baidu's bd09ll system, so comparisons should use the same
        // system.
        option.coorType = "bd09ll"
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        option.setNeedNewVersionRgc(true)
        option.setIsNeedLocationPoiList(true)
        option.setIsNeedAltitude(true)
        option.setNeedDeviceDirect(false)
        // Simulated GNSS fixes are only enabled when LocationConfig.allowMockLocation is set.
        option.setEnableSimulateGnss(LocationConfig.allowMockLocation)
        option.isNeedPoiRegion = true

        option.setOpenGnss(true)
        option.isIgnoreCacheException = true
        option.isIgnoreKillProcess = true

        option.setLocationNotify(false)
        // 百度的wifi缓存超时时间
        TaggedLog.info(TAG,"baiduWifiCacheTimeout=${LocationConfig.wifiCacheTimeout.baiduWifiCacheTimeout}")
        option.setWifiCacheTimeOut(LocationConfig.wifiCacheTimeout.baiduWifiCacheTimeout)

        // In once mode, scanSpan 0 with isOnceLocation asks for a single fix, and the policy picks
        // speed or accuracy for that first fix. Otherwise the SDK repeats at scanSpan = interval.
        if (isOnce()) {
            option.isOnceLocation = true
            option.scanSpan = 0
            if (isSpeedPolicy()) {
                option.firstLocType = LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC
            } else {
                option.firstLocType = LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC
            }
        } else {
            option.isOnceLocation = false
            option.scanSpan = interval.toInt()
        }
    }

    override fun start() {
        TaggedLog.info(TAG,"start isStarted=$started hashCode=${hashCode()}")
        // The client is resolved on Default, so any lazy construction does not run on the caller's
        // thread. The started check and update then run on Dispatchers.Location, the same
        // dispatcher stopIfNeeded uses.
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            val client = client
            withContext(Dispatchers.Location) {
                // A second start while running stops and restarts the client instead of starting
                // it twice.
                if (started) {
                    client.stop()
                }
                client.start()

                started = true
            }
        }
    }

    override fun stop() {
        TaggedLog.info(TAG,"stop hashCode=${hashCode()}")
        stopIfNeeded()
    }

    private fun stopIfNeeded() {
        // This is launched asynchronously, so stop and destroy return before the SDK client is
        // stopped. Clearing started first makes repeated stop or destroy calls stop the client
        // only once.
        AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            val client = client
            withContext(Dispatchers.Location) {
                if (started) {
                    started = false

                    client.stop()

                    TaggedLog.info(TAG,"stop real")
                }else{
                    TaggedLog.info(TAG,"stop nothing")
                }
            }
        }
    }

    internal inner class BaiduLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            TaggedLog.info(TAG,"onReceiveLocation ${location?.toJsonString()}")

            var success = false

            // A null location maps to code -1 and description "null" and is reported as a failure.
            val locType = location?.locType ?: -1
            val description = location?.locTypeDescription ?: "null"
            // Only offline, GPS and network result types count as success. Any other type is still
            // forwarded with success false and with converted data when the location is non-null.
            when (locType) {
                BDLocation.TypeOffLineLocation,
                BDLocation.TypeGpsLocation,
                BDLocation.TypeNetWorkLocation-> {
                    success = true
                }
            }

            notifyLocationResult(
                res = success,
                code = locType,
                msg = description,
                location = location?.toLocationData()
            )

            // One-shot vendors stop after the first callback, whether it succeeded or failed.
            if (isOnce()) {
                stopIfNeeded()
            }
        }

        /**
         * The remaining callbacks only log and produce no result.
         */
        override fun onConnectHotSpotMessage(connectWifiMac: String?, hotSpotState: Int) {
            TaggedLog.info(TAG,"onConnectHotSpotMessage connectWifiMac=$connectWifiMac hotSpotState=$hotSpotState")
        }

        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String?) {
            TaggedLog.info(TAG,"onLocDiagnosticMessage locType=$locType diagnosticType=$diagnosticType diagnosticMessage=$diagnosticMessage")
        }

        override fun onReceiveLocString(locStr: String?) {
            TaggedLog.info(TAG,"onReceiveLocString $locStr")
        }

        override fun onReceiveVdrLocation(location: BDLocation?) {
            TaggedLog.info(TAG,"onReceiveVdrLocation ${location?.toJsonString()}")
        }
    }
}
