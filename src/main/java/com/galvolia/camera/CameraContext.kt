package com.galvolia.camera

import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/** [dispatcher] with a handler that logs a failing camera coroutine instead of crashing the app. */
fun getCameraContext(dispatcher: CoroutineDispatcher): CoroutineContext =
    dispatcher + CoroutineExceptionHandler { _, throwable ->
        Logger2.error("CameraScope", "camera coroutine failed", throwable)
    }
