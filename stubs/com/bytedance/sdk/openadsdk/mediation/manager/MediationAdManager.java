// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a loaded ad: readiness, the shown source, release. */
public interface MediationAdManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    /** The bids of the last request, best first; empty when no source bid. */
    default java.util.List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
        return java.util.Collections.emptyList();
    }

    void destroy();
}
