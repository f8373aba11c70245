/*
 * Hashes a string's UTF-8 bytes, or a file's contents, with MessageDigest and writes the 16-byte
 * result as hex. Null input, a missing path or a directory gives null. The get methods only
 * forward to the two md5 overloads.
 */
package com.dralavo.commonutil.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits. A file that cannot be read gives null.
 */
public final class Md5Util {

    private Md5Util() {
    }

    public static String md5(String text) {
        if (text == null) return null;
        MessageDigest digest = newDigest();
        // Fixing UTF-8 makes the same text give the same digest whatever the device's default
        // charset is.
        return hex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String md5(File file) {
        if (file == null || !file.isFile()) return null;
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            // The file is streamed in 8 KB chunks, so it never has to fit in memory whole. Only
            // the bytes actually read from each chunk are fed to the digest.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read failure part way through gives null, never the digest of the bytes read so
            // far.
            return null;
        }
        return hex(digest.digest());
    }

    public static String getFileMd5(File file) {
        return md5(file);
    }

    public static String getFileMD5(File file) {
        return md5(file);
    }

    public static String getMd5(String text) {
        return md5(text);
    }

    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms. If it were missing, the
            // caller would get an unchecked error rather than a null digest.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two digits, high nibble first. Masking with 0xf drops the sign bits,
            // so byte -1 gives "ff", and byte 10 gives "0a", which keeps its leading zero.
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
