/*
 * Stateless SlyMessage, so every instance is interchangeable with any other.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class CloseIndustryPageEvent : SlyMessage
