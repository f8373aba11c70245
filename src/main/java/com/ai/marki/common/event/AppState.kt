/*
 * Two-state value telling whether the app is in the foreground or the background.
 */
package com.ai.marki.common.event

enum class AppState {
    FOREGROUND,
    BACKGROUND
}
