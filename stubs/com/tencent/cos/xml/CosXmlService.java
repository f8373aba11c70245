// A stand-in for the Tencent COS SDK (cos-android; not served here): a COS client that signs requests (COS v5, HMAC-SHA1) with the provider's credentials.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.net.HttpURLConnection;
import java.security.MessageDigest;

public class CosXmlService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    public String getObjectUrl(String bucket, String cosPath) {
        String path = cosPath.startsWith("/") ? cosPath : "/" + cosPath;
        return (config.isHttps() ? "https://" : "http://") + config.getHost(bucket) + path;
    }

    /** Adds the Authorization header (and the session token) for a request on an object. */
    public void sign(HttpURLConnection connection, String method, String cosPath) throws QCloudClientException {
        QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
        String path = cosPath.startsWith("/") ? cosPath : "/" + cosPath;
        String keyTime = credentials.getKeyTime();
        String httpString = method.toLowerCase() + "\n" + path + "\n\n\n";
        String stringToSign = "sha1\n" + keyTime + "\n" + sha1Hex(httpString) + "\n";
        String signature = SessionQCloudCredentials.hmacSha1Hex(credentials.getSignKey(), stringToSign);
        // Signs no headers and no URL parameters (both lists are left empty), which COS v5 signing
        // allows; the COS SDK's own signer also signs headers such as host.
        connection.setRequestProperty("Authorization", "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId()
                + "&q-sign-time=" + keyTime + "&q-key-time=" + keyTime
                + "&q-header-list=&q-url-param-list=&q-signature=" + signature);
        if (credentials instanceof SessionQCloudCredentials) {
            connection.setRequestProperty("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
        }
    }

    private static String sha1Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
