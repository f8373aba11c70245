// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public interface IMediationNativeAdInfo {
    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder binder);

    String getImageUrl();

    List<String> getImageList();

    String getIconUrl();

    String getDescription();

    String getSource();

    int getInteractionType();

    String getActionText();
}
