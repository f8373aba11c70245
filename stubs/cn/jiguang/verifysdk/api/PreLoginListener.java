// A stand-in for JiGuang JVerification's PreLoginListener (cn.jiguang verifysdk, not served here).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject operatorReturn);
}
