/*
 * Holds a lite protocol buffer message made of one 32-bit integer and three UTF-8 strings, as
 * fields 1 to 4, and converts it to and from the wire format. A single immutable default instance,
 * built in the static block, is the starting point for every parseFrom overload, for newBuilder
 * and for the shared parser. dynamicMethod is the hook the GeneratedMessageLite base calls to get
 * new instances, builders and the parser, and to merge fields read from a stream. The field
 * setters are private, so callers outside the class set values through Builder, which copies its
 * wrapped instance before each write. Fields left at zero or the empty string are not written and
 * read back as those defaults.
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

public final class UnlimitedQRCodeRsp extends
        GeneratedMessageLite<UnlimitedQRCodeRsp, UnlimitedQRCodeRsp.Builder> implements
        UnlimitedQRCodeRspOrBuilder {
    /**
     * The shared message that holds every field at its default. The parse methods, newBuilder,
     * Builder's constructor and the clear methods all read from it, so it is made immutable as
     * soon as it is created.
     */
    private static final UnlimitedQRCodeRsp DEFAULT_INSTANCE;
    /**
     * These field numbers are the ones writeTo, getSerializedSize and the parse switch use.
     * Changing one makes the class unable to read data encoded with the old number.
     */
    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Strings start as "" rather than null because writeTo and getSerializedSize call isEmpty on
     * them. The setters reject null for the same reason.
     */
    private String msg_ = "";
    public static final int CONTENT_FIELD_NUMBER = 3;
    private String content_ = "";
    public static final int URL_FIELD_NUMBER = 4;
    private String url_ = "";
    /**
     * Created lazily in the GET_PARSER case under double-checked locking. It is volatile so that
     * other threads see a fully built parser.
     */
    private static volatile Parser<UnlimitedQRCodeRsp> PARSER;

    private UnlimitedQRCodeRsp() {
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
        // Encodes the string again on every call. No byte form is cached.
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String value) {
        Objects.requireNonNull(value);
        this.msg_ = value;
    }

    private void clearMsg() {
        // Resets the field to the default instance's value, the empty string, so writeTo then
        // leaves the field out.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 throws here, before the assignment, so on failure the field keeps its
        // previous value.
        checkByteStringIsUtf8(value);
        this.msg_ = value.toStringUtf8();
    }

    @Override
    public String getContent() {
        return this.content_;
    }

    @Override
    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        Objects.requireNonNull(value);
        this.content_ = value;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        Objects.requireNonNull(value);
        this.url_ = value;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is the default value and is not written. A reader gets 0 back either way.
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, getMsg());
        }
        if (!this.content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        if (!this.url_.isEmpty()) {
            output.writeString(4, getUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // The first call stores the total in memoizedSerializedSize (-1 means not yet computed),
        // and later calls return it unchanged. The checks mirror writeTo so that the size matches
        // the bytes it writes. For example, with code 5 and msg "ok", field 1 takes 1 tag byte
        // plus 1 value byte, which is 2. Field 2 takes 1 tag byte, 1 length byte and 2 data bytes,
        // which is 4. The total is 6.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getMsg());
        }
        if (!this.content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getContent());
        }
        if (!this.url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getUrl());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static UnlimitedQRCodeRsp parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // Delegates to the base class, with the default instance as the prototype. Malformed input
        // throws InvalidProtocolBufferException.
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnlimitedQRCodeRsp parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnlimitedQRCodeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UnlimitedQRCodeRsp parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UnlimitedQRCodeRsp parseFrom(InputStream input) throws IOException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnlimitedQRCodeRsp parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes. It is the counterpart
     * of writeDelimitedTo.
     */
    public static UnlimitedQRCodeRsp parseDelimitedFrom(InputStream input) throws IOException {
        return (UnlimitedQRCodeRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UnlimitedQRCodeRsp parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (UnlimitedQRCodeRsp) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnlimitedQRCodeRsp parseFrom(CodedInputStream input) throws IOException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UnlimitedQRCodeRsp parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (UnlimitedQRCodeRsp) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnlimitedQRCodeRsp.Builder newBuilder() {
        // The builder starts out wrapping the shared default instance and copies it before its
        // first write.
        return (UnlimitedQRCodeRsp.Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static UnlimitedQRCodeRsp.Builder newBuilder(UnlimitedQRCodeRsp prototype) {
        // Copies the prototype's non-default fields onto a fresh builder, so the prototype itself
        // is left unchanged.
        return (UnlimitedQRCodeRsp.Builder) ((UnlimitedQRCodeRsp.Builder) DEFAULT_INSTANCE
                .toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                      Object arg1) {
        switch (method) {
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                UnlimitedQRCodeRsp other = (UnlimitedQRCodeRsp) arg1;
                // For each field, the visitor is told whether this message and the other message
                // hold a non-default value. It returns the value to keep.
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0,
                        other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_
                        .isEmpty(), other.msg_);
                this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left three bits, ORed with the
                            // wire type. So 8 is field 1 as a varint (1<<3|0). 18, 26 and 34 are
                            // fields 2, 3 and 4 with wire type 2, length-delimited.
                            case 8:
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException.
                                // If a field appears twice in the input, the last value read is
                                // the one kept.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.content_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not stored. skipField returns
                                // false on an end-group tag, and that also stops the loop.
                                boolean notResult = input.skipField(tag);
                                if (!notResult) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // wrapped as an unchecked one.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message, so callers see one kind of parse error.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                // Returns a fresh message with all fields at their defaults.
                return new UnlimitedQRCodeRsp();
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UnlimitedQRCodeRsp.class) {
                        if (PARSER == null) {
                            // Built around the default instance, which the parser uses as the
                            // prototype for each message it creates.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                // The new builder wraps the default instance until its first write.
                return new UnlimitedQRCodeRsp.Builder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UnlimitedQRCodeRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UnlimitedQRCodeRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and shares the single
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs once, when the class loads, before any parse or builder call can use the default
        // instance.
        DEFAULT_INSTANCE = new UnlimitedQRCodeRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps a message instance. Each getter reads from it, and each setter or clear method calls
     * copyOnWrite first, so a message already built is not changed by later calls on the builder.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<UnlimitedQRCodeRsp, UnlimitedQRCodeRsp.Builder> implements
            UnlimitedQRCodeRspOrBuilder {
        private Builder() {
            super(UnlimitedQRCodeRsp.DEFAULT_INSTANCE);
        }

        @Override
        public int getCode() {
            return ((UnlimitedQRCodeRsp) this.instance).getCode();
        }

        public UnlimitedQRCodeRsp.Builder setCode(int value) {
            // The first write swaps the shared instance (at the start, the default instance) for a
            // private copy. Without this step the write would change the shared message.
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setCode(value);
            return this;
        }

        public UnlimitedQRCodeRsp.Builder clearCode() {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).clearCode();
            return this;
        }

        @Override
        public String getMsg() {
            return ((UnlimitedQRCodeRsp) this.instance).getMsg();
        }

        @Override
        public ByteString getMsgBytes() {
            return ((UnlimitedQRCodeRsp) this.instance).getMsgBytes();
        }

        /**
         * A null value throws NullPointerException inside the message's setter, after copyOnWrite
         * has already run.
         */
        public UnlimitedQRCodeRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setMsg(value);
            return this;
        }

        public UnlimitedQRCodeRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).clearMsg();
            return this;
        }

        /**
         * Throws if the bytes are not valid UTF-8. The string form is stored, so getMsgBytes later
         * encodes it again.
         */
        public UnlimitedQRCodeRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setMsgBytes(value);
            return this;
        }

        @Override
        public String getContent() {
            return ((UnlimitedQRCodeRsp) this.instance).getContent();
        }

        @Override
        public ByteString getContentBytes() {
            return ((UnlimitedQRCodeRsp) this.instance).getContentBytes();
        }

        public UnlimitedQRCodeRsp.Builder setContent(String value) {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setContent(value);
            return this;
        }

        public UnlimitedQRCodeRsp.Builder clearContent() {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).clearContent();
            return this;
        }

        /**
         * Same UTF-8 check as setMsgBytes. Invalid bytes leave the current content unchanged.
         */
        public UnlimitedQRCodeRsp.Builder setContentBytes(ByteString value) {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setContentBytes(value);
            return this;
        }

        @Override
        public String getUrl() {
            return ((UnlimitedQRCodeRsp) this.instance).getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return ((UnlimitedQRCodeRsp) this.instance).getUrlBytes();
        }

        public UnlimitedQRCodeRsp.Builder setUrl(String value) {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setUrl(value);
            return this;
        }

        public UnlimitedQRCodeRsp.Builder clearUrl() {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).clearUrl();
            return this;
        }

        /**
         * Same UTF-8 check as setMsgBytes. Invalid bytes leave the current url unchanged.
         */
        public UnlimitedQRCodeRsp.Builder setUrlBytes(ByteString value) {
            this.copyOnWrite();
            ((UnlimitedQRCodeRsp) this.instance).setUrlBytes(value);
            return this;
        }
    }
}
