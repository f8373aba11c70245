/*
 * Sorts AlbumPhoto by timestamp in descending order; swapping o2 and o1 puts the newest first.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.bean.AlbumPhoto

class PhotoTimestampComparator : Comparator<AlbumPhoto> {
    override fun compare(o1: AlbumPhoto, o2: AlbumPhoto): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
