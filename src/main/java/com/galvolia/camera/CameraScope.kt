/*
 * Coroutine scope over getCameraContext(Dispatchers.Default), whose SupervisorJob keeps one
 * failing child from cancelling its siblings or the scope.
 */
package com.galvolia.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class CameraScope : CoroutineScope {

    override val coroutineContext: CoroutineContext =
            SupervisorJob() + getCameraContext(
                    Dispatchers.Default
            )
}
