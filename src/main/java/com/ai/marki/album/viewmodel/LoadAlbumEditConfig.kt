/*
 * Suspends while AlbumRepository fetches the album edit config and returns the response unchanged.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.repository.AlbumRepository
import com.ai.marki.protobuf.GetHomeEditConfigRsp

private suspend fun loadAlbumEditConfig(): GetHomeEditConfigRsp {
    return AlbumRepository.fetchAlbumEditConfig()
}
