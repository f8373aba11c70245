// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

/** The ad source that filled a placement. */
public class ATAdInfo {
    private final String networkName;
    private final String networkPlacementId;
    private final String adsourceId;
    private final double ecpm;
    private final int networkFirmId;

    public ATAdInfo(String networkName, String networkPlacementId, String adsourceId, double ecpm) {
        this(networkName, networkPlacementId, adsourceId, ecpm, 0);
    }

    public ATAdInfo(String networkName, String networkPlacementId, String adsourceId, double ecpm, int networkFirmId) {
        this.networkFirmId = networkFirmId;
        this.networkName = networkName;
        this.networkPlacementId = networkPlacementId;
        this.adsourceId = adsourceId;
        this.ecpm = ecpm;
    }

    public String getNetworkName() { return networkName; }

    public String getNetworkPlacementId() { return networkPlacementId; }

    public String getAdsourceId() { return adsourceId; }

    public double getEcpm() { return ecpm; }

    /** The ad network's id in Taku's list of networks (0 when not known). */
    public int getNetworkFirmId() { return networkFirmId; }
}
