// A stand-in for JiGuang JVerification's RequestCallback (cn.jiguang verifysdk, not served here).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
