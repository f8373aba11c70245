/*
 * Read access shared by the request and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetInspectionPlanInfoReqOrBuilder extends MessageLiteOrBuilder {
    long getSId();

    UserId getUser();

    boolean hasUser();
}
