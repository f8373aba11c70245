/*
 * SlyMessage with no fields, so only its type carries information.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

internal class WatermarkMultiConfigChangeEvent : SlyMessage
