package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by SortWorkbenchItemsReq and its Builder, so callers can accept either.
 */
public interface SortWorkbenchItemsReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    java.util.List<Long> getIdsList();

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    int getIdsCount();

    /**
     * <code>repeated int64 ids = 2;</code>
     */
    long getIds(int index);
}
