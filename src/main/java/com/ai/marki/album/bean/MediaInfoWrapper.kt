/*
 * Pairs a MediaInfo with an integer position.
 */
package com.ai.marki.album.bean

import com.ai.marki.album.api.bean.MediaInfo

class MediaInfoWrapper(val position: Int, val mediaInfo: MediaInfo)
