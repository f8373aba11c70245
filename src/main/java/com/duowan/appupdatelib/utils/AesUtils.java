/*
 * Encrypts a string's UTF-8 bytes with AES in ECB mode with PKCS5 padding and renders the
 * ciphertext as uppercase hexadecimal.
 */
package com.duowan.appupdatelib.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static final char[] HEX_DIGITS = ("0123456789ABCDEF").toCharArray();

    public AesUtils() {
        throw new IllegalStateException("AesUtils class");
    }

    public static byte[] encryptAes(String str, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's bytes use the platform default charset and must total 16, 24 or 32 bytes, or
        // init throws.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String bytesToHex(byte[] bytes) {
        char[] chars = new char[bytes.length << 1];
        int index = 0;
        for (byte item : bytes) {
            // Masking keeps the high nibble positive, so byte -1 becomes "FF" and 0x0A becomes
            // "0A".
            chars[index++] = HEX_DIGITS[(item & 0xF0) >>> 4];
            chars[index++] = HEX_DIGITS[item & 0xF];
        }
        return new String(chars);
    }

    public static String encryptToHex(String str) throws Exception {
        byte[] result = encryptAes(str, "PLACEHOLDER_KEY_");
        return bytesToHex(result);
    }

}
