/*
 * Integer codes for the kinds of data tracked, used as the first half of the (type, subType) keys
 * in DataCenterCache and DataCenterSnapShot. ALTITUDE, being 0, is also the fallback type when a
 * text key's type part does not parse.
 */
package com.galvolia.prirolia.datacenter

/**
 * The codes run from 0 to 27 without gaps. A new kind needs an unused number, because a reused
 * number would share map keys with the existing kind.
 */
object DataType {

    /**
     * 高度
     * */
    const val ALTITUDE = 0

    /**
     * 方位角
     * */
    const val AZIMUTH = 1

    /**
     * 坐标精确
     * */
    const val COORDINATE_FINE = 2

    /**
     * 坐标粗糙
     * */
    const val COORDINATE_COARSE = 3

    /**
     * 时间
     * */
    const val TIME = 4

    /**
     * IMEI
     * */
    const val IMEI = 5

    /**
     * 地址精确
     * */
    const val ADDRESS_FINE = 6

    /**
     * 地址粗糙
     * */
    const val ADDRESS_COARSE = 7

    /**
     * 天气
     * */
    const val WEATHER = 8

    /**
     * 昵称
     * */
    const val NICKNAME = 9

    /**
     * 照片记数器
     * */
    const val PHOTOGRAPH_COUNTER = 10

    /**
     * 普通地图
     * */
    const val MAP_NORMAL = 11

    /**
     * 地图卫星
     * */
    const val MAP_SATELLITE = 12

    /**
     * 国际坐标精确
     * */
    const val COORDINATE_INTERNATIONAL_FINE = 13

    /**
     * 国际坐标粗糙
     * */
    const val COORDINATE_INTERNATIONAL_COARSE = 14

    /**
     * 方位角精度
     * */
    const val AZIMUTH_ACCURACY = 15

    /**
     * 速度
     * */
    const val SPEED = 16

    /**
     * 天气V2
     * */
    const val WEATHERV2 = 17

    /**
     * 声音
     * */
    const val SOUND = 18

    /**
     * 条码
     * */
    const val BARCODE = 19

    /**
     * 设备型号
     * */
    const val DEVICE_MODEL = 20

    /**
     * 路线图
     * */
    const val ROUTE_MAP = 21

    /**
     * 指导线
     * */
    const val GUIDELINE = 22

    /**
     * 勘误二维码
     * */
    const val CORRECTION_QR_CODE = 23

    /**
     * 车牌
     * */
    const val CAR_PLATE = 24

    /**
     * 实时 AI
     * */
    const val LIVE_AI = 25

    /**
     * 安全隐患
     * */
    const val SECURITY_RISK = 26

    /**
     * 其他车牌
     * */
    const val OTHER_CAR_PLATE = 27
}
