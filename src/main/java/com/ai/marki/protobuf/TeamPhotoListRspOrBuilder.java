package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of TeamPhotoListRsp fields, implemented by both the message and its Builder. Code
 * that only reads can take either one. Unset scalars read as 0 or "", and getAlbum never returns
 * null.
 */
public interface TeamPhotoListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 Code = 1;</code>
     */
    int getCode();

    /**
     * <code>string Msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>string Msg = 2;</code>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    boolean hasAlbum();

    /**
     * <pre>
     * 相册信息
     * </pre>
     * <p>
     * <code>Album Album = 3;</code>
     */
    Album getAlbum();

    /**
     * <pre>
     * 用于分页
     * </pre>
     * <p>
     * <code>int64 NextID = 4;</code>
     */
    long getNextID();

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    List<Media> getMediaList();

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    Media getMedia(int index);

    /**
     * <pre>
     * 具体的相册图片或视频
     * </pre>
     * <p>
     * <code>repeated Media Media = 5;</code>
     */
    int getMediaCount();

    /**
     * <code>int64 LastMomID = 6;</code>
     */
    long getLastMomID();

    /**
     * <code>int64 LastMomCtime = 7;</code>
     */
    long getLastMomCtime();

}
