/*
 * Holds the state of a load as one of five status codes, plus an optional message, progress,
 * payload and throwable. Each companion factory sets a status and only the fields that belong to
 * it. The other fields keep their defaults, which are null, or 0 for progress. All fields are
 * vars, so a holder can still be changed after it is built.
 */
package com.bi.musicstore.music.utils

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

class MSLoadStatus<T>(
    @Status var status: Int,
    var message: String? = null,
    /**
     * loading 进度
     */
    var progress: Float = 0f,
    var data: T? = null,
    var error: Throwable? = null
) {

    /**
     * With SOURCE retention, this annotation only lets lint check that status is one of the listed
     * constants; nothing enforces it at runtime.
     */
    @IntDef(SUCCESS, ERROR, LOADING, START, CANCEL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Status

    companion object {

        /**
         * The code values do not follow declaration order (LOADING is 1 and ERROR is 2), so
         * compare against the constants, not their order.
         */
        const val SUCCESS = 0
        const val ERROR = 2
        const val LOADING = 1
        const val START = 3
        const val CANCEL = 4

        fun <T> loading(): MSLoadStatus<T> {
            return MSLoadStatus(LOADING)
        }

        fun <T> loading(progress: Float): MSLoadStatus<T> {
            return MSLoadStatus(LOADING, progress = progress)
        }

        fun <T> start(): MSLoadStatus<T> {
            return MSLoadStatus(START)
        }

        fun <T> success(): MSLoadStatus<T> {
            return MSLoadStatus(SUCCESS)
        }

        fun <T> success(message: String?): MSLoadStatus<T> {
            return MSLoadStatus(SUCCESS, message = message)
        }

        fun <T> success(data: T?): MSLoadStatus<T> {
            return MSLoadStatus(SUCCESS, data = data)
        }

        fun <T> success(message: String?, data: T?): MSLoadStatus<T> {
            return MSLoadStatus(SUCCESS, message = message, data = data)
        }

        fun <T> error(): MSLoadStatus<T> {
            return MSLoadStatus(ERROR)
        }

        fun <T> error(error: Throwable?): MSLoadStatus<T> {
            return MSLoadStatus(ERROR, error = error)
        }

        /**
         * These two overloads keep a payload together with the failure cause or message.
         */
        fun <T> error(error: Throwable?, data: T): MSLoadStatus<T> {
            return MSLoadStatus(ERROR, error = error, data = data)
        }

        fun <T> error(message: String?): MSLoadStatus<T> {
            return MSLoadStatus(ERROR, message = message)
        }

        fun <T> error(message: String?, data: T): MSLoadStatus<T> {
            return MSLoadStatus(ERROR, message = message, data = data)
        }

        fun <T> error(message: String?, error: Throwable?): MSLoadStatus<T> {
            return MSLoadStatus(ERROR, message = message, error = error)
        }

        fun <T> cancel(): MSLoadStatus<T> {
            return MSLoadStatus(CANCEL)
        }
    }
}
