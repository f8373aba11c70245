/*
 * Read-only view of a request that holds a single long match time.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetMatchPrivacyIdReqOrBuilder extends MessageLiteOrBuilder {
    long getMatchTime();
}
