/*
 * Defines a protocol-buffer lite response message with three fields: an int32 code, a UTF-8 string
 * msg, and a repeated list of Album messages. The message's setters are private. Callers change
 * values only through the nested Builder, which calls copyOnWrite before each change and then
 * forwards to those setters. Static parseFrom overloads and dynamicMethod's MERGE_FROM_STREAM case
 * decode the wire format into a fresh instance. getSerializedSize and writeTo encode it again,
 * skipping fields that hold their default value. A single immutable DEFAULT_INSTANCE is the
 * starting point for builders and parsers, and for any cleared string value.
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

public final class GetTeamMarkListRsp extends
        GeneratedMessageLite<GetTeamMarkListRsp, GetTeamMarkListRsp.Builder> implements
        GetTeamMarkListRspOrBuilder {

    /**
     * Read and written only in the VISIT case, where a merge ORs in the other message's bits.
     */
    private int bitField0_;

    private GetTeamMarkListRsp() {}

    public static final int CODE_FIELD_NUMBER = 1;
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
     * Starts empty and never holds null, because both setters reject null before assigning.
     */
    private String msg_ = "";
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
        // Encodes the string afresh on every call, so each call returns a new ByteString rather
        // than a cached one.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's msg, so a cleared value matches the unset value and
        // writeTo skips it.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so msg_ is left
        // unchanged on bad input.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    /**
     * Begins as the library's shared empty list, which cannot be modified, and is replaced with a
     * private copy on the first write.
     */
    private Internal.ProtobufList<Album> list_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public java.util.List<Album> getListList() {
        // Returns the backing list itself, not a copy; once the message is immutable, that list
        // rejects changes.
        return list_;
    }

    public java.util.List<? extends AlbumOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public Album getList(int index) {
        return list_.get(index);
    }

    public AlbumOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    /**
     * Every list mutator calls this before writing, because the initial empty list and any list
     * frozen by makeImmutable throw on modification. The copy keeps the same elements.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    private void setList(
            int index, Album value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.set(index, value);
    }

    /**
     * Builds the Album at call time, so later changes to the builder do not reach the stored
     * element.
     */
    private void setList(
            int index, Album.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }

    private void addList(Album value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, Album value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addList(
            Album.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    private void addList(
            int index, Album.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    private void addAllList(
            Iterable<? extends Album> values) {
        ensureListIsMutable();
        // Appends each element in iteration order; the library's addAll rejects null elements.
        AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        // Reassigns the shared empty list instead of clearing in place, so a list frozen by an
        // earlier build is never modified.
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static GetTeamMarkListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamMarkListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamMarkListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetTeamMarkListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetTeamMarkListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamMarkListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from a single stream.
     */
    public static GetTeamMarkListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetTeamMarkListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetTeamMarkListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetTeamMarkListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetTeamMarkListRsp prototype) {
        // Starts from the empty default and merges in the prototype, so the builder begins with
        // the prototype's field values.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamMarkListRsp, Builder> implements
            GetTeamMarkListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamMarkListRsp.newBuilder()
        private Builder() {
            // The builder's working instance starts as the default; copyOnWrite replaces it with a
            // private mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            return instance.getCode();
        }
        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // Copies the instance first if it is still shared, so a message returned by an earlier
            // build keeps its old code.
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
        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        /**
         * <code>string msg = 2;</code>
         */
        @Override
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

        @Override
        public java.util.List<Album> getListList() {
            // Wraps the list so callers cannot bypass copyOnWrite by changing the instance's list
            // directly.
            return java.util.Collections.unmodifiableList(instance.getListList());
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        @Override
        public int getListCount() {
            return instance.getListCount();
        }/**
         * <code>repeated Album list = 3;</code>
         */
        @Override
        public Album getList(int index) {
            return instance.getList(index);
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder setList(
                int index, Album value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder setList(
                int index, Album.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder addList(Album value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder addList(
                int index, Album value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder addList(
                Album.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder addList(
                int index, Album.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index,
                    builderForValue);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder addAllList(
                Iterable<? extends Album> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        /**
         * <code>repeated Album list = 3;</code>
         */
        public Builder removeList(int index) {
            // An out-of-range index throws IndexOutOfBoundsException from the list after the copy
            // has already been made.
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Used by the library as the target object when parsing or building.
                return new GetTeamMarkListRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; no field here is checked for presence.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so the message can be shared; the list mutators then copy it
                // before writing.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetTeamMarkListRsp other = (GetTeamMarkListRsp) arg1;
                // A value counts as present only when it is not zero, or for msg not empty. In a
                // merge, a present value from other replaces this one; for example, code 0 merged
                // with code 7 gives 7.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                // For a merge, other's Albums are added after this message's, so lists of two and
                // three elements merge into five.
                list_= visitor.visitList(list_, other.list_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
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
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are discarded; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 8 is field 1 shifted left three bits with wire type 0 (varint):
                            // 1<<3|0.
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2 (length-delimited): 2<<3|2. The
                            // string is rejected if it is not valid UTF-8.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Tag 26 is field 3, wire type 2. Each occurrence adds one Album, so
                            // repeated entries add up in stream order.
                            case 26: {
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(Album.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly parsed message to the exception and rethrows it
                    // unchecked, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into InvalidProtocolBufferException first, so
                    // callers see one exception type either way.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after parsing ends, control falls
            // through to this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class object; the volatile PARSER field makes the
                // instance built inside the lock visible to other threads.
                if (PARSER == null) {    synchronized (GetTeamMarkListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }
    private static final GetTeamMarkListRsp DEFAULT_INSTANCE;
    static {
        GetTeamMarkListRsp defaultInstance = new GetTeamMarkListRsp();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing the default makes it safe to share; every builder starts from it and copies
        // before writing.
        defaultInstance.makeImmutable();
    }

    public static GetTeamMarkListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetTeamMarkListRsp> PARSER;

    public static Parser<GetTeamMarkListRsp> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which creates the parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once stored, the size is reused, which holds only
        // because the message does not change after it is built.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // The tag and a varint together; code 5 takes 2 bytes, while a negative code takes 1 +
            // 10 = 11 bytes because negative int32 values are sign-extended to 64 bits.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            // Each Album adds a tag, a length prefix and its own serialized size, so an empty list
            // adds nothing.
            size += CodedOutputStream.computeMessageSize(3, list_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order with the same skip rules as
        // getSerializedSize; the two methods must stay in step, or the length prefixes written for
        // nested messages will be wrong.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
    }


}
