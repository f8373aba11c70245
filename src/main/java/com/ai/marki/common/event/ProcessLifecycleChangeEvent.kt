/*
 * SlyMessage carrying one ProcessLifecycle value, and a separate type from AppStateChangeEvent.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class ProcessLifecycleChangeEvent(val lifecycle: ProcessLifecycle): SlyMessage
