/*
 * Two-state value, foreground or background, carried by ProcessLifecycleChangeEvent.
 */
package com.ai.marki.common.event

enum class ProcessLifecycle {
    FOREGROUND,
    BACKGROUND
}
