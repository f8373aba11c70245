/*
 * Declares two RxJava calls, askLightPic and getLightPic. Each takes its request object and
 * returns an Observable of a WupResponse wrapping the matching reply. FuncName tags each call with
 * a string equal to its method name.
 */
package com.ai.marki.imageeditor;

import com.ai.marki.common.api.wup.MK.AskLightPicReq;
import com.ai.marki.common.api.wup.MK.AskLightPicRsp;
import com.ai.marki.common.api.wup.MK.GetLightPicReq;
import com.ai.marki.common.api.wup.MK.GetLightPicRsp;
import com.dralavo.net.wup.converter.FuncName;
import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;

import retrofit2.RetrofitService;

@RetrofitService
public interface ImageEditorServerApi {

    @FuncName("askLightPic")
    Observable<WupResponse<AskLightPicRsp>> askLightPic(AskLightPicReq req);

    @FuncName("getLightPic")
    Observable<WupResponse<GetLightPicRsp>> getLightPic(GetLightPicReq req);
}
