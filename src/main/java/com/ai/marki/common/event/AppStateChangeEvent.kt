/*
 * SlyMessage carrying one AppState value, either foreground or background.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class AppStateChangeEvent(val appState: AppState) : SlyMessage
