/*
 * Holds a five-field protobuf-lite response message: an int code and four UTF-8 strings, numbered
 * 1 to 5. The parseFrom family hands DEFAULT_INSTANCE to the library, which calls dynamicMethod to
 * create a fresh instance and fill it from the tag loop. Fields change only through Builder, which
 * copies its wrapped instance before calling the private setters. writeTo and getSerializedSize
 * skip every field still at its zero or empty default.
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

public final class VipPeriodPayFirstSignRsp extends
        GeneratedMessageLite<VipPeriodPayFirstSignRsp, VipPeriodPayFirstSignRsp.Builder> implements
        VipPeriodPayFirstSignRspOrBuilder {
    /**
     * Shared immutable prototype built in the static block; parsing, builders and the clear
     * methods all start from it or read it.
     */
    private static final VipPeriodPayFirstSignRsp DEFAULT_INSTANCE;
    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Field 1; zero is the default and is never written to the wire.
     */
    private int code_;
    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * Field 2; starts empty and is never null, because every setter rejects null.
     */
    private String msg_;
    public static final int URL_FIELD_NUMBER = 3;
    /**
     * Field 3; same empty default and null rule as msg_.
     */
    private String url_;
    public static final int AGREEMENTNO_FIELD_NUMBER = 4;
    private String agreementNo_;
    public static final int TRADENO_FIELD_NUMBER = 5;
    private String tradeNo_;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking in
     * dynamicMethod publishes a fully built parser.
     */
    private static volatile Parser<VipPeriodPayFirstSignRsp> PARSER;

    /**
     * Private, so instances come only from the static block, dynamicMethod and the parsers;
     * strings start empty rather than null so the isEmpty checks below cannot hit a null.
     */
    private VipPeriodPayFirstSignRsp() {
        this.msg_ = "";
        this.url_ = "";
        this.agreementNo_ = "";
        this.tradeNo_ = "";
    }

    public int getCode() {
        return this.code_;
    }

    /**
     * Reached only through Builder.setCode after copyOnWrite, so the shared default is not
     * altered.
     */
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
     * Encodes afresh on each call, so callers get a new ByteString every time rather than a cached
     * one.
     */
    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    /**
     * Null is rejected; to drop the value use clearMsg, which restores the empty default that
     * writeTo omits.
     */
    private void setMsg(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.msg_ = value;
        }
    }

    private void clearMsg() {
        // Takes the default instance's value, the empty string, so the field is left out when
        // serialized.
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            // Rejects bytes that are not valid UTF-8 before decoding, so the string field only
            // holds well-formed text.
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    /**
     * Same null rule as setMsg; an empty string is accepted and behaves like the default.
     */
    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.url_ = value;
        }
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
        }
    }

    public String getAgreementNo() {
        return this.agreementNo_;
    }

    public ByteString getAgreementNoBytes() {
        return ByteString.copyFromUtf8(this.agreementNo_);
    }

    private void setAgreementNo(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.agreementNo_ = value;
        }
    }

    private void clearAgreementNo() {
        this.agreementNo_ = getDefaultInstance().getAgreementNo();
    }

    private void setAgreementNoBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.agreementNo_ = value.toStringUtf8();
        }
    }

    public String getTradeNo() {
        return this.tradeNo_;
    }

    public ByteString getTradeNoBytes() {
        return ByteString.copyFromUtf8(this.tradeNo_);
    }

    private void setTradeNo(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.tradeNo_ = value;
        }
    }

    private void clearTradeNo() {
        this.tradeNo_ = getDefaultInstance().getTradeNo();
    }

    /**
     * Same UTF-8 check as setMsgBytes before decoding.
     */
    private void setTradeNoBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            checkByteStringIsUtf8(value);
            this.tradeNo_ = value.toStringUtf8();
        }
    }

    /**
     * Writes fields in ascending field number and omits defaults, so an all-default message
     * serializes to zero bytes; a negative code still takes the tag plus ten varint bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.code_ != 0) {
            output.writeInt32(1, this.code_);
        }
        if (!this.msg_.isEmpty()) {
            output.writeString(2, this.getMsg());
        }
        if (!this.url_.isEmpty()) {
            output.writeString(3, this.getUrl());
        }
        if (!this.agreementNo_.isEmpty()) {
            output.writeString(4, this.getAgreementNo());
        }
        if (!this.tradeNo_.isEmpty()) {
            output.writeString(5, this.getTradeNo());
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed. Example: code 5
     * and msg "ok" give 2 bytes for field 1 (tag, one-byte varint) plus 4 for field 2 (tag,
     * length, two bytes), so 6.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.code_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getMsg());
            }
            if (!this.url_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getUrl());
            }
            if (!this.agreementNo_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getAgreementNo());
            }
            if (!this.tradeNo_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getTradeNo());
            }
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype so the library can create
     * the new instance through dynamicMethod; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static VipPeriodPayFirstSignRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, for streams holding several
     * messages back to back.
     */
    public static VipPeriodPayFirstSignRsp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VipPeriodPayFirstSignRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VipPeriodPayFirstSignRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default; the builder copies it on its first change.
     */
    public static VipPeriodPayFirstSignRsp.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static VipPeriodPayFirstSignRsp.Builder newBuilder(VipPeriodPayFirstSignRsp prototype) {
        // Copies over each field of the prototype that is non-zero or non-empty, through the VISIT
        // case.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static VipPeriodPayFirstSignRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created parser that GET_PARSER caches.
     */
    public static Parser<VipPeriodPayFirstSignRsp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for creation, merging, parsing and
     * parser lookup; operations not listed throw UnsupportedOperationException.
     */
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new VipPeriodPayFirstSignRsp();
            case IS_INITIALIZED:
                // The message has no required fields, so a non-null object is returned without any
                // checks.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No repeated or nested fields exist, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new VipPeriodPayFirstSignRsp.Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                VipPeriodPayFirstSignRsp other = (VipPeriodPayFirstSignRsp)arg1;
                // Each field passes a non-zero or non-empty presence flag for both sides; with a
                // merging visitor, other's value replaces this one whenever other's flag is set,
                // so merging other with msg "a" into this with msg "b" gives "a", while an empty
                // msg in other leaves "b".
                this.code_ = visitor.visitInt(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                this.msg_ = visitor.visitString(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                this.url_ = visitor.visitString(!this.url_.isEmpty(), this.url_, !other.url_.isEmpty(), other.url_);
                this.agreementNo_ = visitor.visitString(!this.agreementNo_.isEmpty(), this.agreementNo_, !other.agreementNo_.isEmpty(), other.agreementNo_);
                this.tradeNo_ = visitor.visitString(!this.tradeNo_.isEmpty(), this.tradeNo_, !other.tradeNo_.isEmpty(), other.tradeNo_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                // Each tag is the field number shifted left three bits plus the wire type, so 8 is
                // field 1 as a varint and 18, 26, 34 and 42 are fields 2 to 5 as length-delimited.
                while(!done) {
                    try {
                        int tag = input.readTag();
                        switch(tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                this.code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 fails here with InvalidProtocolBufferException.
                                this.msg_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.agreementNo_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.tradeNo_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and discarded; skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException with the partly filled message attached, so
                        // what was read so far stays reachable from the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException so
                        // both paths throw the same shape.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            // After the loop, control falls through into this case and returns the default
            // instance; the filled-in message is this object itself.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read skips the lock once the parser exists, and the second
                // check inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized(VipPeriodPayFirstSignRsp.class) {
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

    static {
        DEFAULT_INSTANCE = new VipPeriodPayFirstSignRsp();
        // Frozen so the shared prototype cannot be altered; builders copy it before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wraps an instance and copies it before a change, so messages already built from this builder
     * keep their values; each setter returns the builder for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<VipPeriodPayFirstSignRsp, VipPeriodPayFirstSignRsp.Builder> implements VipPeriodPayFirstSignRspOrBuilder {
        private Builder() {
            super(VipPeriodPayFirstSignRsp.DEFAULT_INSTANCE);
        }

        public int getCode() {
            return this.instance.getCode();
        }

        public VipPeriodPayFirstSignRsp.Builder setCode(int value) {
            // Must come before the private setter; without it the change would land on the shared
            // default or on an already built message.
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setCode(value);
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder clearCode() {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).clearCode();
            return this;
        }

        public String getMsg() {
            return this.instance.getMsg();
        }

        public ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        /**
         * Null throws NullPointerException from the message's setter, after copyOnWrite has
         * already run.
         */
        public VipPeriodPayFirstSignRsp.Builder setMsg(String value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setMsg(value);
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder clearMsg() {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).clearMsg();
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected by the message's setter.
         */
        public VipPeriodPayFirstSignRsp.Builder setMsgBytes(ByteString value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setMsgBytes(value);
            return this;
        }

        public String getUrl() {
            return this.instance.getUrl();
        }

        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public VipPeriodPayFirstSignRsp.Builder setUrl(String value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setUrl(value);
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder clearUrl() {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).clearUrl();
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder setUrlBytes(ByteString value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setUrlBytes(value);
            return this;
        }

        public String getAgreementNo() {
            return this.instance.getAgreementNo();
        }

        public ByteString getAgreementNoBytes() {
            return this.instance.getAgreementNoBytes();
        }

        public VipPeriodPayFirstSignRsp.Builder setAgreementNo(String value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setAgreementNo(value);
            return this;
        }

        /**
         * Restores the empty default so the field is omitted on write.
         */
        public VipPeriodPayFirstSignRsp.Builder clearAgreementNo() {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).clearAgreementNo();
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder setAgreementNoBytes(ByteString value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setAgreementNoBytes(value);
            return this;
        }

        /**
         * Reads straight from the wrapped instance without copying it.
         */
        public String getTradeNo() {
            return this.instance.getTradeNo();
        }

        public ByteString getTradeNoBytes() {
            return this.instance.getTradeNoBytes();
        }

        public VipPeriodPayFirstSignRsp.Builder setTradeNo(String value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setTradeNo(value);
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder clearTradeNo() {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).clearTradeNo();
            return this;
        }

        public VipPeriodPayFirstSignRsp.Builder setTradeNoBytes(ByteString value) {
            this.copyOnWrite();
            ((VipPeriodPayFirstSignRsp)this.instance).setTradeNoBytes(value);
            return this;
        }
    }
}
