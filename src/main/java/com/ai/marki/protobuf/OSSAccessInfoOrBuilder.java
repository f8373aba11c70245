/*
 * Declares the read-only getters shared by an access-info message and its builder. Each string
 * field comes as a pair: a String getter and a ByteString getter. provider and expireTime are the
 * only int fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OSSAccessInfoOrBuilder extends
        MessageLiteOrBuilder {

    String getAccessKeyId();

    ByteString
    getAccessKeyIdBytes();

    String getSecurityToken();

    ByteString
    getSecurityTokenBytes();

    String getAccessKeySecret();

    ByteString
    getAccessKeySecretBytes();

    String getExpiration();

    ByteString
    getExpirationBytes();

    String getBucketName();

    ByteString
    getBucketNameBytes();

    String getEndpoint();

    ByteString
    getEndpointBytes();

    /**
     * <pre>
     * oss绑定的域名
     * </pre>
     */
    String getDomain();

    /**
     * <pre>
     * oss绑定的域名
     * </pre>
     */
    ByteString
    getDomainBytes();

    String getTmpDir();

    ByteString
    getTmpDirBytes();

    String getRegion();

    ByteString
    getRegionBytes();

    String getFilename();

    ByteString
    getFilenameBytes();

    /**
     * Declared as a plain int, with no enum mapping in this interface.
     */
    int getProvider();

    int getExpireTime();
}
