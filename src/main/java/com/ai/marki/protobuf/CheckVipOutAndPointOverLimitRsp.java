/*
 * Defines an immutable protocol-buffer lite response with an int32 code (field 1), a UTF-8 string
 * msg (field 2) and a boolean limit (field 3), plus its Builder. Builders change a private working
 * copy through copyOnWrite and the message's private setters. The parseFrom overloads pass the
 * frozen DEFAULT_INSTANCE to the library, which calls dynamicMethod to create instances, merge
 * them and read tags. getSerializedSize and writeTo emit only a non-zero code, a non-empty msg and
 * a true limit, so a response with all defaults serializes to zero bytes.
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

public final class CheckVipOutAndPointOverLimitRsp extends
        GeneratedMessageLite<CheckVipOutAndPointOverLimitRsp, CheckVipOutAndPointOverLimitRsp.Builder> implements
        CheckVipOutAndPointOverLimitRspOrBuilder {
    /**
     * Varint wire type gives the tag (1 << 3) | 0 = 8.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Zero counts as absent: it is not written and is treated as unset when merging.
     */
    private int code_;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE case or a
     * Builder.
     */
    private CheckVipOutAndPointOverLimitRsp() {
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * Reached only through Builder, after copyOnWrite has given the builder its own copy.
     */
    private void setCode(int value) {
        this.code_ = value;
    }

    private void clearCode() {
        this.code_ = 0;
    }

    /**
     * Length-delimited wire type gives the tag (2 << 3) | 2 = 18.
     */
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Kept non-null because the setters reject null; isEmpty decides whether the field is written.
     */
    private String msg_ = "";

    public String getMsg() {
        return this.msg_;
    }

    /**
     * Encodes the current string on every call and returns a new ByteString.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * A null argument raises NullPointerException; clearMsg is the way to reset the field.
     */
    private void setMsg(String value) {
        if (value == null) {
            throw null;
        }

        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets to the default instance's value, the same as this field's initializer.
        this.msg_ = getDefaultInstance().getMsg();
    }

    /**
     * Null raises NullPointerException. checkByteStringIsUtf8 rejects malformed UTF-8 before
     * decoding, so bad bytes from this path never reach msg_.
     */
    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw null;
        }

        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    /**
     * Varint wire type gives the tag (3 << 3) | 0 = 24.
     */
    public static final int LIMIT_FIELD_NUMBER = 3;
    /**
     * false is the absent value; only true is ever written.
     */
    private boolean limit_;

    public boolean getLimit() {
        return this.limit_;
    }

    private void setLimit(boolean value) {
        this.limit_ = value;
    }

    private void clearLimit() {
        this.limit_ = false;
    }

    /**
     * Each parse overload delegates to the library with DEFAULT_INSTANCE as the prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static CheckVipOutAndPointOverLimitRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(ByteString data,
                                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(byte[] data,
                                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(InputStream input)
            throws IOException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several responses can share one
     * stream.
     */
    public static CheckVipOutAndPointOverLimitRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (CheckVipOutAndPointOverLimitRsp) parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckVipOutAndPointOverLimitRsp parseDelimitedFrom(InputStream input,
                                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVipOutAndPointOverLimitRsp) parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(CodedInputStream input)
            throws IOException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CheckVipOutAndPointOverLimitRsp parseFrom(CodedInputStream input,
                                                            ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CheckVipOutAndPointOverLimitRsp) GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the frozen default: code 0, msg as initialized and limit false.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckVipOutAndPointOverLimitRsp prototype) {
        // Copies the prototype's non-default fields onto a fresh builder through the VISIT merge.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite before changing the working instance, so messages returned
     * by earlier build calls keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CheckVipOutAndPointOverLimitRsp, Builder> implements
            CheckVipOutAndPointOverLimitRspOrBuilder {
        private Builder() {
            super(CheckVipOutAndPointOverLimitRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .getCode();
        }

        public Builder setCode(int value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .setCode(
                            value);
            return this;
        }


        public Builder clearCode() {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .clearCode();
            return this;
        }

        public String getMsg() {
            return ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .getMsg();
        }

        public ByteString getMsgBytes() {
            return ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .getMsgBytes();
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .setMsg(
                            value);
            return this;
        }


        public Builder clearMsg() {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .clearMsg();
            return this;
        }


        public Builder setMsgBytes(ByteString value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .setMsgBytes(
                            value);
            return this;
        }


        public boolean getLimit() {
            return ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .getLimit();
        }

        public Builder setLimit(boolean value) {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .setLimit(
                            value);
            return this;
        }


        public Builder clearLimit() {
            copyOnWrite();
            ((CheckVipOutAndPointOverLimitRsp) this.instance)
                    .clearLimit();
            return this;
        }
    }


    /**
     * Single entry point the lite runtime uses in place of reflection; method selects the
     * operation and arg0/arg1 carry its inputs.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckVipOutAndPointOverLimitRsp();
            // A non-null result signals that the message is initialized, and this message has no
            // check that could fail.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Returns null because there is no repeated or map field to lock down.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                CheckVipOutAndPointOverLimitRsp otherMessage = (CheckVipOutAndPointOverLimitRsp) arg1;
                // Non-zero counts as present, so with this side at 5, an incoming 0 keeps 5 and an
                // incoming 3 gives 3.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, otherMessage.code_ != 0, otherMessage.code_);

                // A non-empty string counts as present, so an incoming empty msg leaves this one
                // unchanged.
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !otherMessage.msg_.isEmpty(),
                        otherMessage.msg_);

                // Each value serves as its own presence flag, so a merge can set limit to true but
                // never back to false: this true and other false stays true.
                this.limit_ = visitor.visitBoolean(this.limit_, this.limit_, otherMessage.limit_, otherMessage.limit_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;

                // Reads tag by tag until the end of input; a later occurrence of a field
                // overwrites the earlier value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;

                            // Negative codes arrive as 10-byte varints, because int32 values are
                            // sign-extended to 64 bits on the wire.
                            case 8:
                                this.code_ = input.readInt32();
                                break;

                            case 18:
                                // Fails with InvalidProtocolBufferException on malformed UTF-8,
                                // which ends up in the catch below.
                                String s = input.readStringRequireUtf8();

                                this.msg_ = s;
                                break;

                            case 24:
                                this.limit_ = input.readBool();
                                break;

                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped unchecked because dynamicMethod cannot throw
                        // checked exceptions; the partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors become InvalidProtocolBufferException first, so callers
                        // see one kind of parse failure.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            // Falls through to the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazy creation with double-checked locking: the volatile field publishes the
                // finished parser, and the inner null check stops a second parser from being
                // created.
                if (PARSER == null) {
                    synchronized (CheckVipOutAndPointOverLimitRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed; it stays valid because a
     * built message's fields are not changed.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (this.code_ != 0) {
            // Example: code 1 costs 2 bytes, a tag and a one-byte varint; -1 is sign-extended to a
            // 10-byte varint, 11 bytes in total.
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            // Counts the tag, the length varint and the UTF-8 bytes; for example, "ok" costs 1 + 1
            // + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (this.limit_) {
            // This is 2 bytes, a tag plus one byte, since only true reaches this line.
            size += CodedOutputStream.computeBoolSize(3, this.limit_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Must write exactly the fields that getSerializedSize counts, in field-number order, so that
     * enclosing length prefixes match the bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (this.limit_) {
            output.writeBool(3, this.limit_);
        }
    }

    /**
     * Shared prototype that parsing and newBuilder start from.
     */
    private static final CheckVipOutAndPointOverLimitRsp DEFAULT_INSTANCE = new CheckVipOutAndPointOverLimitRsp();

    public static CheckVipOutAndPointOverLimitRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CheckVipOutAndPointOverLimitRsp> PARSER;

    /**
     * Goes through the GET_PARSER case, so the first call creates PARSER.
     */
    public static Parser<CheckVipOutAndPointOverLimitRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned. Freezing it lets builders and the parser share
        // it without copying.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
