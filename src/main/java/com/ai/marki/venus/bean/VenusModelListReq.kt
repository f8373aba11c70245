/*
 * Request body for the model list call; @Keep stops shrinking from renaming or removing its
 * fields, which are serialized.
 */
package com.ai.marki.venus.bean

import androidx.annotation.Keep
import app.venus.VenusFileBean

@Keep
data class VenusModelListReq(
    val venusVersion: String,
    val curVenusModelList: List<VenusFileBean>,
    val needForceUpdate: Boolean
)
