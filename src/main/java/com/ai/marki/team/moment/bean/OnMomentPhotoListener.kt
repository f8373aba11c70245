/*
 * Defines the callback that receives photo taps, identified by list row and photo index within
 * that row.
 */
package com.ai.marki.team.moment.bean

interface OnMomentPhotoListener {
    fun onMomentPhotoClick(parentPosition: Int, childPosition: Int)
}
