package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both VisitSum and its Builder implement this interface, so code that only reads fields can
 * accept either. Every getter returns the field's default (0 or "") when the field was never set
 * or was cleared. The String and ByteString getters never return null.
 */
public interface VisitSumOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 店铺ID
     * </pre>
     *
     * <code>int64 storeID = 1;</code>
     * @return The storeID.
     */
    long getStoreID();

    /**
     * <pre>
     * 店铺名称
     * </pre>
     *
     * <code>string storeName = 2;</code>
     * @return The storeName.
     */
    String getStoreName();
    /**
     * <pre>
     * 店铺名称
     * </pre>
     *
     * <code>string storeName = 2;</code>
     * @return The bytes for storeName.
     */
    ByteString
    getStoreNameBytes();

    /**
     * <pre>
     * 访客UID
     * </pre>
     *
     * <code>int64 visitorUID = 3;</code>
     * @return The visitorUID.
     */
    long getVisitorUID();

    /**
     * <pre>
     * 访客姓名
     * </pre>
     *
     * <code>string visitorName = 4;</code>
     * @return The visitorName.
     */
    String getVisitorName();
    /**
     * <pre>
     * 访客姓名
     * </pre>
     *
     * <code>string visitorName = 4;</code>
     * @return The bytes for visitorName.
     */
    ByteString
    getVisitorNameBytes();

    /**
     * <pre>
     * 访问次数
     * </pre>
     *
     * <code>int32 visitNum = 5;</code>
     * @return The visitNum.
     */
    int getVisitNum();

    /**
     * <pre>
     * 照片数量
     * </pre>
     *
     * <code>int32 visitPhotoNum = 6;</code>
     * @return The visitPhotoNum.
     */
    int getVisitPhotoNum();

    /**
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <pre>
     * 客户位置
     * </pre>
     *
     * <code>string custLocation = 8;</code>
     * @return The custLocation.
     */
    String getCustLocation();
    /**
     * <pre>
     * 客户位置
     * </pre>
     *
     * <code>string custLocation = 8;</code>
     * @return The bytes for custLocation.
     */
    ByteString
    getCustLocationBytes();

    /**
     * <code>int32 state = 9;</code>
     * @return The state.
     */
    int getState();
}
