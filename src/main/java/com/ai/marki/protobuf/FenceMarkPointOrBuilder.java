package com.ai.marki.protobuf;

/**
 * Read side shared by FenceMarkPoint and its Builder, so callers can read either one without
 * building first.
 */
public interface FenceMarkPointOrBuilder extends
        // @@protoc_insertion_point(interface_extends:FenceMarkPoint)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 teamID = 1;</code>
     */
    long getTeamID();

    /**
     * <code>string pointName = 2;</code>
     */
    java.lang.String getPointName();
    /**
     * <code>string pointName = 2;</code>
     */
    com.google.protobuf.ByteString
            getPointNameBytes();

    /**
     * <code>double lng = 3;</code>
     */
    double getLng();

    /**
     * <code>double lat = 4;</code>
     */
    double getLat();
}
