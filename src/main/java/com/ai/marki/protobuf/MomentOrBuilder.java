/*
 * Declares read-only accessors for a moment record: numeric fields, text fields and three nested
 * messages (image, video, location). Each text field can be read either as a String or as a
 * ByteString, and each nested message has a has method to test whether it is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MomentOrBuilder extends MessageLiteOrBuilder {

    long getLMomId();

    String getSTitle();

    /**
     * Byte form of the title; the other text fields follow the same String and ByteString pairing.
     */
    ByteString getSTitleBytes();

    String getSContent();

    ByteString getSContentBytes();

    String getMarkID();

    ByteString getMarkIDBytes();

    /**
     * Call hasTImage to tell an unset image apart from a set one.
     */
    ImageBase getTImage();

    VideoBase getTVideo();

    LocationInf getTLocation();

    long getLUid();

    int getIUploadSrc();

    String getSExt();

    ByteString getSExtBytes();

    String getSVersion();

    ByteString getSVersionBytes();

    int getStar();

    int getIState();

    String getSCountry();

    ByteString getSCountryBytes();

    int getIPostTime();

    int getIAuditState();

    int getIType();

    String getMarkName();

    ByteString getMarkNameBytes();

    int getMarkTime();

    int getCTime();

    String getSUploadIP();

    ByteString getSUploadIPBytes();

    /**
     * @return Whether the tImage field is set.
     */
    boolean hasTImage();

    /**
     * @return Whether the tVideo field is set.
     */
    boolean hasTVideo();

    /**
     * @return Whether the tLocation field is set.
     */
    boolean hasTLocation();
}
