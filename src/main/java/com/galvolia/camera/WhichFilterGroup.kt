/*
 * Filter groups, each documented with the camera kind that uses it.
 */
package com.galvolia.camera

enum class WhichFilterGroup {
    /**
     * 仅AI相机使用
     */
    Analysis,

    /**
     * 通用相机使用
     */
    Common,

    /**
     * 通用相机+AI相机都使用
     */
    OnlyPreview,
}
