/*
 * Holds a response with an int32 code under field 1, a msg string under field 2 and an int64
 * inviterUid under field 3, and converts it to and from the protobuf wire format. Fields change
 * only through the nested Builder, which copies the wrapped instance before its first change, or
 * through dynamicMethod while the runtime parses or merges. writeTo and getSerializedSize emit
 * only non-zero numbers and non-empty text. The static parse methods pass DEFAULT_INSTANCE to the
 * runtime, which calls dynamicMethod back to create, merge and parse instances.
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

public final class QueryInviterRsp extends GeneratedMessageLite<QueryInviterRsp, QueryInviterRsp.Builder> implements QueryInviterRspOrBuilder {
    /**
     * Field 1 is a varint, so its wire tag is (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared frozen empty response that parsing, newBuilder and clearMsg start from.
     */
    private static final QueryInviterRsp DEFAULT_INSTANCE = new QueryInviterRsp();
    /**
     * Field 3 is also a varint: tag (3 << 3) | 0 = 24.
     */
    public static final int INVITERUID_FIELD_NUMBER = 3;
    /**
     * Field 2 is length-delimited: tag (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Filled lazily, once, in dynamicMethod's GET_PARSER case.
     */
    private static volatile Parser<QueryInviterRsp> PARSER;
    /**
     * Zero means unset: a zero code is never written, so a reader cannot tell 0 from absent.
     */
    private int code_;
    private long inviterUid_;
    /**
     * Never null; setters reject null and parsing stores a read string.
     */
    private String msg_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<QueryInviterRsp, Builder> implements QueryInviterRspOrBuilder {
        private Builder() {
            // Wraps the shared default until the first setter, whose copyOnWrite makes a private
            // copy.
            super(QueryInviterRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((QueryInviterRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return ((QueryInviterRsp) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((QueryInviterRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).clearMsg();
            return this;
        }

        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public long getInviterUid() {
            return ((QueryInviterRsp) this.instance).getInviterUid();
        }

        public Builder setInviterUid(long value) {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).setInviterUid(value);
            return this;
        }

        public Builder clearInviterUid() {
            copyOnWrite();
            ((QueryInviterRsp) this.instance).clearInviterUid();
            return this;
        }
    }

    private QueryInviterRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ to UTF-8 anew on each call.
     */
    public ByteString getMsgBytes() {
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
        // Restores the value a new instance starts with, so field 2 is then omitted.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Throws for bytes that are not valid UTF-8, the same rule parsing enforces with
            // readStringRequireUtf8.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getInviterUid() {
        return this.inviterUid_;
    }

    private void setInviterUid(long value) {
        this.inviterUid_ = value;
    }

    private void clearInviterUid() {
        this.inviterUid_ = 0;
    }

    /**
     * Fields go out in number order and default values are omitted; code 5 alone serializes to two
     * bytes, tag 8 then varint 5.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.code_;
        if (i != 0) {
            // An int32 is written as a varint sign-extended to 64 bits, so a negative code such as
            // -1 takes ten bytes after the tag.
            output.writeInt32(1, i);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        long j = this.inviterUid_;
        if (j != 0) {
            // Small positive ids stay compact: inviterUid 300 takes one tag byte plus two varint
            // bytes.
            output.writeInt64(3, j);
        }
    }

    public int getSerializedSize() {
        // Returns the cached size after the first call; -1 marks it as not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int i = this.code_;
        if (i != 0) {
            // For code -1 this is 11: one tag byte plus ten varint bytes.
            size = 0 + CodedOutputStream.computeInt32Size(1, i);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        long j = this.inviterUid_;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(3, j);
        }
        // Cached so later writes and size queries skip this arithmetic.
        this.memoizedSerializedSize = size;
        return size;
    }

    public static QueryInviterRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryInviterRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryInviterRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueryInviterRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueryInviterRsp parseFrom(InputStream input) throws IOException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryInviterRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryInviterRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (QueryInviterRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryInviterRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryInviterRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QueryInviterRsp parseFrom(CodedInputStream input) throws IOException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueryInviterRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (QueryInviterRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges prototype in, so each non-default field of prototype
     * carries over.
     */
    public static Builder newBuilder(QueryInviterRsp prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static QueryInviterRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QueryInviterRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Entry point the protobuf lite runtime calls to create, merge, parse and get the parser;
     * cases ending in break return DEFAULT_INSTANCE at the bottom.
     */
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QueryInviterRsp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                QueryInviterRsp other = (QueryInviterRsp) arg1;
                // Each visit call gets a presence flag per side, non-zero for numbers and
                // non-empty for text, as this message keeps no separate has-bits.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                // x ^ true is !x, so the flag is true for non-empty text.
                this.msg_ = visitor.visitString(this.msg_.isEmpty() ^ true, this.msg_, other.msg_.isEmpty() ^ true, other.msg_);
                this.inviterUid_ = visitor.visitLong(this.inviterUid_ != 0, this.inviterUid_, other.inviterUid_ != 0, other.inviterUid_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 (end of input) or an end-group tag that skipField rejects;
                // fields with other tags are skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8: a later occurrence of the field overwrites the earlier one.
                            this.code_ = input.readInt32();
                        } else if (tag == 18) {
                            // Tag 18: invalid UTF-8 makes the read throw.
                            this.msg_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            // Tag 24: read as a signed 64-bit varint.
                            this.inviterUid_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exception; the
                        // half-read message is attached to the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors become InvalidProtocolBufferException carrying the
                        // original message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class; the volatile PARSER lets the unlocked first
                // check see a completed parser.
                if (PARSER == null) {
                    synchronized (QueryInviterRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after GET_DEFAULT_INSTANCE and after a stream merge ends.
        return DEFAULT_INSTANCE;
    }

    static {
        // Freezes the default at class load so builders copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
