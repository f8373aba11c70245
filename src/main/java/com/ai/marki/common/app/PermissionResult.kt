/*
 * Read-only outcome of a request: the granted and denied permission names, plus a flag for
 * permanent denial.
 */
package com.ai.marki.common.app

class PermissionResult(val granted: List<String>,
        val denied: List<String>, val somePermanentlyDenied: Boolean)
