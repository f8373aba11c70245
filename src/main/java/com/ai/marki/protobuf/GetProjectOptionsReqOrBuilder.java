/*
 * Read access to the project ID, shared by the request and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetProjectOptionsReqOrBuilder extends
        MessageLiteOrBuilder {
    long getProjectID();
}
