package com.ai.marki.album.api

import com.ai.marki.album.AlbumServiceImpl

import tv.athena.core.axis.AxisProvider

class `AlbumService$$AxisBinder` : AxisProvider<AlbumService> {
    override fun buildAxisPoint(clazz: Class<AlbumService>): AlbumService {
        // Builds a fresh AlbumServiceImpl per call; clazz is not used.
        return AlbumServiceImpl()
    }
}
