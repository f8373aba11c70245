/*
 * Fetches a points-redemption ad for a place through Camera2Service and exposes its first entry in
 * showPointsRedemptionInfo. A preference flag set by closePointsRedemptionAd stops later fetches,
 * and observers see null both at first and after a close.
 */
package com.ai.marki.album.ns.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.sdkapi.kit.RedemptionPointsAdPlace
import com.ai.marki.protobuf.IntegralInfo
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * 相册点数兑换广告ViewModel
 */
class MarkiAlbumSettingViewModel constructor(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as null, meaning there is no ad to show. It is written only with postValue, so it can
     * be set from the IO coroutine.
     */
    val showPointsRedemptionInfo: MutableLiveData<IntegralInfo> by lazy {
        MutableLiveData<IntegralInfo>(null)
    }


    companion object

    /**
     *  本地持久化属性
     */
    private val redemptionAdSetting: Int
        get() = PreferenceUtil.getInt("POINTS_REDEMPTION_AD_SETTING", 0)

    fun closePointsRedemptionAd() {
        TaggedLog.info("MarkiAlbumSettingViewModel", "closePointsRedemptionAd: start")
        // 点数兑换广告，用户点击关闭按钮
        PreferenceUtil.putInt2("POINTS_REDEMPTION_AD_SETTING", 1)
        // Clearing the value to null hides any ad already shown, and the stored 1 stops every
        // later fetch.
        showPointsRedemptionInfo.postValue(null)
    }

    /**
     *  获取广告信息
     */
    fun getPointsRedemptionAd(place: RedemptionPointsAdPlace) {
        viewModelScope.launch(Dispatchers.IO) {
            // A value of 1 means the user closed the ad; any other value, including the default 0,
            // allows the fetch.
            if (redemptionAdSetting == 1) {
                TaggedLog.info("MarkiAlbumSettingViewModel", "getPointsRedemptionAd: User close.")
                return@launch
            }
            try {
                TaggedLog.info("MarkiAlbumSettingViewModel", "getPointsRedemptionAd: start, place=$place")
                // Without the service the coroutine ends quietly and leaves the LiveData
                // unchanged.
                val service = Axis.getService(Camera2Service::class.java) ?: return@launch
                // 调用接口
                val rsp = service.getPointsRedemptionAd(place)
                rsp?.run {
                    // Any code of 0 or above counts as success, and only the first list entry is
                    // posted.
                    if (code > -1) {
                        TaggedLog.info("MarkiAlbumSettingViewModel", "getPointsRedemptionAd success, size=${listList?.size}")
                        if (listList?.size!! > 0) {
                            showPointsRedemptionInfo.postValue(listList.first())
                        }
                    } else {
                        TaggedLog.error("MarkiAlbumSettingViewModel", "getPointsRedemptionAd fail, code=${code}")
                    }
                }
            } catch (e: Exception) {
                // Errors are only logged, so the LiveData keeps its previous value.
                TaggedLog.error("MarkiAlbumSettingViewModel", e, "getPointsRedemptionAd fail")
            }
        }
    }


}
