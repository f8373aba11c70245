/*
 * Orders MediaInfo items newest first by dateModify, because the arguments are passed to
 * compareValues in reversed order.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import kotlin.comparisons.compareValues

class MediaDateModifyComparator: Comparator<Any> {

    override fun compare(first: Any, second: Any): Int {
        return compareValues((second as MediaInfo).dateModify, (first as MediaInfo).dateModify)

    }
}
