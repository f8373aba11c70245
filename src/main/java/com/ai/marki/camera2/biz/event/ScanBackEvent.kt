/*
 * A SlyMessage with no fields; its class alone identifies the event.
 */
package com.ai.marki.camera2.biz.event

import tv.athena.core.sly.SlyMessage

class ScanBackEvent : SlyMessage
