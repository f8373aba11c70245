/*
 * Passes the HD progress step i to the activity unchanged.
 */
package com.ai.marki.album.ns.common.pager

internal fun updateHDProgressStep(
    activity: MkAlbumPagerActivity,
    i: Int
) {
    activity.forwardHdProgress(i)
}
