/*
 * Holds one response message for the protobuf lite runtime, with a status code, a text message, a
 * repeated list of SeeAdFreeAdConf entries and two int intervals. The immutable message exposes
 * getters, while its private mutators are reached only through the nested Builder, which calls
 * copyOnWrite before each change. writeTo and getSerializedSize encode only non-default fields, in
 * field-number order, and must keep the same skip rules. dynamicMethod is the runtime's entry
 * point for creating instances and builders, freezing, merging, stream parsing and parser lookup.
 * DEFAULT_INSTANCE is frozen in the static block and is the prototype that every parse and new
 * builder starts from.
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

public  final class GetUserSeedAdFreeAdListRsp extends
        GeneratedMessageLite<GetUserSeedAdFreeAdListRsp, GetUserSeedAdFreeAdListRsp.Builder> implements
        GetUserSeedAdFreeAdListRspOrBuilder {
    /**
     * Starts every field at its default, so msg_ is never null for the isEmpty checks in writeTo
     * and VISIT, and list_ begins as the shared empty list.
     */
    private GetUserSeedAdFreeAdListRsp() {
        msg_ = "";
        list_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public int getCode() {
        return code_;
    }
    /**
     * Mutators are private; the Builder reaches them only after copyOnWrite, so a message already
     * handed out is never changed.
     */
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;
    public String getMsg() {
        return msg_;
    }
    /**
     * Encodes msg_ to UTF-8 on each call; no encoded copy is kept.
     */
    public ByteString
    getMsgBytes() {
        return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }
    private void clearMsg() {

        // Resets msg_ to the default instance's value, which the constructor set to the empty
        // string.
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before decoding, so msg_ always holds text that
        // writeTo can encode.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<SeeAdFreeAdConf> list_;
    /**
     * Returns the backing list itself; on a built message MAKE_IMMUTABLE has frozen it, so callers
     * cannot add to it.
     */
    public java.util.List<SeeAdFreeAdConf> getListList() {
        return list_;
    }
    public java.util.List<? extends SeeAdFreeAdConfOrBuilder>
    getListOrBuilderList() {
        return list_;
    }
    public int getListCount() {
        return list_.size();
    }
    public SeeAdFreeAdConf getList(int index) {
        return list_.get(index);
    }
    public SeeAdFreeAdConfOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    /**
     * When list_ is frozen, for example after makeImmutable, it is replaced by a mutable copy
     * before any change; an already modifiable list is changed in place.
     */
    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(list_);
        }
    }

    private void setList(
            int index, SeeAdFreeAdConf value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.set(index, value);
    }
    private void addList(SeeAdFreeAdConf value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(value);
    }
    private void addList(
            int index, SeeAdFreeAdConf value) {
        Objects.requireNonNull(value);
        ensureListIsMutable();
        list_.add(index, value);
    }
    /**
     * Builder overloads call build() at call time, so later changes to that builder do not reach
     * the stored element.
     */
    private void setList(
            int index,
            SeeAdFreeAdConf.Builder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }
    private void addList(SeeAdFreeAdConf.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }
    private void addList(
            int index,
            SeeAdFreeAdConf.Builder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }
    /**
     * Appends the values in iteration order after making the list mutable.
     */
    private void addAllList(
            Iterable<? extends SeeAdFreeAdConf> values) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(
                values, list_);
    }
    /**
     * Replaces the list instead of emptying it, so a frozen list that other messages may share is
     * never changed.
     */
    private void clearList() {
        list_ = emptyProtobufList();
    }
    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int AUTOPLAYINTERVAL_FIELD_NUMBER = 4;
    private int autoPlayInterval_;
    public int getAutoPlayInterval() {
        return autoPlayInterval_;
    }
    private void setAutoPlayInterval(int value) {

        autoPlayInterval_ = value;
    }
    private void clearAutoPlayInterval() {

        autoPlayInterval_ = 0;
    }

    public static final int NEXTAUTOPLAYINTERVAL_FIELD_NUMBER = 5;
    private int nextAutoPlayInterval_;
    public int getNextAutoPlayInterval() {
        return nextAutoPlayInterval_;
    }
    private void setNextAutoPlayInterval(int value) {

        nextAutoPlayInterval_ = value;
    }
    private void clearNextAutoPlayInterval() {

        nextAutoPlayInterval_ = 0;
    }

    /**
     * Zero ints and an empty msg_ are skipped, so a message with all defaults encodes to zero
     * bytes; the same conditions must appear in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        // Each element is written as its own length-delimited field 3 entry, in list order; an
        // empty list writes nothing.
        for (int i = 0; i < list_.size(); i++) {
            output.writeMessage(3, list_.get(i));
        }
        if (autoPlayInterval_ != 0) {
            output.writeInt32(4, autoPlayInterval_);
        }
        if (nextAutoPlayInterval_ != 0) {
            output.writeInt32(5, nextAutoPlayInterval_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; caching is sound only because built
        // messages do not change after freezing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // Example: code_ = 1 costs one tag byte plus one varint byte, so 2 bytes, while code_
            // = -1 is sign-extended to a ten-byte varint, so 11 bytes.
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        for (int i = 0; i < list_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, list_.get(i));
        }
        if (autoPlayInterval_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, autoPlayInterval_);
        }
        if (nextAutoPlayInterval_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, nextAutoPlayInterval_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype for
     * the new message and differs only in input type and extension registry.
     */
    public static GetUserSeedAdFreeAdListRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static GetUserSeedAdFreeAdListRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetUserSeedAdFreeAdListRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetUserSeedAdFreeAdListRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetUserSeedAdFreeAdListRsp prototype) {
        // Starts from an empty builder and merges the prototype's fields into it; the prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a private message instance; every setter first calls copyOnWrite so that the instance
     * is copied before its first change after a build, keeping earlier built messages unaltered.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetUserSeedAdFreeAdListRsp, Builder> implements
            GetUserSeedAdFreeAdListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.GetUserSeedAdFreeAdListRsp.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            // Getters read the wrapped instance directly and need no copy.
            return instance.getCode();
        }
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return instance.getMsg();
        }
        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }
        public Builder setMsg(
                String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }
        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }
        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }

        @Override
        public java.util.List<SeeAdFreeAdConf> getListList() {
            // Returns a read-only view so callers cannot change the list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getListList());
        }
        @Override
        public int getListCount() {
            return instance.getListCount();
        }
        @Override
        public SeeAdFreeAdConf getList(int index) {
            return instance.getList(index);
        }
        public Builder setList(
                int index, SeeAdFreeAdConf value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }
        public Builder setList(
                int index, SeeAdFreeAdConf.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue);
            return this;
        }
        public Builder addList(SeeAdFreeAdConf value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }
        public Builder addList(
                int index, SeeAdFreeAdConf value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }
        public Builder addList(
                SeeAdFreeAdConf.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue);
            return this;
        }
        public Builder addList(
                int index, SeeAdFreeAdConf.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue);
            return this;
        }
        public Builder addAllList(
                Iterable<? extends SeeAdFreeAdConf> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }
        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }
        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }

        @Override
        public int getAutoPlayInterval() {
            return instance.getAutoPlayInterval();
        }
        public Builder setAutoPlayInterval(int value) {
            copyOnWrite();
            instance.setAutoPlayInterval(value);
            return this;
        }
        public Builder clearAutoPlayInterval() {
            copyOnWrite();
            instance.clearAutoPlayInterval();
            return this;
        }

        @Override
        public int getNextAutoPlayInterval() {
            return instance.getNextAutoPlayInterval();
        }
        public Builder setNextAutoPlayInterval(int value) {
            copyOnWrite();
            instance.setNextAutoPlayInterval(value);
            return this;
        }
        public Builder clearNextAutoPlayInterval() {
            copyOnWrite();
            instance.clearNextAutoPlayInterval();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime dispatches on method; arg0 and arg1 carry a different meaning for each case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUserSeedAdFreeAdListRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing; the scalar and String fields are not changed after
                // building.
                list_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor is told whether this and the other message hold
                // non-default values and returns the value to keep; lists are combined by
                // visitList.
                Visitor visitor = (Visitor) arg0;
                GetUserSeedAdFreeAdListRsp other = (GetUserSeedAdFreeAdListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                list_= visitor.visitList(list_, other.list_);
                autoPlayInterval_ = visitor.visitInt(autoPlayInterval_ != 0, autoPlayInterval_,
                        other.autoPlayInterval_ != 0, other.autoPlayInterval_);
                nextAutoPlayInterval_ = visitor.visitInt(nextAutoPlayInterval_ != 0, nextAutoPlayInterval_,
                        other.nextAutoPlayInterval_ != 0, other.nextAutoPlayInterval_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are the field number shifted left by three, plus the wire type: 8
                        // is field 1 varint, 18 is field 2 length-delimited, 26 is field 3, 32 and
                        // 40 are fields 4 and 5 as varints; 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped rather than stored; skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects field 2 text that is not valid UTF-8.
                                String s = input.readStringRequireUtf8();


                                msg_ = s;
                                break;
                            }
                            case 26: {
                                // Each field 3 entry appends one element, so repeated entries
                                // build the list, while a repeated scalar field keeps the last
                                // value read.
                                if (!list_.isModifiable()) {
                                    list_ =
                                            GeneratedMessageLite.mutableCopy(list_);
                                }
                                list_.add(
                                        input.readMessage(SeeAdFreeAdConf.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                autoPlayInterval_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                nextAutoPlayInterval_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException with the partly filled message
                    // attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, so a finished
            // parse also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class with a volatile field creates the parser at
                // most once, even across threads.
                if (PARSER == null) {    synchronized (GetUserSeedAdFreeAdListRsp.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<GetUserSeedAdFreeAdListRsp>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final GetUserSeedAdFreeAdListRsp DEFAULT_INSTANCE;

    static {
        // Frozen at class load so the shared default can serve as the parse prototype and cannot
        // be changed.
        DEFAULT_INSTANCE = new GetUserSeedAdFreeAdListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }
    public static GetUserSeedAdFreeAdListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<GetUserSeedAdFreeAdListRsp> PARSER;

    public static Parser<GetUserSeedAdFreeAdListRsp> parser() {
        // Reaches the lazily created PARSER through the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
