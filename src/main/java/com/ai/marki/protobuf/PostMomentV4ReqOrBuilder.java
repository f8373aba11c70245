package com.ai.marki.protobuf;

/**
 * This read-only view is shared by the message and its Builder, so code that only reads fields can
 * accept either. Lists obtained through it are meant for reading only.
 */
public interface PostMomentV4ReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    UserId getUser();
    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    boolean hasUser();

    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    java.util.List<PostMedia>
    getMediaList();
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    PostMedia getMedia(int index);
    /**
     * <pre>
     * 发布列表
     * </pre>
     */
    int getMediaCount();

    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    java.util.List<Long> getTeamIDList();
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    int getTeamIDCount();
    /**
     * <pre>
     * 团队ID
     * </pre>
     */
    long getTeamID(int index);

    /**
     * <pre>
     * 定时时间
     * </pre>
     */
    int getDelay();

    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    String getTaskID();
    /**
     * <pre>
     * 任务ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getTaskIDBytes();
}
