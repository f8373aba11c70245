package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by GetUserMiscRsp and its Builder. getMsgBytes returns msg as UTF-8 bytes,
 * and every getter returns 0 or "" when its field was never set.
 */
public interface GetUserMiscRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>int32 permission = 3;</code>
     */
    int getPermission();

    /**
     * <code>int32 highImg = 5;</code>
     */
    int getHighImg();

    /**
     * <code>int32 oriImgSync = 6;</code>
     */
    int getOriImgSync();

    /**
     * <code>int32 pushWeekSummary = 7;</code>
     */
    int getPushWeekSummary();

    /**
     * <code>int32 hideLogoStatus = 8;</code>
     */
    int getHideLogoStatus();

    /**
     * <code>int32 wordOrderBroadcast = 9;</code>
     */
    int getWordOrderBroadcast();

    /**
     * <code>int32 photoLineNewGroup = 10;</code>
     */
    int getPhotoLineNewGroup();
}
