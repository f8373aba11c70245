/*
 * SlyMessage with no fields, so the class alone carries the meaning.
 */
package com.ai.marki.team.flutter.api

import tv.athena.core.sly.SlyMessage

class UpdateVisitModMemberEvent : SlyMessage
