/*
 * Immutable Protocol Buffers lite message with an int32 code (field 1) and a UTF-8 string msg
 * (field 2). The nested Builder copies on write and then calls the private setters. writeTo and
 * getSerializedSize emit only a non-zero code and a non-empty msg. Parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM into a fresh instance, and a frozen DEFAULT_INSTANCE seeds
 * builders, parsers and cleared fields.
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

public final class AddFace4TeamRsp extends
        GeneratedMessageLite<AddFace4TeamRsp, AddFace4TeamRsp.Builder> implements
        AddFace4TeamRspOrBuilder {
    private AddFace4TeamRsp() {
        // msg_ starts as the empty string so isEmpty() checks never meet null; code_ starts at 0,
        // the same value an unset code reads as.
        msg_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * No presence flag: a code of 0 cannot be told apart from an unset one and is never written.
     */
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

        // Any int is accepted; negatives are legal but cost more on the wire, as traced in
        // getSerializedSize.
        code_ = value;

    }


    /**
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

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
        // Builds a new UTF-8 ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(msg_);

    }


    /**
     * <code>string msg = 2;</code>
     */
    private void setMsg(
            String value) {
        // Null is refused here; clearMsg is the way to empty the field.
        if (value == null) {
            throw new NullPointerException();
        }

        msg_ = value;

    }


    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Uses the default instance's value, the empty string, so field 2 is no longer serialized.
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
        // Bytes that are not valid UTF-8 are rejected before msg_ changes, so the old value
        // survives the exception.
        checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Skips defaults, so a response with code 0 and an empty msg serializes to zero bytes.
        if (code_ != 0) {
            // Written under tag byte 8, which is field 1 with varint wire type.
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached in memoizedSerializedSize, with -1 meaning not yet computed; the cached value is
        // kept, so it assumes the fields no longer change.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Same skip rules as writeTo, so the size matches the bytes written. Example: code_ = 200
        // adds 1 tag byte plus a 2-byte varint, 3 in all, while code_ = -1 adds 1 + 10 = 11
        // because negative int32 values are sign-extended to 64 bits.
        if (code_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // msg "ok" adds 1 tag byte, 1 length byte and 2 bytes of text, 4 in all.
            size += CodedOutputStream
                    .computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AddFace4TeamRsp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands the input to the library with DEFAULT_INSTANCE as
        // prototype; bad input ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);

    }

    public static AddFace4TeamRsp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);

    }

    public static AddFace4TeamRsp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);

    }

    public static AddFace4TeamRsp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);

    }

    public static AddFace4TeamRsp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);

    }

    public static AddFace4TeamRsp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);

    }


    public static AddFace4TeamRsp parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length before the message body, so consecutive responses can be read
        // from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static AddFace4TeamRsp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static AddFace4TeamRsp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);

    }

    public static AddFace4TeamRsp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);

    }

    public static Builder newBuilder() {
        // A new Builder per call, each starting from its own copy of the empty default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddFace4TeamRsp prototype) {
        // Copies prototype by merging it into an empty builder; a zero code or empty msg in the
        // prototype leaves the default in place, which holds the same value.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);

    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.AddFace4TeamRsp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddFace4TeamRsp, Builder> implements
            AddFace4TeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.AddFace4TeamRsp.newBuilder()
        private Builder() {
            // Wraps the shared default until the first setter, whose copyOnWrite replaces it with
            // the builder's own instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 code = 1;</code>
         */
        @Override
        public int getCode() {
            // Reads need no copy and go straight to the wrapped instance.
            return instance.getCode();
        }


        /**
         * <code>int32 code = 1;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite must come first, so a message already returned by build() is left
            // unchanged.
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
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the library uses to create, merge, parse and find the parser;
        // operations not listed end in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddFace4TeamRsp();
            }
            case IS_INITIALIZED: {
                // A non-null result means initialized; neither field is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Neither field is a list or map, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddFace4TeamRsp other = (AddFace4TeamRsp) arg1;
                // The visitor merges or compares field by field; a non-zero code and a non-empty
                // msg count as present.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag = field number * 8 + wire type: 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, and 0 ends input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; a false return, seen on
                                // an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If code appears twice, the later value wins.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Throws on invalid UTF-8 instead of storing a damaged string.
                                String s = input.readStringRequireUtf8();

                                msg_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped because dynamicMethod declares no checked
                    // exceptions; the partly parsed message travels with the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first converted to InvalidProtocolBufferException, so
                    // callers see one exception type inside.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM after the loop ends; the parsed
            // values stay in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class; because PARSER is volatile, the lazily
                // created parser is visible to all threads once set.
                if (PARSER == null) {
                    synchronized (AddFace4TeamRsp.class) {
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


    private static final AddFace4TeamRsp DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AddFace4TeamRsp();
        // The default is frozen in the static block, before any caller can obtain it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddFace4TeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddFace4TeamRsp> PARSER;

    public static Parser<AddFace4TeamRsp> parser() {
        // Reaches GET_PARSER through the default instance, so all callers share one parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
