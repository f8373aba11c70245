package com.ai.marki.camera2.task

internal class EnableSecondCaptureLambda(private val fragment: TaskCameraFragment) : () -> Boolean? {
    override fun invoke(): Boolean? {
        // Returns null, not false, when priroLiaFilter is absent.
        return fragment.priroLiaFilter?.pipEnable()
    }
}
