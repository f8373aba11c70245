/*
 * Declares the read-only accessors a request message and its builder share: int fields, three
 * nested messages, each paired with a has method that tells unset from default, strings offered
 * both as String and UTF-8 ByteString, and a list of longs.
 */
package com.ai.marki.protobuf;

public interface ReportLicensePlateReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getISrc();

    LocationInf getTLocation();

    boolean hasTLocation();

    ImageBase getTImage();

    boolean hasTImage();

    UserId getTId();

    boolean hasTId();

    String getSCarPlate();
    com.google.protobuf.ByteString
    getSCarPlateBytes();

    int getType();

    String getSMarkId();
    com.google.protobuf.ByteString
    getSMarkIdBytes();

    String getSMarkName();
    com.google.protobuf.ByteString
    getSMarkNameBytes();

    String getSUploadIP();
    com.google.protobuf.ByteString
    getSUploadIPBytes();

    String getSContent();
    com.google.protobuf.ByteString
    getSContentBytes();

    int getIMarkTime();

    String getSExt();
    com.google.protobuf.ByteString
    getSExtBytes();

    /**
     * The list can be read whole, or by getVTeamIdCount and getVTeamId with an index from 0 to
     * count - 1.
     */
    java.util.List<Long> getVTeamIdList();
    int getVTeamIdCount();
    long getVTeamId(int index);
}
