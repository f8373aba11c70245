// Stand-in for the Qumeng ad SDK (com.qumeng.advlib): no ad server here, so every ad request fails with "no fill" through its listener.
package com.qumeng.advlib.core;

import android.os.Bundle;

public class AdRequestParam {
    public final String adslotID;
    public final int adType;
    public final ADLoadListener adLoadListener;
    public final Bundle extraBundle;

    private AdRequestParam(Builder b) {
        adslotID = b.adslotID;
        adType = b.adType;
        adLoadListener = b.adLoadListener;
        extraBundle = b.extraBundle;
    }

    public interface ADLoadListener {
        void onADLoaded(IMultiAdObject adModel);

        void onAdFailed(String errorMsg);
    }

    public static class Builder {
        private String adslotID;
        private int adType;
        private ADLoadListener adLoadListener;
        private Bundle extraBundle;

        public Builder adslotID(String id) { adslotID = id; return this; }

        public Builder adType(int type) { adType = type; return this; }

        public Builder adLoadListener(ADLoadListener listener) { adLoadListener = listener; return this; }

        public Builder extraBundle(Bundle bundle) { extraBundle = bundle; return this; }

        public AdRequestParam build() { return new AdRequestParam(this); }
    }
}
