/*
 * SlyMessage carrying one route name string, which senders must always supply.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class JumpLocationSearchPageEvent(val routeName: String) : SlyMessage
