/*
 * Retrofit form of the same two calls. Each is a POST to the path "/" with the request object as
 * the body, and each returns an Observable of a WupResponse wrapping the matching reply.
 */
package com.ai.marki.imageeditor;

import com.ai.marki.common.api.wup.MK.AskLightPicReq;
import com.ai.marki.common.api.wup.MK.AskLightPicRsp;
import com.ai.marki.common.api.wup.MK.GetLightPicReq;
import com.ai.marki.common.api.wup.MK.GetLightPicRsp;
import com.dralavo.net.wup.converter.FuncName;
import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface ImageEditorServerApi_Internal {

    /**
     * Both methods post to the same path, so within this interface they differ only in their
     * FuncName string and their request and reply types.
     */
    @POST("/")
    @FuncName("askLightPic")
    Observable<WupResponse<AskLightPicRsp>> askLightPic(@Body AskLightPicReq req);

    @POST("/")
    @FuncName("getLightPic")
    Observable<WupResponse<GetLightPicRsp>> getLightPic(@Body GetLightPicReq req);
}
