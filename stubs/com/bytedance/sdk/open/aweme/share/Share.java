// A stand-in for the Douyin open SDK (com.bytedance.sdk.open), which no registry here serves.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Share request and response; both report type TYPE_SHARE, which DouYinOpenApi checks on return.
 */
public class Share {
    public static final int TYPE_SHARE = 4;

    public static class Request extends BaseReq {
        public MediaContent mMediaContent;
        public String mState;

        @Override
        public int getType() { return TYPE_SHARE; }
    }

    public static class Response extends BaseResp {
        public int subErrorCode;
        public String state;

        @Override
        public int getType() { return TYPE_SHARE; }
    }
}
