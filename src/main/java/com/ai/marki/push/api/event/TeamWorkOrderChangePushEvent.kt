/*
 * Carries no data and implements SlyMessage, so it can be posted as an event.
 */
package com.ai.marki.push.api.event

import tv.athena.core.sly.SlyMessage

class TeamWorkOrderChangePushEvent :SlyMessage
