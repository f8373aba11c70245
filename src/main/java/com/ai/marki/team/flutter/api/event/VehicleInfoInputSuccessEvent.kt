/*
 * Public SlyMessage carrying one non-null plate number string.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class VehicleInfoInputSuccessEvent(
    /**
     * 车牌号
     */
    val plateNum: String
) : SlyMessage
