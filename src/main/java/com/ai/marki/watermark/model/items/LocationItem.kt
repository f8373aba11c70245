/*
 * Shows location text in a watermark item's content view and refreshes it from the shared location
 * observable while the item is attached. onItemAttached registers the item as an observer and then
 * calls onSwitchShow, and onItemDetached removes it. Every displayed value passes through
 * handleLocationContent, which subclasses override to change the format.
 */
package com.ai.marki.watermark.model.items

import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ai.marki.location.api.bean.LocationInfo
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.IItemOnEditCallback
import com.ai.marki.watermark.model.Item
import lib.app.core.watermark.TemplateCache

// 地理位置水印item：订阅定位信息变化并刷新显示内容。
open class LocationItem : Item(), Observer<LocationInfo?> {

    /**
     * Writes the formatted text into txv_content and returns quietly when no view is bound.
     */
    private fun handleLocationInfo(locationInfo: LocationInfo) {
        val itemView = itemView ?: return
        val tv = itemView.findViewById<TextView>(R.id.txv_content)
        tv?.text = handleLocationContent(locationInfo)
    }

    open fun handleLocationContent(locationInfo: LocationInfo): String {
        return locationInfo.address

    }

    override fun onItemAttached(itemEditCallback: IItemOnEditCallback?) {
        super.onItemAttached(itemEditCallback)
        TemplateCache.locationObservable().addObserver(this)
        onSwitchShow(isShow)
    }

    override fun onItemDetached() {
        super.onItemDetached()
        TemplateCache.locationObservable().removeObserver(this)
    }

    /**
     * When there is no current location, the view shows the no-location-service string instead of
     * old text.
     */
    override fun onItemSwitchShow() {
        val locationInfo = TemplateCache.currentLocation() ?: run {
            val viewGroup = itemView ?: return
            val tv = viewGroup.findViewById<TextView>(R.id.txv_content)
            tv?.setText(R.string.watermark_no_location_service)
            return
        }
        handleLocationInfo(locationInfo)
    }

    /**
     * Updates are ignored while the show switch is off or the value is null, so a hidden item's
     * text is not overwritten.
     */
    override fun onChanged(locationInfo: LocationInfo?) {
        val itemView = itemView ?: return

        val chkShow = itemView.findViewById<Switch>(R.id.chk_show)
        if (chkShow.isChecked && locationInfo != null) {
            handleLocationInfo(locationInfo)
        }
    }
}
