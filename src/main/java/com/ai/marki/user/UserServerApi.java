/*
 * Declares the user-account network calls as a Retrofit interface, where each method returns an
 * RxJava stream of one response type. Two request styles are mixed. Methods with a @POST path send
 * a protobuf request to that path. @FuncName methods send a WUP request named by its function and
 * get the reply wrapped in WupResponse. UserServerApi_Internal declares the same twelve methods
 * with the same paths and types, adding @Body and, for the WUP calls, a root @POST path, so the
 * two are kept in step method for method.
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

import retrofit2.RetrofitService;
import retrofit2.http.POST;

@RetrofitService
public interface UserServerApi {

    @POST("/mkg/getBindMobile")
    Observable<BindMobileRsp> getBindMobile(BindMobileReq req);

    @FuncName("getMobileSMS")
    Observable<WupResponse<MobileSMSRsp>> getMobileSMS(MobileSMSReq req);

    @FuncName("logoff")
    Observable<WupResponse<LogoffRsp>> logoff(LogoffReq req);

    @FuncName("setUserInfo")
    Observable<WupResponse<SetUserInfoRsp>> setUserInfo(SetUserInfoReq req);

    /**
     * Protobuf counterpart of setUserInfo. Its types are fully qualified because the simple names
     * SetUserInfoReq and SetUserInfoRsp are already taken by the imported WUP classes.
     */
    @POST("/mkg/UserInfo/setUserInfo")
    Observable<com.ai.marki.protobuf.SetUserInfoRsp> setUserInfoPb(com.ai.marki.protobuf.SetUserInfoReq req);

    @POST("/mkg/getUserInfo")
    Observable<UserInfoRsp> getUserInfo(UserInfoReq req);

    @POST("/mkg/UserInfo/getUserWxInfo")
    Observable<UserWxInfoRsp> getUserWxInfo(UserWxInfoReq req);

    /**
     * 获取VIP 信息
     */
    @POST("/mkg/Advertising/hasVipInfo")
    Observable<HasVipInfoRsp> hasVipInfo(HasVipInfoReq req);

    /**
     * 生成邀请码
     */
    @POST("/mkg/generateInviteCode")
    Observable<GenerateInviteCodeRsp> generateInviteCode(GenerateInviteCodeReq req);

    /**
     * 获取我的团队列表
     */
    @POST("/mkg/getMyTeamList")
    Observable<MyTeamListRsp> getMyTeamList(MyTeamListReq req);

    /**
     * Only this call returns Single instead of Observable.
     */
    @POST("/mkg/UserInfo/GetBootPageLogo")
    Single<BootPageLogoRsp> getUserStartUpLogo(BootPageLogoReq req);

    /**
     * 获取导入历史记录
     */
    @POST("/mkg/Organize/queryImportHis")
    Observable<QueryImportHisRsp> queryImportHistory(QueryImportHisReq req);
}
