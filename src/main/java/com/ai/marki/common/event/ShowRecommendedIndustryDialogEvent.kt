/*
 * SlyMessage whose from string is "2" when the sender gives no value.
 */
package com.ai.marki.common.event

import tv.athena.core.sly.SlyMessage

class ShowRecommendedIndustryDialogEvent(val from: String = "2") : SlyMessage
