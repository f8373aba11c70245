package com.ai.marki.common.api.bean

/**
 *<p>描述:设备状态 普通、折叠</p>
 *
 */

enum class ScreenState {
    /**
     * The state for any screen that is neither half-opened nor flat.
     */
    NORMAL,
    HALF_OPENED, // 折叠状态
    FLAT // 平板模式
}
