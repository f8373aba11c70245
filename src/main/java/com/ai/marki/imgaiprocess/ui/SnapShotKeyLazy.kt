package com.ai.marki.imgaiprocess.ui

// 没有 arguments 时为 -1
internal class SnapShotKeyLazy(private val fragment: AiCaptureResultFragment) : () -> Long {
    /**
     * A bundle present but missing the key also gives -1.
     */
    override fun invoke(): Long = fragment.arguments?.getLong("KEY_SNAP_SHOT_KEY", -1L) ?: -1L
}
