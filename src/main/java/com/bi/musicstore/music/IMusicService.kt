/*
 * Music backend supplied by the host: categories, cursor-paged lists and search wrapped in
 * MusicResult, music posting, and listener-driven file upload.
 */
package com.bi.musicstore.music

interface IMusicService {

    fun fetchCategory(): MusicResult<List<MusicCategory>>
    fun fetchMusicList(categoryId:Int, nextCursor: Long?): MusicResult<MusicListData>
    fun postMusic(musicItem: MusicItem, uploadUrl:String): MusicResult<PostData>
    fun searchMusic(searchKeyword: String, nextCursor: Long?): MusicResult<MusicListData>

    fun uploadFile(filepath:String, listener:MSUploadListener)

}
