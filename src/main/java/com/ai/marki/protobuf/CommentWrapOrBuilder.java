/*
 * Read accessors for an optional comment and an optional moment, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommentWrapOrBuilder extends MessageLiteOrBuilder {
    CommentBase getComment();

    boolean hasComment();

    Moment getMoment();

    boolean hasMoment();
}
