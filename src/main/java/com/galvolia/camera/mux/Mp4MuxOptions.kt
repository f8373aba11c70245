/*
 * Holds fragmented MP4 settings as three mutable fields that default to off and zero. toString
 * prints them, and nothing here checks their values.
 */
package com.galvolia.camera.mux

/**
 * MP4 封装中Fragment相关配置
 *
 */
class Mp4MuxOptions {
    /**
     * 是否开启了Fragment Mp4
     */
    var enableFragment = false

    /**
     * Fragment的时间，默认为0
     */
    var fragDuration = 0

    /**
     * Fragment的interleave设置，默认为0
     */
    var fragInterleave = 0

    override fun toString(): String {
        return ("MP4MuxOptions: mFragmentEnable=" + enableFragment + " mFragDuation="
                + fragDuration + " mFragInterleave=" + fragInterleave)
    }
}
