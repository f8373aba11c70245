// A stand-in for JiGuang JVerification's AuthPageEventListener (cn.jiguang verifysdk, not served here).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
