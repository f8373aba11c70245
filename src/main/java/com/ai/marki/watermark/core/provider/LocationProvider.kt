/*
 * Supplies the location text shown on a watermark item. It chooses a show type once, observes the
 * shared location LiveData for that request while active, and turns each update into the string
 * passed to setValue. onActiveChanged attaches or detaches the observer and pushes the current
 * value at once with isFirst set, so a first empty value shows a placeholder. The last non-empty
 * location is remembered so that later empty updates in REGION mode keep it.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.BaseValueProvider
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.WatermarkItemContext

import app.shared.module.watermark.core.data.LocationRepository
import app.shared.module.watermark.core.data.LocationRequest
import app.shared.module.watermark.core.spec.LocationData
import app.shared.module.common.location.LocationUtil
import com.dralavo.log.TaggedLog as Logger

import tv.athena.util.RuntimeInfo

/**
 * 位置的数据Provider
 */
class LocationProvider(
    private val lifecycleOwner: LifecycleOwner,
    private val viewSpec: LocationData,
    private val itemContext: WatermarkItemContext?,
    id: Int) : BaseValueProvider<String>() {

    /**
     * A configurable LOCATION item uses REGION when its content is editable and FULL otherwise,
     * and any other item uses the spec's own show type. It is computed once, on first use when
     * building dataSource.
     */
    private val showType by lazy {
        if(itemContext?.type == ItemType.LOCATION && viewSpec.isConfigurable()) {
            if(itemContext?.config?.contentEditable == true) {
                LocationShowType.REGION
            } else { LocationShowType.FULL }
        } else { viewSpec.showType() }
    }

    private val dataSource = LocationRequest(id, showType)

    private val observer: Observer<String> = Observer<String> { location ->
        updateLocation(location)
    }

    override fun onActiveChanged(active: Boolean) {
        val liveData = LocationRepository.locationLiveData(dataSource)
        // Removing first stops repeated active calls from stacking duplicate observers on the same
        // LiveData.
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(lifecycleOwner, observer)
            // isFirst makes an empty current value show a loading or here placeholder instead of
            // an error.
            updateLocation(liveData.value, isFirst = true)
        }
    }

    private var location: String? = null
    private fun updateLocation(l: String?, isFirst: Boolean = false) {
        if(!isActive()) {
            return
        }
        val str = if(l.isNullOrEmpty()){
            if(isFirst){
                if(showType == LocationShowType.FULL) {
                    RuntimeInfo.getAppContext().getString(R.string.wm_location_loading)
                } else {
                    RuntimeInfo.getAppContext().getString(R.string.wm_location_here)
                }
            } else if(location?.isNotEmpty() == true && showType == LocationShowType.REGION){
                location!!
            } else if(!LocationUtil.isLocationPermissionGranted()){
                RuntimeInfo.getAppContext().getString(R.string.wm_permission_error_location)
            } else if(showType == LocationShowType.FULL){
                RuntimeInfo.getAppContext().getString(R.string.wm_unknown_location)
            } else {
                RuntimeInfo.getAppContext().getString(R.string.wm_location_here)
            }
        } else {
            location = l
            l
        }
        Logger.info("LocationProvider", "水印上的位置：$str")
        setValue(str)
    }
}
