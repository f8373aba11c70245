/*
 * Read accessors shared by a message and its builder, covering a user value and a keyword.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SearchMusicReqOrBuilder extends MessageLiteOrBuilder {
    /**
     * Tells an absent user apart from one that is set, which getUser alone cannot show.
     */
    boolean hasUser();

    UserId getUser();

    String getKeyword();

    /**
     * UTF-8 bytes of the same text getKeyword returns.
     */
    ByteString getKeywordBytes();
}
