package com.ai.marki.album.event

import com.dralavo.imageselector.LocalResource

import tv.athena.core.sly.SlyMessage

/**
 * 预览页回调选中结果
 */
class AlbumPreivewSelectorResultEvent(val results: ArrayList<LocalResource>) : SlyMessage
