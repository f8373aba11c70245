// A stand-in for the statistics SDK's CipherEncoder (com.belviren.hiidostatis, not served): encodes bytes as URL-safe Base64 text without line breaks.
package com.belviren.hiidostatis.inner.util.cipher;

import android.util.Base64;

public final class CipherEncoder {
    private CipherEncoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
