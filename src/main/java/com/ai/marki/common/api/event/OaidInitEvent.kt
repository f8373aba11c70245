/*
 * Sly message reporting the Oaid initialization result: a success flag and the obtained string.
 */
package com.ai.marki.common.api.event

import tv.athena.core.sly.SlyMessage

class OaidInitEvent(val isSuccess: Boolean, val oaid: String) : SlyMessage
