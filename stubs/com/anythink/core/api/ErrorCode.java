// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

public final class ErrorCode {
    public static final String noADError = "4001";

    private ErrorCode() {
    }

    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError(code, noADError.equals(code) ? "No fill" : "Ad show failed", platformCode, platformMsg);
    }

    /** The error every request here ends with: no ad network answered. */
    public static AdError noFill(String placementId) {
        return new AdError(noADError, "No fill", "", "no ad network for " + placementId);
    }
}
