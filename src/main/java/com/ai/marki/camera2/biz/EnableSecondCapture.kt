/*
 * Reports pipEnable() of priroLiaFilter, or null when that filter is null.
 */
package com.ai.marki.camera2.biz

/** 是否启用双摄采集 */
internal class EnableSecondCapture(
    private val fragment: CameraFragment
) : () -> Boolean? {
    override fun invoke(): Boolean? = fragment.priroLiaFilter?.pipEnable()
}
