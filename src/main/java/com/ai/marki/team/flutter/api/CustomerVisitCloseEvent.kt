/*
 * SlyMessage with a required click flag, a nullable finishVisit, and a from value that defaults to
 * null.
 */
package com.ai.marki.team.flutter.api

import tv.athena.core.sly.SlyMessage

class CustomerVisitCloseEvent(val isBtnClick: Boolean, val finishVisit: Boolean?, val from: Int? = null) : SlyMessage
