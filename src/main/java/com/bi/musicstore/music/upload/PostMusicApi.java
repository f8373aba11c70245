/*
 * Declares the postMusic call: a PostMusicReq is posted to /mk/postMusic on the "commui" service,
 * and the PostMusicRsp comes back inside an e.
 */
package com.bi.musicstore.music.upload;

import com.ai.marki.protobuf.PostMusicReq;
import com.ai.marki.protobuf.PostMusicRsp;
import com.dralavo.net.wup.converter.ServiceName;

import m.c.e;

import retrofit2.RetrofitService;
import retrofit2.http.POST;

@RetrofitService
@ServiceName("commui")
public interface PostMusicApi {

    @POST("/mk/postMusic")
    e<PostMusicRsp> postMusic(PostMusicReq req);
}
