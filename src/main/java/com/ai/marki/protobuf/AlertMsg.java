package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code AlertMsg}
 */
public final class AlertMsg extends
        GeneratedMessageLite<AlertMsg, AlertMsg.Builder> implements
        // @@protoc_insertion_point(message_implements:AlertMsg)
        AlertMsgOrBuilder {
    /**
     * Private, so instances come only from builders, the parsers or the default instance.
     */
    private AlertMsg() {
        // Every string field starts as "" rather than null, because serialization and VISIT call
        // isEmpty on them unguarded.
        title_ = "";
        subTitle_ = "";
        content_ = "";
        jumpUrl_ = "";
        jumpBtnContent_ = "";
    }

    /**
     * Field numbers are part of the wire format; changing one makes existing bytes decode into a
     * different field.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <pre>
     *唯一id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public long getId() {
        return id_;
    }
    /**
     * <pre>
     *唯一id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(long value) {

        id_ = value;
    }
    /**
     * <pre>
     *唯一id
     * </pre>
     *
     * <code>int64 id = 1;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int ALERTTYPE_FIELD_NUMBER = 2;
    private int alertType_;
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>.AlertType alertType = 2;</code>
     * @return The enum numeric value on the wire for alertType.
     */
    @java.lang.Override public int getAlertTypeValue() {
        return alertType_;
    }
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>.AlertType alertType = 2;</code>
     * @return The alertType.
     */
    @java.lang.Override public AlertType getAlertType() {
        AlertType result = AlertType.forNumber(alertType_);
        // Numbers with no AlertType constant come back as UNRECOGNIZED, never null;
        // getAlertTypeValue shows the raw number.
        return result == null ? AlertType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>.AlertType alertType = 2;</code>
     * @param value The enum numeric value on the wire for alertType to set.
     */
    private void setAlertTypeValue(int value) {
        alertType_ = value;
    }
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>.AlertType alertType = 2;</code>
     * @param value The alertType to set.
     */
    private void setAlertType(AlertType value) {
        // A null enum throws here before alertType_ changes.
        Objects.requireNonNull(value);
        alertType_ = value.getNumber();
    }
    /**
     * <pre>
     *弹窗类型
     * </pre>
     *
     * <code>.AlertType alertType = 2;</code>
     */
    private void clearAlertType() {

        alertType_ = 0;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_;
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @return The title.
     */
    @java.lang.Override
    public String getTitle() {
        return title_;
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @return The bytes for title.
     */
    @java.lang.Override
    public ByteString
    getTitleBytes() {
        // Encodes anew on each call, returning a new ByteString rather than a cached one.
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        // Null is refused so title_ is never null; writeTo and getSerializedSize call isEmpty on
        // it without a check.
        Objects.requireNonNull(value);

        title_ = value;
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     */
    private void clearTitle() {

        // The default instance's title is "", so clearing makes the field unset and drops it from
        // the wire.
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 3;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before title_ changes, so the field only ever holds a string
        // that encodes back losslessly.
        checkByteStringIsUtf8(value);

        title_ = value.toStringUtf8();
    }

    public static final int SUBTITLE_FIELD_NUMBER = 4;
    private String subTitle_;
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 4;</code>
     * @return The subTitle.
     */
    @java.lang.Override
    public String getSubTitle() {
        return subTitle_;
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 4;</code>
     * @return The bytes for subTitle.
     */
    @java.lang.Override
    public ByteString
    getSubTitleBytes() {
        return ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 4;</code>
     * @param value The subTitle to set.
     */
    private void setSubTitle(
            String value) {
        Objects.requireNonNull(value);

        subTitle_ = value;
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 4;</code>
     */
    private void clearSubTitle() {

        subTitle_ = getDefaultInstance().getSubTitle();
    }
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 4;</code>
     * @param value The bytes for subTitle to set.
     */
    private void setSubTitleBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        subTitle_ = value.toStringUtf8();
    }

    public static final int CONTENT_FIELD_NUMBER = 5;
    private String content_;
    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>string content = 5;</code>
     * @return The content.
     */
    @java.lang.Override
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>string content = 5;</code>
     * @return The bytes for content.
     */
    @java.lang.Override
    public ByteString
    getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>string content = 5;</code>
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        Objects.requireNonNull(value);

        content_ = value;
    }
    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>string content = 5;</code>
     */
    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }
    /**
     * <pre>
     *文本
     * </pre>
     *
     * <code>string content = 5;</code>
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
    }

    public static final int JUMPURL_FIELD_NUMBER = 6;
    private String jumpUrl_;
    /**
     * <pre>
     *按钮跳转Url
     * </pre>
     *
     * <code>string jumpUrl = 6;</code>
     * @return The jumpUrl.
     */
    @java.lang.Override
    public String getJumpUrl() {
        return jumpUrl_;
    }
    /**
     * <pre>
     *按钮跳转Url
     * </pre>
     *
     * <code>string jumpUrl = 6;</code>
     * @return The bytes for jumpUrl.
     */
    @java.lang.Override
    public ByteString
    getJumpUrlBytes() {
        return ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <pre>
     *按钮跳转Url
     * </pre>
     *
     * <code>string jumpUrl = 6;</code>
     * @param value The jumpUrl to set.
     */
    private void setJumpUrl(
            String value) {
        Objects.requireNonNull(value);

        jumpUrl_ = value;
    }
    /**
     * <pre>
     *按钮跳转Url
     * </pre>
     *
     * <code>string jumpUrl = 6;</code>
     */
    private void clearJumpUrl() {

        jumpUrl_ = getDefaultInstance().getJumpUrl();
    }
    /**
     * <pre>
     *按钮跳转Url
     * </pre>
     *
     * <code>string jumpUrl = 6;</code>
     * @param value The bytes for jumpUrl to set.
     */
    private void setJumpUrlBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        jumpUrl_ = value.toStringUtf8();
    }

    public static final int JUMPBTNCONTENT_FIELD_NUMBER = 7;
    private String jumpBtnContent_;
    /**
     * <pre>
     *按钮跳转文案
     * </pre>
     *
     * <code>string jumpBtnContent = 7;</code>
     * @return The jumpBtnContent.
     */
    @java.lang.Override
    public String getJumpBtnContent() {
        return jumpBtnContent_;
    }
    /**
     * <pre>
     *按钮跳转文案
     * </pre>
     *
     * <code>string jumpBtnContent = 7;</code>
     * @return The bytes for jumpBtnContent.
     */
    @java.lang.Override
    public ByteString
    getJumpBtnContentBytes() {
        return ByteString.copyFromUtf8(jumpBtnContent_);
    }
    /**
     * <pre>
     *按钮跳转文案
     * </pre>
     *
     * <code>string jumpBtnContent = 7;</code>
     * @param value The jumpBtnContent to set.
     */
    private void setJumpBtnContent(
            String value) {
        Objects.requireNonNull(value);

        jumpBtnContent_ = value;
    }
    /**
     * <pre>
     *按钮跳转文案
     * </pre>
     *
     * <code>string jumpBtnContent = 7;</code>
     */
    private void clearJumpBtnContent() {

        jumpBtnContent_ = getDefaultInstance().getJumpBtnContent();
    }
    /**
     * <pre>
     *按钮跳转文案
     * </pre>
     *
     * <code>string jumpBtnContent = 7;</code>
     * @param value The bytes for jumpBtnContent to set.
     */
    private void setJumpBtnContentBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        jumpBtnContent_ = value.toStringUtf8();
    }

    public static final int HASNOTSHOWNEXT_FIELD_NUMBER = 8;
    private boolean hasNotShowNext_;
    /**
     * <pre>
     *后续是否不在弹出
     * </pre>
     *
     * <code>bool hasNotShowNext = 8;</code>
     * @return The hasNotShowNext.
     */
    @java.lang.Override
    public boolean getHasNotShowNext() {
        return hasNotShowNext_;
    }
    /**
     * <pre>
     *后续是否不在弹出
     * </pre>
     *
     * <code>bool hasNotShowNext = 8;</code>
     * @param value The hasNotShowNext to set.
     */
    private void setHasNotShowNext(boolean value) {

        hasNotShowNext_ = value;
    }
    /**
     * <pre>
     *后续是否不在弹出
     * </pre>
     *
     * <code>bool hasNotShowNext = 8;</code>
     */
    private void clearHasNotShowNext() {

        hasNotShowNext_ = false;
    }

    public static final int TEAMINFO_FIELD_NUMBER = 9;
    private BasicTeamInfo teamInfo_;
    /**
     * <code>.BasicTeamInfo teamInfo = 9;</code>
     */
    @java.lang.Override
    public boolean hasTeamInfo() {
        return teamInfo_ != null;
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 9;</code>
     * @return The teamInfo.
     */
    @java.lang.Override
    public BasicTeamInfo getTeamInfo() {
        // An absent teamInfo reads as the shared default message, never null. Use hasTeamInfo to
        // tell absent from empty.
        return teamInfo_ == null ? BasicTeamInfo.getDefaultInstance() : teamInfo_;
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 9;</code>
     */
    private void setTeamInfo(BasicTeamInfo value) {
        Objects.requireNonNull(value);
        teamInfo_ = value;
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 9;</code>
     */
    private void setTeamInfo(
            BasicTeamInfo.Builder builderForValue) {
        // The builder is built at this moment, so later changes to builderForValue do not reach
        // teamInfo_.
        teamInfo_ = builderForValue.build();
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 9;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeTeamInfo(BasicTeamInfo value) {
        // There is nothing to merge into when the field is unset or holds the shared default
        // (checked by reference), so value is stored as is.
        if (teamInfo_ != null &&
                teamInfo_ != BasicTeamInfo.getDefaultInstance()) {
            // Fields set in value override the old ones and unset ones keep the old values;
            // buildPartial skips the initialization check.
            teamInfo_ =
                    BasicTeamInfo.newBuilder(teamInfo_).mergeFrom(value).buildPartial();
        } else {
            teamInfo_ = value;
        }
    }
    /**
     * <code>.BasicTeamInfo teamInfo = 9;</code>
     */
    private void clearTeamInfo() {  teamInfo_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields holding their default (0, "", false, absent) are left off the wire, so an
        // all-default message serializes to zero bytes. Fields are written in field-number order.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (alertType_ != AlertType.UnKnow.getNumber()) {
            output.writeEnum(2, alertType_);
        }
        if (!title_.isEmpty()) {
            output.writeString(3, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            output.writeString(4, getSubTitle());
        }
        if (!content_.isEmpty()) {
            output.writeString(5, getContent());
        }
        if (!jumpUrl_.isEmpty()) {
            output.writeString(6, getJumpUrl());
        }
        if (!jumpBtnContent_.isEmpty()) {
            output.writeString(7, getJumpBtnContent());
        }
        if (hasNotShowNext_) {
            output.writeBool(8, hasNotShowNext_);
        }
        if (teamInfo_ != null) {
            output.writeMessage(9, getTeamInfo());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Once stored, the cached size is returned on every
        // later call, so it stays right only while no field changes afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: id 300 costs 1 tag byte plus 2 varint bytes, 3 in all. Any negative id costs 1
        // + 10 = 11, because int64 is not zigzag encoded.
        if (id_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        // This test must match the one in writeTo; if they differ, the cached size disagrees with
        // the bytes actually written.
        if (alertType_ != AlertType.UnKnow.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, alertType_);
        }
        // The length counts UTF-8 bytes, not chars. A title of two CJK characters is 6 bytes, so 1
        // tag + 1 length + 6 = 8.
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getSubTitle());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getContent());
        }
        if (!jumpUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getJumpUrl());
        }
        if (!jumpBtnContent_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getJumpBtnContent());
        }
        // Only true is ever counted, always 2 bytes: one tag and one value byte.
        if (hasNotShowNext_) {
            size += CodedOutputStream
                    .computeBoolSize(8, hasNotShowNext_);
        }
        // Presence is by reference, so a set but empty teamInfo still costs 2 bytes: tag 74 and
        // length 0.
        if (teamInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getTeamInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AlertMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every overload parses through the shared default instance; malformed input throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AlertMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlertMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AlertMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlertMsg parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AlertMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can sit back to back in one stream.
     */
    public static AlertMsg parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AlertMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlertMsg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AlertMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a copy of the frozen default; the default itself is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AlertMsg prototype) {
        // Fields set in prototype overwrite the defaults and unset ones stay default.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AlertMsg}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AlertMsg, Builder> implements
            // @@protoc_insertion_point(builder_implements:AlertMsg)
            AlertMsgOrBuilder {
        // Construct using com.ai.marki.protobuf.AlertMsg.newBuilder()
        private Builder() {
            // The builder holds an instance taken from DEFAULT_INSTANCE and writes only into its
            // own copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *唯一id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public long getId() {
            return instance.getId();
        }
        /**
         * <pre>
         *唯一id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(long value) {
            // copyOnWrite gives the builder its own instance first, so messages already built from
            // this builder keep their values.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         *唯一id
         * </pre>
         *
         * <code>int64 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         *弹窗类型
         * </pre>
         *
         * <code>.AlertType alertType = 2;</code>
         * @return The enum numeric value on the wire for alertType.
         */
        @java.lang.Override
        public int getAlertTypeValue() {
            return instance.getAlertTypeValue();
        }
        /**
         * <pre>
         *弹窗类型
         * </pre>
         *
         * <code>.AlertType alertType = 2;</code>
         * @param value The enum numeric value on the wire for alertType to set.
         * @return This builder for chaining.
         */
        public Builder setAlertTypeValue(int value) {
            copyOnWrite();
            // Any int is accepted without a check; numbers outside AlertType read back as
            // UNRECOGNIZED.
            instance.setAlertTypeValue(value);
            return this;
        }
        /**
         * <pre>
         *弹窗类型
         * </pre>
         *
         * <code>.AlertType alertType = 2;</code>
         * @return The alertType.
         */
        @java.lang.Override
        public AlertType getAlertType() {
            return instance.getAlertType();
        }
        /**
         * <pre>
         *弹窗类型
         * </pre>
         *
         * <code>.AlertType alertType = 2;</code>
         * @param value The alertType to set.
         * @return This builder for chaining.
         */
        public Builder setAlertType(AlertType value) {
            copyOnWrite();
            instance.setAlertType(value);
            return this;
        }
        /**
         * <pre>
         *弹窗类型
         * </pre>
         *
         * <code>.AlertType alertType = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlertType() {
            copyOnWrite();
            instance.clearAlertType();
            return this;
        }

        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         * @return The title.
         */
        @java.lang.Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         * @return The bytes for title.
         */
        @java.lang.Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <pre>
         *标题
         * </pre>
         *
         * <code>string title = 3;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 4;</code>
         * @return The subTitle.
         */
        @java.lang.Override
        public String getSubTitle() {
            return instance.getSubTitle();
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 4;</code>
         * @return The bytes for subTitle.
         */
        @java.lang.Override
        public ByteString
        getSubTitleBytes() {
            return instance.getSubTitleBytes();
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 4;</code>
         * @param value The subTitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubTitle(
                String value) {
            copyOnWrite();
            instance.setSubTitle(value);
            return this;
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearSubTitle() {
            copyOnWrite();
            instance.clearSubTitle();
            return this;
        }
        /**
         * <pre>
         *子标题
         * </pre>
         *
         * <code>string subTitle = 4;</code>
         * @param value The bytes for subTitle to set.
         * @return This builder for chaining.
         */
        public Builder setSubTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSubTitleBytes(value);
            return this;
        }

        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>string content = 5;</code>
         * @return The content.
         */
        @java.lang.Override
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>string content = 5;</code>
         * @return The bytes for content.
         */
        @java.lang.Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>string content = 5;</code>
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>string content = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }
        /**
         * <pre>
         *文本
         * </pre>
         *
         * <code>string content = 5;</code>
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *按钮跳转Url
         * </pre>
         *
         * <code>string jumpUrl = 6;</code>
         * @return The jumpUrl.
         */
        @java.lang.Override
        public String getJumpUrl() {
            return instance.getJumpUrl();
        }
        /**
         * <pre>
         *按钮跳转Url
         * </pre>
         *
         * <code>string jumpUrl = 6;</code>
         * @return The bytes for jumpUrl.
         */
        @java.lang.Override
        public ByteString
        getJumpUrlBytes() {
            return instance.getJumpUrlBytes();
        }
        /**
         * <pre>
         *按钮跳转Url
         * </pre>
         *
         * <code>string jumpUrl = 6;</code>
         * @param value The jumpUrl to set.
         * @return This builder for chaining.
         */
        public Builder setJumpUrl(
                String value) {
            copyOnWrite();
            instance.setJumpUrl(value);
            return this;
        }
        /**
         * <pre>
         *按钮跳转Url
         * </pre>
         *
         * <code>string jumpUrl = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearJumpUrl() {
            copyOnWrite();
            instance.clearJumpUrl();
            return this;
        }
        /**
         * <pre>
         *按钮跳转Url
         * </pre>
         *
         * <code>string jumpUrl = 6;</code>
         * @param value The bytes for jumpUrl to set.
         * @return This builder for chaining.
         */
        public Builder setJumpUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJumpUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *按钮跳转文案
         * </pre>
         *
         * <code>string jumpBtnContent = 7;</code>
         * @return The jumpBtnContent.
         */
        @java.lang.Override
        public String getJumpBtnContent() {
            return instance.getJumpBtnContent();
        }
        /**
         * <pre>
         *按钮跳转文案
         * </pre>
         *
         * <code>string jumpBtnContent = 7;</code>
         * @return The bytes for jumpBtnContent.
         */
        @java.lang.Override
        public ByteString
        getJumpBtnContentBytes() {
            return instance.getJumpBtnContentBytes();
        }
        /**
         * <pre>
         *按钮跳转文案
         * </pre>
         *
         * <code>string jumpBtnContent = 7;</code>
         * @param value The jumpBtnContent to set.
         * @return This builder for chaining.
         */
        public Builder setJumpBtnContent(
                String value) {
            copyOnWrite();
            instance.setJumpBtnContent(value);
            return this;
        }
        /**
         * <pre>
         *按钮跳转文案
         * </pre>
         *
         * <code>string jumpBtnContent = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearJumpBtnContent() {
            copyOnWrite();
            instance.clearJumpBtnContent();
            return this;
        }
        /**
         * <pre>
         *按钮跳转文案
         * </pre>
         *
         * <code>string jumpBtnContent = 7;</code>
         * @param value The bytes for jumpBtnContent to set.
         * @return This builder for chaining.
         */
        public Builder setJumpBtnContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJumpBtnContentBytes(value);
            return this;
        }

        /**
         * <pre>
         *后续是否不在弹出
         * </pre>
         *
         * <code>bool hasNotShowNext = 8;</code>
         * @return The hasNotShowNext.
         */
        @java.lang.Override
        public boolean getHasNotShowNext() {
            return instance.getHasNotShowNext();
        }
        /**
         * <pre>
         *后续是否不在弹出
         * </pre>
         *
         * <code>bool hasNotShowNext = 8;</code>
         * @param value The hasNotShowNext to set.
         * @return This builder for chaining.
         */
        public Builder setHasNotShowNext(boolean value) {
            copyOnWrite();
            instance.setHasNotShowNext(value);
            return this;
        }
        /**
         * <pre>
         *后续是否不在弹出
         * </pre>
         *
         * <code>bool hasNotShowNext = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearHasNotShowNext() {
            copyOnWrite();
            instance.clearHasNotShowNext();
            return this;
        }

        /**
         * <code>.BasicTeamInfo teamInfo = 9;</code>
         */
        @java.lang.Override
        public boolean hasTeamInfo() {
            return instance.hasTeamInfo();
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 9;</code>
         * @return The teamInfo.
         */
        @java.lang.Override
        public BasicTeamInfo getTeamInfo() {
            return instance.getTeamInfo();
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 9;</code>
         */
        public Builder setTeamInfo(BasicTeamInfo value) {
            copyOnWrite();
            instance.setTeamInfo(value);
            return this;
            }
        /**
         * <code>.BasicTeamInfo teamInfo = 9;</code>
         */
        public Builder setTeamInfo(
                BasicTeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setTeamInfo(builderForValue);
            return this;
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 9;</code>
         */
        public Builder mergeTeamInfo(BasicTeamInfo value) {
            copyOnWrite();
            instance.mergeTeamInfo(value);
            return this;
        }
        /**
         * <code>.BasicTeamInfo teamInfo = 9;</code>
         */
        public Builder clearTeamInfo() {  copyOnWrite();
            instance.clearTeamInfo();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AlertMsg)
    }
    /**
     * Single entry point the library calls for construction, merging, parsing and parser lookup;
     * arg0 and arg1 mean different things in each case.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AlertMsg();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AlertMsg other = (AlertMsg) arg1;
                // Each call passes presence then value, and a field counts as present only when it
                // is non-default. So an explicit 0 or "" cannot be told apart from unset.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                alertType_ = visitor.visitInt(alertType_ != 0, alertType_,
                        other.alertType_ != 0, other.alertType_);
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_,
                        !other.subTitle_.isEmpty(), other.subTitle_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_,
                        !other.jumpUrl_.isEmpty(), other.jumpUrl_);
                jumpBtnContent_ = visitor.visitString(!jumpBtnContent_.isEmpty(), jumpBtnContent_,
                        !other.jumpBtnContent_.isEmpty(), other.jumpBtnContent_);
                // For a bool the value itself is the presence flag, so false counts as unset and
                // never overrides.
                hasNotShowNext_ = visitor.visitBoolean(hasNotShowNext_, hasNotShowNext_,
                        other.hasNotShowNext_, other.hasNotShowNext_);
                teamInfo_ = visitor.visitMessage(teamInfo_, other.teamInfo_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // A tag is the field number shifted left three bits plus the wire type. So
                        // 8 is field 1 as a varint (1<<3|0), 26 is field 3 length-delimited
                        // (3<<3|2), 64 is field 8 (8<<3|0) and 74 is field 9 (9<<3|2). readTag
                        // gives 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // When a scalar or string field appears more than once on the
                                // wire, each occurrence overwrites the last, so the final value
                                // wins.
                                id_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                // The raw number is stored even when AlertType has no constant for
                                // it, so it is written back out unchanged.
                                alertType_ = input.readEnum();
                                break;
                            }
                            case 26: {
                                // Bytes that are not valid UTF-8 fail the whole parse here rather
                                // than being stored.
                                title_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                subTitle_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                content_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                jumpUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 58: {
                                jumpBtnContent_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 64: {
                                hasNotShowNext_ = input.readBool();
                                break;
                            }
                            case 74: {
                                // an already present teamInfo is merged with the one read
                                BasicTeamInfo.Builder subBuilder = null;
                                if (teamInfo_ != null) {
                                    subBuilder = teamInfo_.toBuilder();
                                }
                                teamInfo_ = input.readMessage(BasicTeamInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(teamInfo_);
                                    teamInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and not kept, so re-serializing drops
                                // them. skipField returns false only on an end-group tag, which
                                // also stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message, so fields read before the
                    // failure stay visible to whoever catches it. It is wrapped unchecked because
                    // dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become the same protocol exception type, keeping only the
                    // message text, so callers see one kind of failure.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Parsing falls through into this case, so MERGE_FROM_STREAM also returns the
                // shared default instance. The parsed values live only in the instance this method
                // ran on.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AlertMsg> parser = PARSER;
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second read inside it keeps two threads from each making a parser. PARSER is
                // volatile, so a thread that sees it non-null also sees a fully built parser.
                if (parser == null) {
                    synchronized (AlertMsg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AlertMsg>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method kind not handled above is refused.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:AlertMsg)
    private static final AlertMsg DEFAULT_INSTANCE;
    static {
        AlertMsg defaultInstance = new AlertMsg();
        DEFAULT_INSTANCE = defaultInstance;
        // The default instance is frozen before any caller can reach it, since every builder and
        // parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AlertMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER.
     */
    private static volatile Parser<AlertMsg> PARSER;

    public static Parser<AlertMsg> parser() {
        // Returns the same parser on every call once it has been created.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
