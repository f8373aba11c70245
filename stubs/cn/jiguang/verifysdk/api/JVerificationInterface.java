// A stand-in for JiGuang JVerification (cn.jiguang verifysdk, not served here): the SDK starts, but with no carrier service behind it one-tap login is never available and signs nobody in, unless a test hands in the token of the next login itself.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public final class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_PRELOGIN_FAIL = 7001;
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final int CODE_LOGIN_FAIL = 6001;

    private static volatile boolean initSuccess;
    private static volatile String nextLoginToken;
    private static JVerifyUIConfig uiConfig;
    private static JVerifyCollectControl collectControl;
    private static boolean debugMode;
    private static boolean locationEnabled = true;

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initSuccess = true;
        if (callback != null) {
            callback.onResult(CODE_INIT_SUCCESS, "init success");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /** One-tap login needs a carrier's data network, which this stand-in never has. */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCollectControl(Context context, JVerifyCollectControl control) {
        collectControl = control;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setLocationEanable(Context context, boolean enable) {
        locationEnabled = enable;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(CODE_PRELOGIN_FAIL, "no carrier network", null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    /** Answers failure, unless a test handed in the token of this login through setNextLoginToken. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        String token = nextLoginToken;
        nextLoginToken = null;
        if (token != null) {
            listener.onResult(CODE_LOGIN_SUCCESS, token, "CM", null);
        } else {
            listener.onResult(CODE_LOGIN_FAIL, "one-tap login is not available", null, null);
        }
    }

    public static void dismissLoginAuthActivity() {
        uiConfig = null;
    }

    /** For tests only: the token the next loginAuth answers with. */
    public static void setNextLoginToken(String token) {
        nextLoginToken = token;
    }
}
