/*
 * SlyMessage with a nullable isOpen, so it can carry true, false or null.
 */
package com.ai.marki.team.flutter.api

import tv.athena.core.sly.SlyMessage

class UpdateModVisitModEvent(val isOpen: Boolean?) : SlyMessage
