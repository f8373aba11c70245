package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both the message and its Builder implement this interface, so read-only code can accept either
 * one. A string field reads as "" when unset, never null, and each field has a String form and a
 * UTF-8 ByteString form.
 */
public interface LogoSettingsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *水印类型
     * </pre>
     *
     * <code>int32 type = 1;</code>
     * @return The type.
     */
    int getType();

    /**
     * <pre>
     *是否展示水印
     * </pre>
     *
     * <code>bool isOpen = 2;</code>
     * @return The isOpen.
     */
    boolean getIsOpen();

    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     * @return The logoUrl.
     */
    String getLogoUrl();
    /**
     * <pre>
     *logo 地址
     * </pre>
     *
     * <code>string logoUrl = 3;</code>
     * @return The bytes for logoUrl.
     */
    ByteString
    getLogoUrlBytes();

    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     * @return The coverUrl.
     */
    String getCoverUrl();
    /**
     * <pre>
     *封面地址
     * </pre>
     *
     * <code>string coverUrl = 4;</code>
     * @return The bytes for coverUrl.
     */
    ByteString
    getCoverUrlBytes();

    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     * @return The previewUrl.
     */
    String getPreviewUrl();
    /**
     * <pre>
     *预览图地址
     * </pre>
     *
     * <code>string previewUrl = 5;</code>
     * @return The bytes for previewUrl.
     */
    ByteString
    getPreviewUrlBytes();

    /**
     * <pre>
     *是否授权
     * </pre>
     *
     * <code>bool permission = 6;</code>
     * @return The permission.
     */
    boolean getPermission();

    /**
     * <pre>
     *授权状态
     * </pre>
     *
     * <code>int32 status = 7;</code>
     * @return The status.
     */
    int getStatus();
}
