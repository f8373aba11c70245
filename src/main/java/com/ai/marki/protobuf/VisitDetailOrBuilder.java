/*
 * Read-only view that both VisitDetail and its Builder implement, so callers can read all seven
 * fields from a finished message or from one still being built.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VisitDetailOrBuilder extends MessageLiteOrBuilder {
    String getDt();

    ByteString getDtBytes();

    long getStoreID();

    String getStoreName();

    ByteString getStoreNameBytes();

    long getTimeEnd();

    long getTimeStart();

    String getVisitorName();

    ByteString getVisitorNameBytes();

    long getVisitorUID();
}
