/*
 * Read-only view shared by LaunchRsp and its Builder, so code can read the result code, country,
 * map company and CompressConfig map from either one. Map lookups reject null keys.
 */
package com.ai.marki.protobuf;

public interface LaunchRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 iRet = 1;</code>
     */
    int getIRet();

    /**
     * <code>string sCountry = 2;</code>
     */
    java.lang.String getSCountry();
    /**
     * <code>string sCountry = 2;</code>
     */
    com.google.protobuf.ByteString
    getSCountryBytes();

    /**
     * <code>int32 mapCompany = 3;</code>
     */
    int getMapCompany();

    int getCompressConfCount();

    boolean containsCompressConf(
            java.lang.String key);
    /**
     * Use {@link #getCompressConfMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, CompressConfig>
    getCompressConf();

    java.util.Map<java.lang.String, CompressConfig>
    getCompressConfMap();

    /* nullable */
    CompressConfig getCompressConfOrDefault(
            java.lang.String key,
            /* nullable */
            CompressConfig defaultValue);

    /**
     * The implementations shown throw IllegalArgumentException when the key is absent and
     * NullPointerException when the key is null.
     */
    CompressConfig getCompressConfOrThrow(
            java.lang.String key);
}
