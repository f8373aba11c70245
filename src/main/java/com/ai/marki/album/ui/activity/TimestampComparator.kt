/*
 * Sorts AlbumPhoto entries by timestamp, newest first; for example, 900 sorts before 500.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.bean.AlbumPhoto
import java.util.Comparator
import kotlin.comparisons.compareValues

class TimestampComparator : Comparator<AlbumPhoto> {

    override fun compare(o1: AlbumPhoto, o2: AlbumPhoto): Int {
        return compareValues(o2.timestamp, o1.timestamp)
    }
}
