/*
 * Read access to an import-task query's user, whether it is set, and its task ID.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryImportTaskReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

    boolean hasUser();

    long getTaskID();
}
