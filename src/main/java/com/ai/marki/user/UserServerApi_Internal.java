/*
 * Mirrors UserServerApi call for call, spelling out what plain Retrofit needs: each request
 * parameter is marked @Body so it is serialized as the HTTP request body, and each WUP method
 * carries @POST("/") beside its @FuncName. Protobuf calls post to their own /mkg paths, while the
 * WUP calls share the root path and differ only in function name. Return types match the public
 * interface, including the Single for the boot page logo.
 */
package com.ai.marki.user;

import com.ai.marki.common.api.wup.MK.LogoffReq;
import com.ai.marki.common.api.wup.MK.LogoffRsp;
import com.ai.marki.common.api.wup.MK.MobileSMSReq;
import com.ai.marki.common.api.wup.MK.MobileSMSRsp;
import com.ai.marki.common.api.wup.MK.SetUserInfoReq;
import com.ai.marki.common.api.wup.MK.SetUserInfoRsp;
import com.ai.marki.protobuf.BindMobileReq;
import com.ai.marki.protobuf.BindMobileRsp;
import com.ai.marki.protobuf.BootPageLogoReq;
import com.ai.marki.protobuf.BootPageLogoRsp;
import com.ai.marki.protobuf.GenerateInviteCodeReq;
import com.ai.marki.protobuf.GenerateInviteCodeRsp;
import com.ai.marki.protobuf.HasVipInfoReq;
import com.ai.marki.protobuf.HasVipInfoRsp;
import com.ai.marki.protobuf.MyTeamListReq;
import com.ai.marki.protobuf.MyTeamListRsp;
import com.ai.marki.protobuf.QueryImportHisReq;
import com.ai.marki.protobuf.QueryImportHisRsp;
import com.ai.marki.protobuf.UserInfoReq;
import com.ai.marki.protobuf.UserInfoRsp;
import com.ai.marki.protobuf.UserWxInfoReq;
import com.ai.marki.protobuf.UserWxInfoRsp;
import com.dralavo.net.wup.converter.FuncName;
import com.dralavo.net.wup.converter.WupResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.RetrofitInternalService;
import retrofit2.http.Body;
import retrofit2.http.POST;

@RetrofitInternalService
public interface UserServerApi_Internal {

    @POST("/mkg/getBindMobile")
    Observable<BindMobileRsp> getBindMobile(@Body BindMobileReq req);

    /**
     * The WUP function name, not the URL, tells the server which call this is, since getMobileSMS,
     * logoff and setUserInfo all post to the same root path.
     */
    @FuncName("getMobileSMS")
    @POST("/")
    Observable<WupResponse<MobileSMSRsp>> getMobileSMS(@Body MobileSMSReq req);

    @FuncName("logoff")
    @POST("/")
    Observable<WupResponse<LogoffRsp>> logoff(@Body LogoffReq req);

    @FuncName("setUserInfo")
    @POST("/")
    Observable<WupResponse<SetUserInfoRsp>> setUserInfo(@Body SetUserInfoReq req);

    /**
     * The same protobuf/WUP name clash as in UserServerApi forces fully qualified types here; this
     * call posts to its own path, unlike the WUP setUserInfo.
     */
    @POST("/mkg/UserInfo/setUserInfo")
    Observable<com.ai.marki.protobuf.SetUserInfoRsp> setUserInfoPb(@Body com.ai.marki.protobuf.SetUserInfoReq req);


    @POST("/mkg/getUserInfo")
    Observable<UserInfoRsp> getUserInfo(@Body UserInfoReq req);

    @POST("/mkg/UserInfo/getUserWxInfo")
    Observable<UserWxInfoRsp> getUserWxInfo(@Body UserWxInfoReq req);

    /**
     * 获取VIP 信息
     */
    @POST("/mkg/Advertising/hasVipInfo")
    Observable<HasVipInfoRsp> hasVipInfo(@Body HasVipInfoReq req);

    /**
     * 生成邀请码
     */
    @POST("/mkg/generateInviteCode")
    Observable<GenerateInviteCodeRsp> generateInviteCode(@Body GenerateInviteCodeReq req);

    /**
     * 获取我的团队列表
     */
    @POST("/mkg/getMyTeamList")
    Observable<MyTeamListRsp> getMyTeamList(@Body MyTeamListReq req);

    /**
     * Returns Single, not Observable, matching the same method in UserServerApi.
     */
    @POST("/mkg/UserInfo/GetBootPageLogo")
    Single<BootPageLogoRsp> getUserStartUpLogo(@Body BootPageLogoReq req);

    /**
     * 获取导入历史记录
     */
    @POST("/mkg/Organize/queryImportHis")
    Observable<QueryImportHisRsp> queryImportHistory(@Body QueryImportHisReq req);
}
