// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core.modle;

/** The bidding side of a loaded ad. */
public interface IValnoLixBiddingAdData {
    double getEcpm();

    void notifyLoss(int winPrice, LOSS_REASON reason, String winner);

    void notifyWin(int price);

    /** Whether the ad can still be shown. */
    boolean isValid();

    enum LOSS_REASON { PRICE_FILTER, OTHER }
}
