/*
 * Detects once per process which camera capacity policies the device supports, then serves the
 * results to callers. init runs detection on the calling background thread and hands off to
 * initAsync on the main thread; initAsync runs it on a Default-dispatcher scope. Both claim the
 * run through beginDetect, so only one detection runs at a time and none runs after state is
 * initialized. detectCapacity probes a brand detector, two CameraX rear setups and Camera2 in that
 * order, and applyResult swaps in a new DetectState and drains the waiting listeners. The getters
 * read the volatile state snapshot without locking.
 */
package com.galvolia.camera.util

import android.content.Context
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.CameraException
import com.galvolia.camera.capacity.Camera2CapacityDetector
import com.galvolia.camera.capacity.CameraXCapacityDetector
import com.galvolia.camera.capacity.CameraXRearType
import com.galvolia.camera.capacity.CapacityDetector
import com.galvolia.camera.capacity.DeviceExtCapacity
import com.galvolia.camera.capacity.HuaweiCapacityDetector
import com.galvolia.camera.capacity.NullCapacityDetector
import com.galvolia.camera.capacity.OppoCapacityDetector
import com.galvolia.camera.capacity.XiaomiCapacityDetector
import com.galvolia.glcore.utils.Logger2
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers

object CameraCapacityManager {

    private const val TAG = "CameraCapacityManager"

    /**
     * Guards detecting, the state swap and initListeners, so claiming a run, publishing results
     * and queuing listeners cannot interleave.
     */
    private val LOCK = Any()
    /**
     * The SupervisorJob keeps the scope usable for later launches even if one detection coroutine
     * fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Until detection finishes, this holds only NotSupport with the default capacity, so every
     * getter returns defaults. The whole snapshot is replaced and never changed in place, so a
     * reader always sees a matching list and map.
     */
    @Volatile
    private var state: DetectState = DetectState(
        false,
        listOf(DeviceCapacityPolicy.NotSupport),
        mapOf(DeviceCapacityPolicy.NotSupport to createDefaultCapacity())
    )
    /**
     * Callbacks waiting for detection to end; each one is removed when notified, so it runs at
     * most once.
     */
    private val initListeners = mutableListOf<(Boolean) -> Unit>()

    /**
     * True from a successful beginDetect until clearDetecting.
     */
    @Volatile
    private var detecting = false

    /**
     * Fallback capacity with all three flags false, used for NotSupport and as the last resort in
     * the getters.
     */
    private fun createDefaultCapacity(): DeviceExtCapacity {
        return DeviceExtCapacity(
            false,
            false,
            false,
            1.0f,
            10f
        )
    }

    val policies: List<DeviceCapacityPolicy>
        get() = state.policyList

    /**
     * Checks isSupportBurst on the policy's capacity; a policy that was not detected gives false.
     */
    fun isPolicySupported(capacityPolicy: DeviceCapacityPolicy): Boolean {
        return state.capacityMap[capacityPolicy]?.isSupportBurst == true
    }

    /**
     * An undetected policy falls back to the NotSupport entry, then to a fresh default if that
     * entry is missing too.
     */
    fun getCapacity(policy: DeviceCapacityPolicy): DeviceExtCapacity {
        val capacityMap = state.capacityMap
        return capacityMap[policy]
            ?: capacityMap[DeviceCapacityPolicy.NotSupport]
            ?: createDefaultCapacity()
    }

    /**
     * Reread from state on each access, so the value changes once detection finishes; the list
     * always ends with NotSupport.
     */
    val preferredPolicy: DeviceCapacityPolicy
        get() {
            val list = state.policyList
            // The first detected policy other than CameraXMultiCamera counts:
            // [CameraXMultiCamera, Camera2, NotSupport] gives Camera2.
            return list.firstOrNull { it != DeviceCapacityPolicy.CameraXMultiCamera }
                ?: DeviceCapacityPolicy.NotSupport
        }

    /**
     * A null or undetected policy resolves to the preferred policy's capacity; before init that is
     * NotSupport, which gives the default capacity.
     */
    fun getCapacityOrDefault(policy: DeviceCapacityPolicy?): DeviceExtCapacity {
        val capacityMap = state.capacityMap
        return if (policy != null && capacityMap.containsKey(policy)) {
            capacityMap[policy] ?: capacityMap[preferredPolicy] ?: createDefaultCapacity()
        } else {
            capacityMap[preferredPolicy] ?: createDefaultCapacity()
        }
    }

    private fun selectDetector(): CapacityDetector {
        // Lowercasing with Locale.US keeps the brand comparison independent of the device locale;
        // any unmatched brand gets NullCapacityDetector.
        val brand = Build.BRAND.lowercase(Locale.US)
        Logger2.info(TAG, "getSdkUtil, brand=$brand")
        return when {
            TextUtils.equals(brand, "huawei") || TextUtils.equals(brand, "nova") ->
                HuaweiCapacityDetector()

            TextUtils.equals(brand, "oppo") ->
                OppoCapacityDetector()

            TextUtils.equals(brand, "xiaomi") || TextUtils.equals(brand, "redmi") ->
                XiaomiCapacityDetector()

            else ->
                NullCapacityDetector()
        }
    }

