/*
 * Sly message carrying the purchased good type; as a data class, it compares equal by goodType.
 */
package com.ai.marki.common.api.event

import tv.athena.core.sly.SlyMessage

data class PurchaseSucceedEvent(val goodType: Int) : SlyMessage
