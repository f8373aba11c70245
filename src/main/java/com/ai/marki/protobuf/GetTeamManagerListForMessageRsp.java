package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Once built or parsed, this message is not changed. All writes go through Builder, which copies
 * the instance before each change. Unset fields hold 0, "" or an empty list, never null: the
 * constructor sets them, and every string setter rejects null.
 */
public final class GetTeamManagerListForMessageRsp extends
        com.google.protobuf.GeneratedMessageLite<
                GetTeamManagerListForMessageRsp, GetTeamManagerListForMessageRsp.Builder> implements
        GetTeamManagerListForMessageRspOrBuilder {
    /**
     * Used for the default instance and for new mutable instances in dynamicMethod. These values
     * are what the getters return for absent fields.
     */
    private GetTeamManagerListForMessageRsp() {
        msg_ = "";
        managerNameListStr_ = "";
        managerNameList_ = emptyProtobufList();
    }

    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     * @param value The code to set.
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
    private java.lang.String msg_;

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Re-encodes the string on every call. Keep the result if it is needed repeatedly.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // The setters are private and reachable only through Builder, after copyOnWrite.
        Objects.requireNonNull(value);
        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, the empty string set in the constructor, so the
        // field is left out of the next serialization.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with an exception before assignment, so the
        // field keeps its old value on failure.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    public static final int MANAGERNAMELISTSTR_FIELD_NUMBER = 3;
    private java.lang.String managerNameListStr_;

    /**
     * <code>string managerNameListStr = 3;</code>
     * @return The managerNameListStr.
     */
    @java.lang.Override
    public java.lang.String getManagerNameListStr() {
        return managerNameListStr_;
    }

    /**
     * <code>string managerNameListStr = 3;</code>
     * @return The bytes for managerNameListStr.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getManagerNameListStrBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(managerNameListStr_);
    }

    /**
     * <code>string managerNameListStr = 3;</code>
     * @param value The managerNameListStr to set.
     */
    private void setManagerNameListStr(
            java.lang.String value) {
        Objects.requireNonNull(value);
        managerNameListStr_ = value;
    }

    /**
     * <code>string managerNameListStr = 3;</code>
     */
    private void clearManagerNameListStr() {

        managerNameListStr_ = getDefaultInstance().getManagerNameListStr();
    }

    /**
     * <code>string managerNameListStr = 3;</code>
     * @param value The bytes for managerNameListStr to set.
     */
    private void setManagerNameListStrBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        managerNameListStr_ = value.toStringUtf8();
    }

    public static final int MANAGERNAMELIST_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> managerNameList_;

    /**
     * <code>repeated string managerNameList = 4;</code>
     * @return A list containing the managerNameList.
     */
    @java.lang.Override
    public java.util.List<java.lang.String> getManagerNameListList() {
        return managerNameList_;
    }

    /**
     * <code>repeated string managerNameList = 4;</code>
     * @return The count of managerNameList.
     */
    @java.lang.Override
    public int getManagerNameListCount() {
        return managerNameList_.size();
    }
    /**
     * <code>repeated string managerNameList = 4;</code>
     * @param index The index of the element to return.
     * @return The managerNameList at the given index.
     */
    @java.lang.Override
    public java.lang.String getManagerNameList(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return managerNameList_.get(index);
    }
    /**
     * <code>repeated string managerNameList = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the managerNameList at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getManagerNameListBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                managerNameList_.get(index));
    }
    /**
     * The list may be the immutable empty list or one frozen by MAKE_IMMUTABLE, and writing to
     * either would throw. It is swapped for a mutable copy first. Every writer of managerNameList_
     * must call this before changing the list.
     */
    private void ensureManagerNameListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = managerNameList_;
        if (!tmp.isModifiable()) {
            managerNameList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string managerNameList = 4;</code>
     * @param index The index to set the value at.
     * @param value The managerNameList to set.
     */
    private void setManagerNameList(
            int index, java.lang.String value) {
        Objects.requireNonNull(value);
        ensureManagerNameListIsMutable();
        // The index must be an existing position, 0 to count minus one. set does not grow the
        // list.
        managerNameList_.set(index, value);
    }

    /**
     * <code>repeated string managerNameList = 4;</code>
     * @param value The managerNameList to add.
     */
    private void addManagerNameList(
            java.lang.String value) {
        Objects.requireNonNull(value);
        ensureManagerNameListIsMutable();
        managerNameList_.add(value);
    }

    /**
     * <code>repeated string managerNameList = 4;</code>
     * @param values The managerNameList to add.
     */
    private void addAllManagerNameList(
            java.lang.Iterable<java.lang.String> values) {
        ensureManagerNameListIsMutable();
        // Appends in iteration order after the existing entries; it does not replace them.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, managerNameList_);
    }

    /**
     * <code>repeated string managerNameList = 4;</code>
     */
    private void clearManagerNameList() {
        // The list is replaced rather than cleared in place, because the current one may be
        // immutable.
        managerNameList_ = emptyProtobufList();
    }

    /**
     * <code>repeated string managerNameList = 4;</code>
     * @param value The bytes of the managerNameList to add.
     */
    private void addManagerNameListBytes(
            com.google.protobuf.ByteString value) {
        // The value is validated before the list is copied, so a rejected value leaves the list
        // untouched.
        Objects.requireNonNull(value);
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureManagerNameListIsMutable();
        managerNameList_.add(value.toStringUtf8());
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their default (0 or an empty string) are not written, so on the wire an
        // unset field and one set to its default look the same. getSerializedSize must test
        // exactly the same conditions, or the cached size will disagree with the bytes written.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!managerNameListStr_.isEmpty()) {
            output.writeString(3, getManagerNameListStr());
        }
        // Each element is written with its own tag, even an empty string. An empty entry in the
        // list therefore survives a round trip, unlike an empty msg.
        for (int i = 0; i < managerNameList_.size(); i++) {
            output.writeString(4, managerNameList_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. The cached value is never invalidated, which only
        // holds because a built message no longer changes.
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
        if (!managerNameListStr_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getManagerNameListStr());
        }
        {
            // The tag for field 4 with the length-delimited wire type is (4 << 3) | 2 = 34, which
            // fits in one varint byte. Each element therefore costs 1 tag byte, plus its length
            // prefix, plus its UTF-8 bytes. For example, "Ann" adds 1 + 1 + 3 = 5 bytes.
            int dataSize = 0;
            for (int i = 0; i < managerNameList_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(managerNameList_.get(i));
            }
            size += dataSize;
            // one tag byte per repeated element
            size += 1 * getManagerNameListList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse method delegates with the default instance as the prototype. Malformed input or
     * invalid UTF-8 in any string field raises InvalidProtocolBufferException.
     */
    public static GetTeamManagerListForMessageRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static GetTeamManagerListForMessageRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamManagerListForMessageRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamManagerListForMessageRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins as 0, "" or an empty list.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields. Later builder calls leave the prototype
     * unchanged.
     */
    public static Builder newBuilder(GetTeamManagerListForMessageRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetTeamManagerListForMessageRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetTeamManagerListForMessageRsp, Builder> implements
            GetTeamManagerListForMessageRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamManagerListForMessageRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         * @return The code.
         */
        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // The builder may still share its instance with a message already returned from it,
            // and that message must not change. This call copies it before the write.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>int32 code = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         * @return The msg.
         */
        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         * @return The bytes for msg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        /**
         * <code>string msg = 2;</code>
         * @param value The bytes for msg to set.
         * @return This builder for chaining.
         */
        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        /**
         * <code>string managerNameListStr = 3;</code>
         * @return The managerNameListStr.
         */
        @java.lang.Override
        public java.lang.String getManagerNameListStr() {
            return instance.getManagerNameListStr();
        }
        /**
         * <code>string managerNameListStr = 3;</code>
         * @return The bytes for managerNameListStr.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getManagerNameListStrBytes() {
            return instance.getManagerNameListStrBytes();
        }
        /**
         * <code>string managerNameListStr = 3;</code>
         * @param value The managerNameListStr to set.
         * @return This builder for chaining.
         */
        public Builder setManagerNameListStr(
                java.lang.String value) {
            copyOnWrite();
            instance.setManagerNameListStr(value);
            return this;
        }
        /**
         * <code>string managerNameListStr = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearManagerNameListStr() {
            copyOnWrite();
            instance.clearManagerNameListStr();
            return this;
        }
        /**
         * <code>string managerNameListStr = 3;</code>
         * @param value The bytes for managerNameListStr to set.
         * @return This builder for chaining.
         */
        public Builder setManagerNameListStrBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setManagerNameListStrBytes(value);
            return this;
        }

        /**
         * <code>repeated string managerNameList = 4;</code>
         * @return A list containing the managerNameList.
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getManagerNameListList() {
            // Wrapped so callers cannot add to the builder's list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getManagerNameListList());
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @return The count of managerNameList.
         */
        @java.lang.Override
        public int getManagerNameListCount() {
            return instance.getManagerNameListCount();
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @param index The index of the element to return.
         * @return The managerNameList at the given index.
         */
        @java.lang.Override
        public java.lang.String getManagerNameList(int index) {
            return instance.getManagerNameList(index);
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @param index The index of the value to return.
         * @return The bytes of the managerNameList at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getManagerNameListBytes(int index) {
            return instance.getManagerNameListBytes(index);
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @param index The index to set the value at.
         * @param value The managerNameList to set.
         * @return This builder for chaining.
         */
        public Builder setManagerNameList(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setManagerNameList(index, value);
            return this;
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @param value The managerNameList to add.
         * @return This builder for chaining.
         */
        public Builder addManagerNameList(
                java.lang.String value) {
            copyOnWrite();
            instance.addManagerNameList(value);
            return this;
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @param values The managerNameList to add.
         * @return This builder for chaining.
         */
        public Builder addAllManagerNameList(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllManagerNameList(values);
            return this;
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearManagerNameList() {
            copyOnWrite();
            instance.clearManagerNameList();
            return this;
        }
        /**
         * <code>repeated string managerNameList = 4;</code>
         * @param value The bytes of the managerNameList to add.
         * @return This builder for chaining.
         */
        public Builder addManagerNameListBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addManagerNameListBytes(value);
            return this;
        }
    }
    /**
     * Single entry point the lite runtime calls for construction, merging, stream parsing and
     * parser lookup.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetTeamManagerListForMessageRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so any later write has to copy it first. The scalar fields need
                // no freezing, since only the private setters, reached via copyOnWrite, change
                // them.
                managerNameList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetTeamManagerListForMessageRsp other = (GetTeamManagerListForMessageRsp) arg1;
                // Merge rule: a non-zero code or non-empty string in other replaces the value
                // here, while defaults in other leave it untouched. other's list entries are
                // appended after this one's. For example, merging code 0 into code 5 keeps 5.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                managerNameListStr_ = visitor.visitString(!managerNameListStr_.isEmpty(), managerNameListStr_,
                        !other.managerNameListStr_.isEmpty(), other.managerNameListStr_);
                managerNameList_ = visitor.visitList(managerNameList_, other.managerNameList_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag = (field number << 3) | wire type. So 8 is field 1 as a varint, and
                        // 18, 26 and 34 are fields 2, 3 and 4 as length-delimited values. A tag of
                        // 0 means the input has ended.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // Singular fields keep the last value read, so a field that
                                // appears twice in the input is overwritten.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                managerNameListStr_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                // Each occurrence of tag 34 appends one element, so duplicates are
                                // kept in wire order.
                                String s = input.readStringRequireUtf8();
                                if (!managerNameList_.isModifiable()) {
                                    managerNameList_ = GeneratedMessageLite.mutableCopy(managerNameList_);
                                }
                                managerNameList_.add(s);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not retained. skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked, carrying the partly filled message, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become the same protocol exception type, keeping only
                        // the message text.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and also by fall-through after a stream merge. The merged
                // fields live in this instance, not in the returned object.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile so that other threads see a parser
                // created by one thread fully built, and normally only one is created.
                com.google.protobuf.Parser<GetTeamManagerListForMessageRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTeamManagerListForMessageRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetTeamManagerListForMessageRsp>(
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
    }


    /**
     * Frozen at class load. Every builder starts from this instance, so each first write copies
     * rather than touching the shared list.
     */
    private static final GetTeamManagerListForMessageRsp DEFAULT_INSTANCE = new GetTeamManagerListForMessageRsp();
    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamManagerListForMessageRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily, on the first GET_PARSER request.
     */
    private static volatile com.google.protobuf.Parser<GetTeamManagerListForMessageRsp> PARSER;

    public static com.google.protobuf.Parser<GetTeamManagerListForMessageRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
