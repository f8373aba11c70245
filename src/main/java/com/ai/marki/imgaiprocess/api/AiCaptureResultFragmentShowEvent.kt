/*
 * A SlyMessage carrying whether the capture result fragment is shown.
 */
package com.ai.marki.imgaiprocess.api

import tv.athena.core.sly.SlyMessage

class AiCaptureResultFragmentShowEvent(val isShow: Boolean):SlyMessage
