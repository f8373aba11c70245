package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by ShiftInfos and its Builder, so callers can read either one the same way.
 */
public interface ShiftInfosOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    List<ShiftInfo>
    getListList();
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    ShiftInfo getList(int index);
    /**
     * <code>repeated .ShiftInfo list = 1;</code>
     */
    int getListCount();
}
