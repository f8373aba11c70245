package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read side shared by CommentBatchRsp and its Builder, so code that only reads can accept either.
 * Map lookups take a primitive long key, so no null key can be asked for. getCommentMapOrThrow
 * throws for an absent key, while getCommentMapOrDefault returns the given default, which may be
 * null. Both implementations return a read-only map view.
 */
public interface CommentBatchRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 请求返回的错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    String getMsg();

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    java.util.List<CommentBase>
    getCommentsList();

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    CommentBase getComments(int index);

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    int getCommentsCount();

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */
    int getCommentMapCount();

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */
    boolean containsCommentMap(
            long key);

    /**
     * Use {@link #getCommentMapMap()} instead.
     */
    @java.lang.Deprecated
    Map<Long, CommentBase>
    getCommentMap();

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */
    Map<Long, CommentBase>
    getCommentMapMap();

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */

    CommentBase getCommentMapOrDefault(
            long key,
            /* nullable */
            CommentBase defaultValue);

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */

    CommentBase getCommentMapOrThrow(
            long key);
}
