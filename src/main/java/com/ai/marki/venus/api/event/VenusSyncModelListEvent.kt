/*
 * Message carrying whether a model list sync succeeded.
 */
package com.ai.marki.venus.api.event

import tv.athena.core.sly.SlyMessage

data class VenusSyncModelListEvent(val syncResult: Boolean) : SlyMessage
