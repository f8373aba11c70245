package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read either one without
 * building. Unset fields read as defaults: getUser returns the default UserId rather than null
 * (use hasUser to test presence), strings read as empty and numbers as zero.
 */
public interface UploadLogoReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <code>.UserId user = 1;</code>
     */
    UserId getUser();

    /**
     * <code>int64 organizeId = 2;</code>
     * @return The organizeId.
     */
    long getOrganizeId();

    /**
     * <code>string logoUrl = 3;</code>
     * @return The logoUrl.
     */
    String getLogoUrl();
    /**
     * <code>string logoUrl = 3;</code>
     * @return The bytes for logoUrl.
     */
    com.google.protobuf.ByteString
    getLogoUrlBytes();

    /**
     * <code>string coverUrl = 4;</code>
     * @return The coverUrl.
     */
    String getCoverUrl();
    /**
     * <code>string coverUrl = 4;</code>
     * @return The bytes for coverUrl.
     */
    com.google.protobuf.ByteString
    getCoverUrlBytes();

    /**
     * <code>string previewUrl = 5;</code>
     * @return The previewUrl.
     */
    String getPreviewUrl();
    /**
     * <code>string previewUrl = 5;</code>
     * @return The bytes for previewUrl.
     */
    com.google.protobuf.ByteString
    getPreviewUrlBytes();

    /**
     * <code>int32 type = 6;</code>
     * @return The type.
     */
    int getType();

    /**
     * <code>int32 state = 7;</code>
     * @return The state.
     */
    int getState();

    /**
     * <code>int64 teamId = 8;</code>
     * @return The teamId.
     */
    long getTeamId();
}
