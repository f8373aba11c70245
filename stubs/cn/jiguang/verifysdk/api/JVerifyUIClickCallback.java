// A stand-in for JiGuang JVerification's JVerifyUIClickCallback (cn.jiguang verifysdk, not served here).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
