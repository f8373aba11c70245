/*
 * Holds a request message with three fields (a nested UserId user, a receipt string and an
 * is-new-buy flag) and converts it to and from the protobuf wire format. Callers cannot change a
 * message directly: the private setters are reached only through Builder, which calls copyOnWrite
 * before each change and then edits its wrapped instance. Serialization runs through writeTo and
 * the cached getSerializedSize, which both skip fields at their default value. Parsing enters
 * through the static parseFrom overloads and ends in the MERGE_FROM_STREAM branch of
 * dynamicMethod. One shared default instance, frozen in the static block, seeds builders and the
 * parser and stands in for an unset user.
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
import java.util.Objects;

public final class AppleVerifyPurchaseReq extends GeneratedMessageLite<AppleVerifyPurchaseReq, AppleVerifyPurchaseReq.Builder> implements AppleVerifyPurchaseReqOrBuilder {
    /**
     * Shared empty message used as the prototype for builders and the parser and returned for an
     * unset user; it must not change after the static block freezes it.
     */
    private static final AppleVerifyPurchaseReq DEFAULT_INSTANCE = new AppleVerifyPurchaseReq();
    /**
     * Wire field numbers; the tag values tested in MERGE_FROM_STREAM are each number times eight
     * plus the wire type.
     */
    public static final int IS_NEW_BUY_FIELD_NUMBER = 3;
    public static final int RECEIPT_FIELD_NUMBER = 2;
    /**
     * Created lazily by the first GET_PARSER request; volatile so the double-checked locking there
     * hands other threads a fully built parser.
     */
    private static volatile Parser<AppleVerifyPurchaseReq> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private boolean isNewBuy_;
    private String receipt_ = "";
    /**
     * Null means unset: hasUser tests for it, writeTo then omits field 1, and getUser returns the
     * default instance instead of null.
     */
    private UserId user_;

    private AppleVerifyPurchaseReq() {
    }

    public static AppleVerifyPurchaseReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AppleVerifyPurchaseReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
    public UserId getUser() {
        UserId userId = this.user_;
        return userId == null ? UserId.getDefaultInstance() : userId;
    }

    private void setUser(UserId value) {
        // Null is rejected with a NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        this.user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at once, so later changes to that builder do not reach this
        // message.
        this.user_ = builderForValue.build();
    }

    /**
     * If nothing real is stored (null, or the default instance itself), the argument simply
     * replaces it; otherwise the stored user is copied into a builder, the argument's set fields
     * are merged over it, and buildPartial keeps the result without an initialization check.
     */
    private void mergeUser(UserId value) {
        UserId userId = this.user_;
        if (userId == null || userId == UserId.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
    public String getReceipt() {
        return this.receipt_;
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
    public ByteString getReceiptBytes() {
        // Encodes the string again on every call, so each call allocates a new ByteString holding
        // its UTF-8 bytes.
        return ByteString.copyFromUtf8(this.receipt_);
    }

    private void setReceipt(String value) {
        Objects.requireNonNull(value);
        this.receipt_ = value;
    }

    private void clearReceipt() {
        // Resets to the default instance's receipt, which is the empty string because that
        // instance is never changed.
        this.receipt_ = getDefaultInstance().getReceipt();
    }

    private void setReceiptBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with an IllegalArgumentException before
        // decoding, so receipt_ only ever holds decodable text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.receipt_ = value.toStringUtf8();
    }

    @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
    public boolean getIsNewBuy() {
        return this.isNewBuy_;
    }

    private void setIsNewBuy(boolean value) {
        this.isNewBuy_ = value;
    }

    private void clearIsNewBuy() {
        this.isNewBuy_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order and only when they differ from the default, so an
        // empty message writes zero bytes; the same conditions must stay in step with
        // getSerializedSize.
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!this.receipt_.isEmpty()) {
            output.writeString(2, getReceipt());
        }
        boolean z = this.isNewBuy_;
        if (z) {
            output.writeBool(3, z);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; the first result is cached, which holds only
        // because a built message no longer changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.receipt_.isEmpty()) {
            // A receipt of "abc" costs 5 bytes: one tag byte, one length byte and three data
            // bytes.
            size2 += CodedOutputStream.computeStringSize(2, getReceipt());
        }
        boolean z = this.isNewBuy_;
        if (z) {
            // A true flag costs 2 bytes (tag byte plus one varint byte); false adds nothing.
            size2 += CodedOutputStream.computeBoolSize(3, z);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static AppleVerifyPurchaseReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each overload hands the default instance to the base class, which makes a mutable copy
        // through NEW_MUTABLE_INSTANCE and fills it through MERGE_FROM_STREAM.
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleVerifyPurchaseReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleVerifyPurchaseReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppleVerifyPurchaseReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AppleVerifyPurchaseReq parseFrom(InputStream input) throws IOException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleVerifyPurchaseReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another in a single stream.
     */
    public static AppleVerifyPurchaseReq parseDelimitedFrom(InputStream input) throws IOException {
        return (AppleVerifyPurchaseReq) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleVerifyPurchaseReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppleVerifyPurchaseReq) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppleVerifyPurchaseReq parseFrom(CodedInputStream input) throws IOException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AppleVerifyPurchaseReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppleVerifyPurchaseReq) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AppleVerifyPurchaseReq prototype) {
        // Starts from an empty builder and merges the prototype in, so fields the prototype holds
        // at their defaults stay at their defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Getters read the wrapped instance directly; each setter first calls copyOnWrite, so a
     * message already returned by build is copied rather than altered, and then returns this for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AppleVerifyPurchaseReq, Builder> implements AppleVerifyPurchaseReqOrBuilder {
        private Builder() {
            super(AppleVerifyPurchaseReq.DEFAULT_INSTANCE);
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
        public boolean hasUser() {
            return ((AppleVerifyPurchaseReq) this.instance).hasUser();
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
        public UserId getUser() {
            return ((AppleVerifyPurchaseReq) this.instance).getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(UserId.Builder builderForValue) {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).clearUser();
            return this;
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
        public String getReceipt() {
            return ((AppleVerifyPurchaseReq) this.instance).getReceipt();
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
        public ByteString getReceiptBytes() {
            return ((AppleVerifyPurchaseReq) this.instance).getReceiptBytes();
        }

        public Builder setReceipt(String value) {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).setReceipt(value);
            return this;
        }

        public Builder clearReceipt() {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).clearReceipt();
            return this;
        }

        public Builder setReceiptBytes(ByteString value) {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).setReceiptBytes(value);
            return this;
        }

        @Override // com.ai.marki.protobuf.AppleVerifyPurchaseReqOrBuilder
        public boolean getIsNewBuy() {
            return ((AppleVerifyPurchaseReq) this.instance).getIsNewBuy();
        }

        public Builder setIsNewBuy(boolean value) {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).setIsNewBuy(value);
            return this;
        }

        public Builder clearIsNewBuy() {
            copyOnWrite();
            ((AppleVerifyPurchaseReq) this.instance).clearIsNewBuy();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AppleVerifyPurchaseReq();
            case IS_INITIALIZED:
                // A non-null answer reports the message as initialized; this message has no
                // required fields, so the check passes every time.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The message holds no lists or maps, so there is nothing extra to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // For each field the visitor gets, for both sides, whether a non-default value is
                // present and the value itself; for the boolean flag the value also serves as its
                // own presence test.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AppleVerifyPurchaseReq other = (AppleVerifyPurchaseReq) arg1;
                this.user_ = (UserId) visitor.visitMessage(this.user_, other.user_);
                this.receipt_ = visitor.visitString(!this.receipt_.isEmpty(), this.receipt_, !other.receipt_.isEmpty(), other.receipt_);
                boolean z = this.isNewBuy_;
                boolean z2 = other.isNewBuy_;
                this.isNewBuy_ = visitor.visitBoolean(z, z, z2, z2);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 length-delimited (1*8+2), 18 is field 2
                        // length-delimited (2*8+2), 24 is field 3 varint (3*8+0), and 0 means the
                        // input has ended.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = null;
                            // A second occurrence of field 1 is merged into the user already read
                            // rather than replacing it, which is how protobuf treats a repeated
                            // embedded message.
                            if (this.user_ != null) {
                                subBuilder = this.user_.toBuilder();
                            }
                            this.user_ = (UserId) input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Invalid UTF-8 in the receipt makes this read throw, and the catch
                            // below wraps that failure.
                            this.receipt_ = input.readStringRequireUtf8();
                        } else if (tag == 24) {
                            this.isNewBuy_ = input.readBool();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as an unchecked exception whose cause is an
                        // InvalidProtocolBufferException holding the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException with the
                        // same text, so callers see one failure type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked test keeps later calls cheap, and the test repeated under the lock
                // ensures only one parser is ever created.
                if (PARSER == null) {
                    synchronized (AppleVerifyPurchaseReq.class) {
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

    static {
        // Freezes the shared default instance when the class loads, before any builder or parser
        // can use it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
