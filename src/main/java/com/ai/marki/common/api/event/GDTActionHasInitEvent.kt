/*
 * Sly message with no payload that signals GDT action initialization has happened.
 */
package com.ai.marki.common.api.event

import tv.athena.core.sly.SlyMessage

class GDTActionHasInitEvent : SlyMessage
