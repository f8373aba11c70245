// A stand-in for the DingTalk share SDK (com.android.dingtalk.share.ddsharemodule), which no registry here serves.
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;
import android.os.Bundle;
import java.io.ByteArrayOutputStream;

public class DDMediaMessage {
    public interface IMediaObject {
        int type();

        void serialize(Bundle bundle);
    }

    public IMediaObject mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public byte[] mThumbData;

    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        mThumbData = out.toByteArray();
    }

    public void serialize(Bundle bundle) {
        bundle.putString("_dd_title", mTitle);
        bundle.putString("_dd_content", mContent);
        bundle.putString("_dd_thumb_url", mThumbUrl);
        bundle.putByteArray("_dd_thumb_data", mThumbData);
        if (mMediaObject != null) {
            bundle.putInt("_dd_media_type", mMediaObject.type());
            mMediaObject.serialize(bundle);
        }
    }
}
