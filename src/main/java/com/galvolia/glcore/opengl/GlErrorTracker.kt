package com.galvolia.glcore.opengl

import android.opengl.GLES20

/**
 * Collects GL errors of the still-image pipeline: the temporary errors of a step are drained before it
 * and merged, under the step's name, after it, while tracking is enabled.
 */
class GlErrorTracker {
    @Volatile
    private var enabled = false
    private val errors = LinkedHashMap<String, String>()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @Synchronized
    fun clearErrors() {
        errors.clear()
    }

    @Synchronized
    private fun add(tag: String, code: Int) {
        errors[tag] = (errors[tag]?.let { "$it," } ?: "") + "0x" + Integer.toHexString(code)
    }

    companion object {
        @JvmStatic
        val instance = GlErrorTracker()

        /** Drains the GL error flags so the next step's errors are its own. */
        @JvmStatic
        fun clearTempErrors() {
            var guard = 0
            while (GLES20.glGetError() != GLES20.GL_NO_ERROR && guard++ < 16) { }
        }

        /** The errors recorded so far, each step's name to its codes ("0x502,0x505"): the map the capture's callbacks read. */
        @JvmStatic
        fun snapshotErrors(): Map<String, String> = synchronized(instance) { LinkedHashMap(instance.errors) }

        /** Records the errors raised since clearTempErrors under [tag]. */
        @JvmStatic
        fun mergeErrors(tag: String) {
            var guard = 0
            while (guard++ < 16) {
                val code = GLES20.glGetError()
                if (code == GLES20.GL_NO_ERROR) break
                if (instance.enabled) instance.add(tag, code)
            }
        }
    }
}
