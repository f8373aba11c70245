/*
 * Sorts media newest first: the swapped arguments make dateModify descend.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo

val DateModifyComparator: Comparator<MediaInfo> = Comparator { m1, m2 -> compareValues(m2.dateModify, m1.dateModify) }
