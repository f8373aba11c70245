/*
 * SlyMessage carrying one protobuf Popup for the rating dialog.
 */
package com.ai.marki.common.event

import com.ai.marki.protobuf.Popup
import tv.athena.core.sly.SlyMessage

class ShowXiaomiRatingDialogEvent(val popup: Popup) : SlyMessage
