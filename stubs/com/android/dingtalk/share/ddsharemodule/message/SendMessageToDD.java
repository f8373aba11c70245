// A stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry here serves.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class SendMessageToDD {
    public static class Req {
        public String mTransaction = String.valueOf(System.currentTimeMillis());
        public DDMediaMessage mMediaMessage;

        public boolean checkArgs() { return mMediaMessage != null && mMediaMessage.mMediaObject != null; }

        public void toBundle(Bundle bundle) {
            bundle.putString("_dd_transaction", mTransaction);
            mMediaMessage.serialize(bundle);
        }
    }

    public static class Resp extends BaseResp {
    }
}
