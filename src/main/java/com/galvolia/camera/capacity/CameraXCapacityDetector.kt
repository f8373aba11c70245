/*
 * Works out which back-camera zoom features the device offers, using CameraX with Camera2 details.
 * detectSuspend makes a short-lived lifecycle owner in the STARTED state on the main thread. It
 * picks a detection path by rearType and always destroys the owner at the end. Each path waits up
 * to five seconds for the process camera provider and binds the default back camera on the main
 * thread. The dual path groups back cameras by their largest focal length and sorts them into
 * main, wider and longer lenses around the bound one. From each lens's field of view and sensor
 * width it derives the zoom ratios where the main and tele lenses take over.
 */
package com.galvolia.camera.capacity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import com.galvolia.camera.capture.image.impl.camerax.camera2Info
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.tan
import java.util.concurrent.Executor

/**
 * Camera2CameraInfoImpl and its characteristics are restricted CameraX API, so the lint check is
 * suppressed for the whole class.
 */
@SuppressLint("RestrictedApi")
internal class CameraXCapacityDetector(
    private val rearType: CameraXRearType
) : CapacityDetector {

    companion object {
        private val TAG = "CameraXCapacityDetector"
        // Runs listener callbacks directly on the completing thread
        private val DIRECT_EXECUTOR: Executor = Executor { it.run() }
    }

    // Lifecycle owner used only to bind the camera while detecting
    class DetectOwner : androidx.lifecycle.LifecycleOwner {
        /**
         * The registry starts INITIALIZED, and detectSuspend moves it through its states.
         * LifecycleRegistry expects those state changes on the main thread.
         */
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    suspend fun detectSuspend(context: Context): DeviceExtCapacity {
        // The owner is created and started on Main because the registry and the later
        // bindToLifecycle calls require the main thread.
        val owner = withContext(Dispatchers.Main) {
            DetectOwner().also { it.registry.currentState = Lifecycle.State.STARTED }
        }
        try {
            // Any rear type other than the two handled ones gets a fixed result: no wide, tele or
            // burst support, with ratios 1 to 10.
            return when (rearType) {
                CameraXRearType.REAR_MAIN -> rearMainCapacity(context, owner)
                CameraXRearType.REAR_DUAL -> rearDualCapacity(context, owner)
                else -> DeviceExtCapacity(
                    isSupportWideAngle = false,
                    isSupportTele = false,
                    isSupportBurst = false,
                    minRatio = 1f,
                    maxRatio = 10f
                )
            }
        } finally {
            // NonCancellable makes the teardown run even after cancellation or the provider
            // timeout. Reaching DESTROYED lets CameraX release the camera bound to this owner.
            withContext(NonCancellable + Dispatchers.Main) {
                owner.registry.currentState = Lifecycle.State.DESTROYED
            }
        }
    }

    /**
     * Returns the largest listed focal length in millimetres, or 0 when the key is missing or
     * empty. The dual path uses this value as a lens's identity.
     */
    private fun getMaxFocalLength(it: Camera2CameraInfoImpl): Float {
        val availableFocalLengths = it.cameraCharacteristicsCompat
            .get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        return if (availableFocalLengths == null || availableFocalLengths.isEmpty()) {
            0f
        } else {
            availableFocalLengths.maxOf { it }
        }
    }

    /**
     * 根据相机信息计算水平方向视野角度
     */
    private fun computeFieldOfView(info: Camera2CameraInfoImpl): Double {
        val sensorPhysicalSize = info.cameraCharacteristicsCompat
            .get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
        val focalLength = getMaxFocalLength(info)
        // Horizontal angle in degrees is 2·atan(w / 2f), with the width falling back to 1 when the
        // size is missing. For example, a width of 6.4 and f of 4.0 give atan(0.8) = 38.66°, so
        // 77.3°. A focal length of 0 gives an infinite ratio and so 180°.
        val angle = 2 * atan(
            (sensorPhysicalSize?.width ?: 1F).toDouble() / (2 * focalLength)
        ) * 180 / PI
        return angle
    }

    private suspend fun rearDualCapacity(
        context: Context,
        owner: LifecycleOwner
    ): DeviceExtCapacity {
        // These defaults are returned unchanged when no wide or tele lens is found.
        var businessMinZoomRatio = 1f
        var businessMaxZoomRatio = 10f
        var mainStartZoom = 1f
        var teleStartZoom = 1f
        var isUltraAvailable = false
        var isTelephotoAvailable = false

        val cameraProvider = awaitProvider(context)
        val availableCameraInfos = cameraProvider.availableCameraInfos
        val backSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        val camera = withContext(Dispatchers.Main) {
            cameraProvider.bindToLifecycle(owner, backSelector)
        }
        // The focal length of the camera CameraX picks for a plain back selector becomes the
        // "main" reference that every other lens is compared with.
        val mainFocalLengths = getMaxFocalLength(camera.cameraInfo.camera2Info() as Camera2CameraInfoImpl)

        // Keeps back-facing Camera2 infos and drops all but the first camera for each max focal
        // length. Ids that share a focal length therefore count as one lens.
        val realSuppored = availableCameraInfos.filterIsInstance<Camera2CameraInfoImpl>()
            .filter { it.lensFacing == CameraSelector.LENS_FACING_BACK }
            .also {
                Logger2.log(TAG, "Detect different lensfacing=back " + "cameraIds=${it.map { it.cameraId }}")
            }.distinctBy {
                getMaxFocalLength(it)
            }.also {
                Logger2.log(TAG, "Detect different focalLength " +
                            "camera=${it.map {
                                it.cameraCharacteristicsCompat.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
                                    .contentToString()
                            }}"
                )
            }

        val zoomRange = Range(1f, 1f)
        // A single distinct focal length means only one lens, so there is no wide or tele support
        // and the range stays 1 to 10.
        if (realSuppored.size == 1) {
            return DeviceExtCapacity(false, false, false,
                businessMinZoomRatio, businessMaxZoomRatio,
                supportedNightModeZoomRange = zoomRange)
        }

        // createCapacity reads only the first camera whose focal length equals the bound one.
        val mainInfo = realSuppored
            .filter { getMaxFocalLength(it) == mainFocalLengths }
            .let { createCapacity(it) }
            .also { Logger2.log(TAG, "rearDualCapacity: mainInfo=$it") }

        // Among the shorter lenses, the one with the widest computed horizontal angle wins.
        val wideInfo = realSuppored
            .filter { getMaxFocalLength(it) < mainFocalLengths }
            .maxWithOrNull { p0, p1 ->
                if (p0 == null || p1 == null) {
                    0
                } else {
                    val angle0 = computeFieldOfView(p0)
                    val angle1 = computeFieldOfView(p1)
                    Logger2.log(TAG,
                        "Find wideCamera, Camera(0, id=${p0.cameraId}, angle=$angle0), " +
                                "Camera(1, id=${p1.cameraId}, angle=$angle1)"
                    )
                    angle0.compareTo(angle1)
                }
            }
            ?.let { createCapacity(listOf(it)) }
            .also { Logger2.log(TAG, "rearDualCapacity: wideInfo=$it") }

        // Among the longer lenses, the first in list order is used, not the longest.
        val teleInfo = realSuppored
            .filter { getMaxFocalLength(it) > mainFocalLengths }
            .let { createCapacity(it) }
            .also { Logger2.log(TAG, "rearDualCapacity: teleInfo=$it") }

        // 超广角
        if (wideInfo != null && mainInfo != null) {
            isUltraAvailable = true
            // This is the half-width on the wide sensor that the main lens's angle covers.
            // Example: main angle 70° gives tan 35° = 0.70, and a wide focal of 2.0 gives 1.40. A
            // wide width of 5.6 (half 2.8) gives percent = 0.5, so with a wide max zoom of 8,
            // mainStartZoom is 4.
            val widePhysicalWidth = tan(Math.toRadians(mainInfo.horizontalAngle / 2)) * wideInfo.focusLength
            val percent = 1 - widePhysicalWidth / (wideInfo.sensorPhysicalWidth / 2)
            mainStartZoom = (if (percent < 0.0) wideInfo.maxZoomRatio else wideInfo.maxZoomRatio * percent).also {
                Logger2.log(TAG, "rearDualCapacity: wideCamera, zoomMaxWidth=$widePhysicalWidth, " +
                                "percent=$percent, " +
                                "maxZoomRatio=${wideInfo.maxZoomRatio}, " +
                                "actuallyMaxZoomRatio=$it"
                )
            }.toFloat()
            val wideSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .addCameraFilter { cameraInfos ->
                    cameraInfos.filterIsInstance<Camera2CameraInfoImpl>()
                        .filter { getMaxFocalLength(it) < mainFocalLengths }
                }
                .build()
            // A wider lens lets the business range go below 1×.
            businessMinZoomRatio = 0.6f
        }

        // 长焦
        if (teleInfo != null && mainInfo != null) {
            isTelephotoAvailable = true
            // teleZoomMaxWidth is tele's angle projected through the main focal length onto the
            // main sensor. mainMinZoomWidth is the main half-width left at main's maximum digital
            // zoom. Overlap means main can zoom past tele's view.
            val teleZoomMaxWidth = tan(Math.toRadians(teleInfo.horizontalAngle / 2)) * mainInfo.focusLength
            val mainMinZoomWidth = mainInfo.sensorPhysicalWidth / 2 / mainInfo.maxZoomRatio
            if (teleZoomMaxWidth > mainMinZoomWidth) {
                Logger2.log(TAG, "The zoom ranges of the two cameras overlap between (main, tele)")
                // 计算长焦的起始倍率
                teleStartZoom = (mainMinZoomWidth / mainInfo.focusLength * teleInfo.focusLength).let {
                    val percent = (teleInfo.sensorPhysicalWidth / 2.0 - it) / (teleInfo.sensorPhysicalWidth / 2.0)
                    val zoom = (teleStartZoom + (teleInfo.maxZoomRatio - teleStartZoom) * percent).toFloat()
                    return@let zoom
                }
            }
            val teleSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .addCameraFilter { cameraInfos ->
                    cameraInfos.filterIsInstance<Camera2CameraInfoImpl>()
                        .filter { getMaxFocalLength(it) > mainFocalLengths }
                }
                .build()
            // A longer lens raises the business zoom ceiling to 30.
            businessMaxZoomRatio = 30f
            Logger2.log(TAG, "rearDualCapacity: teleCamera, zoomMaxWidth=$teleZoomMaxWidth, " +
                    "mainMinWidth=$mainMinZoomWidth, teleStartZoom=$teleStartZoom, " +
                    "businessMaxRatio=$businessMaxZoomRatio"
            )
        }
        // Arguments are positional: flags for ultra, tele and burst, then the min and max business
        // ratios, then the main and tele start zooms. The night-mode range is always 1 to 1.
        return DeviceExtCapacity(
            isUltraAvailable, isTelephotoAvailable, false,
            businessMinZoomRatio, businessMaxZoomRatio,
            mainStartZoom, teleStartZoom, zoomRange
        )
    }

    private suspend fun rearMainCapacity(
        context: Context,
        owner: LifecycleOwner
    ): DeviceExtCapacity {
        val provider = awaitProvider(context)
        val backSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val camera = withContext(Dispatchers.Main) {
            provider.bindToLifecycle(owner, backSelector)
        }
        // zoomState is LiveData and may still hold no value right after binding, so 1 and 10 stand
        // in for min and max.
        val zoomState = camera.cameraInfo.zoomState.value
        val minZoomRatio = zoomState?.minZoomRatio ?: 1f
        val maxZoomRatio = zoomState?.maxZoomRatio ?: 10f
        val zoomRange = Range(1f, 1f)
        // Wide support is reported only below 1×, and tele support only above 10×.
        return DeviceExtCapacity(
            isSupportWideAngle = minZoomRatio < 1f,
            isSupportTele = maxZoomRatio > 10f,
            isSupportBurst = false,
            minRatio = minZoomRatio,
            maxRatio = maxZoomRatio,
            supportedNightModeZoomRange = zoomRange
        )
    }

    @Deprecated("Use detectSuspend() for coroutine-based detection")
    override fun detect(context: Context): DeviceExtCapacity? {
        // Every call throws; callers must use detectSuspend from a coroutine.
        throw UnsupportedOperationException(
            "CameraXCapacityDetector requires coroutine context. Use detectSuspend() instead."
        )
    }


    /**
     * Returns null for an empty list and otherwise describes only the first camera. The maximum
     * digital zoom falls back to 1 when the key is absent.
     */
    private fun createCapacity(infoList: List<Camera2CameraInfoImpl>): CameraDeviceInfo2? {
        if (infoList.size == 0) {
            return null
        }
        val info = infoList.first()
        val id = info.cameraId
        val characteristics = info.cameraCharacteristicsCompat
        val maxRatio = characteristics
            .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1F
        val sensorPhysicalSize = characteristics
            .get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
        val focalLength = getMaxFocalLength(info)
        // This is the same angle formula as computeFieldOfView.
        val xAngle = 2 * atan(
            (sensorPhysicalSize?.width ?: 1F).toDouble() / (2 * focalLength)
        ) * 180 / PI
        val sensorPhysicalWidth = sensorPhysicalSize?.width ?: 1F
        return CameraDeviceInfo2(
            id, xAngle, focalLength, maxRatio, sensorPhysicalWidth
        )
    }

    /**
     * Bridges the provider's ListenableFuture to a coroutine. If it has not completed within 5
     * seconds, withTimeout cancels the wait, and invokeOnCancellation cancels the future.
     */
    private suspend fun awaitProvider(context: Context): ProcessCameraProvider =
        withTimeout(5_000L) {
            suspendCancellableCoroutine { cont ->
                val providerFuture = ProcessCameraProvider.getInstance(context)
                // The direct executor resumes the coroutine on whichever thread completes the
                // future.
                providerFuture.addListener({
                    try {
                        // get() does not block here because the listener runs only after
                        // completion. It throws if the future failed or was cancelled.
                        cont.resume(providerFuture.get())
                    } catch (e: Throwable) {
                        // The exception is delivered only while the continuation is still active,
                        // so a timed-out wait is not resumed twice.
                        if (cont.isActive) cont.resumeWithException(e)
                    }
                }, DIRECT_EXECUTOR)
                cont.invokeOnCancellation {
                    providerFuture.cancel(true)
                }
            }
        }

}
