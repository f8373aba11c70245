/*
 * Defines a login response message with an int32 code in field 1 and a UTF-8 string msg in field
 * 2. It has an immutable default instance and a copy-on-write Builder whose setters call
 * copyOnWrite and then forward to the message's private setters. Both fields treat their initial
 * values, zero and the starting string, as unset. Those values are never written to the wire, and
 * a field missing from the input keeps them. dynamicMethod is the runtime's dispatch point for
 * creating, merging and parsing, and getSerializedSize and writeTo share the rule that skips unset
 * fields.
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

public final class UserLoginRsp extends GeneratedMessageLite<UserLoginRsp, UserLoginRsp.Builder> implements UserLoginRspOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private static final UserLoginRsp DEFAULT_INSTANCE = new UserLoginRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<UserLoginRsp> PARSER;
    /**
     * Zero doubles as the unset value: it is neither sized nor written, and a parsed message
     * without field 1 reads as 0.
     */
    private int code_;
    /**
     * Never null, because setMsg and setMsgBytes reject null. An empty string counts as unset on
     * the wire.
     */
    private String msg_ = "";

    private UserLoginRsp() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserLoginRsp, Builder> implements UserLoginRspOrBuilder {
        private Builder() {
            super(UserLoginRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((UserLoginRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((UserLoginRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((UserLoginRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((UserLoginRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((UserLoginRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((UserLoginRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((UserLoginRsp) this.instance).clearMsg();
            return this;
        }

        /**
         * The bytes must be valid UTF-8; the message-level setMsgBytes checks them.
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((UserLoginRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean hasMsg;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserLoginRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                UserLoginRsp other = (UserLoginRsp) arg1;
                // Presence for the visitor is derived from non-zero values, since this int32 has
                // no separate has-bit.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                String currentMsg = this.msg_;
                // The string uses the same presence rule, where non-empty means set. For other,
                // isEmpty() ^ true applies the same test as a negation.
                if (this.msg_.isEmpty()) {
                    hasMsg = false;
                } else {
                    hasMsg = true;
                }
                this.msg_ = visitor.visitString(hasMsg, currentMsg, other.msg_.isEmpty() ^ true, other.msg_);
                GeneratedMessageLite.Visitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 as a varint (1 << 3 | 0). A later occurrence
                            // overwrites an earlier one.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2). Invalid UTF-8
                            // makes readStringRequireUtf8 throw InvalidProtocolBufferException,
                            // which is wrapped below.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception is wrapped as unchecked and carries the partly filled
                        // message, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so at most one parser is built
                // and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (UserLoginRsp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Once a size is stored, later calls reuse it.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            // A negative int32 is sign-extended to ten varint bytes. Code 5 adds 1 tag byte + 1 =
            // 2 bytes, while code -1 adds 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            // Counts the tag byte, the length varint and the UTF-8 bytes. Msg "ok" adds 1 + 1 + 2
            // = 4, so code 5 with msg "ok" serializes to 6 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same conditions as getSerializedSize, so the bytes written match the cached
        // size.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    public static UserLoginRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserLoginRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    @Override
    public ByteString getMsgBytes() {
        // Encodes a new ByteString from the string on each call; the bytes are not cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Restores the default instance's msg, the same value a new message starts with.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Validates before decoding, so invalid UTF-8 throws and msg_ keeps its old value.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    static {
        // Runs once at class load and freezes the shared prototype before any builder copies it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static UserLoginRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLoginRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoginRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserLoginRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserLoginRsp parseFrom(InputStream input) throws IOException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoginRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLoginRsp parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several responses can share
        // one stream.
        return (UserLoginRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoginRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLoginRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserLoginRsp parseFrom(CodedInputStream input) throws IOException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserLoginRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (UserLoginRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(UserLoginRsp prototype) {
        // The new builder's instance receives prototype's set fields, leaving prototype unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
}
