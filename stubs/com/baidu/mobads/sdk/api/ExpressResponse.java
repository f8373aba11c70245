// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk): no ad network here, so no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.LinkedHashMap;

/** A loaded express (template) ad; none is ever loaded here. */
public interface ExpressResponse {
    String getECPMLevel();

    View getExpressAdView();

    void render();

    void biddingSuccess(LinkedHashMap<String, Object> info, BiddingListener callback);

    void biddingFail(LinkedHashMap<String, Object> info, BiddingListener callback);
}
