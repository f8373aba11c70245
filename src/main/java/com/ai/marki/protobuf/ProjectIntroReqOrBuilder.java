/*
 * Read view of the project id, shared by message and builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProjectIntroReqOrBuilder extends MessageLiteOrBuilder {
    long getProjectID();
}
