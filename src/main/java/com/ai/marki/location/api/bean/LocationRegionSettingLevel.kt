package com.ai.marki.location.api.bean

/**
 * 定位地址的区域等级
 */
enum class LocationRegionSettingLevel(val value: String) {

    /**
     * 市
     */
    City("1"),

    /**
     * 城区
     */
    District("2"),

    /**
     * 城镇
     */
    Town("3"),

    /**
     * 市 城区
     */
    CityDistrict("4"),

    /**
     * 城区 城镇
     */
    DistrictTown("5"),

    /**
     * 市 城区 城镇
     */
    CityDistrictTown("6"),

    /**
     * 省市区镇
     */
    ProvinceCityDistrictTown("7")
}
