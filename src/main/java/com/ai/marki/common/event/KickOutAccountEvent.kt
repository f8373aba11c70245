/*
 * SlyMessage with no fields, so receivers act on its type alone.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class KickOutAccountEvent : SlyMessage
