// Stand-in for the Octopus (Beizi/Zy) ad SDK (com.octopus.ad): no ad server here, so every ad load fails with "no fill" through its listener.
package com.octopus.ad;

/** What the app lets the SDK read about the device; by default nothing. */
public class OctopusAdSdkController {
    public String getImei() { return ""; }

    public String getOaid() { return ""; }

    public boolean isCanUsePhoneState() { return false; }
}
