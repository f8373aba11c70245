/*
 * Holds a response with an integer code, a text message and a repeated list of
 * DailyWorkOrderExtraInfo entries, and converts it to and from the protobuf wire format. Instances
 * do not change once built, because the private setters are only reached through Builder, which
 * calls copyOnWrite before each change. The static parseFrom overloads pass DEFAULT_INSTANCE to
 * the protobuf-lite runtime, which calls dynamicMethod to create a mutable instance, fill it from
 * the stream and freeze it. writeTo and getSerializedSize walk the same three fields in
 * field-number order and skip default values.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code DailyWorkOrderStaticRsp}
 */
public final class DailyWorkOrderStaticRsp extends
        GeneratedMessageLite<DailyWorkOrderStaticRsp, DailyWorkOrderStaticRsp.Builder> implements
        // @@protoc_insertion_point(message_implements:DailyWorkOrderStaticRsp)
        DailyWorkOrderStaticRspOrBuilder {
    /**
     * Starts msg_ at the empty string and list_ at the shared empty list so the getters never
     * return null; that empty list is unmodifiable, which is why each list mutator calls
     * ensureListIsMutable first.
     */
    private DailyWorkOrderStaticRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }

    /**
     * Only touched by the merge in VISIT; none of the three fields sets or tests a bit in it.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero is the default and counts as absent on the wire: writeTo and getSerializedSize omit it,
     * so a code of 0 and a missing code parse the same.
     */
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    /**
     * <code>int32 code = 1;</code>
     *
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
    /**
     * Kept non-null: the constructor sets it to the empty string and both setters reject null,
     * while an empty value is treated as unset and not written.
     */
    private java.lang.String msg_;

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public java.lang.String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        // Encodes msg_ into a new UTF-8 ByteString on each call, so "ok" yields two bytes every
        // time it is asked for.
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            java.lang.String value) {
        // Rejects null with a NullPointerException so msg_ keeps the non-null rule that the
        // isEmpty checks in writeTo and getSerializedSize rely on.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's value, which is the empty string set in the
        // constructor, so a cleared msg is left out of the output.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Fails on bytes that are not valid UTF-8 before anything is stored, so msg_ only holds a
        // string decoded from well-formed input.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Holds the shared empty list, a list frozen by MAKE_IMMUTABLE, or a modifiable copy made on
     * the first write; entries keep insertion order and are written in that order as repeated
     * field 3.
     */
    private com.google.protobuf.Internal.ProtobufList<DailyWorkOrderExtraInfo> list_;

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    @Override
    public java.util.List<DailyWorkOrderExtraInfo> getListList() {
        // Returns the internal list itself, not a copy; on a built or parsed message it has been
        // frozen by MAKE_IMMUTABLE, so it cannot be changed through this reference.
        return list_;
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    public java.util.List<? extends DailyWorkOrderExtraInfoOrBuilder>
    getListOrBuilderList() {
        // Same list object as getListList, typed through the read-only OrBuilder interface.
        return list_;
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    @Override
    public int getListCount() {
        return list_.size();
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    @Override
    public DailyWorkOrderExtraInfo getList(int index) {
        // An index outside 0 to getListCount minus one throws IndexOutOfBoundsException from the
        // list.
        return list_.get(index);
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    public DailyWorkOrderExtraInfoOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Replaces list_ with a modifiable copy only when the current list is frozen or the shared
     * empty one, so the first write after construction or clearList pays for the copy and later
     * writes reuse it.
     */
    private void ensureListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DailyWorkOrderExtraInfo> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void setList(
            int index, DailyWorkOrderExtraInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        // set only replaces an existing position; it never grows the list, so index must be below
        // getListCount.
        list_.set(index, value);
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void setList(
            int index, DailyWorkOrderExtraInfo.Builder builderForValue) {
        ensureListIsMutable();
        // Stores the message built at this moment, so later changes to that builder do not reach
        // the stored entry.
        list_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void addList(DailyWorkOrderExtraInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void addList(
            int index, DailyWorkOrderExtraInfo value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(index, value);
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void addList(
            DailyWorkOrderExtraInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void addList(
            int index, DailyWorkOrderExtraInfo.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void addAllList(
            Iterable<? extends DailyWorkOrderExtraInfo> values) {
        ensureListIsMutable();
        // Appends the elements of values in iteration order after the existing entries.
        AbstractMessageLite.
                addAll(values, list_);
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void clearList() {
        // Points back at the shared empty list instead of clearing the old one in place, so a list
        // that was frozen is never modified.
        list_ = emptyProtobufList();
    }

    /**
     * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
     */
    private void removeList(int index) {
        ensureListIsMutable();
        // Later entries shift down by one; an index outside the current range throws from the
        // list.
        list_.remove(index);
    }

    /**
     * Writes only non-default fields, in ascending field number: code as a tag-1 varint, msg as a
     * tag-2 length-delimited UTF-8 string, then one tag-3 embedded message per list entry. The
     * bytes written must match getSerializedSize, which is computed from the same three
     * conditions.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        // Tests msg_ directly but writes through getMsg; both read the same field, so the check
        // and the value agree.
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
    }

    /**
     * Caches its result in memoizedSerializedSize, where -1 means not yet computed. Example: code
     * 5, msg "ok" and an empty list give 2 bytes for field 1 (tag plus one varint byte) and 4 for
     * field 2 (tag, length, two bytes), so 6. A negative code costs 11 bytes, since int32
     * negatives are sign-extended to ten varint bytes.
     */
    @Override
    public int getSerializedSize() {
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
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, list_.get(i));
        }
        // Later calls return the stored size without walking the list again, which relies on the
        // message not changing after it is built.
        memoizedSerializedSize = size;
        return size;
    }

    public static DailyWorkOrderStaticRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands the input and DEFAULT_INSTANCE to the runtime, which fills
        // a fresh instance through dynamicMethod; malformed input is reported as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyWorkOrderStaticRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyWorkOrderStaticRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyWorkOrderStaticRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyWorkOrderStaticRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyWorkOrderStaticRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then one message of exactly that length, so several
     * messages can follow each other in one stream; returns null when the stream is already at its
     * end.
     */
    public static DailyWorkOrderStaticRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyWorkOrderStaticRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyWorkOrderStaticRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyWorkOrderStaticRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default, so the builder takes a private copy on its first
        // setter call.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DailyWorkOrderStaticRsp prototype) {
        // Copies each non-default field of prototype onto a fresh builder; its list entries are
        // appended to the empty list.
        return (Builder) DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DailyWorkOrderStaticRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DailyWorkOrderStaticRsp, Builder> implements
            // @@protoc_insertion_point(builder_implements:DailyWorkOrderStaticRsp)
            DailyWorkOrderStaticRspOrBuilder {
        // Construct using com.ai.marki.protobuf.DailyWorkOrderStaticRsp.newBuilder()
        private Builder() {
            // Shares DEFAULT_INSTANCE until a setter runs; copyOnWrite then swaps in a mutable
            // copy, so the shared default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         *
         * @return The code.
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(int value) {
            // Copies the instance first if build has already handed it out, so a message built
            // earlier keeps its old code; every setter below follows the same order.
            copyOnWrite();
            instance.setCode(value);
            return this;
        }

        /**
         * <code>int32 code = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The msg.
         */
        @Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        /**
         * <code>string msg = 2;</code>
         *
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
         *
         * @return This builder for chaining.
         */
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        /**
         * <code>string msg = 2;</code>
         *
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
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        @Override
        public java.util.List<DailyWorkOrderExtraInfo> getListList() {
            // Wraps the list in an unmodifiable view so callers cannot add or remove entries
            // without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        @Override
        public DailyWorkOrderExtraInfo getList(int index) {
            return instance.getList(index);
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder setList(
                int index, DailyWorkOrderExtraInfo value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder setList(
                int index, DailyWorkOrderExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder addList(DailyWorkOrderExtraInfo value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder addList(
                int index, DailyWorkOrderExtraInfo value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder addList(
                DailyWorkOrderExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder addList(
                int index, DailyWorkOrderExtraInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends DailyWorkOrderExtraInfo> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        /**
         * <code>repeated .DailyWorkOrderExtraInfo list = 3;</code>
         */
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DailyWorkOrderStaticRsp)
    }

    /**
     * Single dispatch point that the protobuf-lite runtime calls for lifecycle steps; each case
     * returns directly, except MERGE_FROM_STREAM, which falls into GET_DEFAULT_INSTANCE once
     * parsing ends.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DailyWorkOrderStaticRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so a built or parsed message cannot be changed through
                // getListList; the scalar fields need nothing because their setters are private.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DailyWorkOrderStaticRsp other = (DailyWorkOrderStaticRsp) arg1;
                // Under the merge visitor, other's code replaces this one only when it is
                // non-zero, so merging a message with code 0 keeps the current code.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // Under the merge visitor, other's entries are appended after this list's entries
                // rather than replacing them.
                list_ = visitor.visitList(list_, other.list_);
                // Bits are combined only for a merge; other visitors leave bitField0_ as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
                        // readTag returns 0 at the end of input, which ends the loop; each tag
                        // packs field number and wire type as number times 8 plus type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is field 1 with varint wire type; if code appears more than once,
                            // the last value read wins.
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            // 18 is field 2, length-delimited; bytes that are not valid UTF-8
                            // raise InvalidProtocolBufferException and stop the parse.
                            case 18: {
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 26 is field 3, length-delimited; each occurrence parses one
                            // DailyWorkOrderExtraInfo and appends it, so order on the wire becomes
                            // list order.
                            case 26: {
                                if (!list_.isModifiable()) {
                                    list_ = GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(input.readMessage(DailyWorkOrderExtraInfo.parser(), extensionRegistry));
                                break;
                            }
                            // Unknown field numbers, and known numbers with another wire type, are
                            // skipped and dropped; skipField returns false on an end-group tag,
                            // which also ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the error in an unchecked exception that carries this partly filled
                    // message, so callers can see how far parsing got.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become InvalidProtocolBufferException with the same
                    // message, so both failure paths reach callers as one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly for GET_DEFAULT_INSTANCE and by fall-through after a stream
                // merge, where the parsed data stays in this instance, not in the returned
                // default.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Creates the parser lazily with double-checked locking: the first read of the
                // volatile PARSER avoids the lock once it is set, and the second read inside the
                // lock stops two threads from each creating one.
                com.google.protobuf.Parser<DailyWorkOrderStaticRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyWorkOrderStaticRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DailyWorkOrderStaticRsp>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:DailyWorkOrderStaticRsp)
    private static final DailyWorkOrderStaticRsp DEFAULT_INSTANCE;

    static {
        // Created and frozen once when the class loads; it is the empty prototype behind parsing,
        // newBuilder and clearMsg.
        DEFAULT_INSTANCE = new DailyWorkOrderStaticRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static DailyWorkOrderStaticRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so a parser published by one thread is seen fully constructed by others.
     */
    private static volatile com.google.protobuf.Parser<DailyWorkOrderStaticRsp> PARSER;

    public static com.google.protobuf.Parser<DailyWorkOrderStaticRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
