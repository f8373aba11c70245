/*
 * Holds a one-field protobuf-lite request that carries agreementNo as field 1, and converts it to
 * and from the protobuf wire format. Callers change it only through the nested Builder, whose
 * methods call copyOnWrite and then the private setters on the wrapped instance. writeTo and the
 * cached getSerializedSize produce the bytes. The parseFrom and parseDelimitedFrom overloads pass
 * input to GeneratedMessageLite, which reads it through dynamicMethod's MERGE_FROM_STREAM case. A
 * frozen DEFAULT_INSTANCE, whose agreementNo is "", seeds builders and the lazily created parser.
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

/**
 * Protobuf type {@code com.ai.marki.protobuf.PayAgreementUnsignReq}
 */
public  final class PayAgreementUnsignReq extends
        GeneratedMessageLite<PayAgreementUnsignReq, PayAgreementUnsignReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.PayAgreementUnsignReq)
        PayAgreementUnsignReqOrBuilder {
    private PayAgreementUnsignReq() {
        // Set to "" rather than null so writeTo, getSerializedSize and VISIT can call isEmpty
        // directly, and an unset field reads as "".
        agreementNo_ = "";
    }
    public static final int AGREEMENT_NO_FIELD_NUMBER = 1;
    /**
     * Never null; "" counts as unset and is neither written nor counted in the size.
     */
    private String agreementNo_;
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    @Override
    public String getAgreementNo() {
        return agreementNo_;
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    @Override
    public ByteString
    getAgreementNoBytes() {
        // Encoded again on every call; no byte form is cached.
        return ByteString.copyFromUtf8(agreementNo_);
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    private void setAgreementNo(
            String value) {
        // Null is rejected here so agreementNo_ can never become null; use clearAgreementNo to
        // unset the field.
        if (value == null) {
            throw new NullPointerException();
        }

        agreementNo_ = value;
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    private void clearAgreementNo() {

        // The default instance holds "", so after clearing, writeTo skips the field.
        agreementNo_ = getDefaultInstance().getAgreementNo();
    }
    /**
     * <pre>
     *协议号
     * </pre>
     *
     * <code>string agreementNo = 1;</code>
     */
    private void setAgreementNoBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses bytes that are not valid UTF-8 before they can replace the current value.
        checkByteStringIsUtf8(value);

        agreementNo_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // This is the only field and is written only when non-empty, so a message holding ""
        // serializes to zero bytes.
        if (!agreementNo_.isEmpty()) {
            output.writeString(1, getAgreementNo());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed, and later calls reuse the stored value. Example:
        // agreementNo "A1" gives 1 byte for tag 10, 1 length byte and 2 bytes of text, 4 in all.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!agreementNo_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getAgreementNo());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static PayAgreementUnsignReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayAgreementUnsignReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayAgreementUnsignReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PayAgreementUnsignReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PayAgreementUnsignReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PayAgreementUnsignReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many message bytes, so several
     * requests can be read in turn from one stream.
     */
    public static PayAgreementUnsignReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PayAgreementUnsignReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PayAgreementUnsignReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static PayAgreementUnsignReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so agreementNo is "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PayAgreementUnsignReq prototype) {
        // Copies prototype's agreementNo only if it is non-empty, since "" counts as unset when
        // merging.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.PayAgreementUnsignReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PayAgreementUnsignReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.PayAgreementUnsignReq)
            PayAgreementUnsignReqOrBuilder {
        // Construct using com.ai.marki.protobuf.PayAgreementUnsignReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 1;</code>
         */
        @Override
        public String getAgreementNo() {
            return instance.getAgreementNo();
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 1;</code>
         */
        @Override
        public ByteString
        getAgreementNoBytes() {
            return instance.getAgreementNoBytes();
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 1;</code>
         */
        public Builder setAgreementNo(
                String value) {
            // copyOnWrite runs first so a message already returned by build() is not changed; null
            // is then rejected by the message setter.
            copyOnWrite();
            instance.setAgreementNo(value);
            return this;
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 1;</code>
         */
        public Builder clearAgreementNo() {
            copyOnWrite();
            instance.clearAgreementNo();
            return this;
        }
        /**
         * <pre>
         *协议号
         * </pre>
         *
         * <code>string agreementNo = 1;</code>
         */
        public Builder setAgreementNoBytes(
                ByteString value) {
            // Non-UTF-8 bytes throw from the message-side check, leaving the builder's value as it
            // was.
            copyOnWrite();
            instance.setAgreementNoBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.PayAgreementUnsignReq)
    }
    /**
     * GeneratedMessageLite uses this hook for instances, builders, merging, parsing and the
     * parser; requests that no case handles throw UnsupportedOperationException.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayAgreementUnsignReq();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so a non-null object is always returned, marking
                // every instance as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PayAgreementUnsignReq other = (PayAgreementUnsignReq) arg1;
                // agreementNo counts as present only when non-empty, so under a merge an other
                // message whose value is "" leaves this value in place.
                agreementNo_ = visitor.visitString(!agreementNo_.isEmpty(), agreementNo_,
                        !other.agreementNo_.isEmpty(), other.agreementNo_);
                MergeFromVisitor mergeFromVisitor =
                        MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1 with the length-delimited wire type (1 × 8 + 2); tag 0
                        // means the input has ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; a false result from
                                // skipField, on an end-group tag, stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Invalid UTF-8 makes the read throw; if tag 10 appears more than
                                // once, the last value wins.
                                String s = input.readStringRequireUtf8();

                                agreementNo_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so a failure leaves wrapped in
                    // a RuntimeException that carries this partly parsed message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException first, so the wrapper
                    // always holds that type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // A successful parse falls through from MERGE_FROM_STREAM to this case and returns
            // DEFAULT_INSTANCE, which is why "fallthrough" is suppressed.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER ensures one parser is built and
                // that it is fully visible to other threads.
                if (PARSER == null) {    synchronized (PayAgreementUnsignReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<PayAgreementUnsignReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.PayAgreementUnsignReq)
    private static final PayAgreementUnsignReq DEFAULT_INSTANCE = new PayAgreementUnsignReq();
    static {
        // Frozen once at class load; getDefaultInstance, clearAgreementNo and newBuilder all
        // depend on it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PayAgreementUnsignReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PayAgreementUnsignReq> PARSER;

    public static Parser<PayAgreementUnsignReq> parser() {
        // The parser is created lazily through the GET_PARSER case and then shared.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
