/*
 * Enumerates how many administrative tiers a region label spans, from a single city up to
 * province, city, district and street, each with an integer code.
 */
package com.ai.marki.location.api.bean

enum class RegionLevel(val value: Int) {

    City(0x1),//市
    District(0x2),//区
    Town(0x3), //街道
    ProvinceCity(0x4),//省市
    CityDistrict(0x5),//市区
    DistrictTown(0x6),//区街道
    CityDistrictTown(0x7),//市区街道
    ProvinceCityDistrictTown(0x8); //省市区街道

    companion object {
        val DEFAULT_LEVEL = ProvinceCityDistrictTown
        /**
         * Matches the constant's exact, case-sensitive name, not its value. An unmatched name such
         * as "city" yields ProvinceCityDistrictTown.
         */
        fun lookup(name: String): RegionLevel {
            RegionLevel.values().forEach {
                if (it.name == name) return it
            }
            return DEFAULT_LEVEL
        }
    }
}
