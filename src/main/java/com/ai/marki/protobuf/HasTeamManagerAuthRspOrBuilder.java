package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can read either one the same way.
 * A field absent on the wire reads as its default: 0, empty text, false, or an empty list.
 */
public interface HasTeamManagerAuthRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    String getMsg();

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    ByteString
    getMsgBytes();

    /**
     * <code>bool hasManagerAuth = 3;</code>
     *
     * @return The hasManagerAuth.
     */
    boolean getHasManagerAuth();

    /**
     * <pre>
     * 管理员列表
     * </pre>
     *
     * <code>repeated string managerNameList = 4;</code>
     *
     * @return A list containing the managerNameList.
     */
    java.util.List<String>
    getManagerNameListList();

    /**
     * <pre>
     * 管理员列表
     * </pre>
     *
     * <code>repeated string managerNameList = 4;</code>
     *
     * @return The count of managerNameList.
     */
    int getManagerNameListCount();

    /**
     * <pre>
     * 管理员列表
     * </pre>
     *
     * <code>repeated string managerNameList = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The managerNameList at the given index.
     */
    String getManagerNameList(int index);

    /**
     * <pre>
     * 管理员列表
     * </pre>
     *
     * <code>repeated string managerNameList = 4;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the managerNameList at the given index.
     */
    ByteString
    getManagerNameListBytes(int index);
}
