/*
 * Message posted through Sly each time a music item's download state or progress changes.
 */
package com.bi.musicstore.music.downloader

import com.bi.musicstore.music.MusicItem
import tv.athena.core.sly.SlyMessage

class MSDownloadStateChangedEvent internal constructor(val music: MusicItem) : SlyMessage
