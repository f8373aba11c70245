// Stand-in for the maker's account SDK (com.yy.platform.loginlite): SMS codes, SMS, credit and third-party logins and phone binding go as JSON POSTs to the sign-in server named by AuthConfig.bizRequestUrls (the backend stand-in); with no server named, or for the other calls, every request is answered as failed (server unreachable).
package com.yy.platform.loginlite;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class AuthCore implements IAuthCore {

    /** codeType of a failure that never reached the server (HTTP_SDK). */
    public static final int CODE_TYPE_NETWORK = 6;
    /** codeType of a request the account server refused (AUTH_SERVER): resCode is the server's own code, e.g. 400011 for a wrong SMS code. */
    public static final int CODE_TYPE_SERVER = 4;
    /** resCode of a failure that never reached the server. */
    public static final int RES_CODE_UNREACHABLE = -1;
    private static final String UNREACHABLE = "account server unreachable";

    private final String deviceId;
    private final String appId;
    private final String server;
    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final AtomicInteger requestIds = new AtomicInteger();
    private volatile ILoginliteListener.ILoginliteHiidoMetricsStatisApi metrics;

    private AuthCore(Context context, String appId, String deviceId, AuthConfig config) {
        this.appId = appId == null ? "" : appId;
        this.deviceId = deviceId == null ? "" : deviceId;
        String url = config != null && !config.bizRequestUrls.isEmpty() ? config.bizRequestUrls.get(0) : null;
        this.server = url == null || url.isEmpty() ? null : url.replaceAll("/+$", "");
        this.prefs = context.getSharedPreferences("loginlite_session", Context.MODE_PRIVATE);
    }

    public static IAuthCore init(Context context, String appId, String language, String antiBizName, String hdid,
                                 AuthConfig config, Object storage, Map<String, String> ext) {
        return new AuthCore(context, appId, hdid, config);
    }

    @Override
    public void setHiidoMetricsApi(ILoginliteListener.ILoginliteHiidoMetricsStatisApi api) {
        metrics = api;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    /** The session token of the last login this SDK made, or null. */
    @Override
    public byte[] getServiceToken() {
        String otp = prefs.getString("otp", null);
        return otp == null ? null : otp.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] getOtp(String targetAppId) {
        return getServiceToken();
    }

    private interface Failure {
        void fail(int requestId);
    }

    private interface Answer {
        void answer(int requestId, JSONObject body);
    }

    /** Gives the request an id and answers it as failed on the main thread. */
    private int unreachable(String uri, Failure failure) {
        final int id = requestIds.incrementAndGet();
        main.post(() -> {
            report(uri, RES_CODE_UNREACHABLE);
            failure.fail(id);
        });
        return id;
    }

    private void report(String uri, int code) {
        ILoginliteListener.ILoginliteHiidoMetricsStatisApi api = metrics;
        if (api != null) api.reportReturnCode(0, uri, 0, String.valueOf(code));
    }

    /**
     * Posts the request to the sign-in server off the main thread; the answer (code 0) or the refusal comes back
     * on the main thread. Without a server, or when it cannot be reached, the request fails as unreachable.
     */
    private int post(String path, JSONObject request, Answer ok, Failure unreachable, Answer refused) {
        if (server == null) return unreachable(path, unreachable);
        final int id = requestIds.incrementAndGet();
        io.execute(() -> {
            JSONObject body;
            try {
                request.put("appId", appId).put("deviceId", deviceId);
                HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(request.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                    byte[] b = new byte[4096];
                    for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                }
                body = new JSONObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                main.post(() -> {
                    report(path, RES_CODE_UNREACHABLE);
                    unreachable.fail(id);
                });
                return;
            }
            final JSONObject answer = body;
            main.post(() -> {
                int code = answer.optInt("code", RES_CODE_UNREACHABLE);
                report(path, code);
                if (code == 0) ok.answer(id, answer); else refused.answer(id, answer);
            });
        });
        return id;
    }

    /** Keeps the session of a login answer and gives the account it names. */
    private YYInfo session(JSONObject answer) {
        long uid = answer.optLong("uid");
        String token = answer.optString("token");
        prefs.edit().putString("otp", token).putString("credit_" + uid, token).apply();
        YYInfo info = new YYInfo();
        info.mUid = uid;
        info.mIsNewUser = answer.optBoolean("isNew");
        return info;
    }

    private static JSONObject json(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
        } catch (Exception ignored) {
        }
        return o;
    }

    @Override
    public int anonymousLogin(long terminalType, IAnonymousLoginCallback cb) {
        return unreachable("anonymousLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int getSms(String phone, String codeType, String codeLength, String dynCode, IGetCodeCallback cb) {
        return post("/lgn/sendSms", json("phone", phone, "type", codeType), (id, a) -> cb.onSuccess(id),
                id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE),
                (id, a) -> cb.onFail(id, CODE_TYPE_SERVER, a.optInt("code"), a.optString("msg")));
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
        return post("/lgn/smsLogin", json("phone", phone, "sms", smsCode), (id, a) -> cb.onSuccess(id, session(a)),
                id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE),
                (id, a) -> cb.onFail(id, CODE_TYPE_SERVER, a.optInt("code"), a.optString("msg")));
    }

    @Override
    public int passwordLoginWithExt(String account, String password, String dynCode, boolean isBindMobile, boolean encrypt,
                                    IPasswordLoginCallback cb, Map<String, String> ext) {
        return unreachable("passwordLogin", id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE));
    }

    @Override
    public int creditLogin(long uid, ICreditLoginCallback cb) {
        return creditLogin(uid, prefs.getString("credit_" + uid, ""), cb);
    }

    @Override
    public int creditLogin(long uid, String credit, ICreditLoginCallback cb) {
        return post("/lgn/creditLogin", json("uid", uid, "token", credit), (id, a) -> cb.onSuccess(id, session(a)),
                id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE),
                (id, a) -> cb.onFail(id, CODE_TYPE_SERVER, a.optInt("code"), a.optString("msg")));
    }

    @Override
    public int bindMobilePhone(String phone, long uid, String smsCode, IBindMobilePhoneCallback cb) {
        return post("/lgn/bindMobile", json("phone", phone, "uid", uid, "sms", smsCode, "token", prefs.getString("otp", "")),
                (id, a) -> cb.onSuccess(id),
                id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE),
                (id, a) -> cb.onFail(id, CODE_TYPE_SERVER, a.optInt("code"), a.optString("msg")));
    }

    @Override
    public int thirdLogin(String channel, String token, int tokenType, String openId, String authUrl, String extInfo,
                          IThirdLoginCallback cb) {
        return post("/lgn/thirdLogin", json("channel", channel, tokenType == 0 ? "code" : "token", token, "openId", openId),
                (id, a) -> {
                    YYInfo user = session(a);
                    ThirdInfo info = new ThirdInfo();
                    info.mUid = user.mUid;
                    info.mIsNewUser = user.mIsNewUser;
                    info.mChannel = channel;
                    info.mCredit = "";
                    info.mBizParam = "";
                    info.mExt = "";
                    cb.onSuccess(id, info);
                },
                id -> cb.onFail(id, CODE_TYPE_NETWORK, RES_CODE_UNREACHABLE, UNREACHABLE, ""),
                (id, a) -> cb.onFail(id, CODE_TYPE_SERVER, a.optInt("code"), a.optString("msg"), ""));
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
