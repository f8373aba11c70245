/*
 * Holds a two-field response message, an int status code and a UTF-8 text, built on the
 * protobuf-lite runtime. A built instance is not changed; changes go through the nested Builder,
 * which copies its wrapped instance before each write and then calls the private setters here. The
 * static parse methods hand DEFAULT_INSTANCE to GeneratedMessageLite, which calls back into
 * dynamicMethod to create a mutable instance and fill it from the wire. writeTo and
 * getSerializedSize turn the fields back into bytes. Fields holding their default (0 or empty
 * text) are left off the wire, so they parse back as the default.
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

public final class DelLicensePlateListRsp extends GeneratedMessageLite<DelLicensePlateListRsp, DelLicensePlateListRsp.Builder> implements DelLicensePlateListRspOrBuilder {
    /**
     * Field numbers must agree with the tags matched in MERGE_FROM_STREAM, where tag = number << 3
     * | wire type: code (varint) reads as 1 << 3 | 0 = 8 and msg (length-delimited) as 2 << 3 | 2
     * = 18.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Shared prototype that every parse, newBuilder call and Builder starts from, and whose msg
     * clearMsg uses as the reset value; the static block freezes it before any use.
     */
    private static final DelLicensePlateListRsp DEFAULT_INSTANCE = new DelLicensePlateListRsp();
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked lock there hands a
     * fully built parser to other threads.
     */
    private static volatile Parser<DelLicensePlateListRsp> PARSER;
    private int code_;
    private String msg_ = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each mutator calls copyOnWrite first so that a message already returned by build() is left
     * unchanged, then calls the matching private setter on the outer class.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DelLicensePlateListRsp, Builder> implements DelLicensePlateListRspOrBuilder {
        private Builder() {
            super(DelLicensePlateListRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((DelLicensePlateListRsp) this.instance).getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((DelLicensePlateListRsp) this.instance).setCode(value);
            return this;
        }

        public Builder clearCode() {
            copyOnWrite();
            ((DelLicensePlateListRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((DelLicensePlateListRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((DelLicensePlateListRsp) this.instance).getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DelLicensePlateListRsp) this.instance).setMsg(value);
            return this;
        }

        /**
         * Throws NullPointerException on null and IllegalArgumentException when the bytes are not
         * valid UTF-8, through the outer setMsgBytes.
         */
        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((DelLicensePlateListRsp) this.instance).setMsgBytes(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DelLicensePlateListRsp) this.instance).clearMsg();
            return this;
        }
    }

    private DelLicensePlateListRsp() {
    }

    @Override
    public int getCode() {
        return this.code_;
    }

    private void setCode(int value) {
        this.code_ = value;
    }

    /**
     * Zero is the default, so after this writeTo omits field 1 entirely.
     */
    private void clearCode() {
        this.code_ = 0;
    }

    @Override
    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes msg_ to UTF-8 anew on each call; the result is not cached.
     */
    @Override
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        // Null is refused rather than stored, since writeTo and getSerializedSize call isEmpty on
        // msg_ without a null check.
        if (value != null) {
            this.msg_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearMsg() {
        // Resets to the default instance's text, the same value a new instance starts with.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8 before decoding, so text set this way is also
            // accepted by readStringRequireUtf8 when parsed back.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in ascending field-number order and skips each field that holds its
        // default, which decoding restores anyway.
        int code = this.code_;
        if (code != 0) {
            // writeInt32 sign-extends negatives, so a negative code costs ten varint bytes plus
            // the tag.
            output.writeInt32(1, code);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed; after the first call the total is cached, so the
        // fields must not change once the size has been taken.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int code = this.code_;
        if (code != 0) {
            // Example: code 5 costs one tag byte plus one varint byte = 2; msg "ok" adds tag 1 +
            // length 1 + 2 bytes = 4, giving 6, the same count writeTo emits.
            total = 0 + CodedOutputStream.computeInt32Size(1, code);
        }
        if (!this.msg_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getMsg());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE so the runtime can get a fresh mutable instance
     * through NEW_MUTABLE_INSTANCE and fill it through MERGE_FROM_STREAM.
     */
    public static DelLicensePlateListRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelLicensePlateListRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelLicensePlateListRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DelLicensePlateListRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DelLicensePlateListRsp parseFrom(InputStream input) throws IOException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateListRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then only that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static DelLicensePlateListRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateListRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DelLicensePlateListRsp parseFrom(CodedInputStream input) throws IOException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DelLicensePlateListRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DelLicensePlateListRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DelLicensePlateListRsp prototype) {
        // Starts from the defaults and merges prototype in, so the builder begins with prototype's
        // non-default fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime calls for construction, parsing, merging
        // and parser lookup; any MethodToInvoke value without a case throws
        // UnsupportedOperationException.
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until end of input (tag 0) or an end-group tag, for which
                // skipField returns false; a field seen twice overwrites the earlier value.
                while (!done) {
                    try {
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
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped in RuntimeException, carrying the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so both
                        // catch paths carry the same exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                DelLicensePlateListRsp other = (DelLicensePlateListRsp) arg1;
                // Presence is judged as non-zero or non-empty; the visitor chooses the result from
                // these flags, so under a merge other's value replaces this one only when other's
                // flag is true.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // No list or map fields exist, so this case has no work.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new DelLicensePlateListRsp();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (DelLicensePlateListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DelLicensePlateListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DelLicensePlateListRsp> parser() {
        // Returns the same lazily created parser as the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
