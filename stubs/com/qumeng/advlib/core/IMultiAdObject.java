// Stand-in for the Qumeng ad SDK (com.qumeng.advlib): no ad server here, so every ad request fails with "no fill" through its listener.
package com.qumeng.advlib.core;

import android.os.Bundle;
import android.view.ViewGroup;

/** A loaded ad; none is ever loaded here. */
public interface IMultiAdObject {
    double getEcpm();

    void setADStateListener(ADStateListener listener);

    void showSplashView(ViewGroup container, SplashEventListener listener);

    void destroy();

    interface ADStateListener {
        void onAdStateChanged(int code, Bundle bundle);
    }

    interface SplashEventListener {
        void onObShow();

        void onObClicked();

        void onObSkip();

        void onObTimeOver();
    }
}
