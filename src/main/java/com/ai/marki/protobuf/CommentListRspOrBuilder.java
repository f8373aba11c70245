/*
 * Declares the read-only getters that CommentListRsp and its Builder share, so code can read
 * either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CommentListRspOrBuilder extends MessageLiteOrBuilder {
   int getCode();

   String getMsg();

   ByteString getMsgBytes();

   List<CommentBase> getCommentsList();

   CommentBase getComments(int index);

   int getCommentsCount();

   long getNextId();
}
