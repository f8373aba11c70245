/*
 * Read accessors pairing a long team id with an int post time.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CommentTimeOrBuilder extends MessageLiteOrBuilder {
    long getTeamID();

    int getPostTime();
}
