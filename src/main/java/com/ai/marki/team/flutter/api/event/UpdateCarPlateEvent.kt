/*
 * SlyMessage carrying one PlateResult, visible only inside this module.
 */
package com.ai.marki.team.flutter.api.event

import com.ai.prirolia.PlateResult
import tv.athena.core.sly.SlyMessage

internal class UpdateCarPlateEvent(val plateResult: PlateResult) : SlyMessage
