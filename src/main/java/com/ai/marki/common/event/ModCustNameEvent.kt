/*
 * SlyMessage carrying a single string payload in its data field.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class ModCustNameEvent(
    val data: String,
) : SlyMessage
