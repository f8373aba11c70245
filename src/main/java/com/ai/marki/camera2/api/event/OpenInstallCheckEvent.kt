/*
 * A SlyMessage with no fields, so its type alone is the signal.
 */
package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

class OpenInstallCheckEvent : SlyMessage
