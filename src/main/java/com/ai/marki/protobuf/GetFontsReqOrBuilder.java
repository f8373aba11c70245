/*
 * Declares no accessors, matching a message that has no fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetFontsReqOrBuilder extends MessageLiteOrBuilder {

}
