// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core;

public class ValnoLixAdSlot {
    public final String slotId;
    public final int adType;
    public final int width;
    public final int height;
    public final int maxAdNum;

    private ValnoLixAdSlot(Builder b) {
        slotId = b.slotId;
        adType = b.adType;
        width = b.width;
        height = b.height;
        maxAdNum = b.maxAdNum;
    }

    public static class Builder {
        private String slotId;
        private int adType;
        private int width;
        private int height;
        private int maxAdNum = 1;

        public Builder setSlotId(String id) { slotId = id; return this; }

        public Builder setAdType(int type) { adType = type; return this; }

        public Builder setWidth(int w) { width = w; return this; }

        public Builder setHeight(int h) { height = h; return this; }

        public Builder setMaxAdNum(int n) { maxAdNum = n; return this; }

        public ValnoLixAdSlot build() { return new ValnoLixAdSlot(this); }
    }
}
