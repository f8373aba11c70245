/*
 * Declares no accessors beyond those MessageLiteOrBuilder gives every protobuf lite message and
 * builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MenuConfOrBuilder extends MessageLiteOrBuilder {

}
