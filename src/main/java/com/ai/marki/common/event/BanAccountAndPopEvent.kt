/*
 * SlyMessage with no fields, so its arrival alone carries the meaning.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class BanAccountAndPopEvent : SlyMessage
