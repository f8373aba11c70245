/*
 * Passes an HD request for one media item and its resolved path to the activity's HD view model,
 * and returns its result, which may be null.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDResultInfo

internal suspend fun MkAlbumPagerActivity.requestHdResult(
    info: MediaInfo,
    realFilePath: String,
): HDResultInfo? {
    return this.getHdViewModelOf()
        .requestHD(this, info, realFilePath)
}
