/*
 * Integer codes for render engines.
 */
package com.galvolia.prirolia.model

/**
 * 渲染引擎标识类型
 */
enum class EngineType(val value: Int) {
    NONE(-1),  //标识error，空非法值。
    DEFAULT(0),  //标识未指定
    CPP(1),  //标识c++引擎
    LUA(2); //标识lua引擎

    companion object {
        /**
         * Scans every entry, so lookup(2) gives LUA, while an unknown code such as 7 gives NONE,
         * which is the same result as lookup(-1).
         */
        fun lookup(value: Int): EngineType {
            for (engineType in values()) {
                if (engineType.value == value) return engineType
            }
            return NONE
        }
    }
}
