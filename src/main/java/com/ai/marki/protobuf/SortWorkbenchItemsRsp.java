/*
 * Holds a response message with an int32 code and a UTF-8 string msg on the protobuf lite runtime.
 * A Builder copies the message before each change and then calls the private setters; parsing goes
 * through dynamicMethod, which reads fields 1 and 2 from a CodedInputStream. Both fields follow
 * proto3 scalar rules: a code of 0 and an empty msg count as unset and are neither written nor
 * counted in the size. A frozen default instance, created in the static block, is the base for
 * builders and the parser.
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

/**
 * Protobuf type {@code SortWorkbenchItemsRsp}
 */
public final class SortWorkbenchItemsRsp extends
        GeneratedMessageLite<SortWorkbenchItemsRsp, SortWorkbenchItemsRsp.Builder> implements
        SortWorkbenchItemsRspOrBuilder {
    private SortWorkbenchItemsRsp() {
        // msg starts as the empty string, not null, so getMsg, the isEmpty checks and writeTo need
        // no null test.
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <code>int32 code = 1;</code>
     */
    @Override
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

        // Zero is the default, so a cleared code is left out of the output.
        code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_;

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes the string as UTF-8 on every call; the result is not cached.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        value.getClass();  // minimal bytecode null check

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Takes the default instance's msg, which is the empty string set by the constructor.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void setMsgBytes(
            ByteString value) {
        value.getClass();  // minimal bytecode null check
        // A byte string that is not valid UTF-8 throws here instead of being stored.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Skipped when zero; a negative code still costs 10 bytes, because int32 values are
        // sign-extended to a 64-bit varint.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is the cached result of an earlier
        // call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (code_ != 0) {
            // For code 5 and msg "ok": tag 8 plus one varint byte gives 2, and tag 18, a length
            // byte and two text bytes give 4, so the total is 6.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SortWorkbenchItemsRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse variant hands the input to the runtime with DEFAULT_INSTANCE as the
        // prototype; malformed input ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortWorkbenchItemsRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SortWorkbenchItemsRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SortWorkbenchItemsRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SortWorkbenchItemsRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SortWorkbenchItemsRsp parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortWorkbenchItemsRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then parses exactly that many following bytes as one
        // message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SortWorkbenchItemsRsp parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SortWorkbenchItemsRsp parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SortWorkbenchItemsRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from a copy of the frozen default; the prototype overload then
        // merges the prototype's fields into it.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SortWorkbenchItemsRsp prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the runtime calls for message operations; each case answers one
        // MethodToInvoke, and any value not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SortWorkbenchItemsRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, as both fields hold immutable values.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SortWorkbenchItemsRsp other = (SortWorkbenchItemsRsp) arg1;
                // Presence for each scalar means differing from its default, so a merge takes
                // other's code only when it is nonzero and other's msg only when it is non-empty.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // 8 is field 1 as a varint and 18 is field 2 length-delimited; a later
                        // occurrence of either field overwrites the earlier value.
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
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // handler below wraps.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default:
                                // Unknown field numbers are skipped and not kept; skipField
                                // returning false (an end-group tag) stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with this partly filled message
                    // attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates the parser at most
                // once even when threads race.
                Parser<SortWorkbenchItemsRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (SortWorkbenchItemsRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SortWorkbenchItemsRsp>(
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


    private static final SortWorkbenchItemsRsp DEFAULT_INSTANCE;

    static {
        // The default instance holds code 0 and an empty msg and is frozen before any builder or
        // parser uses it.
        SortWorkbenchItemsRsp defaultInstance = new SortWorkbenchItemsRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static SortWorkbenchItemsRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SortWorkbenchItemsRsp> PARSER;

    public static Parser<SortWorkbenchItemsRsp> parser() {
        // Returns the same lazily created parser that GET_PARSER hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code SortWorkbenchItemsRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SortWorkbenchItemsRsp, Builder> implements
            SortWorkbenchItemsRspOrBuilder {
        // Construct using com.ai.marki.protobuf.SortWorkbenchItemsRsp.newBuilder()
        private Builder() {
            // The builder wraps a message instance; copyOnWrite before each change gives it a
            // private copy, so a message already returned by build is not altered.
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
    }
}
