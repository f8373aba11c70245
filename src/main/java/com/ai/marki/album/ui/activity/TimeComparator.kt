/*
 * Sorts album media entities by time, newest first, since compareValues gets o2 before o1.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.dao.AlbumMediaEntity
import java.util.Comparator
import kotlin.comparisons.compareValues

class TimeComparator : Comparator<AlbumMediaEntity> {

    override fun compare(o1: AlbumMediaEntity, o2: AlbumMediaEntity): Int {
        return compareValues(o2.time, o1.time)
    }
}
