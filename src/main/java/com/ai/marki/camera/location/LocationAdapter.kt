/*
 * List adapter that binds each location item to one row showing its address.
 */
package com.ai.marki.camera.location

import com.ai.marki.camera.R
import com.ai.marki.location.api.bean.LocationInfo1
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocationAdapter :
    BaseQuickAdapter<LocationInfo1, BaseViewHolder>(R.layout.camera_location_item) {

    /**
     * A null item or a null address sets empty text, so a recycled row never keeps an earlier
     * address.
     */
    override fun convert(helper: BaseViewHolder, info: LocationInfo1?) {
        helper.setText(R.id.locationTv, info?.address ?: "")
    }
}
