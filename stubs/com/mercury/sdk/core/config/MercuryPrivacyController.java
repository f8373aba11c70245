// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.core.config;

import android.location.Location;

/** What the app lets the SDK read; by default nothing. */
public class MercuryPrivacyController {
    public String getDevOaid() { return null; }

    public Location getMLocation() { return null; }
}
