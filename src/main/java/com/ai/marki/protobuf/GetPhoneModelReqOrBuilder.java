/*
 * Read-only desc accessors shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPhoneModelReqOrBuilder extends MessageLiteOrBuilder {

    String getDesc();

    ByteString getDescBytes();
}
