// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core;

import java.util.Collections;
import java.util.List;

/** What the app lets the SDK read; by default nothing. */
public class ValnoLixPrivacyController {
    public boolean isCanUseLocation() { return false; }

    public boolean isCanUsePhoneState() { return false; }

    public boolean isCanUseWifiState() { return false; }

    public List<String> getAppList() { return Collections.emptyList(); }

    public String getOaid() { return null; }

    public boolean isCanGetAppList() { return false; }

    public boolean isCanGetOaid() { return false; }
}
