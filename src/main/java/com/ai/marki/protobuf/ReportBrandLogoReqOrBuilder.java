package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder, so read-only code can accept either one. Getters return
 * defaults, never null, for unset fields.
 */
public interface ReportBrandLogoReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>string logoName = 2;</code>
     */
    String getLogoName();

    /**
     * <code>string logoName = 2;</code>
     */
    ByteString
    getLogoNameBytes();

    /**
     * <code>string logoURL = 3;</code>
     */
    String getLogoURL();

    /**
     * <code>string logoURL = 3;</code>
     */
    ByteString
    getLogoURLBytes();

    /**
     * <code>string coverURL = 4;</code>
     */
    String getCoverURL();

    /**
     * <code>string coverURL = 4;</code>
     */
    ByteString
    getCoverURLBytes();

    /**
     * <code>string resourceURL = 5;</code>
     */
    String getResourceURL();

    /**
     * <code>string resourceURL = 5;</code>
     */
    ByteString
    getResourceURLBytes();

    /**
     * <code>bool hasChangeBg = 6;</code>
     */
    boolean getHasChangeBg();
}
