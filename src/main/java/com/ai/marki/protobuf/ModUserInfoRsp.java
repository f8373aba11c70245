/*
 * Holds a response with an int32 code and a UTF-8 string msg as a protobuf-lite message. The
 * nested Builder copies the instance before each write and forwards to the private mutators. The
 * static parse methods hand DEFAULT_INSTANCE to the library, which calls dynamicMethod to create
 * and fill an instance. A zero code and an empty msg are never written, so on the wire they look
 * the same as absent fields.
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

public final class ModUserInfoRsp extends GeneratedMessageLite<ModUserInfoRsp, ModUserInfoRsp.Builder> implements ModUserInfoRspOrBuilder {
    /**
     * Field 1 is read as tag 8 (varint) and field 2 as tag 18, that is (2 << 3) | 2 for a
     * length-delimited value.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private static final ModUserInfoRsp DEFAULT_INSTANCE;
    public static final int MSG_FIELD_NUMBER = 2;
    private static volatile Parser<ModUserInfoRsp> PARSER = null;
    private int code_;
    /**
     * Never null: setMsg and setMsgBytes reject null, and clearMsg restores the default's empty
     * string. writeTo relies on this when it calls isEmpty.
     */
    private String msg_ = "";

    /**
     * Builder for the response. Each mutator calls copyOnWrite first, so a message already built,
     * or the frozen default, is never changed afterwards.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ModUserInfoRsp, Builder> implements ModUserInfoRspOrBuilder {
        private Builder() {
            super(ModUserInfoRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((ModUserInfoRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((ModUserInfoRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((ModUserInfoRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((ModUserInfoRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((ModUserInfoRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((ModUserInfoRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((ModUserInfoRsp) this.instance).clearMsg();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected by the message's setMsgBytes, leaving msg
         * unchanged.
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((ModUserInfoRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }

    private ModUserInfoRsp() {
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
        // Encodes msg_ to UTF-8 anew on each call; the result is not cached.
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
        // Takes the empty value from the default instance rather than null, keeping msg_ non-null.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws IllegalArgumentException for malformed UTF-8 before msg_ is assigned, so a
            // failed call keeps the old text.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Uses the same skip conditions as getSerializedSize: a zero code or an empty msg writes
     * nothing.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, with -1 meaning not yet computed. Example: code
     * = 1 and msg = "ok" gives 2 + 4 = 6 bytes. That is a tag and one varint byte for code, then a
     * tag, a length byte and two UTF-8 bytes for msg.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int i = this.code_;
        int size2 = 0;
        if (i != 0) {
            size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype; bad input
     * surfaces as InvalidProtocolBufferException.
     */
    public static ModUserInfoRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserInfoRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserInfoRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModUserInfoRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModUserInfoRsp parseFrom(InputStream input) throws IOException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserInfoRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message.
     */
    public static ModUserInfoRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (ModUserInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserInfoRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserInfoRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModUserInfoRsp parseFrom(CodedInputStream input) throws IOException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModUserInfoRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ModUserInfoRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModUserInfoRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static ModUserInfoRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ModUserInfoRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Runtime dispatch point; the cases that break out of the switch return DEFAULT_INSTANCE
     * below.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModUserInfoRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ModUserInfoRsp other = (ModUserInfoRsp) arg1;
                // Here done serves as the "other has a non-zero code" flag. For msg, presence is
                // judged by non-emptiness.
                boolean z = this.code_ != 0;
                int i = this.code_;
                if (other.code_ != 0) {
                    done = true;
                }
                this.code_ = visitor.visitInt(z, i, done, other.code_);
                boolean z2 = !this.msg_.isEmpty();
                String str = this.msg_;
                boolean z3 = !other.msg_.isEmpty();
                String str2 = other.msg_;
                this.msg_ = visitor.visitString(z2, str, z3, str2);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        // A repeated field 2 replaces msg_ rather than appending to it.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, which ends up wrapped below.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                Parser<ModUserInfoRsp> parser = PARSER;
                if (parser == null) {
                    synchronized (ModUserInfoRsp.class) {
                        // Re-read under the lock so that only one parser is ever stored.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Frozen before first use; builders copy it before writing.
        ModUserInfoRsp defaultInstance = new ModUserInfoRsp();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }
}
