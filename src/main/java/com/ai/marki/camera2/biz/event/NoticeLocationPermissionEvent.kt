/*
 * A SlyMessage with no fields, so only its type carries meaning.
 */
package com.ai.marki.camera2.biz.event

import tv.athena.core.sly.SlyMessage

class NoticeLocationPermissionEvent : SlyMessage
