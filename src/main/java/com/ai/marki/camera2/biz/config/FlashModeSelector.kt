/*
 * Keeps a cyclic list of allowed flash modes for each camera mode and lens pair, tracks which mode
 * is current, and saves changes through ConfigStore. The init block registers the four lists and
 * then restores the saved photo-mode choices without writing them back. Every public method maps
 * puzzle capture and customer visit onto the photo-mode lists, so those modes share its current
 * selection. Writes run on the IO dispatcher in appScope, so the in-memory selection changes at
 * once while saving finishes later.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashModeSelector {
    companion object {
        private const val TAG = "FlashModeSelector"
    }

    /**
     * Entries are keyed by buildKey. A pair that was never registered, such as the front lens in
     * video mode, has no entry, so lookups return null or 0 and sets change nothing.
     */
    private val flashOptions = mutableMapOf<String, FlashOptions>()

    /**
     * Registration must come before the restore steps below, because applyFlashMode only updates
     * an entry that already exists. The first mode in each list, OFF, becomes the default because
     * FlashOptions starts at index 0.
     */
    init {
        register(
            CameraMode.TAKE_PICTURE, LensFacing.FRONT,
            FlashMode.OFF,
            FlashMode.ON
        )
        register(
            CameraMode.TAKE_PICTURE, LensFacing.BACK,
            FlashMode.OFF, FlashMode.AUTO, FlashMode.ON,
            FlashMode.TORCH, FlashMode.NIGHT
        )
        register(
            CameraMode.RECORD_VIDEO, LensFacing.BACK,
            FlashMode.OFF, FlashMode.TORCH
        )
        register(
            CameraMode.SCAN, LensFacing.BACK,
            FlashMode.OFF, FlashMode.AUTO, FlashMode.ON, FlashMode.TORCH
        )
        // Restore the saved front camera photo flash mode
        ConfigStore.getFlashMode(CameraMode.TAKE_PICTURE, LensFacing.FRONT)?.let {
            // cache is false here because the value was just read from the store.
            applyFlashMode(CameraMode.TAKE_PICTURE, LensFacing.FRONT, it, false)
        }
        // Restore the saved back camera photo flash mode; torch is restored as off
        ConfigStore.getFlashMode(CameraMode.TAKE_PICTURE, LensFacing.BACK)?.let {
            // A saved TORCH is replaced by OFF, which is at index 0 of the back photo list.
            if (it != FlashMode.TORCH) {
                applyFlashMode(CameraMode.TAKE_PICTURE, LensFacing.BACK, it, false)
            } else {
                applyFlashMode(CameraMode.TAKE_PICTURE, LensFacing.BACK, FlashMode.OFF, false)
            }
        }
    }

    private fun register(
        cameraMode: CameraMode,
        lensFacing: LensFacing,
        vararg options: FlashMode
    ) {
        val key = buildKey(cameraMode, lensFacing)
        flashOptions[key] = FlashOptions(*options)
    }

    fun getCurrentFlashMode(cameraMode: CameraMode, lensFacing: LensFacing): FlashMode? {
        // Puzzle capture and customer visit use the photo mode's flash options
        val realCameraMode = if (cameraMode == CameraMode.PUZZLE_CAPTURE
            || cameraMode == CameraMode.CUSTOMER_VISIT
        ) {
            CameraMode.TAKE_PICTURE
        } else {
            cameraMode
        }
        val key = buildKey(realCameraMode, lensFacing)

        // Returns null when the mapped pair was never registered.
        return flashOptions[key]?.current()
    }

    /**
     * Sets the flash mode
     */
    fun setFlashMode(cameraMode: CameraMode, lensFacing: LensFacing, flashMode: FlashMode) {
        // Puzzle capture and customer visit use the photo mode's flash options
        val realCameraMode = if (cameraMode == CameraMode.PUZZLE_CAPTURE
            || cameraMode == CameraMode.CUSTOMER_VISIT
        ) {
            CameraMode.TAKE_PICTURE
        } else {
            cameraMode
        }
        // The value is saved under the mapped mode, so a later restore in init finds it under
        // TAKE_PICTURE.
        applyFlashMode(realCameraMode, lensFacing, flashMode, true)
    }

    /**
     * Applies the flash mode; [cache] persists it, which is not needed when restoring the saved mode in init
     */
    private fun applyFlashMode(
        cameraMode: CameraMode,
        lensFacing: LensFacing,
        flashMode: FlashMode,
        cache: Boolean
    ) {
        TaggedLog.d(
            TAG,
            "curr: sestFlashMode=${flashMode.name}, cameraMode=${cameraMode.name}, " +
                    "lensFacing=${lensFacing.name}, cache=$cache"
        )

        val key = buildKey(cameraMode, lensFacing)
        // A mode that is not in the list leaves the current index unchanged.
        flashOptions[key]?.setCurrent(flashMode)
        if (cache) {
            // Persist the flash mode
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                ConfigStore.setFlashMode(cameraMode, lensFacing, flashMode)
            }
        }
    }

    fun getFlashOptionCount(cameraMode: CameraMode, lensFacing: LensFacing): Int {
        // Puzzle capture and customer visit use the photo mode's flash options
        val realCameraMode = if (cameraMode == CameraMode.PUZZLE_CAPTURE
            || cameraMode == CameraMode.CUSTOMER_VISIT
        ) {
            CameraMode.TAKE_PICTURE
        } else {
            cameraMode
        }
        val key = buildKey(realCameraMode, lensFacing)
        return flashOptions[key]?.optionCount() ?: 0
    }

    fun switchFlashMode(cameraMode: CameraMode, lensFacing: LensFacing): FlashMode? {
        // Puzzle capture and customer visit use the photo mode's flash options
        val realCameraMode = if (cameraMode == CameraMode.PUZZLE_CAPTURE
            || cameraMode == CameraMode.CUSTOMER_VISIT
        ) {
            CameraMode.TAKE_PICTURE
        } else {
            cameraMode
        }
        val key = buildKey(realCameraMode, lensFacing)
        // Advances and wraps around. For example, in back photo mode with NIGHT current (index 4
        // of 5), next gives index 0, which is OFF. Only the mode actually selected is saved, and
        // nothing is saved when the pair has no entry.
        return flashOptions[key]?.next()?.also {
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                ConfigStore.setFlashMode(realCameraMode, lensFacing, it)
            }
        }
    }

    private fun buildKey(cameraMode: CameraMode, lensFacing: LensFacing): String {
        // For example, TAKE_PICTURE with BACK gives "TAKE_PICTURE_BACK". Using enum names keeps
        // each pair's key distinct.
        return "${cameraMode.name}_${lensFacing.name}"
    }

    /**
     * Holds the ordered options and a position into them. The index stays between 0 and size minus
     * 1, because it starts at 0 and is only set to a matched position or wrapped with modulo.
     */
    private class FlashOptions(vararg val options: FlashMode) {

        private var index: Int = 0

        init {
            // Rejecting an empty list also keeps the modulo in next from dividing by zero and
            // stops current from indexing an empty array.
            if (options.isEmpty()) {
                throw IllegalArgumentException("FlashOptions\u4e2a\u6570\u4e0d\u80fd\u4e3a\u7a7a")
            }
        }

        fun setCurrent(flashMode: FlashMode) {
            // If a mode appears twice, the last match wins because the loop does not stop early.
            options.forEachIndexed { i, option ->
                if (option == flashMode) {
                    index = i
                }
            }
        }

        fun next(): FlashMode {
            index++
            index %= options.size
            return options[index]
        }

        fun optionCount(): Int {
            return options.size
        }

        fun current(): FlashMode {
            return options[index]
        }
    }
}
