/*
 * Empty SlyMessage class with nothing to set on construction.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class SetIntercomStatusBarEvent : SlyMessage
