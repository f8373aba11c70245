/*
 * Holds a reply with an int code, a text msg and a repeated list of ShiftInfo, built on
 * protobuf-lite's GeneratedMessageLite. Code outside the class can change fields only through the
 * nested Builder, which copies its instance on write and then calls the private setters here. The
 * static parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE to the library, which
 * then calls dynamicMethod to make a mutable instance, fill it from the stream and freeze it.
 * getSerializedSize and writeTo emit fields 1 to 3 in number order, skipping code when it is 0 and
 * msg when it is empty.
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
 * Protobuf type {@code com.ai.marki.protobuf.GetShiftListRsp}
 */
public final class GetShiftListRsp extends
        GeneratedMessageLite<GetShiftListRsp, GetShiftListRsp.Builder> implements
        GetShiftListRspOrBuilder {
    /**
     * Shared prototype that every parse, newBuilder call and getDefaultInstance starts from; the
     * static block freezes it, so mutators must copy before touching its list.
     */
    private static final GetShiftListRsp DEFAULT_INSTANCE;
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int SHIFTINFO_FIELD_NUMBER = 3;
    /**
     * Created lazily in GET_PARSER under double-checked locking; volatile makes sure other threads
     * see a fully built parser.
     */
    private static volatile Parser<GetShiftListRsp> PARSER;
    private int bitField0_;
    private int code_;
    private String msg_ = "";
    /**
     * Starts as the shared empty list; ensureShiftInfoIsMutable swaps in a modifiable copy before
     * the first change, so neither the empty list nor a list frozen by MAKE_IMMUTABLE is edited in
     * place.
     */
    private Internal.ProtobufList<ShiftInfo> shiftInfo_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new GetShiftListRsp();
        // Runs the MAKE_IMMUTABLE case below, freezing the default's list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private GetShiftListRsp() {
    }

    private void addAllShiftInfo(
            Iterable<? extends ShiftInfo> values) {
        ensureShiftInfoIsMutable();
        AbstractMessageLite.addAll(values, shiftInfo_);
    }

    private void addShiftInfo(ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureShiftInfoIsMutable();
        shiftInfo_.add(value);
    }

    /**
     * Copy-on-write guard that every list mutator calls first; isModifiable is false for the
     * shared empty list and for lists frozen by MAKE_IMMUTABLE.
     */
    private void ensureShiftInfoIsMutable() {
        if (!shiftInfo_.isModifiable()) {
            shiftInfo_ = GeneratedMessageLite.mutableCopy(shiftInfo_);
        }
    }

    /**
     * The returned builder starts with every field at its default: code 0, empty msg, no shifts.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetShiftListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * index must lie in [0, getShiftInfoCount()); later entries shift down by one.
     */
    private void removeShiftInfo(int index) {
        ensureShiftInfoIsMutable();
        shiftInfo_.remove(index);
    }

    private void setMsg(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding them, so msg_ always holds text that
     * encodes back to the same bytes.
     */
    private void setMsgBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();
    }

    private void setShiftInfo(
            int index, ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureShiftInfoIsMutable();
        shiftInfo_.set(index, value);
    }

    /**
     * Single entry point that the protobuf-lite runtime uses for instance creation, merging,
     * parsing, freezing and parser lookup; the builder and parse helpers reach it only through the
     * library.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetShiftListRsp();
            }
            // No field is required, so this reports the message as initialized by returning a
            // non-null value.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                shiftInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Used for merging and comparison. With the merge visitor a scalar takes other's value
            // only when other's is non-default: this code 5 merged with other code 0 stays 5,
            // while other code 7 gives 7. The list visit appends other's shifts after this one's.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetShiftListRsp other = (GetShiftListRsp) arg1;
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                shiftInfo_ = visitor.visitList(shiftInfo_, other.shiftInfo_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tagged fields until input ends. Each tag is (field number << 3) | wire type,
            // so 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited
            // records.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the end of input has been reached.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 fails the parse here instead of being stored.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                            // Each occurrence carries one ShiftInfo, so a list of three arrives as
                            // three tag-26 records appended in stream order.
                            case 26: {
                                if (!shiftInfo_.isModifiable()) {
                                    shiftInfo_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(shiftInfo_);
                                }
                                shiftInfo_.add(
                                        input.readMessage(ShiftInfo.parser(), extensionRegistry));
                                break;
                            }
                            // Unknown fields are skipped, so senders with newer fields still
                            // parse; skipField returns false on an end-group tag, which also stops
                            // the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so it can be recovered from the
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // A finished stream merge falls through to here; the caller keeps using the instance
            // it filled, not the returned value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetShiftListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method value not handled above.
        throw new UnsupportedOperationException();
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed; the cache is
     * sound because a built message no longer changes. Example: code 1 costs 2 bytes (tag plus
     * one-byte varint) and msg "ok" costs 4 (tag, length, two bytes), for 6 in all. A negative
     * code costs 11 bytes, since int32 negatives are sign-extended to ten-byte varints.
     */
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
        for (int i = 0; i < shiftInfo_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(3, shiftInfo_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must skip and order fields exactly as getSerializedSize does, because that size is used to
     * frame the output, for example as the length prefix of a nested or delimited message.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        for (int i = 0; i < shiftInfo_.size(); i++) {
            output.writeMessage(3, shiftInfo_.get(i));
        }
    }

    /**
     * Copies the prototype's fields into a fresh builder through the VISIT merge, so its shifts
     * are appended to an empty list.
     */
    public static Builder newBuilder(GetShiftListRsp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static GetShiftListRsp parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShiftListRsp parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftListRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addShiftInfo(
            int index, ShiftInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureShiftInfoIsMutable();
        shiftInfo_.add(index, value);
    }

    public static GetShiftListRsp parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setShiftInfo(
            int index, ShiftInfo.Builder builderForValue) {
        ensureShiftInfoIsMutable();
        shiftInfo_.set(index, builderForValue.build());
    }

    public static GetShiftListRsp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListRsp parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addShiftInfo(ShiftInfo.Builder builderForValue) {
        ensureShiftInfoIsMutable();
        shiftInfo_.add(builderForValue.build());
    }

    public static GetShiftListRsp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftListRsp parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addShiftInfo(
            int index, ShiftInfo.Builder builderForValue) {
        ensureShiftInfoIsMutable();
        shiftInfo_.add(index, builderForValue.build());
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    private void clearMsg() {

        // Resets to the default instance's value, which getSerializedSize and writeTo leave out of
        // the output.
        msg_ = getDefaultInstance().getMsg();
    }

    private void clearShiftInfo() {
        // Swaps in the shared empty list instead of clearing in place; the next add copies it
        // through ensureShiftInfoIsMutable.
        shiftInfo_ = emptyProtobufList();
    }

    public static GetShiftListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetShiftListRsp> parser() {
        // Resolves through the GET_PARSER case, creating the shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public String getMsg() {
        return msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes msg_ into a new ByteString on every call.
        return ByteString.copyFromUtf8(msg_);
    }

    @Override
    public ShiftInfo getShiftInfo(int index) {
        return shiftInfo_.get(index);
    }

    @Override
    public int getShiftInfoCount() {
        return shiftInfo_.size();
    }

    @Override
    public java.util.List<ShiftInfo> getShiftInfoList() {
        // Returns the internal list itself; on a built message it has been frozen by
        // MAKE_IMMUTABLE.
        return shiftInfo_;
    }

    public ShiftInfoOrBuilder getShiftInfoOrBuilder(
            int index) {
        return shiftInfo_.get(index);
    }

    public java.util.List<? extends ShiftInfoOrBuilder>
    getShiftInfoOrBuilderList() {
        return shiftInfo_;
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetShiftListRsp}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetShiftListRsp, Builder> implements
            GetShiftListRspOrBuilder {
        /**
         * Each mutator calls copyOnWrite before changing instance, so the built messages and
         * DEFAULT_INSTANCE it started from are left unchanged.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder addAllShiftInfo(
                Iterable<? extends ShiftInfo> values) {
            copyOnWrite();
            instance.addAllShiftInfo(values);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder addShiftInfo(
                int index, ShiftInfo value) {
            copyOnWrite();
            instance.addShiftInfo(index, value);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder setShiftInfo(
                int index, ShiftInfo value) {
            copyOnWrite();
            instance.setShiftInfo(index, value);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder setShiftInfo(
                int index, ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setShiftInfo(index, builderForValue);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder addShiftInfo(ShiftInfo value) {
            copyOnWrite();
            instance.addShiftInfo(value);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder addShiftInfo(ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addShiftInfo(builderForValue);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder addShiftInfo(
                int index, ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addShiftInfo(index, builderForValue);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder clearShiftInfo() {
            copyOnWrite();
            instance.clearShiftInfo();
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        public Builder removeShiftInfo(int index) {
            copyOnWrite();
            instance.removeShiftInfo(index);
            return this;
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        @Override
        public ShiftInfo getShiftInfo(int index) {
            return instance.getShiftInfo(index);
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

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        @Override
        public int getShiftInfoCount() {
            return instance.getShiftInfoCount();
        }

        /**
         * repeated .com.ai.marki.protobuf.ShiftInfo shiftInfo = 3;
         *
         */
        @Override
        public java.util.List<ShiftInfo> getShiftInfoList() {
            // Wrapped because the builder's own instance list may be modifiable, and callers must
            // not edit it without going through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getShiftInfoList());
        }

        @Override
        public int getCode() {
            return instance.getCode();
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

        @Override
        public String getMsg() {
            return instance.getMsg();
        }

        @Override
        public ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsgBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }
    }
}
