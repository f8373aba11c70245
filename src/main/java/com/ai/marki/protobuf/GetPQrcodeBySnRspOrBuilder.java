package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its Builder. hasQrcodeInfo tells an absent field 4 from one
 * holding defaults. The string getters never return null.
 */
public interface GetPQrcodeBySnRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetPQrcodeBySnRsp)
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
     * <code>string imgBody = 3;</code>
     */
    String getImgBody();
    /**
     * <code>string imgBody = 3;</code>
     */
    ByteString
    getImgBodyBytes();

    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    boolean hasQrcodeInfo();
    /**
     * <code>.QrcodeResp qrcodeInfo = 4;</code>
     */
    QrcodeResp getQrcodeInfo();

    /**
     * <code>string templateImgBody = 5;</code>
     */
    String getTemplateImgBody();
    /**
     * <code>string templateImgBody = 5;</code>
     */
    ByteString
    getTemplateImgBodyBytes();
}
