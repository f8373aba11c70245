package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder. An unset field reads as 0, the empty
 * string or an empty list. From Builder, the list is returned read-only.
 */
public interface GetBannerListRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    java.util.List<Banner>
    getBannerListList();
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    Banner getBannerList(int index);
    /**
     * <code>repeated Banner bannerList = 3;</code>
     */
    int getBannerListCount();
}
