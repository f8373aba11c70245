/*
 * Chooses how much location detail is shown: full information or region only.
 */
package com.ai.marki.watermark.core.bean

enum class LocationShowType {
    FULL, //完整信息
    REGION, //只显示区域信息
}
