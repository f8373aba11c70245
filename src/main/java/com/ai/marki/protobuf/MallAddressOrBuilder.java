/*
 * Read-only view shared by MallAddress and its Builder, giving each of the four strings either as
 * a String or as UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MallAddressOrBuilder extends MessageLiteOrBuilder {
    String getAddress();

    ByteString getAddressBytes();

    String getArea();

    ByteString getAreaBytes();

    String getPhone();

    ByteString getPhoneBytes();

    String getReceiver();

    ByteString getReceiverBytes();
}
