/*
 * Holds a four-string protobuf-lite message (receiver, phone, area and address, field numbers 1 to
 * 4) and moves it to and from the protobuf wire format. Outside parsing, values change only
 * through the nested Builder. The Builder calls copyOnWrite before each change and then the
 * message's private setter, so a message already built is not altered by later builder calls.
 * writeTo and getSerializedSize skip empty strings. dynamicMethod is the one entry the
 * protobuf-lite runtime uses to create instances, merge, parse a stream and fetch the shared
 * parser. Every parse overload starts from DEFAULT_INSTANCE, which the static block makes
 * immutable.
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

public final class MallAddress extends GeneratedMessageLite<com.ai.marki.protobuf.MallAddress, MallAddress.Builder> implements MallAddressOrBuilder {
    /**
     * These numbers match the ones passed to writeString and computeStringSize, and the parse tags
     * derive from them: field 4 with length-delimited wire type 2 gives (4 << 3) | 2 = 34.
     */
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int AREA_FIELD_NUMBER = 3;
    /**
     * Shared empty message whose fields are all the empty string; it backs newBuilder, the parsers
     * and every clear method, and the static block below freezes it.
     */
    private static final com.ai.marki.protobuf.MallAddress DEFAULT_INSTANCE = new com.ai.marki.protobuf.MallAddress();
    /**
     * Created lazily in dynamicMethod under a class lock; volatile so that a thread reading it
     * outside the lock sees a fully built parser.
     */
    private static volatile Parser<com.ai.marki.protobuf.MallAddress> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int RECEIVER_FIELD_NUMBER = 1;
    /**
     * The fields start as the empty string and are never null, because the setters refuse null, so
     * the isEmpty checks in writeTo and getSerializedSize cannot throw.
     */
    private String address_ = "";
    private String area_ = "";
    private String phone_ = "";
    private String receiver_ = "";

    /**
     * Keeps a private message in instance; getters read it directly, while each setter or clear
     * first calls copyOnWrite and then delegates to the message's private method, returning this
     * for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<com.ai.marki.protobuf.MallAddress, Builder> implements MallAddressOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE and is reached through newBuilder via the NEW_BUILDER case
         * of dynamicMethod.
         */
        private Builder() {
            super(com.ai.marki.protobuf.MallAddress.DEFAULT_INSTANCE);
        }

        public String getReceiver() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getReceiver();
        }

        public ByteString getReceiverBytes() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getReceiverBytes();
        }

        public Builder clearReceiver() {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).clearReceiver();
            return this;
        }

        /**
         * A null value makes the message setter throw NullPointerException, after copyOnWrite has
         * already run.
         */
        public Builder setReceiver(String value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setReceiver(value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8, otherwise checkByteStringIsUtf8 throws
         * IllegalArgumentException.
         */
        public Builder setReceiverBytes(ByteString value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setReceiverBytes(value);
            return this;
        }

        public String getPhone() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getPhone();
        }

        public ByteString getPhoneBytes() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getPhoneBytes();
        }

        public Builder clearPhone() {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).clearPhone();
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setPhone(value);
            return this;
        }

        public Builder setPhoneBytes(ByteString value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setPhoneBytes(value);
            return this;
        }

        public String getArea() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getArea();
        }

        public ByteString getAreaBytes() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getAreaBytes();
        }

        public Builder clearArea() {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).clearArea();
            return this;
        }

        public Builder setArea(String value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setArea(value);
            return this;
        }

        public Builder setAreaBytes(ByteString value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setAreaBytes(value);
            return this;
        }

        public String getAddress() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getAddress();
        }

        public ByteString getAddressBytes() {
            return ((com.ai.marki.protobuf.MallAddress) this.instance).getAddressBytes();
        }

        public Builder clearAddress() {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).clearAddress();
            return this;
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setAddress(value);
            return this;
        }

        public Builder setAddressBytes(ByteString value) {
            copyOnWrite();
            ((com.ai.marki.protobuf.MallAddress) this.instance).setAddressBytes(value);
            return this;
        }
    }

    private MallAddress() {
    }

    public String getReceiver() {
        return this.receiver_;
    }

    /**
     * Encodes a new ByteString on each call, since the String is the only stored form; "José"
     * yields 5 bytes because é takes two in UTF-8.
     */
    public ByteString getReceiverBytes() {
        return ByteString.copyFromUtf8(this.receiver_);
    }

    /**
     * Null is refused with NullPointerException so the field keeps its never-null rule.
     */
    private void setReceiver(String value) {
        if (value != null) {
            this.receiver_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets the field to the default instance's value, the empty string, which writeTo then
     * omits.
     */
    private void clearReceiver() {
        this.receiver_ = getDefaultInstance().getReceiver();
    }

    private void setReceiverBytes(ByteString value) {
        if (value != null) {
            // Rejects non-UTF-8 bytes before decoding so that the stored String round-trips
            // exactly.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.receiver_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getPhone() {
        return this.phone_;
    }

    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    private void setPhone(String value) {
        if (value != null) {
            this.phone_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    private void setPhoneBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.phone_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getArea() {
        return this.area_;
    }

    public ByteString getAreaBytes() {
        return ByteString.copyFromUtf8(this.area_);
    }

    private void setArea(String value) {
        if (value != null) {
            this.area_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearArea() {
        this.area_ = getDefaultInstance().getArea();
    }

    private void setAreaBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.area_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public String getAddress() {
        return this.address_;
    }

    public ByteString getAddressBytes() {
        return ByteString.copyFromUtf8(this.address_);
    }

    private void setAddress(String value) {
        if (value != null) {
            this.address_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAddress() {
        this.address_ = getDefaultInstance().getAddress();
    }

    private void setAddressBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.address_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Writes fields in number order and skips empty strings, so an all-empty message writes zero
     * bytes; this skip must stay in step with the one in getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.receiver_.isEmpty()) {
            output.writeString(1, getReceiver());
        }
        if (!this.phone_.isEmpty()) {
            output.writeString(2, getPhone());
        }
        if (!this.area_.isEmpty()) {
            output.writeString(3, getArea());
        }
        if (!this.address_.isEmpty()) {
            output.writeString(4, getAddress());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed, and later calls reuse
        // the stored value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.receiver_.isEmpty()) {
            // Each non-empty field costs a tag byte, a length prefix and its UTF-8 bytes, so
            // receiver "Bob" gives 1 + 1 + 3 = 5.
            size = CodedOutputStream.computeStringSize(1, getReceiver()) + 0;
        }
        if (!this.phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getPhone());
        }
        if (!this.area_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getArea());
        }
        if (!this.address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getAddress());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the runtime as the prototype, and the runtime
     * fills a new mutable instance through the MERGE_FROM_STREAM case.
     */
    public static com.ai.marki.protobuf.MallAddress parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(InputStream input) throws IOException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can share
     * one stream.
     */
    public static com.ai.marki.protobuf.MallAddress parseDelimitedFrom(InputStream input) throws IOException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.MallAddress parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(CodedInputStream input) throws IOException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.MallAddress parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (com.ai.marki.protobuf.MallAddress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a new builder holding a copy of the empty default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default and merges in the prototype, so the prototype's non-empty fields are
     * taken over.
     */
    public static Builder newBuilder(com.ai.marki.protobuf.MallAddress prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.ai.marki.protobuf.MallAddress();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For each field the visitor gets presence on both sides (non-empty) and returns
                // the value to keep, so under a merge a non-empty value in other replaces this one
                // and an empty one leaves it.
                MallAddress other = (com.ai.marki.protobuf.MallAddress) arg1;
                this.receiver_ = ((Visitor) arg0).visitString(!this.receiver_.isEmpty(), this.receiver_, !other.receiver_.isEmpty(), other.receiver_);
                this.phone_ = ((Visitor) arg0).visitString(!this.phone_.isEmpty(), this.phone_, !other.phone_.isEmpty(), other.phone_);
                this.area_ = ((Visitor) arg0).visitString(!this.area_.isEmpty(), this.area_, !other.area_.isEmpty(), other.area_);
                this.address_ = ((Visitor) arg0).visitString(!this.address_.isEmpty(), this.address_, !other.address_.isEmpty(), other.address_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until the end of input (tag 0) or a tag that skipField reports false for,
                // such as an end-group tag; other unknown tags are skipped and dropped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Invalid UTF-8 fails here with InvalidProtocolBufferException.
                            this.receiver_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.area_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.address_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked parse error is wrapped in RuntimeException, with the partly
                        // filled message attached, because this method declares no checked
                        // exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other IO failures become InvalidProtocolBufferException the same way,
                        // keeping only their message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation takes the lock only while PARSER is still null, and
                // a single parser is then shared by every caller.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.MallAddress.class) {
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

    static {
        // Freezes the shared default before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.MallAddress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same parser object that the GET_PARSER case hands out.
     */
    public static Parser<com.ai.marki.protobuf.MallAddress> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
