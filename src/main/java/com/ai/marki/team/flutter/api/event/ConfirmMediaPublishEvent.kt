/*
 * SlyMessage declared without constructor parameters or members.
 */
package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

class ConfirmMediaPublishEvent : SlyMessage
