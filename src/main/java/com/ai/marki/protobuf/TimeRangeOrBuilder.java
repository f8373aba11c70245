package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimeRangeOrBuilder extends MessageLiteOrBuilder {
    /**
     * Accessors shared by TimeRange and its Builder, each returning a long.
     */
    long getStartTime();

    long getEndTime();
}
