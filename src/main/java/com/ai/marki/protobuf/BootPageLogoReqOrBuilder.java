/*
 * Declares read access to a request message that carries a single UserId field named user.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BootPageLogoReqOrBuilder extends MessageLiteOrBuilder {
    UserId getUser();

}
