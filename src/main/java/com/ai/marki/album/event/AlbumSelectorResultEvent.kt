package com.ai.marki.album.event

import com.dralavo.imageselector.LocalResource

import tv.athena.core.sly.SlyMessage

/**
 * 回调选中结果
 */
class AlbumSelectorResultEvent(val results: ArrayList<LocalResource>) : SlyMessage
