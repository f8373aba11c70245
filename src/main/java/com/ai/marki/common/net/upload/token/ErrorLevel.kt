/*
 * Three error levels, JUST_RETRY, RESORT and DELETE, with no attached behavior.
 */
package com.ai.marki.common.net.upload.token

enum class ErrorLevel {
    JUST_RETRY,
    RESORT,
    DELETE
}
