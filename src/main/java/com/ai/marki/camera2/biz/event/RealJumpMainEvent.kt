/*
 * A payload-free SlyMessage, so subscribers can tell it apart only by type.
 */
package com.ai.marki.camera2.biz.event

import tv.athena.core.sly.SlyMessage

class RealJumpMainEvent : SlyMessage
