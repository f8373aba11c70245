// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.List;

/** Defaults allow nothing. */
public abstract class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isCanUseOaid() {
        return false;
    }

    @Override
    public List<String> getCustomAppList() {
        return null;
    }

    @Override
    public List<String> getCustomDevImeis() {
        return null;
    }
}
