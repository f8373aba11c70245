/*
 * SlyMessage carrying a location as a JSON string that stays unparsed here.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class SetFeedbackSelectLocationEvent(val locationJson: String) : SlyMessage
