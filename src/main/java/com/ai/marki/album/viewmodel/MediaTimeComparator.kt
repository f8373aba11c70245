/*
 * Sorts AlbumMediaEntity by time in descending order; swapping o2 and o1 puts the latest first.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.dao.AlbumMediaEntity

class MediaTimeComparator : Comparator<AlbumMediaEntity> {
    override fun compare(o1: AlbumMediaEntity, o2: AlbumMediaEntity): Int {
        return compareValues(o2.time, o1.time)
    }
}
