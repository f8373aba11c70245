/*
 * Holds a request that pairs a user identifier message with a user base message, and converts it
 * to and from the protocol buffer wire format through the lite runtime. Both fields are nested
 * messages whose presence is tracked by null. A null field is absent, is skipped when writing, and
 * reads back as the nested type's default instance. Parsing runs from the static parse methods
 * into the MERGE_FROM_STREAM branch of dynamicMethod, which merges repeated occurrences of a field
 * instead of replacing them. Changes go only through Builder, which copies the wrapped instance
 * before each change so that built messages stay as they were.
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
import java.util.Objects;

public final class RegisterUserInfoReq extends
        GeneratedMessageLite<RegisterUserInfoReq, RegisterUserInfoReq.Builder> implements
        RegisterUserInfoReqOrBuilder {
    /**
     * Both fields start null, meaning absent; unlike a scalar, an empty nested message that was
     * set on purpose still counts as present.
     */
    private RegisterUserInfoReq() {
    }

    /**
     * This field number is the tag written by writeTo, and it is also encoded in tag value 10 in
     * MERGE_FROM_STREAM.
     */
    public static final int TID_FIELD_NUMBER = 1;
    private UserId tId_;

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    @java.lang.Override
    public boolean hasTId() {
        // Presence depends on null alone, so a field set to UserId's default instance still
        // reports true.
        return tId_ != null;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     *
     * @return The tId.
     */
    @java.lang.Override
    public UserId getTId() {
        // Never returns null: an absent field yields UserId's default instance, so callers need
        // hasTId to tell an absent field from an empty one.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // Rejects null with a NullPointerException, so the only way to make the field absent is
        // clearTId.
        Objects.requireNonNull(value);
        tId_ = value;
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    private void setTId(UserId.Builder builderForValue) {
        // Builds the value when it is set, so later changes to that builder do not reach this
        // field.
        tId_ = builderForValue.build();
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // Merges only into a real existing value: if the field is absent or holds the shared
        // default instance, value simply replaces it; otherwise the set fields of value are laid
        // over a copy of the current object, which itself stays untouched.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =
                    UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }
    }

    /**
     * <pre>
     * 用户id
     * </pre>
     *
     * <code>.UserId tId = 1;</code>
     */
    private void clearTId() {
        // Setting null makes hasTId return false and stops writeTo from writing the field.
        tId_ = null;
    }

    public static final int TBASE_FIELD_NUMBER = 2;
    private UserBase tBase_;

    /**
     * <code>.UserBase tBase = 2;</code>
     */
    @java.lang.Override
    public boolean hasTBase() {
        return tBase_ != null;
    }

    /**
     * <code>.UserBase tBase = 2;</code>
     *
     * @return The tBase.
     */
    @java.lang.Override
    public UserBase getTBase() {
        return tBase_ == null ? UserBase.getDefaultInstance() : tBase_;
    }

    /**
     * <code>.UserBase tBase = 2;</code>
     */
    private void setTBase(UserBase value) {
        Objects.requireNonNull(value);
        tBase_ = value;
    }

    /**
     * <code>.UserBase tBase = 2;</code>
     */
    private void setTBase(UserBase.Builder builderForValue) {
        tBase_ = builderForValue.build();
    }

    /**
     * <code>.UserBase tBase = 2;</code>
     */
    private void mergeTBase(UserBase value) {
        // Follows the same rule as mergeTId: replace when the field is absent or the default,
        // otherwise merge value over a copy of the current object.
        if (tBase_ != null &&
                tBase_ != UserBase.getDefaultInstance()) {
            tBase_ =
                    UserBase.newBuilder(tBase_).mergeFrom(value).buildPartial();
        } else {
            tBase_ = value;
        }
    }

    /**
     * <code>.UserBase tBase = 2;</code>
     */
    private void clearTBase() {
        tBase_ = null;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (tId_ != null) {
            // Written whenever the field is non-null, even if the nested message is empty, as a
            // tag followed by the nested message's length and bytes.
            output.writeMessage(1, getTId());
        }
        if (tBase_ != null) {
            output.writeMessage(2, getTBase());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call, after which the cached total is
        // returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (tId_ != null) {
            // computeMessageSize counts the tag, the varint length prefix and the nested bytes; a
            // present UserId that serializes to nothing still costs 2 bytes, one for the tag and
            // one for the zero length.
            size += CodedOutputStream.computeMessageSize(1, getTId());
        }
        if (tBase_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTBase());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload hands the shared default instance to the runtime, which creates a fresh
     * instance through dynamicMethod and fills it from the input.
     */
    public static RegisterUserInfoReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterUserInfoReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterUserInfoReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterUserInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterUserInfoReq parseFrom(
            java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterUserInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several requests can share one
     * stream.
     */
    public static RegisterUserInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterUserInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterUserInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterUserInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder has both fields absent.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RegisterUserInfoReq prototype) {
        // Merges the prototype over the empty default, so only its present fields are carried into
        // the builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RegisterUserInfoReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegisterUserInfoReq, Builder> implements
            RegisterUserInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.RegisterUserInfoReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.UserId tId = 1;</code>
         */
        @java.lang.Override
        public boolean hasTId() {
            return instance.hasTId();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.UserId tId = 1;</code>
         *
         * @return The tId.
         */
        @java.lang.Override
        public UserId getTId() {
            return instance.getTId();
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite copies the wrapped instance before the first change after a build, so
            // messages already built keep their values; every mutator below calls it first.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            // Applies the instance's merge rule instead of replacing the field.
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>.UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>.UserBase tBase = 2;</code>
         */
        @java.lang.Override
        public boolean hasTBase() {
            return instance.hasTBase();
        }

        /**
         * <code>.UserBase tBase = 2;</code>
         *
         * @return The tBase.
         */
        @java.lang.Override
        public UserBase getTBase() {
            return instance.getTBase();
        }

        /**
         * <code>.UserBase tBase = 2;</code>
         */
        public Builder setTBase(UserBase value) {
            copyOnWrite();
            instance.setTBase(value);
            return this;
        }

        /**
         * <code>.UserBase tBase = 2;</code>
         */
        public Builder setTBase(
                UserBase.Builder builderForValue) {
            copyOnWrite();
            instance.setTBase(builderForValue);
            return this;
        }

        /**
         * <code>.UserBase tBase = 2;</code>
         */
        public Builder mergeTBase(UserBase value) {
            copyOnWrite();
            instance.mergeTBase(value);
            return this;
        }

        /**
         * <code>.UserBase tBase = 2;</code>
         */
        public Builder clearTBase() {
            copyOnWrite();
            instance.clearTBase();
            return this;
        }
    }

    @java.lang.Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterUserInfoReq();
            }
            case IS_INITIALIZED: {
                // No required fields, so every instance is initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                RegisterUserInfoReq other = (RegisterUserInfoReq) arg1;
                // With a merging visitor, a field present on both sides is merged, and a field
                // present only in other is taken as it is.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                tBase_ = visitor.visitMessage(tBase_, other.tBase_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 marks the end of input and stops the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited), computed as
                            // (1 << 3) | 2.
                            case 10: {
                                // Merge into an already present value instead of replacing it.
                                UserId.Builder subBuilder = null;
                                if (tId_ != null) {
                                    // If an earlier occurrence set one UserId field and a later
                                    // occurrence sets another, the builder taken here lets both
                                    // end up set.
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 18 is field 2, also length-delimited, computed as (2 << 3) | 2,
                            // and it is handled the same way as tag 10.
                            case 18: {
                                UserBase.Builder subBuilder = null;
                                if (tBase_ != null) {
                                    subBuilder = tBase_.toBuilder();
                                }
                                tBase_ = input.readMessage(UserBase.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tBase_);
                                    tBase_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The error is wrapped in an unchecked exception because dynamicMethod
                    // declares no checked exceptions, and the partly filled instance is attached
                    // to it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException first, so
                    // callers see a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates at most one parser, and
                // later calls skip the lock.
                Parser<RegisterUserInfoReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterUserInfoReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Method kinds not handled above are refused.
        throw new UnsupportedOperationException();
    }


    private static final RegisterUserInfoReq DEFAULT_INSTANCE;
    static {
        // Frozen before it is stored, because builders and parsing all start from this shared
        // instance.
        RegisterUserInfoReq defaultInstance = new RegisterUserInfoReq();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static RegisterUserInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RegisterUserInfoReq> PARSER;

    public static Parser<RegisterUserInfoReq> parser() {
        // Reaches the GET_PARSER branch through getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
