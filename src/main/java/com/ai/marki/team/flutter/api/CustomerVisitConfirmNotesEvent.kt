/*
 * SlyMessage carrying a nullable notes text and a nullable finishVisit flag.
 */
package com.ai.marki.team.flutter.api

import tv.athena.core.sly.SlyMessage

class CustomerVisitConfirmNotesEvent(val notes: String?, val finishVisit: Boolean?) : SlyMessage
