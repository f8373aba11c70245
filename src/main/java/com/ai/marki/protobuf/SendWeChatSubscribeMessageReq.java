package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

/**
 * <pre>
 * 发送微信订阅消息
 * </pre>
 * <p>
 * Protobuf type {@code SendWeChatSubscribeMessageReq}
 */
public final class SendWeChatSubscribeMessageReq extends
        GeneratedMessageLite<
                SendWeChatSubscribeMessageReq, SendWeChatSubscribeMessageReq.Builder> implements
        SendWeChatSubscribeMessageReqOrBuilder {

    /**
     * Instances come only from the default instance, the Builder or parsing.
     */
    private SendWeChatSubscribeMessageReq() {
    }

    ;
    private int bitField0_;
    public static final int OPENID_FIELD_NUMBER = 1;
    private String openid_ = "";

    /**
     * <pre>
     * 订阅者id
     * </pre>
     * <p>
     * <code>string openid = 1;</code>
     *
     * @return The openid.
     */
    @java.lang.Override
    public String getOpenid() {
        return openid_;
    }

    /**
     * <pre>
     * 订阅者id
     * </pre>
     * <p>
     * <code>string openid = 1;</code>
     *
     * @return The bytes for openid.
     */
    @java.lang.Override
    public ByteString getOpenidBytes() {
        // Encodes on every call, so each call returns a new ByteString for the current text.
        return ByteString.copyFromUtf8(openid_);
    }

    /**
     * <pre>
     * 订阅者id
     * </pre>
     * <p>
     * <code>string openid = 1;</code>
     *
     * @param value The openid to set.
     */
    private void setOpenid(
            String value) {
        // Null is rejected with NullPointerException; clearOpenid resets to the empty value
        // instead.
        Objects.requireNonNull(value);

        openid_ = value;
    }

    /**
     * <pre>
     * 订阅者id
     * </pre>
     * <p>
     * <code>string openid = 1;</code>
     */
    private void clearOpenid() {

        // Resets the field to the default instance's value, the empty string.
        openid_ = getDefaultInstance().getOpenid();
    }

    /**
     * <pre>
     * 订阅者id
     * </pre>
     * <p>
     * <code>string openid = 1;</code>
     *
     * @param value The bytes for openid to set.
     */
    private void setOpenidBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before the
        // field changes.
        checkByteStringIsUtf8(value);

        openid_ = value.toStringUtf8();

    }

    public static final int TEMPLATEID_FIELD_NUMBER = 2;
    private String templateId_ = "";

    /**
     * <pre>
     * 模板id
     * </pre>
     * <p>
     * <code>string templateId = 2;</code>
     *
     * @return The templateId.
     */
    @java.lang.Override
    public String getTemplateId() {
        return templateId_;
    }

    /**
     * <pre>
     * 模板id
     * </pre>
     * <p>
     * <code>string templateId = 2;</code>
     *
     * @return The bytes for templateId.
     */
    @java.lang.Override
    public ByteString getTemplateIdBytes() {
        return ByteString.copyFromUtf8(templateId_);
    }

    /**
     * <pre>
     * 模板id
     * </pre>
     * <p>
     * <code>string templateId = 2;</code>
     *
     * @param value The templateId to set.
     */
    private void setTemplateId(
            String value) {
        Objects.requireNonNull(value);

        templateId_ = value;
    }

    /**
     * <pre>
     * 模板id
     * </pre>
     * <p>
     * <code>string templateId = 2;</code>
     */
    private void clearTemplateId() {

        templateId_ = getDefaultInstance().getTemplateId();
    }

    /**
     * <pre>
     * 模板id
     * </pre>
     * <p>
     * <code>string templateId = 2;</code>
     *
     * @param value The bytes for templateId to set.
     */
    private void setTemplateIdBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        templateId_ = value.toStringUtf8();

    }

    public static final int DATA_FIELD_NUMBER = 4;

    public static final class DataDefaultEntryHolder {
        /**
         * Describes how a single map entry is encoded: a string key defaulting to "" and a
         * SubscribeMessageData value defaulting to its default instance. The nested holder means
         * it is built on first use.
         */
        public static final MapEntryLite<
                String, SubscribeMessageData> defaultEntry =
                MapEntryLite
                        .<String, SubscribeMessageData>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                SubscribeMessageData.getDefaultInstance());

        private DataDefaultEntryHolder() {
        }
    }

    /**
     * Starts as the shared empty map, which is immutable. The first write replaces it with a
     * private copy.
     */
    private MapFieldLite<
            String, SubscribeMessageData> data_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<String, SubscribeMessageData>
    internalGetData() {
        return data_;
    }

    private MapFieldLite<String, SubscribeMessageData>
    internalGetMutableData() {
        // Copy on first write. Both the shared empty map and a map frozen by MAKE_IMMUTABLE report
        // not mutable, so writes never reach them.
        if (!data_.isMutable()) {
            data_ = data_.mutableCopy();
        }
        return data_;
    }

    @java.lang.Override
    public int getDataCount() {
        return internalGetData().size();
    }

    /**
     * <pre>
     * data
     * </pre>
     * <p>
     * {@code map<string, .SubscribeMessageData> data = 4;}
     */
    @java.lang.Override
    public boolean containsData(
            String key) {
        Objects.requireNonNull(key);
        return internalGetData().containsKey(key);
    }

    /**
     * Use {@link #getDataMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public java.util.Map<String, SubscribeMessageData> getData() {
        return getDataMap();
    }

    /**
     * <pre>
     * data
     * </pre>
     * <p>
     * {@code map<string, .SubscribeMessageData> data = 4;}
     */
    @java.lang.Override

    public java.util.Map<String, SubscribeMessageData> getDataMap() {
        // This is a read-only view, so the message cannot be changed through it; changes go
        // through the Builder.
        return java.util.Collections.unmodifiableMap(
                internalGetData());
    }

    /**
     * <pre>
     * data
     * </pre>
     * <p>
     * {@code map<string, .SubscribeMessageData> data = 4;}
     */
    @java.lang.Override

    public SubscribeMessageData getDataOrDefault(
            String key,
            SubscribeMessageData defaultValue) {
        Objects.requireNonNull(key);
        java.util.Map<String, SubscribeMessageData> map =
                internalGetData();
        // containsKey is checked first so that a stored entry is returned as is. An absent key
        // gives defaultValue, which may itself be null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * data
     * </pre>
     * <p>
     * {@code map<string, .SubscribeMessageData> data = 4;}
     */
    @java.lang.Override

    public SubscribeMessageData getDataOrThrow(
            String key) {
        Objects.requireNonNull(key);
        java.util.Map<String, SubscribeMessageData> map =
                internalGetData();
        if (!map.containsKey(key)) {
            // An absent key throws with no message. A null key has already failed above with
            // NullPointerException.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, SubscribeMessageData>
    getMutableDataMap() {
        return internalGetMutableData();
    }

    public static final int PAGE_FIELD_NUMBER = 5;
    private String page_ = "";

    /**
     * <pre>
     * 小程序跳转路径
     * </pre>
     * <p>
     * <code>string page = 5;</code>
     *
     * @return The page.
     */
    @java.lang.Override
    public String getPage() {
        return page_;
    }

    /**
     * <pre>
     * 小程序跳转路径
     * </pre>
     * <p>
     * <code>string page = 5;</code>
     *
     * @return The bytes for page.
     */
    @java.lang.Override
    public ByteString getPageBytes() {
        return ByteString.copyFromUtf8(page_);
    }

    /**
     * <pre>
     * 小程序跳转路径
     * </pre>
     * <p>
     * <code>string page = 5;</code>
     *
     * @param value The page to set.
     */
    private void setPage(
            String value) {
        Objects.requireNonNull(value);

        page_ = value;
    }

    /**
     * <pre>
     * 小程序跳转路径
     * </pre>
     * <p>
     * <code>string page = 5;</code>
     */
    private void clearPage() {

        page_ = getDefaultInstance().getPage();
    }

    /**
     * <pre>
     * 小程序跳转路径
     * </pre>
     * <p>
     * <code>string page = 5;</code>
     *
     * @param value The bytes for page to set.
     */
    private void setPageBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        page_ = value.toStringUtf8();

    }

    public static final int EMPHASISKEYWORD_FIELD_NUMBER = 6;
    private String emphasisKeyword_ = "";

    /**
     * <pre>
     * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
     * </pre>
     * <p>
     * <code>string emphasisKeyword = 6;</code>
     *
     * @return The emphasisKeyword.
     */
    @java.lang.Override
    public String getEmphasisKeyword() {
        return emphasisKeyword_;
    }

    /**
     * <pre>
     * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
     * </pre>
     * <p>
     * <code>string emphasisKeyword = 6;</code>
     *
     * @return The bytes for emphasisKeyword.
     */
    @java.lang.Override
    public ByteString getEmphasisKeywordBytes() {
        return ByteString.copyFromUtf8(emphasisKeyword_);
    }

    /**
     * <pre>
     * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
     * </pre>
     * <p>
     * <code>string emphasisKeyword = 6;</code>
     *
     * @param value The emphasisKeyword to set.
     */
    private void setEmphasisKeyword(
            String value) {
        Objects.requireNonNull(value);

        emphasisKeyword_ = value;
    }

    /**
     * <pre>
     * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
     * </pre>
     * <p>
     * <code>string emphasisKeyword = 6;</code>
     */
    private void clearEmphasisKeyword() {

        emphasisKeyword_ = getDefaultInstance().getEmphasisKeyword();
    }

    /**
     * <pre>
     * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
     * </pre>
     * <p>
     * <code>string emphasisKeyword = 6;</code>
     *
     * @param value The bytes for emphasisKeyword to set.
     */
    private void setEmphasisKeywordBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);

        emphasisKeyword_ = value.toStringUtf8();

    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order. Empty strings are skipped, matching
        // getSerializedSize, which must count exactly these bytes.
        if (!openid_.isEmpty()) {
            output.writeString(1, getOpenid());
        }
        if (!templateId_.isEmpty()) {
            output.writeString(2, getTemplateId());
        }
        // Entries are written in the map's iteration order. An empty map writes nothing.
        for (Map.Entry<String, SubscribeMessageData> entry
                : internalGetData().entrySet()) {
            DataDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
        if (!page_.isEmpty()) {
            output.writeString(5, getPage());
        }
        if (!emphasisKeyword_.isEmpty()) {
            output.writeString(6, getEmphasisKeyword());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Caching is sound because a
        // message is not changed once it is built; changes happen on a builder's own copy.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty strings are not counted because they are not written. After a round trip, a field
        // set to "" looks the same as one never set.
        if (!openid_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getOpenid());
        }
        if (!templateId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getTemplateId());
        }
        for (Map.Entry<String, SubscribeMessageData> entry
                : internalGetData().entrySet()) {
            // Each entry is sized as a full field-4 record holding both key and value, matching
            // how writeTo emits one entry at a time.
            size += DataDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        if (!page_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getPage());
        }
        if (!emphasisKeyword_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getEmphasisKeyword());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom form reads one whole message from the input. Fields absent from the input
     * keep their empty defaults.
     */
    public static SendWeChatSubscribeMessageReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. Returns null if the stream is already at its end.
     */
    public static SendWeChatSubscribeMessageReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SendWeChatSubscribeMessageReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SendWeChatSubscribeMessageReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance, so a new builder holds empty strings and an
        // empty map.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SendWeChatSubscribeMessageReq prototype) {
        // Values set in the prototype are merged over that empty start, and the prototype itself
        // is not changed.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * <pre>
     * 发送微信订阅消息
     * </pre>
     * <p>
     * Protobuf type {@code SendWeChatSubscribeMessageReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SendWeChatSubscribeMessageReq, Builder> implements
            SendWeChatSubscribeMessageReqOrBuilder {
        // Construct using
        // com.ai.marki.protobuf.SendWeChatSubscribeMessageReq.newBuilder()
        private Builder() {
            // The builder wraps its own instance, which shares the default instance until the
            // first write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 订阅者id
         * </pre>
         * <p>
         * <code>string openid = 1;</code>
         *
         * @return The openid.
         */
        @java.lang.Override
        public String getOpenid() {
            return instance.getOpenid();
        }

        /**
         * <pre>
         * 订阅者id
         * </pre>
         * <p>
         * <code>string openid = 1;</code>
         *
         * @return The bytes for openid.
         */
        @java.lang.Override
        public ByteString getOpenidBytes() {
            return instance.getOpenidBytes();
        }

        /**
         * <pre>
         * 订阅者id
         * </pre>
         * <p>
         * <code>string openid = 1;</code>
         *
         * @param value The openid to set.
         * @return This builder for chaining.
         */
        public Builder setOpenid(String value) {
            // copyOnWrite makes sure the instance being changed is not one already returned by
            // build, so earlier built messages keep their values. Every setter and clear below
            // does the same before writing.
            copyOnWrite();
            instance.setOpenid(value);
            return this;
        }

        /**
         * <pre>
         * 订阅者id
         * </pre>
         * <p>
         * <code>string openid = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOpenid() {
            copyOnWrite();
            instance.clearOpenid();
            return this;
        }

        /**
         * <pre>
         * 订阅者id
         * </pre>
         * <p>
         * <code>string openid = 1;</code>
         *
         * @param value The bytes for openid to set.
         * @return This builder for chaining.
         */
        public Builder setOpenidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOpenidBytes(value);
            return this;
        }

        /**
         * <pre>
         * 模板id
         * </pre>
         * <p>
         * <code>string templateId = 2;</code>
         *
         * @return The templateId.
         */
        @java.lang.Override
        public String getTemplateId() {
            return instance.getTemplateId();
        }

        /**
         * <pre>
         * 模板id
         * </pre>
         * <p>
         * <code>string templateId = 2;</code>
         *
         * @return The bytes for templateId.
         */
        @java.lang.Override
        public ByteString getTemplateIdBytes() {
            return instance.getTemplateIdBytes();
        }

        /**
         * <pre>
         * 模板id
         * </pre>
         * <p>
         * <code>string templateId = 2;</code>
         *
         * @param value The templateId to set.
         * @return This builder for chaining.
         */
        public Builder setTemplateId(String value) {
            copyOnWrite();
            instance.setTemplateId(value);
            return this;
        }

        /**
         * <pre>
         * 模板id
         * </pre>
         * <p>
         * <code>string templateId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTemplateId() {
            copyOnWrite();
            instance.clearTemplateId();
            return this;
        }

        /**
         * <pre>
         * 模板id
         * </pre>
         * <p>
         * <code>string templateId = 2;</code>
         *
         * @param value The bytes for templateId to set.
         * @return This builder for chaining.
         */
        public Builder setTemplateIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTemplateIdBytes(value);
            return this;
        }


        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */
        @java.lang.Override
        public int getDataCount() {
            // Reads the builder's current instance directly; reads make no copy.
            return instance.getDataMap().size();
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */
        @java.lang.Override
        public boolean containsData(
                String key) {
            Objects.requireNonNull(key);
            return instance.getDataMap().containsKey(key);
        }

        /**
         * Use {@link #getDataMap()} instead.
         */
        @java.lang.Override
        @Deprecated
        public java.util.Map<String, SubscribeMessageData> getData() {
            return getDataMap();
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */
        @java.lang.Override

        public java.util.Map<String, SubscribeMessageData> getDataMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getDataMap());
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */
        @java.lang.Override

        public SubscribeMessageData getDataOrDefault(
                String key,
                SubscribeMessageData defaultValue) {
            Objects.requireNonNull(key);
            java.util.Map<String, SubscribeMessageData> map =
                    instance.getDataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */
        @java.lang.Override

        public SubscribeMessageData getDataOrThrow(
                String key) {
            Objects.requireNonNull(key);
            java.util.Map<String, SubscribeMessageData> map =
                    instance.getDataMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearData() {
            copyOnWrite();
            // Clearing copies first as well, so a previously built message keeps its entries.
            instance.getMutableDataMap().clear();
            return this;
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */

        public Builder removeData(
                String key) {
            Objects.requireNonNull(key);
            copyOnWrite();
            instance.getMutableDataMap().remove(key);
            return this;
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */
        public Builder putData(
                String key,
                SubscribeMessageData value) {
            // Key and value must both be non-null, and a repeated key replaces the existing value.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.getMutableDataMap().put(key, value);
            return this;
        }

        /**
         * <pre>
         * data
         * </pre>
         * <p>
         * {@code map<string, .SubscribeMessageData> data = 4;}
         */

        public Builder putAllData(
                java.util.Map<String, SubscribeMessageData> values) {
            // The argument map itself is not checked here. Its entries are copied into the
            // builder's map and replace any existing keys.
            copyOnWrite();
            instance.getMutableDataMap().putAll(values);
            return this;
        }

        /**
         * <pre>
         * 小程序跳转路径
         * </pre>
         * <p>
         * <code>string page = 5;</code>
         *
         * @return The page.
         */
        @java.lang.Override
        public String getPage() {
            return instance.getPage();
        }

        /**
         * <pre>
         * 小程序跳转路径
         * </pre>
         * <p>
         * <code>string page = 5;</code>
         *
         * @return The bytes for page.
         */
        @java.lang.Override
        public ByteString getPageBytes() {
            return instance.getPageBytes();
        }

        /**
         * <pre>
         * 小程序跳转路径
         * </pre>
         * <p>
         * <code>string page = 5;</code>
         *
         * @param value The page to set.
         * @return This builder for chaining.
         */
        public Builder setPage(String value) {
            copyOnWrite();
            instance.setPage(value);
            return this;
        }

        /**
         * <pre>
         * 小程序跳转路径
         * </pre>
         * <p>
         * <code>string page = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPage() {
            copyOnWrite();
            instance.clearPage();
            return this;
        }

        /**
         * <pre>
         * 小程序跳转路径
         * </pre>
         * <p>
         * <code>string page = 5;</code>
         *
         * @param value The bytes for page to set.
         * @return This builder for chaining.
         */
        public Builder setPageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPageBytes(value);
            return this;
        }

        /**
         * <pre>
         * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
         * </pre>
         * <p>
         * <code>string emphasisKeyword = 6;</code>
         *
         * @return The emphasisKeyword.
         */
        @java.lang.Override
        public String getEmphasisKeyword() {
            return instance.getEmphasisKeyword();
        }

        /**
         * <pre>
         * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
         * </pre>
         * <p>
         * <code>string emphasisKeyword = 6;</code>
         *
         * @return The bytes for emphasisKeyword.
         */
        @java.lang.Override
        public ByteString getEmphasisKeywordBytes() {
            return instance.getEmphasisKeywordBytes();
        }

        /**
         * <pre>
         * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
         * </pre>
         * <p>
         * <code>string emphasisKeyword = 6;</code>
         *
         * @param value The emphasisKeyword to set.
         * @return This builder for chaining.
         */
        public Builder setEmphasisKeyword(String value) {
            copyOnWrite();
            instance.setEmphasisKeyword(value);
            return this;
        }

        /**
         * <pre>
         * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
         * </pre>
         * <p>
         * <code>string emphasisKeyword = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEmphasisKeyword() {
            copyOnWrite();
            instance.clearEmphasisKeyword();
            return this;
        }

        /**
         * <pre>
         * 模板需要放大的关键词，不填则模板无放大 "keyword1.DATA"
         * </pre>
         * <p>
         * <code>string emphasisKeyword = 6;</code>
         *
         * @param value The bytes for emphasisKeyword to set.
         * @return This builder for chaining.
         */
        public Builder setEmphasisKeywordBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEmphasisKeywordBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with every field empty, used as the target when
                // building and parsing.
                return new SendWeChatSubscribeMessageReq();
            }
            case IS_INITIALIZED: {
                // Any non-null result reports the message as initialized. No field here is
                // required, so this case never reports otherwise.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // After the map is frozen, later writes have to go through mutableCopy, so a built
                // message cannot be changed through its map.
                data_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SendWeChatSubscribeMessageReq other = (SendWeChatSubscribeMessageReq) arg1;
                // Each field goes to the visitor with a flag saying whether it is non-empty, so
                // the visitor can choose which side to keep. When merging, other's non-empty
                // strings win and other's map entries are added.
                openid_ = visitor.visitString(!openid_.isEmpty(), openid_,
                        !other.openid_.isEmpty(), other.openid_);
                templateId_ = visitor.visitString(!templateId_.isEmpty(), templateId_,
                        !other.templateId_.isEmpty(), other.templateId_);
                data_ = visitor.visitMap(
                        data_, other.internalGetData());
                page_ = visitor.visitString(!page_.isEmpty(), page_,
                        !other.page_.isEmpty(), other.page_);
                emphasisKeyword_ = visitor.visitString(!emphasisKeyword_.isEmpty(), emphasisKeyword_,
                        !other.emphasisKeyword_.isEmpty(), other.emphasisKeyword_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Tags are (field number << 3) | wire type. Every field here is
                        // length-delimited (type 2), so field 1 reads as 10, 2 as 18, 4 as 34, 5
                        // as 42 and 6 as 50.
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8. A
                                // repeated field-1 record overwrites the earlier value, and the
                                // same holds for the other string fields.
                                openid_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                templateId_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Each map entry arrives as its own field-4 record, so three keys mean
                            // three records, and a repeated key replaces the earlier value. The
                            // map is made mutable first because it may still be the shared empty
                            // map or a frozen one.
                            case 34: {
                                if (!data_.isMutable()) {
                                    data_ = data_.mutableCopy();
                                }
                                DataDefaultEntryHolder.defaultEntry.parseInto(data_, input, extensionRegistry);
                                break;
                            }
                            case 42: {
                                page_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                emphasisKeyword_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Any field number not handled above is skipped and not kept in the
                            // message. skipField returns false on an end-group tag, which also
                            // stops parsing.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is rethrown unchecked, with this partly filled message
                    // attached so callers can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException, so
                    // callers get the same exception shape as for malformed data.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached on request and also by falling through after a completed stream merge.
                // This way a finished parse returns here rather than reaching the
                // UnsupportedOperationException below.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the lock is taken only while it
                // is still null, and only one parser is ever stored.
                com.google.protobuf.Parser<SendWeChatSubscribeMessageReq> parser = PARSER;
                if (parser == null) {
                    synchronized (SendWeChatSubscribeMessageReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SendWeChatSubscribeMessageReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Reached only for an operation this switch does not handle.
        throw new UnsupportedOperationException();
    }


    private static final SendWeChatSubscribeMessageReq DEFAULT_INSTANCE;

    static {
        // The default instance is frozen when the class loads. Builders start from it, and the
        // clear methods read their values back from it.
        DEFAULT_INSTANCE = new SendWeChatSubscribeMessageReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SendWeChatSubscribeMessageReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SendWeChatSubscribeMessageReq> PARSER;

    public static com.google.protobuf.Parser<SendWeChatSubscribeMessageReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
