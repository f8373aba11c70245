package com.galvolia.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.n2_2
import kotlin.coroutines.CoroutineContext

class CameraScope : CoroutineScope {

    /**
     * Built once per instance and shared by every coroutine launched in this scope.
     */
    override val coroutineContext: CoroutineContext =
            n2_2.b() + getCameraContext(
                    Dispatchers.Default
            )
}
