/*
 * SlyMessage carrying one non-null Boolean, isModify, visible only inside this module.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

internal class UserModifyNickNameEvent(val isModify: Boolean) : SlyMessage
