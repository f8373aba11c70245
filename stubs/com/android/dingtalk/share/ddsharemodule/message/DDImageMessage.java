// A stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry here serves.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class DDImageMessage implements DDMediaMessage.IMediaObject {
    public String mImagePath;
    public String mImageUrl;

    @Override
    public int type() { return 2; }

    @Override
    public void serialize(Bundle bundle) {
        bundle.putString("_dd_image_path", mImagePath);
        bundle.putString("_dd_image_url", mImageUrl);
    }
}
