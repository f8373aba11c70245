/*
 * Holds one alert as an immutable protobuf-lite message of twelve scalar fields: three int64
 * values, one enum stored as its raw number, six UTF-8 strings and two int32 values. Its setters
 * are private, so outside code builds or edits values only through the nested Builder, which
 * copies its working instance on first write and then calls those setters. writeTo and
 * getSerializedSize encode, in ascending field order, only the fields that differ from their
 * defaults. Parsing goes through the static parseFrom methods into the library, which calls
 * dynamicMethod with MERGE_FROM_STREAM to read tags into fields. One shared, frozen
 * DEFAULT_INSTANCE seeds every builder, every parser and every clear of a string field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

/**
 * 协议
 */
public final class AlertInfo extends
        com.google.protobuf.GeneratedMessageLite<
                AlertInfo, AlertInfo.Builder> implements
        AlertInfoOrBuilder {
    /**
     * Runs for DEFAULT_INSTANCE in the static block and for each NEW_MUTABLE_INSTANCE request in
     * dynamicMethod. It sets the six string fields to "" rather than leaving them null, so the
     * isEmpty checks in writeTo, getSerializedSize and VISIT never meet null. The numeric fields
     * keep Java's zero default.
     */
    private AlertInfo() {
        referId_ = "";
        title_ = "";
        subTitle_ = "";
        content_ = "";
        jumpUrl_ = "";
        jumpBtnContent_ = "";
    }

    /**
     * Each FIELD_NUMBER constant must match the number passed to output.write* in writeTo, the
     * number in getSerializedSize and the tag handled in MERGE_FROM_STREAM. Here 1 pairs with tag
     * 8, which is 1 << 3 with wire type 0 (varint).
     */
    public static final int ALERTUID_FIELD_NUMBER = 1;
    /**
     * A value of 0 means unset: writeTo and getSerializedSize skip it, and VISIT treats it as
     * absent.
     */
    private long alertUid_;
    /**
     * <pre>
     * 提示唯一id
     * </pre>
     *
     * <code>int64 alertUid = 1;</code>
     */
    public long getAlertUid() {
        return alertUid_;
    }

    /**
     * Private, like every setter on the message itself: it is reached only through
     * Builder.setAlertUid, after copyOnWrite, so a built or default message is never changed in
     * place.
     */
    private void setAlertUid(long value) {

        alertUid_ = value;
    }

    private void clearAlertUid() {

        alertUid_ = 0L;
    }

    /**
     * Pairs with tag 16 in MERGE_FROM_STREAM: 2 << 3 with wire type 0, since enums travel as
     * varints.
     */
    public static final int ALERTTYPE_FIELD_NUMBER = 2;
    /**
     * The enum is kept as its raw int rather than as an AlertType, so a number with no AlertType
     * constant survives parsing and is written back unchanged by writeTo.
     */
    private int alertType_;
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>AlertType alertType = 2;</code>
     */
    public int getAlertTypeValue() {
        // Returns the stored number as it is, even when AlertType has no constant for it. Use this
        // getter when an unknown number must not be lost.
        return alertType_;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>AlertType alertType = 2;</code>
     */
    public AlertType getAlertType() {
        // forNumber yields null for any number it has no constant for, so the raw value has to be
        // checked before it is returned.
        AlertType result = AlertType.forNumber(alertType_);
        // For example, if parsing stored a number that forNumber does not map, this getter returns
        // UNRECOGNIZED while getAlertTypeValue still returns the original number.
        return result == null ? AlertType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>AlertType alertType = 2;</code>
     */
    private void setAlertTypeValue(int value) {
        // Takes any int without checking it against AlertType. Builder.setAlertTypeValue is
        // therefore the way to store a number that has no enum constant.
        alertType_ = value;
    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>AlertType alertType = 2;</code>
     */
    private void setAlertType(AlertType value) {
        // Stores the enum's number, not the enum itself. A null argument fails here with a
        // NullPointerException, because getNumber is called on it.
        alertType_ = value.getNumber();

    }
    /**
     * <pre>
     * 类型
     * </pre>
     *
     * <code>AlertType alertType = 2;</code>
     */
    private void clearAlertType() {

        // Resets to 0, the value that VISIT counts as unset. writeTo and getSerializedSize instead
        // compare against AlertType.UnKnow's number to decide whether to emit the field.
        alertType_ = 0;
    }

    public static final int REFERID_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor starts it at "", every setter rejects null, and parsing assigns
     * only strings it has read.
     */
    private String referId_;
    /**
     * <pre>
     * 引用id
     * </pre>
     *
     * <code>string referId = 3;</code>
     */
    public String getReferId() {
        return referId_;
    }
    /**
     * <pre>
     * 引用id
     * </pre>
     *
     * <code>string referId = 3;</code>
     */
    public com.google.protobuf.ByteString
    getReferIdBytes() {
        // Encodes the string into a new ByteString on every call. Nothing is cached, so a caller
        // that needs the bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(referId_);
    }
    /**
     * <pre>
     * 引用id
     * </pre>
     *
     * <code>string referId = 3;</code>
     */
    private void setReferId(
            String value) {
        // Rejects null explicitly so the field keeps its non-null rule; an empty string is the way
        // to store "no value".
        if (value == null) {
            throw new NullPointerException();
        }

        referId_ = value;
    }
    /**
     * <pre>
     * 引用id
     * </pre>
     *
     * <code>string referId = 3;</code>
     */
    private void setReferIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws before the field is touched if the bytes are not valid UTF-8. That keeps every
        // string field valid for readStringRequireUtf8 on the other end.
        checkByteStringIsUtf8(value);
        // The bytes are decoded to a String at set time, so the field stores text and not the
        // ByteString given.
        referId_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 引用id
     * </pre>
     *
     * <code>string referId = 3;</code>
     */
    private void clearReferId() {

        // Reads the value from the frozen default instance, which the constructor set to "". The
        // field's value after clearing is therefore the empty string, not null.
        referId_ = getDefaultInstance().getReferId();
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    private String title_;
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 4;</code>
     */
    public String getTitle() {
        return title_;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 4;</code>
     */
    public com.google.protobuf.ByteString
    getTitleBytes() {
        // As for referId, each call builds a fresh UTF-8 ByteString from the stored title.
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 4;</code>
     */
    private void setTitle(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        title_ = value;
    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 4;</code>
     */
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The title follows the same order as referId: null check, then UTF-8 check, then decode
        // and store.
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 标题
     * </pre>
     *
     * <code>string title = 4;</code>
     */
    private void clearTitle() {

        // Clearing restores "" from the default instance, so writeTo will then skip field 4.
        title_ = getDefaultInstance().getTitle();
    }

    public static final int SUBTITLE_FIELD_NUMBER = 5;
    private String subTitle_;
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 5;</code>
     */
    public String getSubTitle() {
        return subTitle_;
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 5;</code>
     */
    public com.google.protobuf.ByteString
    getSubTitleBytes() {
        // Each call makes a new ByteString by encoding subTitle_ as UTF-8.
        return com.google.protobuf.ByteString.copyFromUtf8(subTitle_);
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 5;</code>
     */
    private void setSubTitle(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        subTitle_ = value;
    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 5;</code>
     */
    private void setSubTitleBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        subTitle_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 子标题
     * </pre>
     *
     * <code>string subTitle = 5;</code>
     */
    private void clearSubTitle() {

        // The subtitle becomes "" again, the default instance's value, and is no longer
        // serialized.
        subTitle_ = getDefaultInstance().getSubTitle();
    }

    public static final int CONTENT_FIELD_NUMBER = 6;
    private String content_;
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public String getContent() {
        return content_;
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    public com.google.protobuf.ByteString
    getContentBytes() {
        // Re-encodes content_ on each call; on an empty field the result is an empty ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    private void setContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Content bytes that are not valid UTF-8 are refused here, before content_ is assigned.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 内容
     * </pre>
     *
     * <code>string content = 6;</code>
     */
    private void clearContent() {

        // Restores content to "", the default instance's value.
        content_ = getDefaultInstance().getContent();
    }

    public static final int JUMPURL_FIELD_NUMBER = 7;
    private String jumpUrl_;
    /**
     * <pre>
     * 跳转路由
     * </pre>
     *
     * <code>string jumpUrl = 7;</code>
     */
    public String getJumpUrl() {
        return jumpUrl_;
    }
    /**
     * <pre>
     * 跳转路由
     * </pre>
     *
     * <code>string jumpUrl = 7;</code>
     */
    public com.google.protobuf.ByteString
    getJumpUrlBytes() {
        // Builds a new ByteString from jumpUrl_ on every call; nothing here checks the string's
        // format.
        return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
    }
    /**
     * <pre>
     * 跳转路由
     * </pre>
     *
     * <code>string jumpUrl = 7;</code>
     */
    private void setJumpUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        jumpUrl_ = value;
    }
    /**
     * <pre>
     * 跳转路由
     * </pre>
     *
     * <code>string jumpUrl = 7;</code>
     */
    private void setJumpUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The jump target goes through the same UTF-8 check as the other string fields before it
        // is stored.
        checkByteStringIsUtf8(value);
        jumpUrl_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 跳转路由
     * </pre>
     *
     * <code>string jumpUrl = 7;</code>
     */
    private void clearJumpUrl() {

        // jumpUrl returns to "", so field 7 is left out of the encoded bytes.
        jumpUrl_ = getDefaultInstance().getJumpUrl();
    }

    public static final int JUMPBTNCONTENT_FIELD_NUMBER = 8;
    private String jumpBtnContent_;
    /**
     * <pre>
     * 跳转按钮内容
     * </pre>
     *
     * <code>string jumpBtnContent = 8;</code>
     */
    public String getJumpBtnContent() {
        return jumpBtnContent_;
    }
    /**
     * <pre>
     * 跳转按钮内容
     * </pre>
     *
     * <code>string jumpBtnContent = 8;</code>
     */
    public com.google.protobuf.ByteString
    getJumpBtnContentBytes() {
        // Encodes jumpBtnContent_ as UTF-8 each time it is asked for.
        return com.google.protobuf.ByteString.copyFromUtf8(jumpBtnContent_);
    }
    /**
     * <pre>
     * 跳转按钮内容
     * </pre>
     *
     * <code>string jumpBtnContent = 8;</code>
     */
    private void setJumpBtnContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        jumpBtnContent_ = value;
    }
    /**
     * <pre>
     * 跳转按钮内容
     * </pre>
     *
     * <code>string jumpBtnContent = 8;</code>
     */
    private void setJumpBtnContentBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        jumpBtnContent_ = value.toStringUtf8();

    }
    /**
     * <pre>
     * 跳转按钮内容
     * </pre>
     *
     * <code>string jumpBtnContent = 8;</code>
     */
    private void clearJumpBtnContent() {

        // The button text returns to "" from the default instance.
        jumpBtnContent_ = getDefaultInstance().getJumpBtnContent();
    }

    public static final int HASNOTSHOWNEXT_FIELD_NUMBER = 9;
    /**
     * A plain int32 with no range check. Any non-zero value, negative ones included, counts as set
     * and is written as field 9.
     */
    private int hasNotShowNext_;
    /**
     * <pre>
     * 还有没有展示完的提示
     * </pre>
     *
     * <code>int32 hasNotShowNext = 9;</code>
     */
    public int getHasNotShowNext() {
        return hasNotShowNext_;
    }

    /**
     * Stores the value as given; only the zero/non-zero test decides whether it is serialized.
     */
    private void setHasNotShowNext(int value) {

        hasNotShowNext_ = value;
    }

    private void clearHasNotShowNext() {

        hasNotShowNext_ = 0;
    }

    public static final int SHOWNEXT_FIELD_NUMBER = 10;
    /**
     * Same rules as hasNotShowNext_: 0 is the default, it is written as field 10 under tag 80, and
     * the value is not checked.
     */
    private int showNext_;
    /**
     * <code>int32 showNext = 10;</code>
     */
    public int getShowNext() {
        return showNext_;
    }

    private void setShowNext(int value) {

        showNext_ = value;
    }

    private void clearShowNext() {

        showNext_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 11;
    /**
     * An int64 written as field 11 under tag 88, and only when it is non-zero.
     */
    private long teamId_;
    /**
     * <code>int64 teamId = 11;</code>
     */
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int EXPIRETIME_FIELD_NUMBER = 12;
    /**
     * An int64 written as field 12 under tag 96 when it is non-zero. Nothing here checks or
     * converts its unit.
     */
    private long expireTime_;
    /**
     * <pre>
     * 过期时间
     * </pre>
     *
     * <code>int64 expireTime = 12;</code>
     */
    public long getExpireTime() {
        return expireTime_;
    }

    private void setExpireTime(long value) {

        expireTime_ = value;
    }

    private void clearExpireTime() {

        expireTime_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Each field is written only when it differs from its default, and in ascending field
        // order. The conditions here must stay the same as in getSerializedSize, or the cached
        // size will not match the bytes actually written.
        if (alertUid_ != 0L) {
            output.writeInt64(1, alertUid_);
        }
        // The enum is tested against UnKnow's number rather than a literal, so a message holding
        // that type contributes no bytes for field 2.
        if (alertType_ != AlertType.UnKnow.getNumber()) {
            output.writeEnum(2, alertType_);
        }
        // Strings are tested on the field directly, but written through the getter. Empty strings
        // produce no bytes, so "" and an absent field encode the same way.
        if (!referId_.isEmpty()) {
            output.writeString(3, getReferId());
        }
        if (!title_.isEmpty()) {
            output.writeString(4, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            output.writeString(5, getSubTitle());
        }
        if (!content_.isEmpty()) {
            output.writeString(6, getContent());
        }
        if (!jumpUrl_.isEmpty()) {
            output.writeString(7, getJumpUrl());
        }
        if (!jumpBtnContent_.isEmpty()) {
            output.writeString(8, getJumpBtnContent());
        }
        if (hasNotShowNext_ != 0) {
            output.writeInt32(9, hasNotShowNext_);
        }
        if (showNext_ != 0) {
            output.writeInt32(10, showNext_);
        }
        if (teamId_ != 0L) {
            output.writeInt64(11, teamId_);
        }
        if (expireTime_ != 0L) {
            output.writeInt64(12, expireTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is held by the library base class; -1 means the size has not been
        // computed yet for this instance.
        int size = memoizedSerializedSize;
        // On later calls the cached size is returned without walking the fields again.
        if (size != -1) return size;

        // Restarts at zero before summing, because size held the -1 marker up to this point.
        size = 0;
        if (alertUid_ != 0L) {
            // Each term counts the tag plus the encoded value. For example, alertUid_ = 5 adds 2
            // bytes: 1 for tag 8 and 1 for the varint 5. A negative int64 always takes a 10-byte
            // varint, so it adds 11.
            size += CodedOutputStream.computeInt64Size(1, alertUid_);
        }
        if (alertType_ != AlertType.UnKnow.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, alertType_);
        }
        if (!referId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getReferId());
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getTitle());
        }
        if (!subTitle_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getSubTitle());
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getContent());
        }
        if (!jumpUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, getJumpUrl());
        }
        if (!jumpBtnContent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getJumpBtnContent());
        }
        if (hasNotShowNext_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, hasNotShowNext_);
        }
        if (showNext_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, showNext_);
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(11, teamId_);
        }
        if (expireTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(12, expireTime_);
        }
        // Stores the total so that writeTo's callers and later calls to this method reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    public static AlertInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new
        // instance through dynamicMethod and fills it through MERGE_FROM_STREAM. Malformed input
        // ends in InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AlertInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The extension registry is passed along, but this message declares no extensions, so it
        // has no effect on which fields are read.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlertInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The whole array is parsed as one message, with no length prefix expected.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AlertInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AlertInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream until it ends, so the stream must hold exactly one message.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AlertInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message bytes. This is the form to use when
     * several messages are written back to back on one stream.
     */
    public static AlertInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AlertInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AlertInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Parses from a CodedInputStream the caller already has, in the same way as the other
        // overloads.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AlertInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the shared default instance. Its first write copies that
        // instance, so the default itself stays unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AlertInfo prototype) {
        // Builds on the default instance, then merges the prototype in, which goes through VISIT.
        // Only the prototype's non-default fields are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 协议
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AlertInfo, Builder> implements
            AlertInfoOrBuilder {
        // Construct using com.ai.marki.protobuf.AlertInfo.newBuilder()
        private Builder() {
            // The builder's working instance is DEFAULT_INSTANCE until the first setter runs
            // copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 提示唯一id
         * </pre>
         *
         * <code>int64 alertUid = 1;</code>
         */
        public long getAlertUid() {
            // Getters only read the current instance, so they skip copyOnWrite.
            return instance.getAlertUid();
        }
        /**
         * <pre>
         * 提示唯一id
         * </pre>
         *
         * <code>int64 alertUid = 1;</code>
         */
        public Builder setAlertUid(long value) {
            // copyOnWrite runs before any change, so the default instance or a message already
            // returned by build() is not mutated. Returning this lets setter calls be chained.
            copyOnWrite();
            instance.setAlertUid(value);
            return this;
        }
        /**
         * <pre>
         * 提示唯一id
         * </pre>
         *
         * <code>int64 alertUid = 1;</code>
         */
        public Builder clearAlertUid() {
            // Clearing is a write too, so it also copies first.
            copyOnWrite();
            instance.clearAlertUid();
            return this;
        }

        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>AlertType alertType = 2;</code>
         */
        public int getAlertTypeValue() {
            return instance.getAlertTypeValue();
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>AlertType alertType = 2;</code>
         */
        public Builder setAlertTypeValue(int value) {
            // Accepts any int and does no enum check, unlike setAlertType.
            copyOnWrite();
            instance.setAlertTypeValue(value);
            return this;
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>AlertType alertType = 2;</code>
         */
        public AlertType getAlertType() {
            return instance.getAlertType();
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>AlertType alertType = 2;</code>
         */
        public Builder setAlertType(AlertType value) {
            // Passing null throws NullPointerException inside the message's setter. The
            // copyOnWrite step has already run by then.
            copyOnWrite();
            instance.setAlertType(value);
            return this;
        }
        /**
         * <pre>
         * 类型
         * </pre>
         *
         * <code>AlertType alertType = 2;</code>
         */
        public Builder clearAlertType() {
            copyOnWrite();
            instance.clearAlertType();
            return this;
        }

        /**
         * <pre>
         * 引用id
         * </pre>
         *
         * <code>string referId = 3;</code>
         */
        public String getReferId() {
            return instance.getReferId();
        }
        /**
         * <pre>
         * 引用id
         * </pre>
         *
         * <code>string referId = 3;</code>
         */
        public com.google.protobuf.ByteString
        getReferIdBytes() {
            return instance.getReferIdBytes();
        }
        /**
         * <pre>
         * 引用id
         * </pre>
         *
         * <code>string referId = 3;</code>
         */
        public Builder setReferId(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the message setter, after the instance
            // has already been copied.
            instance.setReferId(value);
            return this;
        }
        /**
         * <pre>
         * 引用id
         * </pre>
         *
         * <code>string referId = 3;</code>
         */
        public Builder setReferIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 bytes throw from checkByteStringIsUtf8, and the field keeps its
            // earlier value.
            instance.setReferIdBytes(value);
            return this;
        }
        /**
         * <pre>
         * 引用id
         * </pre>
         *
         * <code>string referId = 3;</code>
         */
        public Builder clearReferId() {
            copyOnWrite();
            instance.clearReferId();
            return this;
        }

        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 4;</code>
         */
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 4;</code>
         */
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 4;</code>
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            // Builder string setters for every field follow the referId pattern: copy first, then
            // the private setter checks the value.
            instance.setTitle(value);
            return this;
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 4;</code>
         */
        public Builder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }
        /**
         * <pre>
         * 标题
         * </pre>
         *
         * <code>string title = 4;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 5;</code>
         */
        public String getSubTitle() {
            return instance.getSubTitle();
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 5;</code>
         */
        public com.google.protobuf.ByteString
        getSubTitleBytes() {
            return instance.getSubTitleBytes();
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 5;</code>
         */
        public Builder setSubTitle(
                String value) {
            copyOnWrite();
            instance.setSubTitle(value);
            return this;
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 5;</code>
         */
        public Builder setSubTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSubTitleBytes(value);
            return this;
        }
        /**
         * <pre>
         * 子标题
         * </pre>
         *
         * <code>string subTitle = 5;</code>
         */
        public Builder clearSubTitle() {
            copyOnWrite();
            instance.clearSubTitle();
            return this;
        }

        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 6;</code>
         */
        public String getContent() {
            return instance.getContent();
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 6;</code>
         */
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 6;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 6;</code>
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }
        /**
         * <pre>
         * 内容
         * </pre>
         *
         * <code>string content = 6;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <pre>
         * 跳转路由
         * </pre>
         *
         * <code>string jumpUrl = 7;</code>
         */
        public String getJumpUrl() {
            return instance.getJumpUrl();
        }
        /**
         * <pre>
         * 跳转路由
         * </pre>
         *
         * <code>string jumpUrl = 7;</code>
         */
        public com.google.protobuf.ByteString
        getJumpUrlBytes() {
            return instance.getJumpUrlBytes();
        }
        /**
         * <pre>
         * 跳转路由
         * </pre>
         *
         * <code>string jumpUrl = 7;</code>
         */
        public Builder setJumpUrl(
                String value) {
            copyOnWrite();
            instance.setJumpUrl(value);
            return this;
        }
        /**
         * <pre>
         * 跳转路由
         * </pre>
         *
         * <code>string jumpUrl = 7;</code>
         */
        public Builder setJumpUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setJumpUrlBytes(value);
            return this;
        }
        /**
         * <pre>
         * 跳转路由
         * </pre>
         *
         * <code>string jumpUrl = 7;</code>
         */
        public Builder clearJumpUrl() {
            copyOnWrite();
            instance.clearJumpUrl();
            return this;
        }

        /**
         * <pre>
         * 跳转按钮内容
         * </pre>
         *
         * <code>string jumpBtnContent = 8;</code>
         */
        public String getJumpBtnContent() {
            return instance.getJumpBtnContent();
        }
        /**
         * <pre>
         * 跳转按钮内容
         * </pre>
         *
         * <code>string jumpBtnContent = 8;</code>
         */
        public com.google.protobuf.ByteString
        getJumpBtnContentBytes() {
            return instance.getJumpBtnContentBytes();
        }
        /**
         * <pre>
         * 跳转按钮内容
         * </pre>
         *
         * <code>string jumpBtnContent = 8;</code>
         */
        public Builder setJumpBtnContent(
                String value) {
            copyOnWrite();
            instance.setJumpBtnContent(value);
            return this;
        }
        /**
         * <pre>
         * 跳转按钮内容
         * </pre>
         *
         * <code>string jumpBtnContent = 8;</code>
         */
        public Builder setJumpBtnContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setJumpBtnContentBytes(value);
            return this;
        }
        /**
         * <pre>
         * 跳转按钮内容
         * </pre>
         *
         * <code>string jumpBtnContent = 8;</code>
         */
        public Builder clearJumpBtnContent() {
            copyOnWrite();
            instance.clearJumpBtnContent();
            return this;
        }

        /**
         * <pre>
         * 还有没有展示完的提示
         * </pre>
         *
         * <code>int32 hasNotShowNext = 9;</code>
         */
        public int getHasNotShowNext() {
            return instance.getHasNotShowNext();
        }
        /**
         * <pre>
         * 还有没有展示完的提示
         * </pre>
         *
         * <code>int32 hasNotShowNext = 9;</code>
         */
        public Builder setHasNotShowNext(int value) {
            copyOnWrite();
            // Delegates to the message's private setter once the working instance is this
            // builder's own copy.
            instance.setHasNotShowNext(value);
            return this;
        }
        /**
         * <pre>
         * 还有没有展示完的提示
         * </pre>
         *
         * <code>int32 hasNotShowNext = 9;</code>
         */
        public Builder clearHasNotShowNext() {
            copyOnWrite();
            instance.clearHasNotShowNext();
            return this;
        }

        /**
         * <code>int32 showNext = 10;</code>
         */
        public int getShowNext() {
            return instance.getShowNext();
        }
        /**
         * <code>int32 showNext = 10;</code>
         */
        public Builder setShowNext(int value) {
            copyOnWrite();
            // Stores any int32, and 0 counts as unset.
            instance.setShowNext(value);
            return this;
        }
        /**
         * <code>int32 showNext = 10;</code>
         */
        public Builder clearShowNext() {
            copyOnWrite();
            instance.clearShowNext();
            return this;
        }

        /**
         * <code>int64 teamId = 11;</code>
         */
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * <code>int64 teamId = 11;</code>
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            // Stores the team id after copyOnWrite; a value of 0L is not serialized.
            instance.setTeamId(value);
            return this;
        }
        /**
         * <code>int64 teamId = 11;</code>
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        /**
         * <pre>
         * 过期时间
         * </pre>
         *
         * <code>int64 expireTime = 12;</code>
         */
        public long getExpireTime() {
            return instance.getExpireTime();
        }
        /**
         * <pre>
         * 过期时间
         * </pre>
         *
         * <code>int64 expireTime = 12;</code>
         */
        public Builder setExpireTime(long value) {
            copyOnWrite();
            // Stores the expiry value as given, with no check of its range or unit.
            instance.setExpireTime(value);
            return this;
        }
        /**
         * <pre>
         * 过期时间
         * </pre>
         *
         * <code>int64 expireTime = 12;</code>
         */
        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }
    }
    /**
     * The library drives a lite message through this single entry point instead of separate
     * virtual methods. It cannot throw checked exceptions, which is why stream errors are wrapped
     * below.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A new mutable instance with the constructor's defaults; parsing and copyOnWrite
                // fill it in.
                return new AlertInfo();
            }
            case NEW_BUILDER: {
                // Called by the library when toBuilder is invoked, so newBuilder always receives a
                // builder based on DEFAULT_INSTANCE.
                return new Builder();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value, since the message has no fields that must be present.
                // null is never returned here.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // All fields are primitives or Strings, so there are no nested lists or messages
                // to freeze.
                return null;
            }
            case VISIT: {
                // Each field is passed to the visitor as (own value present, own value, other's
                // value present, other's value), with presence meaning "not the default". The
                // visitor's result replaces the field, so for a merge a field takes the other's
                // value when that one is set.
                Visitor visitor = (Visitor) arg0;
                AlertInfo other = (AlertInfo) arg1;
                alertUid_ = visitor.visitLong(alertUid_ != 0L, alertUid_, other.alertUid_ != 0L, other.alertUid_);
                // Presence for the enum is tested against 0 here, which is the value
                // clearAlertType stores.
                alertType_ = visitor.visitInt(alertType_ != 0, alertType_, other.alertType_ != 0, other.alertType_);
                // Presence for strings means non-empty, so merging an empty string never
                // overwrites a set one.
                referId_ = visitor.visitString(!referId_.isEmpty(), referId_, !other.referId_.isEmpty(), other.referId_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                subTitle_ = visitor.visitString(!subTitle_.isEmpty(), subTitle_, !other.subTitle_.isEmpty(), other.subTitle_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_, !other.jumpUrl_.isEmpty(), other.jumpUrl_);
                jumpBtnContent_ = visitor.visitString(!jumpBtnContent_.isEmpty(), jumpBtnContent_, !other.jumpBtnContent_.isEmpty(), other.jumpBtnContent_);
                hasNotShowNext_ = visitor.visitInt(hasNotShowNext_ != 0, hasNotShowNext_, other.hasNotShowNext_ != 0, other.hasNotShowNext_);
                showNext_ = visitor.visitInt(showNext_ != 0, showNext_, other.showNext_ != 0, other.showNext_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
                expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_, other.expireTime_ != 0L, other.expireTime_);
                GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // The merge result is this same instance, changed in place.
                return this;
            }
            case MERGE_FROM_STREAM: {
                // The library passes the input stream as arg0 and the extension registry as arg1.
                // The registry is not used below.
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until the input ends or a group end is met.
                while (!done) {
                    try {
                        // A tag packs field number and wire type as (number << 3) | type.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than kept. skipField returns
                                // false on an end-group tag, and that also ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint. If the field appears more than once,
                            // the last value read is kept.
                            case 8: {

                                alertUid_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                // The raw number is stored even if AlertType has no constant for
                                // it; getAlertType later reports it as UNRECOGNIZED.
                                int rawValue = input.readEnum();

                                alertType_ = rawValue;
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 in a string field throws
                                // InvalidProtocolBufferException and stops the parse.
                                String s = input.readStringRequireUtf8();

                                referId_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                title_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                subTitle_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            case 58: {
                                String s = input.readStringRequireUtf8();

                                jumpUrl_ = s;
                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();

                                jumpBtnContent_ = s;
                                break;
                            }
                            // Tag 72 is field 9: 9 << 3 with wire type 0.
                            case 72: {

                                hasNotShowNext_ = input.readInt32();
                                break;
                            }
                            case 80: {

                                showNext_ = input.readInt32();
                                break;
                            }
                            case 88: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            // Tag 96 is field 12: 12 << 3 = 96, a varint.
                            case 96: {

                                expireTime_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly filled instance is attached to the exception before it is
                        // wrapped in an unchecked RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // keeping the message text, so every stream failure takes the same wrapped
                        // form.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the parse loop ends, MERGE_FROM_STREAM has no return or break, so control falls
            // into this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile PARSER is created at most
                // once, even when several threads ask for it at the same time.
                if (PARSER == null) {    synchronized (AlertInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<AlertInfo>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above ends up here.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen instance used as the default for string clears, builders and parsers.
     */
    private static final AlertInfo DEFAULT_INSTANCE;
    static {
        // The constructor gives it empty strings and zero numbers, so every getter on it returns
        // the field's default.
        DEFAULT_INSTANCE = new AlertInfo();
        // Frozen before any other code can reach it, which is what lets it be shared between
        // threads and builders.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every call returns the same object, so callers can compare messages against it by identity.
     */
    public static AlertInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case. It is volatile so the double-checked lock there sees
     * a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<AlertInfo> PARSER;

    public static com.google.protobuf.Parser<AlertInfo> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case, so every call returns
        // the same parser once it exists.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
