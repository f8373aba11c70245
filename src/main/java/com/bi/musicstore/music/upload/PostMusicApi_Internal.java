/*
 * Declares the same postMusic call as PostMusicApi, but for the internal Retrofit service form.
 */
package com.bi.musicstore.music.upload;

import com.ai.marki.protobuf.PostMusicReq;
import com.ai.marki.protobuf.PostMusicRsp;
import com.dralavo.net.wup.converter.ServiceName;

import m.c.e;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface PostMusicApi_Internal {

    @POST("/mk/postMusic")
    @ServiceName("commui")
    e<PostMusicRsp> postMusic(@Body PostMusicReq req);
}
