/*
 * Holds a team invitation reply as an immutable protobuf-lite message: an int32 result code and a
 * UTF-8 message text. The static parseFrom methods pass DEFAULT_INSTANCE to the library, which
 * drives dynamicMethod to create an instance, fill it from the stream and return it. Builder
 * copies on write and then calls the private setters. getSerializedSize caches the encoded length.
 * writeTo emits the two fields in field-number order and leaves out any that still holds zero or
 * the empty default.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * <pre>
 * 团队邀请回复
 * </pre>
 */
public final class InviteJoinTeamRsp extends GeneratedMessageLite<InviteJoinTeamRsp, InviteJoinTeamRsp.Builder> implements InviteJoinTeamRspOrBuilder {
    /**
     * Tag 8 is field 1 as a varint (1<<3|0), and tag 18 is field 2 as length-delimited bytes
     * (2<<3|2).
     */
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MSG_FIELD_NUMBER = 2;

    /**
     * Shared default returned by getDefaultInstance and used as the starting point for parsing and
     * builders.
     */
    private static final InviteJoinTeamRsp DEFAULT_INSTANCE = new InviteJoinTeamRsp();
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked lock publishes a fully
     * built parser.
     */
    private static volatile Parser<InviteJoinTeamRsp> PARSER;
    /**
     * Zero stands for unset: it is neither written nor counted in the size.
     */
    private int code_;
    /**
     * Never null, because both setters reject null and parsing always stores a decoded string. An
     * empty text is treated as unset and left out when written.
     */
    private String msg_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private InviteJoinTeamRsp() {
    }

    public static InviteJoinTeamRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinTeamRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinTeamRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InviteJoinTeamRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InviteJoinTeamRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinTeamRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinTeamRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinTeamRsp parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InviteJoinTeamRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InviteJoinTeamRsp parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InviteJoinTeamRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static InviteJoinTeamRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InviteJoinTeamRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>int32 code = 1;</code>
     *
     * @return The code.
     */
    @Override
    public int getCode() {
        return code_;
    }

    private void setCode(int value) {

        code_ = value;
    }

    private void clearCode() {

        code_ = 0;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
        return msg_;
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // Encodes to UTF-8 on every call, so each call allocates a new ByteString.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // Refuses null with NullPointerException, which keeps msg_ non-null for the isEmpty checks
        // in size and write.
        Objects.requireNonNull(value);

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to the default instance's text, which is also what a fresh message starts with.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, so only text that
        // decodes exactly is stored.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        msg_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Entry point the protobuf-lite runtime calls for type-specific work; an unlisted case
        // throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InviteJoinTeamRsp();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, because the fields are an int and an immutable String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                InviteJoinTeamRsp other = (InviteJoinTeamRsp) arg1;
                // Non-zero and non-empty serve as presence. When merging, a zero code or empty
                // text in the other message leaves this message's value in place.
                code_ = visitor.visitInt(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag yields 0 at end of input; any other value is the field number
                        // times eight plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                // A negative code arrives as a ten-byte varint and is narrowed
                                // back to int. A repeated tag overwrites the earlier value.
                                code_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                // Rejects bytes that are not valid UTF-8 with
                                // InvalidProtocolBufferException rather than storing replacement
                                // characters.
                                msg_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and dropped; an end-group tag makes
                                // skipField return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors travel
                    // wrapped in RuntimeException with the partly filled message attached.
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
                // Reads the volatile field once, locks only while it is null, and checks again
                // inside the lock so only one parser is ever installed.
                Parser<InviteJoinTeamRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (InviteJoinTeamRsp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; the first call fills the cache and later calls reuse
        // it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (code_ != 0) {
            // Counts a tag byte plus a varint: code 1 takes 2 bytes, while a negative code takes
            // 11.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!msg_.isEmpty()) {
            // Counts the tag, the length prefix and the UTF-8 bytes. The text "ok" takes 1 + 1 + 2
            // = 4 bytes, so code 1 with "ok" serializes to 6 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Uses the same conditions and order as getSerializedSize, so the written bytes match the
        // counted size.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    /**
     * <pre>
     * 团队邀请回复
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<InviteJoinTeamRsp, Builder> implements
            InviteJoinTeamRspOrBuilder {
        // Construct using com.ai.marki.protobuf.InviteJoinTeamRsp.newBuilder()
        private Builder() {
            // Starts from DEFAULT_INSTANCE, from which the library derives this builder's working
            // instance.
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
            // copyOnWrite runs before every change, so a message already returned by build keeps
            // its values. Each setter returns this for chaining.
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
        public String getMsg() {
            return instance.getMsg();
        }

        /**
         * <code>string msg = 2;</code>
         *
         * @return The bytes for msg.
         */
        @Override
        public ByteString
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
                String value) {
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
                ByteString value) {
            copyOnWrite();
            // A null or non-UTF-8 value throws before msg_ is assigned, leaving the builder's text
            // unchanged.
            instance.setMsgBytes(value);
            return this;
        }
    }
}
