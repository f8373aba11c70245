/*
 * SlyMessage with no fields, so its arrival alone triggers the receiver.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class JumpLocationPageEvent : SlyMessage
