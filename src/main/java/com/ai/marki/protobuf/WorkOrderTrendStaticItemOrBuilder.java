/*
 * Declares the read accessors of a trend item: an int dt and a string value that can also be read
 * as a ByteString.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderTrendStaticItemOrBuilder extends
        MessageLiteOrBuilder {

    int getDt();

    String getValue();

    ByteString
    getValueBytes();
}
