// A stand-in for the Tencent Cloud SDK core (qcloud-foundation; not served here): credentials valid for a time window.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    /** "start;end" in seconds, the window the credentials are valid in. */
    String getKeyTime();

    boolean isValid();

    /** HMAC-SHA1 of the key time with the secret key, hex. */
    String getSignKey();
}
