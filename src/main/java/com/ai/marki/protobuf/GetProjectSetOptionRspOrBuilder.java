package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its builder. Unset fields read as their defaults: 0, the
 * empty string, or an empty list.
 */
public interface GetProjectSetOptionRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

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
    java.lang.String getMsg();
    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    java.util.List<QRCodeOption>
    getOptionList();
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    QRCodeOption getOption(int index);
    /**
     * <code>repeated .QRCodeOption option = 3;</code>
     */
    int getOptionCount();
}
