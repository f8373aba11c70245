/*
 * Pairs a request code and its permissions with the continuation that waits for a
 * PermissionResult. The granted and denied lists start empty and the permanent-denial flag starts
 * false, and all three can be changed.
 */
package com.ai.marki.common.app

import kotlin.coroutines.Continuation

class PermissionRequest(
    val requestCode: Int,
    val permissions: Array<String>,
    val continuation: Continuation<PermissionResult>,
    val granted: MutableList<String> = mutableListOf(),
    val denied: MutableList<String> = mutableListOf(),
    var somePermanentlyDenied: Boolean = false
)
