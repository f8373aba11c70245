/*
 * Lifecycle of a camera SDK client: initialised with the Application, opened against a
 * LifecycleOwner, then released.
 */
package com.ai.marki.camera2.kit

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface ICameraSDKManagerClient {

    fun init(context: Application)

    fun openCamera(lifecycleOwner: LifecycleOwner, context : Context)

    fun releaseCamera()

}
