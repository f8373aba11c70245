// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the account calls. Each returns a request id; the answer comes to the callback.
package com.yy.platform.loginlite;

import java.util.Map;

/**
 * Interface only, with no bodies here, so nothing in it performs a request. Every method of every
 * callback type takes an int requestId first, the same kind of int the calls return. Risk nests
 * the device id getter and its sync.
 */
public interface IAuthCore {

    void setHiidoMetricsApi(ILoginliteListener.ILoginliteHiidoMetricsStatisApi api);

    String getDeviceId();

    /** The logged-in account's service token, or null when no one is logged in. */
    byte[] getServiceToken();

    /** A one-time password for targetAppId, or null when no one is logged in. */
    byte[] getOtp(String targetAppId);

    int anonymousLogin(long terminalType, IAnonymousLoginCallback callback);

    int getSms(String phone, String codeType, String codeLength, String dynCode, IGetCodeCallback callback);

    int getSmsWithBusiType(String phone, String smsType, String codeLength, int useType, String otp, String dynCode,
                           IGetCodeCallback callback);

    int verifySmsCode(String phone, String code, int useType, String otp, String dynCode, IBaseCallBack callback);

    int smsLogin(String phone, String smsCode, String dynCode, ISmsLoginCallback callback);

    int passwordLoginWithExt(String account, String password, String dynCode, boolean isBindMobile, boolean encrypt,
                             IPasswordLoginCallback callback, Map<String, String> ext);

    int creditLogin(long uid, ICreditLoginCallback callback);

    int creditLogin(long uid, String credit, ICreditLoginCallback callback);

    int bindMobilePhone(String phone, long uid, String smsCode, IBindMobilePhoneCallback callback);

    int thirdLogin(String channel, String token, int tokenType, String openId, String authUrl, String extInfo,
                   IThirdLoginCallback callback);

    int thirdLogin(String channel, String token, int tokenType, String openId, String authUrl, String extInfo,
                   boolean isVerifyViewEnable, IThirdLoginCallback callback);

    int thirdLoginWithBindPhone(String channel, String token, int tokenType, String openId, String authUrl, String lang,
                                IThirdLoginCallback callback);

    int quickBindLogin(String appId, String subAppId, String channel, String stoken, String thirdAppId, String thirdToken,
                       String userIp, Map<String, String> ext, IThirdLoginCallback callback);

    int bindThirdToken(String channel, String token, int tokenType, String openId, String uid, String otp, String authUrl,
                       String extInfo, IThirdLoginCallback callback);

    int quickBindMobile(String appId, long uid, String otp, String channel, String token, String thirdAppId, String userIp,
                        String region, Map<String, String> ext, IBaseCallBack callback);

    int modifyPwdByVerifyCode(String account, String code, String password, String otp, String dynCode,
                              IBaseCallBack callback);

    int registerByVerifyCodeWithExt(String account, String code, String password, String dynCode,
                                    IAuthInfoCallBack callback, Map<String, String> ext);

    int getEmailVerifyCode(String email, String codeLength, int useType, String otp, String dynCode,
                           IGetCodeCallback callback);

    int verifyEmailCode(String email, String code, int useType, String otp, String dynCode, IBaseCallBack callback);

    /** The device's risk-control id. */
    Risk getRisk();

    interface Risk {
        /** The id last synced for this device, or null. */
        String getPcid();

        void syncPcid(String pcid);
    }
}
