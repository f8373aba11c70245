/*
 * Holds a response made of an int32 code, a text message and a list of 64-bit ids, and converts it
 * to and from the protobuf wire format through the lite runtime. Callers cannot change an instance
 * directly: the private setters are reached only through Builder, which calls copyOnWrite before
 * each change and then writes into its own instance. The static parseFrom methods hand
 * DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to create a fresh instance and fill
 * it from the stream. To serialize, getSerializedSize computes and caches the byte count, and
 * writeTo then emits each non-default field in field-number order.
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
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Objects;

/**
 * Fields hold proto3 defaults (0, empty string, empty list) instead of presence flags, and a field
 * equal to its default is never written, so after a round trip a default value and an unset field
 * look the same.
 */
public final  class GetMyQuitTeamIdsResp extends
        GeneratedMessageLite<
                GetMyQuitTeamIdsResp, GetMyQuitTeamIdsResp.Builder> implements
        GetMyQuitTeamIdsRespOrBuilder {
    /**
     * Starts msg_ and quitIds_ at their defaults rather than null, so writeTo, getSerializedSize
     * and VISIT can call isEmpty and size without null checks; DEFAULT_INSTANCE and every parsed
     * instance begin here.
     */
    private GetMyQuitTeamIdsResp() {
        msg_ = "";
        quitIds_ = emptyLongList();
    }
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Sent as a varint under tag 8; because int32 is sign-extended, a negative code costs ten
     * bytes plus the tag.
     */
    private int code_;
    /**
     * <code>int32 code = 1;</code>
     */
    public int getCode() {
        return code_;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

        code_ = value;
    }
    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Not null after construction: the constructor sets it to the empty string and both setters
     * reject null with NullPointerException.
     */
    private String msg_;
    /**
     * <code>string msg = 2;</code>
     */
    public String getMsg() {
        return msg_;
    }
    /**
     * <code>string msg = 2;</code>
     */
    public ByteString
    getMsgBytes() {
        // Encodes msg_ as UTF-8 again on each call, so each call allocates a new ByteString.
        return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, which the private constructor set to the empty
        // string, so writeTo then skips field 2.
        msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so a message set from bytes
        // re-encodes to the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int QUITIDS_FIELD_NUMBER = 3;
    /**
     * May be a frozen list (the default instance's, or one frozen by MAKE_IMMUTABLE); every
     * in-place write first checks isModifiable and copies if needed.
     */
    private Internal.LongList quitIds_;
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    public java.util.List<Long>
    getQuitIdsList() {
        // Returns the backing list itself, not a copy; Builder wraps it unmodifiable before
        // handing it out.
        return quitIds_;
    }
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    public int getQuitIdsCount() {
        return quitIds_.size();
    }
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    public long getQuitIds(int index) {
        // Reads the primitive long without boxing; an index outside 0 to count-1 fails in the
        // list.
        return quitIds_.getLong(index);
    }
    /**
     * Copies only when the list is frozen, so the first write after the list was shared or frozen
     * pays for one copy and later writes go straight to the list.
     */
    private void ensureQuitIdsIsMutable() {
        if (!quitIds_.isModifiable()) {
            quitIds_ = mutableCopy(quitIds_);
        }
    }
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    private void setQuitIds(
            int index, long value) {
        ensureQuitIdsIsMutable();
        quitIds_.setLong(index, value);
    }
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    private void addQuitIds(long value) {
        ensureQuitIdsIsMutable();
        quitIds_.addLong(value);
    }
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    private void addAllQuitIds(
            Iterable<? extends Long> values) {
        ensureQuitIdsIsMutable();
        // Appends the values in iteration order after the existing ids.
        AbstractMessageLite.addAll(
                values, quitIds_);
    }
    /**
     * <pre>
     * 退出小组列表
     * </pre>
     *
     * <code>repeated int64 quitIds = 3;</code>
     */
    private void clearQuitIds() {
        // Replaces the list instead of emptying it, so a list shared with another instance is left
        // untouched.
        quitIds_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called only so the size is cached before writing; its result is not used here.
        getSerializedSize();
        // Zero is the proto3 default and is skipped, so a zero code and an absent code encode
        // identically.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Writes each id under its own tag 24 (unpacked form), matching how getSerializedSize
        // counts; parsing also accepts the packed form under tag 26.
        for (int i = 0; i < quitIds_.size(); i++) {
            output.writeInt64(3, quitIds_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call, then the cached value is returned as
        // is; the private setters do not reset it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < quitIds_.size(); i++) {
                // For ids [5, 300], 5 takes one varint byte and 300 takes two, so dataSize is 3;
                // adding one tag byte per element gives 5 bytes for the field.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(quitIds_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getQuitIdsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetMyQuitTeamIdsResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload lets the runtime ask DEFAULT_INSTANCE, through dynamicMethod,
        // for a new mutable instance and fill it via MERGE_FROM_STREAM; malformed input surfaces
        // as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetMyQuitTeamIdsResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMyQuitTeamIdsResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetMyQuitTeamIdsResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMyQuitTeamIdsResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetMyQuitTeamIdsResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMyQuitTeamIdsResp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMyQuitTeamIdsResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMyQuitTeamIdsResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetMyQuitTeamIdsResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder writes to its own new instance, not to DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetMyQuitTeamIdsResp prototype) {
        // Copies the prototype's non-default fields and its ids into the new builder through the
        // VISIT merge.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private int bitField0_;
    private static final GetMyQuitTeamIdsResp DEFAULT_INSTANCE;
    static {
        GetMyQuitTeamIdsResp defaultInstance = new GetMyQuitTeamIdsResp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the shared default, which freezes its id list through MAKE_IMMUTABLE, so any
        // later write to that list must first copy it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMyQuitTeamIdsResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetMyQuitTeamIdsResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Keeps one message in instance and changes it through the private setters; copyOnWrite before
     * each change copies that message if build() has already returned it, so built messages stay
     * unchanged.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMyQuitTeamIdsResp, Builder> implements
            GetMyQuitTeamIdsRespOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>int32 code = 1;</code>
         */
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         */
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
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
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public java.util.List<Long>
        getQuitIdsList() {
            // Wrapped so builder callers cannot add or remove ids without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getQuitIdsList());
        }
        /**
         * <pre>
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public int getQuitIdsCount() {
            return instance.getQuitIdsCount();
        }
        /**
         * <pre>
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public long getQuitIds(int index) {
            return instance.getQuitIds(index);
        }
        /**
         * <pre>
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public Builder setQuitIds(
                int index, long value) {
            copyOnWrite();
            instance.setQuitIds(index, value);
            return this;
        }
        /**
         * <pre>
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public Builder addQuitIds(long value) {
            copyOnWrite();
            instance.addQuitIds(value);
            return this;
        }
        /**
         * <pre>
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public Builder addAllQuitIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllQuitIds(values);
            return this;
        }
        /**
         * <pre>
         * 退出小组列表
         * </pre>
         *
         * <code>repeated int64 quitIds = 3;</code>
         */
        public Builder clearQuitIds() {
            copyOnWrite();
            instance.clearQuitIds();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases that break out of the switch instead of returning (MERGE_FROM_STREAM and
        // GET_DEFAULT_INSTANCE) end up returning DEFAULT_INSTANCE below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMyQuitTeamIdsResp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the id list so the instance can be shared; later writers must copy it
                // first.
                quitIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new GetMyQuitTeamIdsResp.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetMyQuitTeamIdsResp other = (GetMyQuitTeamIdsResp) arg1;
                // Each side's value comes with a flag for whether it is set (non-zero, non-empty);
                // in a merge, other's code and msg replace this one's only when set there, and the
                // id lists are combined.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                quitIds_ = visitor.visitLongList(quitIds_, other.quitIds_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are (field << 3) | wire type: 8 is field 1 varint, 18 is field 2
                        // length-delimited, 24 is field 3 varint and 26 is field 3
                        // length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Fails on invalid UTF-8 instead of replacing bad bytes.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Repeated occurrences append, so an id list spread over many tags is
                            // rebuilt in order.
                            case 24: {
                                if (!quitIds_.isModifiable()) {
                                    quitIds_ = mutableCopy(quitIds_);
                                }
                                quitIds_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // packed form of field 3
                                int limit = input.pushLimit(input.readRawVarint32());
                                // Copies a frozen list only when the payload is non-empty, so a
                                // zero-length packed field costs nothing.
                                if (!quitIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    quitIds_ = mutableCopy(quitIds_);
                                }
                                // For bytes 0x1A 0x03 0x05 0xAC 0x02 the limit covers three bytes
                                // and the loop reads 5 and then 300 before running out.
                                while (input.getBytesUntilLimit() > 0) {
                                    quitIds_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so reading continues with the next
                                // field of this message.
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and wraps the exception unchecked,
                        // since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message before being wrapped.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: a thread that sees it non-null
                // sees a fully built parser, and at most one parser is created.
                Parser<GetMyQuitTeamIdsResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMyQuitTeamIdsResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetMyQuitTeamIdsResp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }


    /**
     * Created lazily by GET_PARSER, not in the static initializer.
     */
    private static volatile Parser<GetMyQuitTeamIdsResp> PARSER;
}
