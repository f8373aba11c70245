/*
 * Fills the adapter's loadTasks with a MediaPlayerInfo for each video in its mediaList that has a
 * path and no entry yet, keyed by path.
 */
package com.ai.marki.album.ns.common.pager

import app.media.MediaPlayerInfo
import com.ai.marki.album.api.bean.MediaInfo

class AddLoadDataTaskAction(private val adapter:MkAlbumPagerAdapter):Function1<ArrayList<MediaInfo>, Unit> {
    override fun invoke(list: ArrayList<MediaInfo>) {
        adapter.mediaList.forEach {
            if(!it.isPhoto && it.path != null && adapter.loadTasks[it.path!!] == null){
                adapter.loadTasks[it.path!!] = MediaPlayerInfo(adapter.activity, it.uri)
            }
        }
    }
}
