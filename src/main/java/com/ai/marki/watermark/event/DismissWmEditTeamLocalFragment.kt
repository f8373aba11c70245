/*
 * Carries no data, so any SlyMessage receiver can only match it by class.
 */
package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

class DismissWmEditTeamLocalFragment : SlyMessage
