package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder, so read-only code can take either. getResult gives the
 * empty string when unset, never null.
 */
public interface QueryAiMeterResultRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    String getResult();
    /**
     * <pre>
     *结果
     * </pre>
     *
     * <code>string result = 1;</code>
     */
    ByteString getResultBytes();

    /**
     * <code>int32 code = 2;</code>
     */
    int getCode();

    /**
     * <code>int32 next_check = 3;</code>
     */
    int getNextCheck();
}
