/*
 * Orders album photos newest first by timestamp, because o2 is compared before o1.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.bean.AlbumPhoto

class AlbumPhotoTimestampComparator : Comparator<AlbumPhoto> {
    override fun compare(o1: AlbumPhoto, o2: AlbumPhoto): Int =
            compareValues(o2.timestamp, o1.timestamp)
}
