/*
 * Holds a response message with three fields (an integer code, a text msg and an optional nested
 * ShiftInfo) and converts it to and from the protobuf wire format. Built messages are never
 * mutated: the setters are private, and callers change values through Builder, which copies its
 * working instance before the first change. Serialization writes only fields that differ from
 * their defaults, and getSerializedSize caches its result. Parsing and the other library lifecycle
 * steps all pass through dynamicMethod, which is driven from a single immutable default instance.
 */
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

public final class GetShiftRsp extends
        GeneratedMessageLite<GetShiftRsp, GetShiftRsp.Builder> implements
        GetShiftRspOrBuilder {
    /**
     * msg_ starts as "" rather than null so that writeTo, getSerializedSize and VISIT can call
     * isEmpty on it directly; the default instance therefore has code 0, an empty msg and no
     * ShiftInfo.
     */
    private GetShiftRsp() {
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public int getCode() {
        return code_;
    }
    /**
     * Mutators stay private; Builder calls them only after copyOnWrite has given it an instance of
     * its own.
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
    public ByteString
    getMsgBytes() {
        // A new ByteString is encoded from the String on every call; nothing is cached.
        return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(
            String value) {
        Objects.requireNonNull(value);

        msg_ = value;
    }
    private void clearMsg() {

        // The default instance's msg is "", so this resets the field to empty, and writeTo then
        // omits it.
        msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ always holds text
        // that encodes back to the same bytes.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    public static final int SHIFTINFO_FIELD_NUMBER = 3;
    private ShiftInfo shiftInfo_;
    public boolean hasShiftInfo() {
        return shiftInfo_ != null;
    }
    /**
     * Never returns null: when the field is unset, the shared default ShiftInfo is returned, so
     * use hasShiftInfo to tell "unset" from "set but empty".
     */
    public ShiftInfo getShiftInfo() {
        return shiftInfo_ == null ? ShiftInfo.getDefaultInstance() : shiftInfo_;
    }
    private void setShiftInfo(ShiftInfo value) {
        Objects.requireNonNull(value);
        shiftInfo_ = value;

    }
    private void setShiftInfo(
            ShiftInfo.Builder builderForValue) {
        // The builder is built at this point, so later changes to builderForValue do not reach
        // this message.
        shiftInfo_ = builderForValue.build();

    }
    private void mergeShiftInfo(ShiftInfo value) {
        // With nothing set, or only the default instance, the value simply replaces it; otherwise
        // value's fields are merged over the present ones, and buildPartial skips the
        // initialization check.
        if (shiftInfo_ != null &&
                shiftInfo_ != ShiftInfo.getDefaultInstance()) {
            shiftInfo_ =
                    ShiftInfo.newBuilder(shiftInfo_).mergeFrom(value).buildPartial();
        } else {
            shiftInfo_ = value;
        }

    }
    private void clearShiftInfo() {  shiftInfo_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields equal to their defaults (0, "", null) are skipped, so an all-default message
        // serializes to zero bytes; a negative code still takes ten bytes as an int32 varint.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (shiftInfo_ != null) {
            output.writeMessage(3, getShiftInfo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. These conditions must stay in step with
        // writeTo; for code 5 and msg "ok" the size is 2 (tag and value) plus 4 (tag, length and
        // two bytes), which is 6.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        if (shiftInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getShiftInfo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library helper, which ends up in the
     * MERGE_FROM_STREAM case below.
     */
    public static GetShiftRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetShiftRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetShiftRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetShiftRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetShiftRsp parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetShiftRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message.
     */
    public static GetShiftRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetShiftRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetShiftRsp parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetShiftRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetShiftRsp prototype) {
        // Only the prototype's non-default fields are merged onto a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetShiftRsp, Builder> implements
            GetShiftRspOrBuilder {
        /**
         * The builder starts out sharing the immutable default instance; the first copyOnWrite
         * replaces it with a mutable copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getCode() {
            return instance.getCode();
        }
        public Builder setCode(int value) {
            // Copying before each change keeps messages returned earlier by build from being
            // altered.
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
        public ByteString getMsgBytes() {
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
        public boolean hasShiftInfo() {
            return instance.hasShiftInfo();
        }
        public ShiftInfo getShiftInfo() {
            return instance.getShiftInfo();
        }
        public Builder setShiftInfo(ShiftInfo value) {
            copyOnWrite();
            instance.setShiftInfo(value);
            return this;
        }
        public Builder setShiftInfo(
                ShiftInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setShiftInfo(builderForValue);
            return this;
        }
        public Builder mergeShiftInfo(ShiftInfo value) {
            copyOnWrite();
            instance.mergeShiftInfo(value);
            return this;
        }
        public Builder clearShiftInfo() {  copyOnWrite();
            instance.clearShiftInfo();
            return this;
        }
    }
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches the library's lifecycle requests; any unhandled request ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetShiftRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized, since it has no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because every field is a scalar, a String or an
                // immutable message.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetShiftRsp other = (GetShiftRsp) arg1;
                // The presence flags treat proto3 defaults as absent, so in a merge other's code
                // replaces ours only when it is non-zero.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                shiftInfo_ = visitor.visitMessage(shiftInfo_, other.shiftInfo_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, combined with the wire
                        // type: 8 is field 1 as a varint, while 18 and 26 are fields 2 and 3
                        // length-delimited; 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws here and is handled by the catch blocks
                                // below.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                // merge into an already present value instead of replacing it
                                ShiftInfo.Builder subBuilder = null;
                                if (shiftInfo_ != null) {
                                    subBuilder = shiftInfo_.toBuilder();
                                }
                                // If field 3 occurs twice, the second occurrence is merged over
                                // the first rather than discarding it.
                                shiftInfo_ = input.readMessage(ShiftInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(shiftInfo_);
                                    shiftInfo_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not retained; skipField returns
                                // false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped in RuntimeException, carrying this
                        // partially filled message so the caller can unwrap both.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so concurrent callers store at
                // most one parser and every thread sees it fully constructed.
                Parser<GetShiftRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetShiftRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetShiftRsp>(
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


    private static final GetShiftRsp DEFAULT_INSTANCE;
    static {
        // The shared default is built once at class load and frozen so that every caller can hold
        // it.
        DEFAULT_INSTANCE = new GetShiftRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetShiftRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetShiftRsp> PARSER;

    public static Parser<GetShiftRsp> parser() {
        // getParserForType goes through the GET_PARSER case above, so the parser is created lazily
        // on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
