/*
 * Holds a two-field request message and converts it to and from the protobuf wire format with the
 * lite runtime. The fields are an optional UserId submessage and a PicDealType enum stored as its
 * raw int. Builders copy the message before each change and then call the private setters, so
 * built messages are not altered afterwards. The static parseFrom overloads pass DEFAULT_INSTANCE
 * to the runtime, which calls back into dynamicMethod to fill a fresh instance from the stream. A
 * null user_ means the user was never set, and writeTo and getSerializedSize use that same test,
 * so the reported size matches the bytes written.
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

/**
 * <pre>***********************************************水印处理************************************************
 * </pre>
 */
public final class CanEraserWmReq extends
        GeneratedMessageLite<CanEraserWmReq, CanEraserWmReq.Builder> implements
        CanEraserWmReqOrBuilder {
    /**
     * user_ starts as null (unset) and dealType_ starts as 0.
     */
    private CanEraserWmReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null marks the field as unset. Holding UserId's default instance is different, because
     * hasUser reports that case as set.
     */
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null. An unset user reads as UserId's default instance, so callers need
        // hasUser to tell the two cases apart.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeUser(UserId value) {
        // When a user other than the default instance is already present, value's set fields are
        // merged into a copy of it through a builder. Otherwise value simply replaces the current
        // user.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the result of build() at the time of the call. Later edits to builderForValue go
        // to a copy and do not reach this message.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        // Setting the field back to null makes hasUser false and makes writeTo omit field 1.
        user_ = null;
    }

    public static final int DEALTYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number even when no PicDealType constant matches it, so unknown values
     * survive a parse followed by reserialization.
     */
    private int dealType_;

    /**
     * <code>.PicDealType dealType = 2;</code>
     */
    @Override
    public int getDealTypeValue() {
        return dealType_;
    }

    /**
     * <code>.PicDealType dealType = 2;</code>
     */
    private void setDealTypeValue(int value) {
        dealType_ = value;
    }

    /**
     * <code>.PicDealType dealType = 2;</code>
     */
    @Override
    public PicDealType getDealType() {
        PicDealType result = PicDealType.forNumber(dealType_);
        // forNumber returns null when no constant has this number. That case reads as
        // UNRECOGNIZED, while getDealTypeValue still returns the raw number.
        return result == null ? PicDealType.UNRECOGNIZED : result;
    }

    /**
     * <code>.PicDealType dealType = 2;</code>
     */
    private void setDealType(PicDealType value) {
        Objects.requireNonNull(value);
        // Only the number is stored, so this setter and setDealTypeValue write the same field.
        dealType_ = value.getNumber();
    }

    /**
     * <code>.PicDealType dealType = 2;</code>
     */
    private void clearDealType() {

        // Zero is the proto3 enum default.
        dealType_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A set user is written even when it equals UserId's default instance, because presence
        // depends on null, not on content. dealType is left out when it equals PTDefault's number.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (dealType_ != PicDealType.PTDefault.getNumber()) {
            output.writeEnum(2, dealType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call. The cached value stays valid because
        // a built message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Both checks mirror writeTo. computeMessageSize counts the tag, the length prefix and the
        // nested message's own serialized size.
        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (dealType_ != PicDealType.PTDefault.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, dealType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload forwards to the inherited static helper with DEFAULT_INSTANCE. The
     * helper uses that instance to create the message that MERGE_FROM_STREAM fills.
     */
    public static CanEraserWmReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CanEraserWmReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CanEraserWmReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CanEraserWmReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CanEraserWmReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CanEraserWmReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so consecutive messages can
     * be read from one stream.
     */
    public static CanEraserWmReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CanEraserWmReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CanEraserWmReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CanEraserWmReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE, so user is unset and dealType is 0.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CanEraserWmReq prototype) {
        // Copies the prototype's set fields onto a fresh builder, leaving the prototype unchanged.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>***********************************************水印处理************************************************
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CanEraserWmReq, Builder> implements
            CanEraserWmReqOrBuilder {
        /**
         * Every setter below calls copyOnWrite before delegating to the outer private setter, so a
         * message already returned by build() is copied rather than changed.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Merges into the existing user instead of replacing it. The outer mergeUser decides
            // when a plain replacement happens instead.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>.PicDealType dealType = 2;</code>
         */
        @Override
        public int getDealTypeValue() {
            return instance.getDealTypeValue();
        }

        /**
         * <code>.PicDealType dealType = 2;</code>
         */
        public Builder setDealTypeValue(int value) {
            // Accepts any int, including numbers with no PicDealType constant. For those numbers,
            // getDealType then reports UNRECOGNIZED.
            copyOnWrite();
            instance.setDealTypeValue(value);
            return this;
        }

        /**
         * <code>.PicDealType dealType = 2;</code>
         */
        @Override
        public PicDealType getDealType() {
            return instance.getDealType();
        }

        /**
         * <code>.PicDealType dealType = 2;</code>
         */
        public Builder setDealType(PicDealType value) {
            copyOnWrite();
            instance.setDealType(value);
            return this;
        }

        /**
         * <code>.PicDealType dealType = 2;</code>
         */
        public Builder clearDealType() {
            copyOnWrite();
            instance.clearDealType();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime routes construction, merging, parsing and parser lookup through this
        // single method. Any MethodToInvoke not handled here ends in
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CanEraserWmReq();
            }
            case IS_INITIALIZED: {
                // No field is required, so the result does not depend on this instance's fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No field holds a mutable collection, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CanEraserWmReq other = (CanEraserWmReq) arg1;
                // visitMessage receives both user_ values, with null meaning absent. For
                // dealType_, the visitor treats 0 as absent.
                user_ = visitor.visitMessage(user_, other.user_);
                dealType_ = visitor.visitInt(dealType_ != 0, dealType_,
                        other.dealType_ != 0, other.dealType_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input. Tag 10 is field 1 with wire type
                // 2, (1 << 3) | 2, and tag 16 is field 2 as a varint, (2 << 3) | 0.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 10: {
                                    // When user occurs more than once in the stream, the newly
                                    // read message is merged into the earlier one instead of
                                    // replacing it. Fields set in both take the later value.
                                    UserId.Builder subBuilder = null;
                                    if (user_ != null) {
                                        subBuilder = user_.toBuilder();
                                    }
                                    user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(user_);
                                        user_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 16: {
                                    // The raw number is stored without checking it against
                                    // PicDealType, so unknown numbers are kept.
                                    int rawValue = input.readEnum();

                                    dealType_ = rawValue;
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. A false result from
                                    // skipField (an end-group tag) ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message and wraps the exception, since
                        // dynamicMethod cannot throw checked exceptions. I/O failures below are
                        // converted to the same exception type first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls
            // through to this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Uses double-checked locking on the class. PARSER is volatile, so only one parser
                // is stored and other threads see it fully built.
                if (PARSER == null) {
                    synchronized (CanEraserWmReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final CanEraserWmReq DEFAULT_INSTANCE;

    static {
        // Created once at class load with user unset and dealType 0, then made immutable. It
        // serves as the template for every builder and parse.
        CanEraserWmReq defaultInstance = new CanEraserWmReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CanEraserWmReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CanEraserWmReq> PARSER;

    public static Parser<CanEraserWmReq> parser() {
        // getParserForType goes back through the GET_PARSER branch of dynamicMethod, creating the
        // shared parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
