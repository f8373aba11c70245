// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.core.splash;

/** A fetched splash ad's material; none is ever fetched here. */
public class MercurySplashData {
    private MercurySplashRenderListener renderListener;

    public void setRenderListener(MercurySplashRenderListener listener) { renderListener = listener; }
}
