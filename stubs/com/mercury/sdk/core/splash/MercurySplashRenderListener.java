// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.core.splash;

import com.mercury.sdk.core.model.ADClickJumpInf;
import com.mercury.sdk.util.ADError;

public interface MercurySplashRenderListener {
    void onClicked(ADClickJumpInf clickInf);

    void onCountDown();

    void onRenderFail(ADError error);

    void onRenderSuccess();

    void onSkip();
}
