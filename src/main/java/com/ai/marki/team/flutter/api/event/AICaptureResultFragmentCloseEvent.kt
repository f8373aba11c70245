/*
 * Empty SlyMessage class, where posting an instance is the whole signal.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class AICaptureResultFragmentCloseEvent : SlyMessage
