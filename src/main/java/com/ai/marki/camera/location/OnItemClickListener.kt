/*
 * Callbacks for a region dialog: either a region was picked at a position, or the cancel button
 * was pressed.
 */
package com.ai.marki.camera.location

import com.ai.marki.location.api.bean.LocationRegion
import app.core.base.location.picker.RegionDialog

interface OnItemClickListener {

    fun clickItem(regionDialog: RegionDialog, position: Int, region: LocationRegion)

    fun clickCancelButton(regionDialog: RegionDialog)
}
