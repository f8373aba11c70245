/*
 * A SlyMessage with no payload; receivers act on its type alone.
 */
package com.ai.marki.camera2.biz.event

import tv.athena.core.sly.SlyMessage

class EffectsAlreadyEvent : SlyMessage
