/*
 * SlyMessage with no fields, so receivers react to its type only.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class FirstUIFinishEvent : SlyMessage
