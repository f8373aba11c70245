package com.ai.marki.imgaiprocess.ui

// 读取 KEY_TYPE 参数；没有 arguments 时为 1
internal class AiTypeLazy(private val fragment: AiCaptureResultFragment) : () -> Int {
    /**
     * A bundle present but missing the key gives 0, not 1.
     */
    override fun invoke(): Int = fragment.arguments?.getInt("KEY_TYPE") ?: 1
}