    /**
     * Blocking detect for background-thread callers.
     */
    fun init(context: Context, lifecycleOwner: LifecycleOwner) {
        // Unlocked fast path; beginDetect repeats the check under LOCK.
        if (state.isInit) {
            Logger2.info(TAG, "init: CameraCapacity detect has finished..")
            return
        }
        // On the main thread this returns at once, before any result exists.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger2.warn(TAG, "init: Called on main thread, switch to async detect to avoid ANR")
            initAsync(context, lifecycleOwner)
            return
        }
        // If another detection is running, this returns without waiting, so the caller may still
        // see the uninitialized state.
        if (!beginDetect()) {
            Logger2.info(TAG, "init: CameraCapacity detect is running..")
            return
        }
        try {
            // Blocks this thread until all four probes have finished.
            val detectResult = runBlocking {
                detectCapacity(context.applicationContext, lifecycleOwner)
            }
            // The result is applied even when an exception was recorded, so state is initialized
            // and listeners get true before the throw.
            applyResult(detectResult)
            detectResult.exception?.let { cameraException ->
                Logger2.info(
                    TAG,
                    "init: Detect capacity has exception. code=" + cameraException.code
                )
                // Because state is already initialized, later init calls return early instead of
                // retrying.
                throw cameraException
            }
        } finally {
            // Runs even when detection throws, so a later call can claim a new run.
            clearDetecting()
        }
    }

    /**
     * Non-blocking detect.
     */
    fun initAsync(context: Context, lifecycleOwner: LifecycleOwner) {
        if (state.isInit) {
            Logger2.info(TAG, "initAsync: CameraCapacity detect has finished..")
            return
        }
        if (!beginDetect()) {
            Logger2.info(TAG, "initAsync: CameraCapacity detect is running..")
            return
        }
        val appContext = context.applicationContext
        scope.launch {
            try {
                val detectResult = detectCapacity(appContext, lifecycleOwner)
                applyResult(detectResult)
                // Unlike init, a recorded exception is only logged and never thrown.
                detectResult.exception?.let { cameraException ->
                    Logger2.info(
                        TAG,
                        "initAsync: Detect capacity has exception. code=" + cameraException.code
                    )
                }
            } catch (e: Throwable) {
                // State stays uninitialized, so a later call can retry, but the queued listeners
                // have already been called with false and removed.
                Logger2.error(TAG, "initAsync: Detect capacity fail", e)
                notifyInitListeners(false)
            } finally {
                clearDetecting()
            }
        }
    }

    /**
     * Each probe's failure is caught on its own, so one failing detector does not stop the rest.
     * The probe order sets the policyList order and so decides preferredPolicy.
     */
    private suspend fun detectCapacity(
        appContext: Context,
        lifecycleOwner: LifecycleOwner
    ): DetectResult {
        var cameraException: CameraException? = null
        val policyList = mutableListOf<DeviceCapacityPolicy>()
        val capacityMap = linkedMapOf<DeviceCapacityPolicy, DeviceExtCapacity>()

        val startTime = System.currentTimeMillis()

        // 1. NativeSdk
        val nativeSdkUtil = selectDetector()
        val nativeSdkCapacity = try {
            nativeSdkUtil.detect(appContext)
        } catch (e: Throwable) {
            Logger2.error(TAG, "init: Detect nativeCapacity fail", e)
            // A later mapped failure overwrites an earlier one, so only the last is reported.
            toCameraException(e)?.let { cameraException = it }
            null
        }
        // A detected capacity is kept only when isSupportWideAngle is true; a null or false result
        // adds no policy.
        if (nativeSdkCapacity?.isSupportWideAngle == true) {
            policyList += DeviceCapacityPolicy.NativeSdk
            capacityMap[DeviceCapacityPolicy.NativeSdk] = nativeSdkCapacity
            Logger2.info(TAG, "init: Camera Capacity Detect=NativeSdk, capacity=$nativeSdkCapacity")
        }

        // 2. CameraX Default
        val cameraXUtil = CameraXCapacityDetector(CameraXRearType.REAR_MAIN)
        val cameraXDefaultCapacity = try {
            cameraXUtil.detectSuspend(appContext)
        } catch (e: Throwable) {
            Logger2.error(TAG, "init: Detect cameraXDefaultCapacity fail", e)
            toCameraException(e)?.let { cameraException = it }
            null
        }
        if (cameraXDefaultCapacity?.isSupportWideAngle == true) {
            policyList += DeviceCapacityPolicy.CameraXRearMain
            capacityMap[DeviceCapacityPolicy.CameraXRearMain] = cameraXDefaultCapacity
            Logger2.info(
                TAG,
                "init: Camera Capacity Detect=CameraXRearMain, capacity=$cameraXDefaultCapacity"
            )
        }

        // 3. CameraX Multi Camera
        val cameraXMultiCameraUtil = CameraXCapacityDetector(CameraXRearType.REAR_DUAL)
        val cameraXCustomCapacity = try {
            cameraXMultiCameraUtil.detectSuspend(appContext)
        } catch (e: Throwable) {
            Logger2.error(TAG, "init: Detect cameraXCustomCapacity fail", e)
            toCameraException(e)?.let { cameraException = it }
            null
        }
        if (cameraXCustomCapacity?.isSupportWideAngle == true) {
            policyList += DeviceCapacityPolicy.CameraXMultiCamera
            capacityMap[DeviceCapacityPolicy.CameraXMultiCamera] = cameraXCustomCapacity
            Logger2.info(
                TAG,
                "init: Camera Capacity Detect=CameraXMultiCamera, capacity=$cameraXCustomCapacity"
            )
        }

        // 4. Camera2
        val camera2ExtUtil = Camera2CapacityDetector()
        val camera2ExtCapacity = try {
            camera2ExtUtil.detect(appContext)
        } catch (e: Throwable) {
            Logger2.error(TAG, "init: Detect camera2ExtCapacity fail", e)
            toCameraException(e)?.let { cameraException = it }
            null
        }
        // Unlike the other probes, Camera2 is added whenever it returns a capacity, whatever its
        // wide-angle flag.
        if (camera2ExtCapacity != null) {
            policyList += DeviceCapacityPolicy.Camera2
            capacityMap[DeviceCapacityPolicy.Camera2] = camera2ExtCapacity
        }

        // Always append NotSupport policy.
        policyList += DeviceCapacityPolicy.NotSupport
        // The NotSupport entry means lookups by the list's last policy always find a capacity.
        capacityMap[DeviceCapacityPolicy.NotSupport] = createDefaultCapacity()

        // The list and map are copied to read-only collections; duration is in wall-clock
        // milliseconds.
        return DetectResult(
            policyList.toList(),
            capacityMap.toMap(),
            cameraException,
            System.currentTimeMillis() - startTime
        )
    }

    /**
     * Check and set happen under one lock, so two concurrent callers cannot both start detection.
     */
    private fun beginDetect(): Boolean {
        synchronized(LOCK) {
            if (state.isInit || detecting) {
                return false
            }
            detecting = true
            return true
        }
    }

    private fun clearDetecting() {
        synchronized(LOCK) {
            detecting = false
        }
    }

    /**
     * Swapping under LOCK means addInitListener either sees the old state and queues its listener,
     * or sees the new state and invokes it, so no listener is missed.
     */
    private fun applyResult(result: DetectResult) {
        synchronized(LOCK) {
            state = DetectState(true, result.policyList, result.capacityMap)
        }
        Logger2.info(
            TAG,
            "init: Capacity detect, capacity=${result.policyList} duration=${result.duration}"
        )
        notifyInitListeners(true)
    }

    private fun toCameraException(throwable: Throwable): CameraException? {
        // A throwable with no message maps to null; a match is case-insensitive because of the
        // lowercasing.
        val message = throwable.message?.lowercase(Locale.ROOT) ?: return null
        // Only messages containing "disturb" become a CameraException with code -4; every other
        // failure is logged but not reported.
        return if (message.contains("disturb")) {
            CameraException(-4, "")
        } else {
            null
        }
    }

    /**
     * Copies and clears the list under the lock, then invokes it outside, so listener code never
     * runs while LOCK is held.
     */
    private fun notifyInitListeners(success: Boolean) {
        val listeners: List<(Boolean) -> Unit>
        synchronized(LOCK) {
            listeners = initListeners.toList()
            initListeners.clear()
        }
        listeners.forEach { listener ->
            try {
                listener.invoke(success)
            } catch (e: Throwable) {
                // A throwing listener is logged so the remaining listeners still run.
                Logger2.error(TAG, "notifyInitListeners: listener error", e)
            }
        }
    }

    fun addInitListener(listener: (Boolean) -> Unit) {
        synchronized(LOCK) {
            // Once initialized, the listener runs at once on the caller's thread while LOCK is
            // held; otherwise it waits for the next notify, which may deliver false.
            if (state.isInit) {
                listener.invoke(true)
            } else {
                initListeners.add(listener)
            }
        }
    }

    /**
     * One detection's output plus the last mapped exception and elapsed time, passed from
     * detectCapacity to applyResult.
     */
    private data class DetectResult(
        val policyList: List<DeviceCapacityPolicy>,
        val capacityMap: Map<DeviceCapacityPolicy, DeviceExtCapacity>,
        val exception: CameraException?,
        val duration: Long
    )

    /**
     * The immutable snapshot published through state; isInit becomes true only in applyResult.
     */
    private data class DetectState(
        val isInit: Boolean,
        val policyList: List<DeviceCapacityPolicy>,
        val capacityMap: Map<DeviceCapacityPolicy, DeviceExtCapacity>
    )
}
