/*
 * Computes MD5 digests of a file, a byte array or a string and renders them as lowercase hex, two
 * characters per byte. stringMd5 feeds bytesMd5, and every digest passes through toHex and
 * toHexRange. Null input, a missing file or an unavailable MD5 algorithm yields null instead of an
 * exception. fileMd5 also passes on IOExceptions from opening or reading the file.
 */
package com.duowan.appupdatelib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.update.logging.LoggerProxy;

/**
 * Md5摘要算法工具类
 */
public class Md5Utils {
    private static final String TAG = "MD5Utils";

    public Md5Utils() {
        throw new IllegalStateException("MD5Utils class");
    }

    public static String fileMd5(File file) throws IOException {
        String md5 = null;
        if (file == null || file.exists() == false) {
            return md5;
        }
        // Opened before the try, so a failure to open propagates directly; once the stream is
        // opened, the finally block closes it.
        FileInputStream fis = new FileInputStream(file);
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            LoggerProxy.instance.e(TAG, "get message digest failed! ", e);
        }
        byte[] buffer = new byte[1024];
        int length;
        try {
            if (digest != null) {
                // Reads in 1024-byte chunks, so files of any size are hashed without loading them
                // whole.
                while ((length = fis.read(buffer)) != -1) {
                    digest.update(buffer, 0, length);
                }
                md5 = toHex(digest.digest());
            }
        } catch (IllegalArgumentException e) {
            LoggerProxy.instance.e(TAG, e);
        } finally {
            fis.close();
        }
        return md5;
    }

    public static String bytesMd5(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        String md5 = null;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            LoggerProxy.instance.e(TAG, "get message digest failed! ", e);
        }
        if (digest != null) {
            try {
                digest.update(bytes);
                md5 = toHex(digest.digest());
            } catch (Throwable e) {
                LoggerProxy.instance.e(TAG, e);
            }
        }
        return md5;
    }

    public static String stringMd5(String data) {
        if (data == null) {
            return null;
        }
        // getBytes uses the platform default charset, so non-ASCII text can hash differently where
        // that charset differs.
        return bytesMd5(data.getBytes());
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return toHexRange(bytes, 0, bytes.length);
    }

    public static String toHexRange(byte[] bytes, int start, int len) {
        if (bytes == null || start < 0 || len < 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(len * 2);
        // Callers must keep start + len within bytes.length.
        int end = start + len;
        String s;
        for (int i = start; i < end; i++) {
            s = Integer.toHexString(bytes[i] & 0xFF);

            // toHexString drops leading zeros, so byte 0x05 gives "5", which is padded to "05";
            // 0xF0 gives "f0" unchanged.
            if (s.length() == 1) {
                s = "0".concat(s);
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
