/*
 * Lists the four states a model sync can be in.
 */
package com.ai.marki.venus

internal enum class SyncModelStatus {
    PENDING,
    SYNCING,
    SUCCESS,
    FAIL,
}
