package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by List and List.Builder, so code that only reads can accept either. Indexes
 * and counts follow the same rules on both.
 */
public interface ListOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated string list = 1;</code>
     *
     * @return A list containing the list.
     */
    java.util.List<String>
    getListList();

    /**
     * <code>repeated string list = 1;</code>
     *
     * @return The count of list.
     */
    int getListCount();

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The list at the given index.
     */
    String getList(int index);

    /**
     * <code>repeated string list = 1;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the list at the given index.
     */
    com.google.protobuf.ByteString
    getListBytes(int index);
}
