/*
 * Empty SlyMessage type, so its arrival alone is the whole signal.
 */
package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

class WatermarkItemAddSelectItemSuccess : SlyMessage
