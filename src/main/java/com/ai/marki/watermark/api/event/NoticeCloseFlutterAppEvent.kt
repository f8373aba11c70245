/*
 * A SlyMessage event with no payload, so its arrival alone is the signal.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class NoticeCloseFlutterAppEvent: SlyMessage
