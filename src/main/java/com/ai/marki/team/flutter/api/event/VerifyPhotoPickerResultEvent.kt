/*
 * SlyMessage carrying a JSON result string, which may be null.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

internal class VerifyPhotoPickerResultEvent(
    val resultJson: String?
) : SlyMessage
