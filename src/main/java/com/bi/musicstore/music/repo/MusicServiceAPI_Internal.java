/*
 * Declares the same three POST paths as MusicDataRepositoryImpl.MusicServiceAPI, with each
 * protobuf request sent as the @Body: the menu, a list paged by type and next id, and a keyword
 * search, each returning its matching response message.
 */
package com.bi.musicstore.music.repo;

import com.ai.marki.protobuf.MusicListReq;
import com.ai.marki.protobuf.MusicListRsp;
import com.ai.marki.protobuf.MusicMenuReq;
import com.ai.marki.protobuf.MusicMenuRsp;
import com.ai.marki.protobuf.SearchMusicReq;
import com.ai.marki.protobuf.SearchMusicRsp;

import m.c.e;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

// only for internal use
@RetrofitInternalService
public interface MusicServiceAPI_Internal {

    @POST("/mk/getMusicMenu")
    e<MusicMenuRsp> getMusicMenu(@Body MusicMenuReq pBody);

    @POST("/mk/getMusicList")
    e<MusicListRsp> getMusicList(@Body MusicListReq pBody);

    @POST("/mk/searchMusic")
    e<SearchMusicRsp> searchMusic(@Body SearchMusicReq pBody);
}
