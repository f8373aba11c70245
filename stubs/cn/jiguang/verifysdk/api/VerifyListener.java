// A stand-in for JiGuang JVerification's VerifyListener (cn.jiguang verifysdk, not served here).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
