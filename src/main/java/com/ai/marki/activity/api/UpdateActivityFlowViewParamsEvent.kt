/*
 * Event carrying an integer offset, delivered through Sly messaging.
 */
package com.ai.marki.activity.api

import tv.athena.core.sly.SlyMessage

class UpdateActivityFlowViewParamsEvent(val offset: Int) : SlyMessage
