// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.valnolix.ads.core.modle.IValnoLixBiddingAdData;
import java.util.List;

/** A loaded native ad; none is ever loaded here. */
public interface ValnoLixNativeAdData extends IValnoLixBiddingAdData {
    String getImgUrl();

    String getLogoUrl();

    void setNativeAdEventListener(NativeAdEventListener listener);

    void bindAdToView(Context context, ViewGroup container, List<View> clickViews, View closeView);
}
