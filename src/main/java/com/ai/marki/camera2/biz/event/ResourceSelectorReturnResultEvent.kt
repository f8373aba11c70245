/*
 * A SlyMessage that hands a list of LocalResource results to its receivers.
 */
package com.ai.marki.camera2.biz.event

import com.dralavo.imageselector.LocalResource
import tv.athena.core.sly.SlyMessage

class ResourceSelectorReturnResultEvent(val results: ArrayList<LocalResource>) : SlyMessage
