/*
 * Sorts MediaInfo by dateAdd in descending order; swapping o2 and o1 puts 200 before 100.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo

class DateAddComparator : Comparator<MediaInfo> {
    override fun compare(o1: MediaInfo, o2: MediaInfo): Int {
        return compareValues(o2.dateAdd, o1.dateAdd)
    }
}
