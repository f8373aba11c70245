/*
 * Read access to a popup request's optional user and first-install integer.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPopupReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasUser();

    UserId getUser();

    int getFirstInstall();
}
