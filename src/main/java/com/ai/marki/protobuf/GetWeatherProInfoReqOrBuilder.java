/*
 * Read accessors shared by the request message and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetWeatherProInfoReqOrBuilder extends MessageLiteOrBuilder {
    double getLng();

    double getLat();

    boolean hasUser();

    UserId getUser();
}
