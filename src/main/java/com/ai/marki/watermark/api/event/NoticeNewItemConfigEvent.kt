/*
 * A SlyMessage event carrying a new item configuration as a map with string keys.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class NoticeNewItemConfigEvent(val newConfig: Map<String, Any>): SlyMessage
