/*
 * Sealed set of tracking outcomes; NoPermission and Error each carry an integer kind.
 */
package com.ai.marki.location.api.bean

sealed class LocTraceState {
    object None : LocTraceState()
    object Success : LocTraceState()
    data class NoPermission(val kind: Int) : LocTraceState()
    data class Error(val kind: Int) : LocTraceState()
}
