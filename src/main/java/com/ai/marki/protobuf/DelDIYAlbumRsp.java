/*
 * Holds a response message with an int32 code and a string message and converts it to and from the
 * protobuf binary wire format using the lite runtime. Built messages are not changed; the nested
 * Builder calls copyOnWrite and then the matching private setter on its own copy. Parsing starts
 * at the static parseFrom and parseDelimitedFrom methods, which pass the shared default instance
 * to the runtime, which then calls dynamicMethod with MERGE_FROM_STREAM to read fields by tag.
 * getSerializedSize and writeTo produce the wire form and leave out a code of 0 and an empty
 * message.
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

public final class DelDIYAlbumRsp extends GeneratedMessageLite<DelDIYAlbumRsp, DelDIYAlbumRsp.Builder> implements DelDIYAlbumRspOrBuilder {
    /**
     * Field numbers 1 and 2 must agree with tags 8 and 18 in MERGE_FROM_STREAM and with the
     * numbers used in writeTo and getSerializedSize.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared prototype made immutable in the static block and used by parsing, newBuilder,
     * getDefaultInstance and clearMsg.
     */
    private static final DelDIYAlbumRsp DEFAULT_INSTANCE = new DelDIYAlbumRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Filled lazily in GET_PARSER; volatile so the double-checked lock hands a complete parser to
     * other threads.
     */
    private static volatile Parser<DelDIYAlbumRsp> PARSER;
    /**
     * 0 is both the default and the value treated as unset, so a response with code 0 carries no
     * code field on the wire.
     */
    private int code_;
    private String msg_ = "";

    private DelDIYAlbumRsp() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static DelDIYAlbumRsp parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DelDIYAlbumRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DelDIYAlbumRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMsg(String value) {
        // Null is refused because writeTo and getSerializedSize call isEmpty on msg_.
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 makes this throw before msg_ is touched.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DelDIYAlbumRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DelDIYAlbumRsp delDIYAlbumRsp = (DelDIYAlbumRsp) arg1;
                // Presence passed to the visitor is inferred from the values: a code of 0 and an
                // empty message count as not set.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, delDIYAlbumRsp.code_ != 0, delDIYAlbumRsp.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !delDIYAlbumRsp.msg_.isEmpty(), delDIYAlbumRsp.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Tag 0 marks the end of the input; unknown fields are skipped.
                while (!done) {
                    try {
                        // A tag is field number * 8 + wire type: 8 is field 1 varint, 18 is field
                        // 2 length-delimited, and 0 ends the input.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            // A later code field in the same stream overwrites an earlier one.
                            this.code_ = codedInputStream.readInt32();
                        } else if (readTag != 18) {
                            if (!codedInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            // A second msg field replaces the first, so the last one in the stream
                            // wins.
                            this.msg_ = codedInputStream.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapping in RuntimeException lets the checked exception leave
                        // dynamicMethod with the partly read message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so both
                        // failure paths carry the same exception type and partial message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the outer check skips the lock after first use, the
                // inner one stops two threads building separate parsers.
                if (PARSER == null) {
                    synchronized (DelDIYAlbumRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value stays correct only while the fields do not
        // change after the first call.
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        int code = this.code_;
        if (code != 0) {
            // Negative int32 values are sign-extended to ten varint bytes: code 5 gives 1 + 1 = 2
            // bytes, code -1 gives 1 + 10 = 11.
            size = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            // Tag byte, length varint, then the UTF-8 bytes: "ok" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int code = this.code_;
        if (code != 0) {
            // Field order and default checks here must match getSerializedSize, or the precomputed
            // size will disagree with the bytes written.
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    public static Builder newBuilder(DelDIYAlbumRsp prototype) {
        // Starts from the default instance and merges prototype in, so later builder edits leave
        // prototype untouched.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static DelDIYAlbumRsp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelDIYAlbumRsp) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DelDIYAlbumRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelDIYAlbumRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelDIYAlbumRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelDIYAlbumRsp parseFrom(InputStream input) throws IOException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelDIYAlbumRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelDIYAlbumRsp parseFrom(CodedInputStream input) throws IOException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelDIYAlbumRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelDIYAlbumRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearCode() {
        this.code_ = 0;
    }

    private void clearMsg() {
        // Resets to the default instance's empty string, so the field drops out of the wire form.
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static DelDIYAlbumRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelDIYAlbumRsp> parser() {
        return (Parser) DEFAULT_INSTANCE.getParserForType();
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumRspOrBuilder
    public int getCode() {
        return this.code_;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumRspOrBuilder
    public String getMsg() {
        return this.msg_;
    }

    @Override // com.ai.marki.protobuf.DelDIYAlbumRspOrBuilder
    public ByteString getMsgBytes() {
        // Encodes a new ByteString on every call rather than caching bytes.
        return ByteString.copyFromUtf8(this.msg_);
    }

    static {
        // Freezes the shared prototype before any builder or parser starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite first so a message already returned by build is not changed,
     * then forwards to the message's private method of the same name; getters read the builder's
     * current copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DelDIYAlbumRsp, Builder> implements DelDIYAlbumRspOrBuilder {
        private Builder() {
            super(DelDIYAlbumRsp.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumRspOrBuilder
        public int getCode() {
            return ((DelDIYAlbumRsp) this.instance).getCode();
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumRspOrBuilder
        public String getMsg() {
            return ((DelDIYAlbumRsp) this.instance).getMsg();
        }

        @Override // com.ai.marki.protobuf.DelDIYAlbumRspOrBuilder
        public ByteString getMsgBytes() {
            return ((DelDIYAlbumRsp) this.instance).getMsgBytes();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((DelDIYAlbumRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((DelDIYAlbumRsp) this.instance).clearCode();
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DelDIYAlbumRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DelDIYAlbumRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DelDIYAlbumRsp) this.instance).setMsgBytes(value);
            return this;
        }
    }
}
