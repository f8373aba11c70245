// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import com.kwai.opensdk.sdk.model.base.BaseReq;

public interface IKwaiOpenAPI {
    String getOpenAPISessionId();

    boolean sendReq(BaseReq req, Activity activity);
}
