/*
 * SlyMessage with team id and plate number strings, where licenseMode defaults to 0.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class ToVehicleInfoInputEvent(
    val teamId: String,
    val plateNum: String,
    val licenseMode: Int = 0
) : SlyMessage
