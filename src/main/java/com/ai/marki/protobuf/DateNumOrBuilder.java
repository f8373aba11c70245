package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by DateNum and its Builder. Unset fields read as 0.
 */
public interface DateNumOrBuilder
        // @@protoc_insertion_point(interface_extends:DateNum)
        extends MessageLiteOrBuilder {

    /**
     * <code>int32 date = 1;</code>
     *
     * @return The date.
     */
    int getDate();

    /**
     * <code>int32 num = 2;</code>
     *
     * @return The num.
     */
    int getNum();
}
