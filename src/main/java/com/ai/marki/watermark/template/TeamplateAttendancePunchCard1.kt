/*
 * Empty ConstraintLayout subclass; its protected constructor takes no context and uses
 * RuntimeInfo's application context.
 */
package com.ai.marki.watermark.template

import androidx.constraintlayout.widget.ConstraintLayout
import tv.athena.util.RuntimeInfo

class TeamplateAttendancePunchCard1 protected constructor() : ConstraintLayout(RuntimeInfo.sAppContext)
