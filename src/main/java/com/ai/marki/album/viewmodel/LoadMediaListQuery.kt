/*
 * Forwards the query list to loadQueryList, suspending until that call returns.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo

private suspend fun AlbumEditSelectorViewModel.loadMediaListQuery(queryList: ArrayList<MediaInfo>) {
    loadQueryList(queryList)
}
