// A stand-in for the Baidu OCR SDK's access token (the SDK is not served).
package com.baidu.ocr.sdk.model;

/**
 * Holds an access token, its lifetime in seconds and a licence string; the expiry is fixed at
 * construction as now plus expiresIn × 1000 ms, computed as a long.
 */
public class AccessToken {
    private final String accessToken;
    private final int expiresIn;
    private final long expiresTime;
    private final String lic;

    public AccessToken(String accessToken, int expiresIn, String lic) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.expiresTime = System.currentTimeMillis() + expiresIn * 1000L;
        this.lic = lic;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public String getLic() {
        return lic;
    }
}
