// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Which view of a self-rendered layout shows which part of a native ad. */
public class MediationViewBinder {
    public final int layoutId;
    public int descriptionTextId;
    public int sourceId;
    public int mainImageId;
    public int callToActionId;
    public int iconImageId;
    public int logoLayoutId;
    public int shakeViewContainerId;

    private MediationViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final MediationViewBinder b;

        public Builder(int layoutId) { b = new MediationViewBinder(layoutId); }

        public Builder descriptionTextId(int id) { b.descriptionTextId = id; return this; }

        public Builder sourceId(int id) { b.sourceId = id; return this; }

        public Builder mainImageId(int id) { b.mainImageId = id; return this; }

        public Builder callToActionId(int id) { b.callToActionId = id; return this; }

        public Builder iconImageId(int id) { b.iconImageId = id; return this; }

        public Builder logoLayoutId(int id) { b.logoLayoutId = id; return this; }

        public Builder shakeViewContainerId(int id) { b.shakeViewContainerId = id; return this; }

        public MediationViewBinder build() { return b; }
    }
}
