/*
 * Runs one command string through CmdExecutor and turns its listener callbacks into a suspending
 * call that returns a code and message. The companion execute builds a fresh executor for each
 * call and waits for it to finish. It releases the executor afterwards, whether the run succeeded,
 * reported an error or threw.
 */
package com.ai.marki.camera2.util

import com.dralavo.log.TaggedLog
import com.galvolia.camera.cmdline.CmdExecutor
import com.galvolia.camera.cmdline.IMediaListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FFmpegExecutor private constructor() : CmdExecutor() {

    /**
     * Resumes the waiting coroutine on onEnd with code 0, or on onError with the reported code and
     * message; progress and extra-info callbacks are only logged.
     */
    class ExecListener(private val continuation: Continuation<Result>) : IMediaListener {
        override fun onEnd() {
            TaggedLog.info("FFmpegExecutor", "execute: onEnd")
            continuation.resume(Result(0, "exe success"))
        }

        override fun onExtraInfo(code: Int, msg: String?) {
            TaggedLog.info("FFmpegExecutor", "execute: onExtraInfo code=$code msg=$msg")
        }

        override fun onError(code: Int, msg: String?) {
            TaggedLog.error("FFmpegExecutor", "execute: onError code=$code msg=$msg")
            continuation.resume(Result(code, msg))
        }

        override fun onProgress(progres: Float) {
            TaggedLog.info("FFmpegExecutor", "execute: onProgress progress=$progres")
        }
    }

    data class Result(val code: Int, val msg: String?)

    /**
     * Installs the listener before executeCmd so that callbacks fired during the run can reach the
     * continuation.
     */
    private suspend fun execute(cmd: String): Result {
        return suspendCoroutine { continuation ->
            TaggedLog.info("FFmpegExecutor", "execute: ExecuteInternal cmd=$cmd")
            setMediaListener(ExecListener(continuation))
            executeCmd(cmd)
        }
    }

    companion object {
        suspend fun execute(cmd: String): Result {
            var process: FFmpegExecutor? = null
            try {
                process = FFmpegExecutor()
                return process.execute(cmd)
            } catch (e: Exception) {
                TaggedLog.error("FFmpegExecutor", e, "exe: execute cmd=$cmd fail")
                return Result(-1, "unknown error, msg=${e.message}")
            } finally {
                // A failing release is only logged, so it cannot replace the result already being
                // returned.
                try {
                    process?.release()
                } catch (e: Exception) {
                    TaggedLog.error("FFmpegExecutor", e, "exe: execute cmd=$cmd release fail")
                }
            }
        }
    }

}
