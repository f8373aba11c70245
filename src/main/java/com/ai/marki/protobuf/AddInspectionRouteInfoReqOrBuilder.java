/*
 * Read-only view shared by the request message and its Builder: presence checks and values for
 * user, data and platform.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AddInspectionRouteInfoReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    boolean hasData();

    InspectionRouteInfo getData();

    String getPlatform();

    ByteString getPlatformBytes();
}
