// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}
