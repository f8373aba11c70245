/*
 * Holds one batch comment response with four fields: an int32 code, a string msg, a repeated list
 * of CommentBase and an int64-to-CommentBase map. Instances are not changed through their public
 * API; the nested Builder changes a private copy by calling copyOnWrite and then the private
 * setters. writeTo and getSerializedSize emit the fields in number order and skip default values.
 * Parsing goes through the static parseFrom overloads into the library, which calls back into
 * dynamicMethod's MERGE_FROM_STREAM case. DEFAULT_INSTANCE and a lazily built PARSER are shared by
 * every instance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

/**
 * 批量获取评论接口结构
 */
public final class CommentBatchRsp extends
        GeneratedMessageLite<CommentBatchRsp, CommentBatchRsp.Builder> implements
        CommentBatchRspOrBuilder {
    /**
     * Starts msg_ at "" and comments_ at the shared empty list so the getters never return null;
     * code_ stays 0 and commentMap_ gets its empty field initializer.
     */
    private CommentBatchRsp() {
        msg_ = "";
        comments_ = emptyProtobufList();
    }

    /**
     * Only touched in the VISIT case, where a merge ORs in the other message's bits; no getter or
     * writer reads it.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and writeTo does not write it, so a code of 0 and an absent code look
     * the same after a round trip.
     */
    private int code_;

    /**
     * <pre>
     * 请求返回的错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }

    /**
     * <pre>
     * 请求返回的错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        // Private, so only the Builder reaches it, and only after copyOnWrite has given it a
        // mutable instance.
        code_ = value;
    }

    /**
     * <pre>
     * 请求返回的错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        // Resetting to 0 also drops the field from the serialized output.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Kept non-null by the constructor, setMsg and setMsgBytes; an empty string is omitted when
     * serializing.
     */
    private String msg_;

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes on every call, so each call returns a new ByteString; for example "é" becomes
        // two bytes.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // A null value throws NullPointerException before msg_ is touched, so the field never
        // becomes null.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // The default instance's msg is "" from the constructor, so this is the same as setting
        // the empty string.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 请求返回的错误信息
     * </pre>
     *
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ only takes text that
        // decoded cleanly.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int COMMENTS_FIELD_NUMBER = 3;
    /**
     * Begins as the shared empty list, which must not be written; the first write replaces it with
     * a mutable copy.
     */
    private Internal.ProtobufList<CommentBase> comments_;

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    public java.util.List<CommentBase> getCommentsList() {
        // Returns the backing list itself; the Builder's version wraps it in an unmodifiable view.
        return comments_;
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    public java.util.List<? extends CommentBaseOrBuilder>
    getCommentsOrBuilderList() {
        return comments_;
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    public int getCommentsCount() {
        return comments_.size();
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    public CommentBase getComments(int index) {
        // The index must lie in 0 to getCommentsCount() minus 1; for a list of 3, index 3 is out
        // of range.
        return comments_.get(index);
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    public CommentBaseOrBuilder getCommentsOrBuilder(
            int index) {
        return comments_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and either may be
     * shared with other instances; copying first means every mutator below changes only this
     * instance's list.
     */
    private void ensureCommentsIsMutable() {
        if (!comments_.isModifiable()) {
            comments_ =
                    mutableCopy(comments_);
        }
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void setComments(
            int index, CommentBase value) {
        // Null is rejected before the copy, so a failed call leaves the list as it was.
        Objects.requireNonNull(value);
        ensureCommentsIsMutable();
        // Replaces an existing element; it does not grow the list, so the index must already
        // exist.
        comments_.set(index, value);
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void setComments(
            int index, CommentBase.Builder builderForValue) {
        // Stores a snapshot of the builder's state at this moment; later changes to that builder
        // do not reach this list.
        ensureCommentsIsMutable();
        comments_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void addComments(CommentBase value) {
        Objects.requireNonNull(value);
        ensureCommentsIsMutable();
        comments_.add(value);
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void addComments(
            int index, CommentBase value) {
        Objects.requireNonNull(value);
        ensureCommentsIsMutable();
        // The index may equal the current size, which appends; later elements shift up by one.
        comments_.add(index, value);
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void addComments(
            CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        comments_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void addComments(
            int index, CommentBase.Builder builderForValue) {
        ensureCommentsIsMutable();
        comments_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void addAllComments(
            Iterable<? extends CommentBase> values) {
        ensureCommentsIsMutable();
        // Appends the values in iteration order after the existing elements; it does not replace
        // them.
        AbstractMessageLite.addAll(
                values, comments_);
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void clearComments() {
        // Swaps in the shared empty list instead of clearing in place, so a frozen or shared list
        // is never changed; the next add makes a fresh copy.
        comments_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 请求批量评论列表
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
     */
    private void removeComments(int index) {
        ensureCommentsIsMutable();
        // Later elements shift down by one; for a list [a, b, c], removing index 0 leaves [b, c].
        comments_.remove(index);
    }

    public static final int COMMENTMAP_FIELD_NUMBER = 4;

    /**
     * Describes one map entry as a small message with an int64 key (default 0) and a CommentBase
     * value (default instance); writeTo, getSerializedSize and parsing all use this same template,
     * so the wire shape of field 4 is defined only here.
     */
    public static final class CommentMapDefaultEntryHolder {
        public static final MapEntryLite<
                Long, CommentBase> defaultEntry =
                MapEntryLite.<Long, CommentBase>
                        newDefaultInstance(
                        WireFormat.FieldType.INT64,
                        0L,
                        WireFormat.FieldType.MESSAGE,
                        CommentBase.getDefaultInstance());

        private CommentMapDefaultEntryHolder() {
        }
    }

    /**
     * Starts as the shared empty map field; writers must go through internalGetMutableCommentMap
     * so that this shared field is never changed.
     */
    private MapFieldLite<
            Long, CommentBase> commentMap_ = MapFieldLite.emptyMapField();

    private MapFieldLite<Long, CommentBase>
    internalGetCommentMap() {
        return commentMap_;
    }

    private MapFieldLite<Long, CommentBase>
    internalGetMutableCommentMap() {
        // A frozen or shared map field is copied before the caller gets it, the same rule that
        // ensureCommentsIsMutable keeps for the list.
        if (!commentMap_.isMutable()) {
            commentMap_ = commentMap_.mutableCopy();
        }
        return commentMap_;
    }

    /**
     * Used only by Builder mutators after copyOnWrite, so the copy happens on the builder's
     * private instance.
     */
    private Map<Long, CommentBase> getMutableCommentMapMap() {
        return internalGetMutableCommentMap();
    }

    @Override
    public boolean containsCommentMap(
            long key) {

        // The key is boxed to Long for the lookup; any long value, including 0, is a valid key.
        return internalGetCommentMap().containsKey(key);
    }

    @Override
    public int getCommentMapCount() {
        return internalGetCommentMap().size();
    }

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */
    @Override
    public Map<Long, CommentBase> getCommentMapMap() {
        // Callers get a read-only view, so reads cannot bypass copyOnWrite to change a message.
        return java.util.Collections.unmodifiableMap(
                internalGetCommentMap());
    }

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */
    @Override
    public CommentBase getCommentMapOrDefault(
            long key,
            /* nullable */
            CommentBase defaultValue) {

        MapFieldLite<Long, CommentBase> map =
                internalGetCommentMap();
        // With a map {5 to c}, key 5 returns c and key 6 returns defaultValue, which may itself be
        // null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <pre>
     * 额外评论内容KV
     * </pre>
     *
     * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
     */
    @Override
    public CommentBase getCommentMapOrThrow(
            long key) {

        MapFieldLite<Long, CommentBase> map =
                internalGetCommentMap();
        if (!map.containsKey(key)) {
            // An absent key throws IllegalArgumentException with no message instead of returning
            // null.
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * Use {@link #getCommentMapMap()} instead.
     */
    @Deprecated
    @Override
    public Map<Long, CommentBase> getCommentMap() {
        // Returns the same read-only view as getCommentMapMap.
        return getCommentMapMap();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in number order 1 to 4, and each scalar is written only when it
        // differs from its default.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element becomes its own length-delimited field 3 record, in list order, which
        // parsing appends back in the same order.
        for (int i = 0; i < comments_.size(); i++) {
            output.writeMessage(3, comments_.get(i));
        }
        // Each entry is written as a nested entry message under field 4; the order follows the
        // map's iteration.
        for (Map.Entry<Long, CommentBase> entry
                : internalGetCommentMap().entrySet()) {
            CommentMapDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 4, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; after the first call the size is cached, which is
        // correct only while the fields stay unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // This must mirror writeTo step by step, or a length prefix would disagree with the bytes
        // written. For example, code 1 costs one tag byte plus one value byte, so 2 bytes, while a
        // negative code is sign-extended to a 10-byte varint, so 11 bytes.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < comments_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, comments_.get(i));
        }
        // Each entry is sized as a whole nested message under tag 4, matching serializeTo above.
        for (Map.Entry<Long, CommentBase> entry
                : internalGetCommentMap().entrySet()) {
            size += CommentMapDefaultEntryHolder.defaultEntry.computeMessageSize(
                    4, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CommentBatchRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The library creates a fresh instance from DEFAULT_INSTANCE and merges the bytes into it
        // through MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentBatchRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentBatchRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommentBatchRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommentBatchRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentBatchRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static CommentBatchRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentBatchRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommentBatchRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommentBatchRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out pointing at DEFAULT_INSTANCE; its first mutation copies it, so
        // the default itself is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CommentBatchRsp prototype) {
        // Merges the prototype into a fresh builder: non-default scalars are copied, list elements
        // are appended and map entries are put.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 批量获取评论接口结构
     * </pre>
     *
     * Protobuf type {@code com.ai.marki.protobuf.CommentBatchRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentBatchRsp, Builder> implements
            CommentBatchRspOrBuilder {
        // Construct using com.ai.marki.protobuf.CommentBatchRsp.newBuilder()
        private Builder() {
            // Hands the default instance to the library builder, which copyOnWrite will copy
            // before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 请求返回的错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Builder getters read the current instance directly and do not copy anything.
            return instance.getCode();
        }

        /**
         * <pre>
         * 请求返回的错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Called before every mutation so that instance is private and mutable; messages
            // already built from this builder keep their values.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <pre>
         * 请求返回的错误码
         * </pre>
         *
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <pre>
         * 请求返回的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <pre>
         * 请求返回的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <pre>
         * 请求返回的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        /**
         * <pre>
         * 请求返回的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <pre>
         * 请求返回的错误信息
         * </pre>
         *
         * <code>string msg = 2;</code>
         */
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        @Override
        public java.util.List<CommentBase> getCommentsList() {
            // Wraps the instance's backing list so callers cannot change it without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getCommentsList());
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        @Override
        public int getCommentsCount() {
            return instance.getCommentsCount();
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        @Override
        public CommentBase getComments(int index) {
            return instance.getComments(index);
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder setComments(
                int index, CommentBase value) {
            copyOnWrite();
            instance.setComments(index, value);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder setComments(
                int index, CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.setComments(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder addComments(CommentBase value) {
            copyOnWrite();
            instance.addComments(value);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder addComments(
                int index, CommentBase value) {
            copyOnWrite();
            instance.addComments(index, value);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder addComments(
                CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.addComments(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder addComments(
                int index, CommentBase.Builder builderForValue) {
            copyOnWrite();
            instance.addComments(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder addAllComments(
                Iterable<? extends CommentBase> values) {
            copyOnWrite();
            instance.addAllComments(values);
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder clearComments() {
            copyOnWrite();
            instance.clearComments();
            return this;
        }

        /**
         * <pre>
         * 请求批量评论列表
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.CommentBase comments = 3;</code>
         */
        public Builder removeComments(int index) {
            copyOnWrite();
            instance.removeComments(index);
            return this;
        }


        @Override
        public boolean containsCommentMap(
                long key) {
            // Reads through the instance's read-only map view rather than the internal field.
            return instance.getCommentMapMap().containsKey(key);
        }

        @Override
        public int getCommentMapCount() {
            return instance.getCommentMapMap().size();
        }

        /**
         * <pre>
         * 额外评论内容KV
         * </pre>
         *
         * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
         */
        @Override
        public Map<Long, CommentBase> getCommentMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getCommentMapMap());
        }

        /**
         * <pre>
         * 额外评论内容KV
         * </pre>
         *
         * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
         */
        @Override
        public CommentBase getCommentMapOrDefault(
                long key,
                /* nullable */
                CommentBase defaultValue) {
            Map<Long, CommentBase> map =
                    instance.getCommentMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <pre>
         * 额外评论内容KV
         * </pre>
         *
         * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
         */
        @Override
        public CommentBase getCommentMapOrThrow(
                long key) {
            Map<Long, CommentBase> map =
                    instance.getCommentMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Use {@link #getCommentMapMap()} instead.
         */
        @Override
        @Deprecated
        public Map<Long, CommentBase> getCommentMap() {
            return getCommentMapMap();
        }

        public Builder clearCommentMap() {
            copyOnWrite();
            // getMutableCommentMapMap first copies a frozen map, so clearing never affects a
            // message built earlier.
            instance.getMutableCommentMapMap().clear();
            return this;
        }

        /**
         * <pre>
         * 额外评论内容KV
         * </pre>
         *
         * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
         */

        public Builder removeCommentMap(
                long key) {

            copyOnWrite();
            // Removing a key that is not present leaves the map unchanged.
            instance.getMutableCommentMapMap().remove(key);
            return this;
        }

        /**
         * <pre>
         * 额外评论内容KV
         * </pre>
         *
         * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
         */
        public Builder putCommentMap(
                long key,
                CommentBase value) {
            // Null values are rejected before copyOnWrite, so a failed call leaves the builder
            // untouched; putting an existing key replaces its value.
            Objects.requireNonNull(value);

            copyOnWrite();
            instance.getMutableCommentMapMap().put(key, value);
            return this;
        }

        /**
         * <pre>
         * 额外评论内容KV
         * </pre>
         *
         * <code>map&lt;int64, .com.ai.marki.protobuf.CommentBase&gt; commentMap = 4;</code>
         */

        public Builder putAllCommentMap(
                Map<Long, CommentBase> values) {
            copyOnWrite();
            // Keys already present are overwritten by those in values; all other entries stay.
            instance.getMutableCommentMapMap().putAll(values);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point that the library calls for creating, freezing, merging, parsing and
        // fetching parsers; the method value picks the case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty defaults, used as the target of parsing and of
                // copyOnWrite.
                return new CommentBatchRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list and the map; from then on, writers such as
                // ensureCommentsIsMutable and internalGetMutableCommentMap must copy before
                // changing them.
                comments_.makeImmutable();
                commentMap_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CommentBatchRsp other = (CommentBatchRsp) arg1;
                // The visitor chooses per field; when merging, a non-default value from the other
                // message wins. For example, this code 3 and other code 0 leaves 3, while other
                // code 5 gives 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // When merging, the other message's list elements are appended and its map entries
                // are put over this map's entries.
                comments_ = visitor.visitList(comments_, other.comments_);
                commentMap_ = visitor.visitMap(
                        commentMap_, other.internalGetCommentMap());
                // Presence bits are combined only for a merge; other visitors leave them as they
                // are.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until the end of input or an end-group tag stops the loop.
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are (field number << 3) | wire type
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means readTag hit the end of the input.
                            case 0:
                                done = true;
                                break;
                            // 8 is (1 << 3) | 0: field 1 carried as a varint.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is (2 << 3) | 2, which is length-delimited; readStringRequireUtf8
                            // rejects invalid UTF-8 instead of replacing bad bytes.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 26 is (3 << 3) | 2; each occurrence adds one element, so repeated
                            // occurrences accumulate in wire order.
                            case 26: {
                                if (!comments_.isModifiable()) {
                                    comments_ = mutableCopy(comments_);
                                }
                                comments_.add(
                                        input.readMessage(CommentBase.parser(), extensionRegistry));
                                break;
                            }
                            // 34 is (4 << 3) | 2; each occurrence is one entry, and a key that
                            // appears twice keeps the value read last.
                            case 34: {
                                if (!commentMap_.isMutable()) {
                                    commentMap_ = commentMap_.mutableCopy();
                                }
                                CommentMapDefaultEntryHolder.defaultEntry.parseInto(
                                        commentMap_, input, extensionRegistry);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // only for an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error goes out unchecked, with this partly filled instance attached
                        // for the caller to inspect.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A completed stream merge also reaches this case; the parsed data is in this
                // instance, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means only one parser is stored,
                // even when threads race here.
                com.google.protobuf.Parser<CommentBatchRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (CommentBatchRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<CommentBatchRsp>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Any method value not handled above fails here.
        throw new UnsupportedOperationException();
    }


    private static final CommentBatchRsp DEFAULT_INSTANCE;

    static {
        // Built once when the class loads and frozen right away, so every reader shares one
        // default that cannot be changed.
        DEFAULT_INSTANCE = new CommentBatchRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CommentBatchRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request; volatile so that other threads see the fully built
     * parser.
     */
    private static volatile com.google.protobuf.Parser<CommentBatchRsp> PARSER;

    public static com.google.protobuf.Parser<CommentBatchRsp> parser() {
        // Goes through getParserForType, which ends in the GET_PARSER case and its lazy creation.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
