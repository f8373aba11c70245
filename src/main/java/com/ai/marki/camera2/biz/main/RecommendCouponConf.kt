/*
 * Persists the recommended coupon as JSON in preferences and rebuilds it as a protobuf CouponConf.
 * The data class only gives the JSON its shape. saveCouponConf also updates
 * MainVipRecommendManager.couponConf, and the manager reloads the stored value through
 * loadCouponConf when its timer ends.
 */
package com.ai.marki.camera2.biz.main

import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.util.toJson
import com.ai.marki.protobuf.CouponConf
import com.google.gson.Gson
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

@Keep
data class RecommendCouponConf(
    var couponPriceStr: String? = null,
    var comboDesc: String? = null
) {
    companion object {

        private const val TAG = "RecommendCouponConf"


        fun loadCouponConf(): CouponConf? {
            return try {
                val json = PreferenceUtil.getString(R.string.common_main_vip_recommend_coupon, "")
                // An empty string, which saveCouponConf writes for null, means no coupon.
                if (json.isEmpty()) return null
                TaggedLog.info(TAG, "getRecommendCouponConf json: $json")
                val conf = Gson().fromJson<RecommendCouponConf>(
                    json,
                    RecommendCouponConf::class.java
                )
                // Any failure while parsing or building is caught and yields null.
                val couponConf = CouponConf.newBuilder().apply {
                    setCouponPriceStr(conf.couponPriceStr)
                    setComboDesc(conf.comboDesc)
                }.build()
                couponConf
            } catch (e: Exception) {
                TaggedLog.error(TAG, "getRecommendCouponConf Exception=${e.message}")
                null
            }
        }

        /**
         * 本地存储推荐优惠券配置
         * @param coupon 为 null 时清空
         */
        fun saveCouponConf(coupon: CouponConf?) {
            try {
                // The in-memory value is updated before the write, so it changes even if storing
                // fails.
                MainVipRecommendManager.couponConf.set(coupon)
                val couponJson = coupon?.let {
                    RecommendCouponConf(coupon.couponPriceStr, coupon.comboDesc).toJson()
                } ?: ""
                PreferenceUtil.putString(
                    R.string.common_main_vip_recommend_coupon,
                    couponJson
                )
            } catch (e: Exception) {
                TaggedLog.error(TAG, "saveRecommendCouponConf Exception=${e.message}")
            }

        }

    }
}
