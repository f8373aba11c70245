// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.model.postshare;

import android.os.Bundle;
import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SinglePictureEdit {
    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;

        @Override
        public String getCommand() { return "SinglePictureEdit"; }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            if (mediaInfo != null) bundle.putStringArrayList("kwai_media_assets", mediaInfo.mMultiMediaAssets);
        }
    }
}
