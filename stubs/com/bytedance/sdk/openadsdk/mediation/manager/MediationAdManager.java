// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a loaded ad: readiness, the shown source, release. */
public interface MediationAdManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
