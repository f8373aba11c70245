/*
 * Declares the read accessors shared by a delayed track-point report and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportTrackPointOrBuilder extends MessageLiteOrBuilder {
    long getDelaySecond();

    int getStepNum();

    int getPhotoNum();

    boolean hasPoint();

    TrackPoint getPoint();
}
