/*
 * Binds search-result rows of SearchPlaceInfo: a title, a distance and address line, and a button
 * whose text, color and background depend on whether poiId is a common address. Distance is shown
 * either rounded up to 100 m or whole km, or as exact meters, depending on the accuracy set with
 * setAccuracy. convert reads that value at bind time, so rows bound earlier keep their old format
 * until rebound. Later rules in convert override earlier ones: a team location, or from equal to
 * 3, hides the button.
 */
package com.ai.marki.location.search

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.Group

import com.ai.marki.location.LocationManager
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.bean.SearchPlaceInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import tv.athena.util.RuntimeInfo

/**
 * The value 3 for from hides the address button on every row.
 */
class LocationSearchListAdapter(private val from: Int) :
    BaseQuickAdapter<SearchPlaceInfo, BaseViewHolder>(R.layout.location_search_list_item) {

    /**
     * Only stored and returned here; convert does not read it.
     */
    private var enabled: Boolean = false

    /**
     * Starts as Coarse, so distances are rounded until setAccuracy changes it.
     */
    private var accuracy: LocationAccurate = LocationAccurate.Coarse

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setAccuracy(accuracy: LocationAccurate) {
        this.accuracy = accuracy
    }

    override fun convert(helper: BaseViewHolder, info: SearchPlaceInfo) {
        // For 1234.7, Coarse gives ceilDiv(1234, 1000) = 2 with format 4, and the other accuracy
        // gives 1234 with format 5.
        val distance = if (accuracy == LocationAccurate.Coarse) {
            formatDistance(info.distance)
        }   else{
            formatDistanceMeters(info.distance)
        }
        val context = RuntimeInfo.sAppContext
        // Used only for rows that are not common addresses.
        val description = if (!info.address.isNullOrEmpty()) {
            context.getString(R.string.location_poi_address_format, distance, info.address)
        } else {
            distance
        }

        // The title is poiName when it is non-null and non-empty, else the address or "". A team
        // name is appended in full-width parentheses, so "Cafe" with team "A" gives "Cafe（A）".
        var locationTitle = info.poiName?.ifEmpty { null }
            ?: info.address.orEmpty()
        if(!TextUtils.isEmpty(info.teamLocName)){
            locationTitle = locationTitle + "（" + info.teamLocName + "）"
        }

        helper.setText(R.id.locationTv, locationTitle)
        // A common address shows the label group and the cancel-style button, and its detail line
        // is the raw address without a distance.
        if(LocationManager.isCommonUsedAddress(info.poiId)){//常用地址
            setGroupVisibility(helper, R.id.common_used_address_group, true)
            helper.setText(R.id.common_used_address,mContext.resources.getString(R.string.location_common_address))
            helper.setGone(R.id.address_btn, true)
            helper.setText(R.id.address_btn,mContext.resources.getString(R.string.location_common_address_cancel))
            helper.setTextColor(R.id.address_btn,mContext.resources.getColor(R.color.location_color_gray_ADB0B7))
            helper.setBackgroundRes(R.id.address_btn,R.drawable.location_used_address_cancel_bg)
            helper.setText(R.id.detail_address,info.address)
        }else {
            setGroupVisibility(helper, R.id.common_used_address_group, false)
            helper.setGone(R.id.address_btn, true)
            helper.setText(R.id.address_btn,mContext.resources.getString(R.string.location_common_address_set))
            helper.setTextColor(R.id.address_btn,mContext.resources.getColor(R.color.location_color_blue_2E5BFF))
            helper.setBackgroundRes(R.id.address_btn,R.drawable.location_used_address_set_bg)
            helper.setText(R.id.detail_address, description)
        }
        //战队地址处理
        if (info.teamLoc == 1) {
            // A team location shows the group with the team label even for non-common rows and
            // hides the button. The detail line set above is kept.
            setGroupVisibility(helper, R.id.common_used_address_group, true)
            helper.setText(R.id.common_used_address,mContext.resources.getString(R.string.location_team_used_set))
            helper.setGone(R.id.address_btn, false)
        }

        if(from == 3){
            // For this caller the button is hidden whatever the branches above chose.
            helper.setGone(R.id.address_btn, false)

        }
        // Registered on every bind; taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.address_btn)
    }


    private fun setGroupVisibility(holder: BaseViewHolder, viewId: Int, visible: Boolean) {
        holder.getView<Group>(viewId)?.run {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun formatDistance(dis: Double): String {
        // Negative distances clamp to 0, and toInt drops the fraction, so 0.6 becomes 0.
        val distance = if (dis < 0) 0 else dis.toInt()
        val context = RuntimeInfo.sAppContext
        val meters = when {
            // Zero still shows 100, the smallest step.
            distance == 0 -> context.getString(
                R.string.location_poi_distance_format_3,
                (100)
            )
            // For example 250 gives ceilDiv = 3 and shows 300; exactly 1000 goes to km and shows
            // 1, and 1001 shows 2.
            distance < 1000 -> context.getString(
                R.string.location_poi_distance_format_3,
                (ceilDiv(distance, 100) * 100)
            )
            else -> context.getString(
                R.string.location_poi_distance_format_4,
                (ceilDiv(distance, 1000))
            )
        }
        return meters
    }

    private fun formatDistanceMeters(dis: Double): String {
        // Exact mode only clamps and truncates, with no rounding up.
        val distance = if (dis < 0) 0 else dis.toInt()
        val context = RuntimeInfo.sAppContext
        return context.getString(
            R.string.location_poi_distance_format_5,
            (distance)
        )
    }

    /**
     * @param from  被除数
     * @param to 除数
     * @return  被除数/除数   向上取整的值
     */
    private fun ceilDiv(from: Int, to: Int): Int {
        // Correct for non-negative from and a non-zero to; callers pass only 100 or 1000 as to.
        // For example 250 with 100 gives 2 + 1 = 3.
        return if (from % to == 0) {
            from / to
        } else {
            from / to + 1
        }
    }
}
