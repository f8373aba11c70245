package com.ai.marki.protobuf;

/**
 * This is the read-only view shared by WorkTimeInfo and its Builder, so callers can read fields
 * whether or not building is finished.
 */
public interface WorkTimeInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 iStartTime = 1;</code>
     */
    int getIStartTime();

    /**
     * <code>int32 iEndTime = 2;</code>
     */
    int getIEndTime();

    /**
     * <code>int32 iDuration = 3;</code>
     */
    int getIDuration();

    /**
     * <code>int32 iPhotoNum = 4;</code>
     */
    int getIPhotoNum();

    /**
     * <code>int64 lStartMomId = 5;</code>
     */
    long getLStartMomId();

    /**
     * <code>int64 lEndMomId = 6;</code>
     */
    long getLEndMomId();

    /**
     * <code>int32 dayPhotoNum = 7;</code>
     */
    int getDayPhotoNum();
}
