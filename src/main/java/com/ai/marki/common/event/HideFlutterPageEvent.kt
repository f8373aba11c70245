/*
 * SlyMessage carrying the string id of the native container it concerns.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class HideFlutterPageEvent(val nativeContainerId: String) : SlyMessage
