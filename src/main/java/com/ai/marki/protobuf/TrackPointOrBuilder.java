/*
 * Read-only view of a track point: latitude, longitude, status and report time.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TrackPointOrBuilder extends MessageLiteOrBuilder {
    double getLat();

    double getLng();

    int getStatus();

    long getReportTime();
}
