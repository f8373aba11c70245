// A stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry here serves.
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public interface IDDAPIEventHandler {
    void onResp(BaseResp resp);
}
