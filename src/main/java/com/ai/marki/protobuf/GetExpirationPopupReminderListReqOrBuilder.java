/*
 * Read-only accessors for GetExpirationPopupReminderListReq and Builder: the optional user.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetExpirationPopupReminderListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();
}
