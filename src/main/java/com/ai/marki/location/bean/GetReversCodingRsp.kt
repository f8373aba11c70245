/*
 * A reverse-geocoding result: a rest response whose data names a place and gives its coordinates,
 * formatted address, address components and category. Gson renames the JSON keys placeId, location
 * and formattedAddress to poiId, locationPoint and address.
 */
package com.ai.marki.location.bean

import com.ai.marki.common.api.bean.BasicRestResponse
import com.google.gson.annotations.SerializedName

/**
 * @description:逆地理编码的返回结果
 */
class GetReversCodingRsp : BasicRestResponse() {
    public var data: Data? = null
    /**
     * Joins the inherited code and msg with data, which, as a data class, prints all of its
     * fields.
     */
    override fun toString(): String {
        return "code=$code msg=$msg data=$data"
    }

   data class Data (
       var mapType: String? = null,
       /**
        * 位置名字
        */
       var name: String? = null,
        @SerializedName("placeId")
        var poiId: String? = "",
        /**
         * 经纬度坐标
         */
        @SerializedName("location")
        var locationPoint: LocationPoint? = null,
        /**
         * 地址
         */
        @SerializedName("formattedAddress")
        var address: String = "",
        /**
         * 地址组件
         */
        @SerializedName("addressComponent")
        var addressComponent: AddressComponent? = null,
        /**
         * 位置所在的类型
         */
        @SerializedName("category")
        var category: String? = null)


}
