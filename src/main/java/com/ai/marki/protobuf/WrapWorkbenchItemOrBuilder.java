package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of WrapWorkbenchItem and its Builder; hasItem separates an absent item from an empty
 * one.
 */
public interface WrapWorkbenchItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    boolean hasItem();
    /**
     * <code>WorkbenchItem item = 1;</code>
     */
    WorkbenchItem getItem();

    /**
     * <code>int32 status = 2;</code>
     * @return The status.
     */
    int getStatus();
}
