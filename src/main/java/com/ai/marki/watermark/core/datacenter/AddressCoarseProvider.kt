/*
 * Turns the location name from the LiveData that LocationDataSource returns for this
 * LocationRequest into Address JSON and hands it to updateValue. observer registers
 * locationObserver and at once publishes the current value, flagged as loading. Each later change
 * goes through onLocationChanged as a non-loading update. updateAddress picks the code and the
 * tip, then stores the code in LiveTimeDataCenterImpl.accuracyLevel. observeForever has no
 * lifecycle to end it, so removeObserver is the only detach.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.bean.Address
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.LocationDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class AddressCoarseProvider(
    dataCenter: DataCenter,
    private val locationRequest: LocationRequest
) : IProvider(dataCenter) {

    /** 粗定位地址Provider，先根据具体定位类型，获取到具体地址，拼接上加载中等状态，得到最终结果 */

    private var location: String? = null

    // 数据更新回调
    private val locationObserver: Observer<String> = Observer {
        onLocationChanged(it)
    }

    private fun onLocationChanged(location: String?) {
        updateAddress(location, isLocationLoading = false)
    }

    /**
     * Placeholder tips apply only when scene is 1 and the name is null or empty. In any other
     * scene an empty name is published as an empty address with a null code. Example: scene 1, an
     * empty name and isLocationLoading false, with location available but
     * hasLocationPermission(true) false, gives code -102 and the no-fine-permission tip.
     */
    private fun updateAddress(addressName: String?, isLocationLoading: Boolean) {
        if (mIsActive) {
            var address = addressName ?: ""
            var code: Int? = null
            var tips = ""

            val locationRequestScene = locationRequest.scene
            if (locationRequestScene == 1 && address.isEmpty()) {
                if (isLocationLoading) {
                    code = -102
                    address = ""
                    tips = RuntimeInfo.getAppContext().getString(R.string.wm_location_loading)
                } else {
                    if (!LocationPermissionUtil.isLocationAvailable()) {
                        code = -103
                        address = ""
                        tips = RuntimeInfo.getAppContext().getString(R.string.wm_permission_error_location)
                    } else if (!LocationPermissionUtil.hasLocationPermission(true)) {
                        // 未给精确定位权限
                        code = -102
                        address = ""
                        tips = RuntimeInfo.getAppContext().getString(R.string.wm_no_fine_permisson_tips)
                    } else {
                        code = -102
                        address = ""
                        tips = RuntimeInfo.getAppContext().getString(R.string.wm_unknown_location)
                    }
                }
            } else {
                this.location = addressName
            }

            // 判断地址真实性
            val locationService = Axis.getService(LocationService::class.java)
            val trustedLevel = locationService?.getTrustedLevel()?.value
            if (trustedLevel == "bad") {
                code = -101
            }

            val json = mGson.toJson(Address(address, tips, code))
            TaggedLog.info("AddressCoarseProvider", "水印上的位置：$json")

            updateValue("", json)
            // reportLocationLatency acts only on a null code, so placeholder or untrusted results
            // never count as the first located address.
            AddressHelper.reportLocationLatency(code)
            LiveTimeDataCenterImpl.accuracyLevel = code
        }
    }

    override fun observer(subType: String) {
        LocationDataSource.get(locationRequest).let {
            it.removeObserver(locationObserver)
            // Removing first keeps one registration when observer is called again. The
            // updateAddress call after it runs after whatever observeForever delivers, so its
            // loading-flagged result is published last.
            it.observeForever(locationObserver)
            updateAddress(it.value, isLocationLoading = true)
        }
    }

    override fun removeObserver(subType: String) {
        LocationDataSource.get(locationRequest).let {
            it.removeObserver(locationObserver)
        }
    }

    override fun getType(): Int {
        return 7
    }
}
