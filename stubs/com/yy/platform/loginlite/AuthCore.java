// Stand-in for the maker's account SDK (com.yy.platform.loginlite): there is no account server here, so every request is answered on the main thread as failed (server unreachable), and no one is ever logged in.
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AuthCore implements IAuthCore {

    /** codeType of a failure that never reached the server. */
    public static final int CODE_TYPE_NETWORK = 1;
    /** resCode of a failure that never reached the server. */
    public static final int RES_CODE_UNREACHABLE = -1;
    private static final String UNREACHABLE = "account server unreachable";

    private final String deviceId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicInteger requestIds = new AtomicInteger();
    private volatile ILoginliteListener.ILoginliteHiidoMetricsStatisApi metrics;

    private AuthCore(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }

    public static IAuthCore init(Context context, String appId, String language, String antiBizName, String hdid,
                                 AuthConfig config, Object storage, Map<String, String> ext) {
        return new AuthCore(hdid);
    }

    @Override
    public void setHiidoMetricsApi(ILoginliteListener.ILoginliteHiidoMetricsStatisApi api) {
        metrics = api;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public byte[] getServiceToken() {
        return null;
    }

    @Override
    public byte[] getOtp(String targetAppId) {
        return null;
    }

    private interface Failure {
        void fail(int requestId);
    }

    /** Gives the request an id and answers it as failed on the main thread. */
    private int unreachable(String uri, Failure failure) {
        final int id = requestIds.incrementAndGet();
        main.post(() -> {
            ILoginliteListener.ILoginliteHiidoMetricsStatisApi api = metrics;
            if (api != null) api.reportReturnCode(0, uri, 0, String.valueOf(RES_CODE_UNREACHABLE));
            failure.fail(id);
        });
        return id;
    }

    @Override
    public int anonymousLogin(long terminalType, IAnonymousLoginCallback cb) {
        return unreachable("anonymousLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int getSms(String phone, String codeType, String codeLength, String dynCode, IGetCodeCallback cb) {
        return unreachable("getSms", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int getSmsWithBusiType(String phone, String smsType, String codeLength, int useType, String otp, String dynCode,
                                  IGetCodeCallback cb) {
        return unreachable("getSmsWithBusiType", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int verifySmsCode(String phone, String code, int useType, String otp, String dynCode, IBaseCallBack cb) {
        return unreachable("verifySmsCode", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int smsLogin(String phone, String smsCode, String dynCode, ISmsLoginCallback cb) {
        return unreachable("smsLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int passwordLoginWithExt(String account, String password, String dynCode, boolean isBindMobile, boolean encrypt,
                                    IPasswordLoginCallback cb, Map<String, String> ext) {
        return unreachable("passwordLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int creditLogin(long uid, ICreditLoginCallback cb) {
        return unreachable("creditLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int creditLogin(long uid, String credit, ICreditLoginCallback cb) {
        return creditLogin(uid, cb);
    }

    @Override
    public int bindMobilePhone(String phone, long uid, String smsCode, IBindMobilePhoneCallback cb) {
        return unreachable("bindMobilePhone", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int thirdLogin(String channel, String token, int tokenType, String openId, String authUrl, String extInfo,
                          IThirdLoginCallback cb) {
        return unreachable("thirdLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE, ""));
    }

    @Override
    public int thirdLogin(String channel, String token, int tokenType, String openId, String authUrl, String extInfo,
                          boolean isVerifyViewEnable, IThirdLoginCallback cb) {
        return thirdLogin(channel, token, tokenType, openId, authUrl, extInfo, cb);
    }

    @Override
    public int thirdLoginWithBindPhone(String channel, String token, int tokenType, String openId, String authUrl, String lang,
                                       IThirdLoginCallback cb) {
        return thirdLogin(channel, token, tokenType, openId, authUrl, "", cb);
    }

    @Override
    public int quickBindLogin(String appId, String subAppId, String channel, String stoken, String thirdAppId,
                              String thirdToken, String userIp, Map<String, String> ext, IThirdLoginCallback cb) {
        return unreachable("quickBindLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE, stoken));
    }

    @Override
    public int bindThirdToken(String channel, String token, int tokenType, String openId, String uid, String otp,
                              String authUrl, String extInfo, IThirdLoginCallback cb) {
        return unreachable("bindThirdToken", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE, ""));
    }

    @Override
    public int quickBindMobile(String appId, long uid, String otp, String channel, String token, String thirdAppId,
                               String userIp, String region, Map<String, String> ext, IBaseCallBack cb) {
        return unreachable("quickBindMobile", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int modifyPwdByVerifyCode(String account, String code, String password, String otp, String dynCode,
                                     IBaseCallBack cb) {
        return unreachable("modifyPwdByVerifyCode", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int registerByVerifyCodeWithExt(String account, String code, String password, String dynCode,
                                           IAuthInfoCallBack cb, Map<String, String> ext) {
        return unreachable("registerByVerifyCode", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int getEmailVerifyCode(String email, String codeLength, int useType, String otp, String dynCode,
                                  IGetCodeCallback cb) {
        return unreachable("getEmailVerifyCode", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int verifyEmailCode(String email, String code, int useType, String otp, String dynCode, IBaseCallBack cb) {
        return unreachable("verifyEmailCode", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public Risk getRisk() {
        return risk;
    }

    private final Risk risk = new Risk() {
        private volatile String pcid;

        @Override
        public String getPcid() {
            return pcid;
        }

        @Override
        public void syncPcid(String pcid) {
            this.pcid = pcid;
        }
    };
}
