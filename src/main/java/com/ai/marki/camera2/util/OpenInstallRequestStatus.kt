/*
 * Lists four request states: INIT, PREPARE, COMPLETED and ERROR.
 */
package com.ai.marki.camera2.util

enum class OpenInstallRequestStatus {
    INIT,

    PREPARE,

    COMPLETED,

    ERROR,
}
