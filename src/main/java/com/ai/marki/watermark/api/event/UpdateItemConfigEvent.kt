/*
 * A SlyMessage event carrying an item configuration map with string keys and values of any type.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class UpdateItemConfigEvent(val allConfig: Map<String, Any>):SlyMessage
