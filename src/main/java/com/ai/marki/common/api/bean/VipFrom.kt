/*
 * Source of a VIP purchase, one of three fixed constants.
 */
package com.ai.marki.common.api.bean

/**
 * @description 来自什么pay
 */
enum class VipFrom {
    REMOVE_ADS, CLOSE_LOGO, SYNC_HD
}
