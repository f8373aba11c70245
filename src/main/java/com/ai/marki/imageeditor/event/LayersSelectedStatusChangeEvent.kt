/*
 * Sly message pairing string keys with a selected flag.
 */
package com.ai.marki.imageeditor.event

import tv.athena.core.sly.SlyMessage

data class LayersSelectedStatusChangeEvent(
    val selectedStatus: List<Pair<String, Boolean>>
) : SlyMessage
