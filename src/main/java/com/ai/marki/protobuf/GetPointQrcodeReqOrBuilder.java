package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields of either
 * without building. Only user reports presence; the int64 and enum getters return 0 when the field
 * was never set.
 */
public interface GetPointQrcodeReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetPointQrcodeReq)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();

    /**
     * <pre>
     * 请求用户
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    com.ai.marki.protobuf.UserId getUser();

    /**
     * <pre>
     * 二维码编号
     * </pre>
     * <p>
     * <code>int64 pointID = 2;</code>
     */
    long getPointID();

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    int getQrcodeTypeValue();

    /**
     * <pre>
     * 二维码类型
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.PointQrcodeType qrcodeType = 3;</code>
     */
    com.ai.marki.protobuf.PointQrcodeType getQrcodeType();

    /**
     * <pre>
     * 模板编号
     * </pre>
     * <p>
     * <code>int64 templateId = 4;</code>
     */
    long getTemplateId();
}
