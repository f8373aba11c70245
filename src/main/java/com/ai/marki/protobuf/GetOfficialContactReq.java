/*
 * Holds a request message with two fields, an optional user identifier (field 1) and an int32
 * contact type (field 2), and converts it to and from the protobuf wire format. Callers read it
 * through the getters and change it only via the nested Builder, which copies its working instance
 * before each change and then calls the private setters here. writeTo and getSerializedSize skip
 * fields that hold their default. Every parseFrom overload hands DEFAULT_INSTANCE to the library,
 * whose parse path relies on dynamicMethod for a fresh mutable instance and for the stream merge.
 * The immutable DEFAULT_INSTANCE and the lazily built PARSER are the only shared static state.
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
 * Protobuf type {@code com.ai.marki.protobuf.GetOfficialContactReq}
 */
public final class GetOfficialContactReq extends
        GeneratedMessageLite<GetOfficialContactReq, GetOfficialContactReq.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.GetOfficialContactReq)
        GetOfficialContactReqOrBuilder {

    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE, the
     * NEW_MUTABLE_INSTANCE case and parsing. Fields start at null and 0, and both are treated as
     * absent when serializing.
     */
    private GetOfficialContactReq() {
    }

    /**
     * Field 1 combined with the length-delimited wire type gives the tag 10 that MERGE_FROM_STREAM
     * matches.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. hasUser and writeTo test for null, while getUser substitutes
     * the UserId default instance, so callers never receive null.
     */
    private UserId user_;

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked by reference. A user set to a UserId default instance therefore
        // still counts as present and is written as an empty nested message of two bytes: tag 10,
        // then length 0.
        return user_ != null;
    }

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is refused here; clearUser is the way to empty the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // Stores the built result, so later changes to builderForValue do not reach this message.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // When a non-default user is already present, value's set fields are merged over it and
        // unset ones are kept; otherwise value simply replaces it. buildPartial skips the
        // initialization check on the merged result.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    /**
     * <pre>
     * Identification of this user
     * </pre>
     * <p>
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // With null stored, hasUser turns false and field 1 is dropped from the output.
        user_ = null;
    }

    public static final int CONTACTTYPE_FIELD_NUMBER = 2;
    /**
     * Zero is the default and is never written, so a sent zero and an absent field read back the
     * same.
     */
    private int contactType_;

    /**
     * <code>int32 contactType = 2;</code>
     */
    @Override
    public int getContactType() {
        return contactType_;
    }

    /**
     * <code>int32 contactType = 2;</code>
     */
    private void setContactType(int value) {

        contactType_ = value;
    }

    /**
     * <code>int32 contactType = 2;</code>
     */
    private void clearContactType() {

        contactType_ = 0;
    }

    /**
     * Writes fields in field-number order and omits defaults. For example, no user and contactType
     * 3 produce two bytes: tag 16, then varint 3.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (contactType_ != 0) {
            output.writeInt32(2, contactType_);
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 marks a size not yet computed. For
     * example, contactType -1 is sign-extended to a ten-byte varint, so it adds one tag byte plus
     * ten, 11 bytes in total.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (contactType_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, contactType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload passes DEFAULT_INSTANCE as the prototype to the library helper.
     * Malformed input surfaces as InvalidProtocolBufferException or IOException.
     */
    public static GetOfficialContactReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOfficialContactReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOfficialContactReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOfficialContactReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOfficialContactReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialContactReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants first read a varint length prefix, so several messages can be read
     * one after another from one stream.
     */
    public static GetOfficialContactReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialContactReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOfficialContactReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOfficialContactReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the empty default. newBuilder(prototype) also merges prototype's set
     * fields into it.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetOfficialContactReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.GetOfficialContactReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOfficialContactReq, Builder>implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.GetOfficialContactReq)
            GetOfficialContactReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetOfficialContactReq.newBuilder()
        private Builder() {
            // The builder keeps its working message in instance, seeded from DEFAULT_INSTANCE, and
            // its getters read that instance directly.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Identification of this user
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * Identification of this user
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * Identification of this user
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before each mutation so that a message already returned by build is
            // not changed through this builder. Every setter and clear method here keeps that
            // order.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * Identification of this user
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * Identification of this user
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Uses the message-level merge, so an existing non-default user is combined with value
            // rather than replaced.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * Identification of this user
         * </pre>
         * <p>
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int32 contactType = 2;</code>
         */
        @Override
        public int getContactType() {
            return instance.getContactType();
        }

        /**
         * <code>int32 contactType = 2;</code>
         */
        public Builder setContactType(int value) {
            copyOnWrite();
            instance.setContactType(value);
            return this;
        }

        /**
         * <code>int32 contactType = 2;</code>
         */
        public Builder clearContactType() {
            copyOnWrite();
            instance.clearContactType();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.GetOfficialContactReq)
    }

    /**
     * Single entry point through which the lite runtime asks for type-specific behavior; each case
     * answers one MethodToInvoke request.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOfficialContactReq();
            }
            // Returns the default instance for the initialization check; neither field of this
            // type is declared required.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Nothing needs freezing, because the fields are a message reference and a primitive
            // with no mutable collections.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Lets the visitor combine each field of this message with other's. visitInt also
            // receives flags telling whether each side holds a nonzero contactType.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetOfficialContactReq other = (GetOfficialContactReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                contactType_ = visitor.visitInt(contactType_ != 0, contactType_, other.contactType_ != 0, other.contactType_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag after tag until end of input (tag 0) or an end-group tag that skipField
            // reports. The case has no return, so it then falls through to GET_DEFAULT_INSTANCE.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            switch (tag) {
                                // Tag 10 is field 1 shifted left three bits plus wire type 2
                                // (length-delimited): 1 × 8 + 2 = 10.
                                case 10: {
                                    // If user already holds a value, the newly read one is merged
                                    // into it rather than replacing it, so a field that occurs
                                    // twice in the input accumulates.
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
                                // Tag 16 is field 2 with wire type 0 (varint): 2 × 8 + 0. A
                                // repeated occurrence overwrites the earlier value.
                                case 16: {

                                    contactType_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error is wrapped in RuntimeException because dynamicMethod declares
                        // no checked exceptions; the partly filled message travels with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text, so both paths carry the same exception type and
                        // the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Builds the parser lazily with double-checked locking. The volatile PARSER makes one
            // thread's parser visible to others, and the second null check inside the lock stops
            // two threads from each creating one.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (GetOfficialContactReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetOfficialContactReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            // Any other request kind is unsupported by this type.
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.GetOfficialContactReq)
    private static final GetOfficialContactReq DEFAULT_INSTANCE;

    static {
        // The default instance is made immutable once, at class load; it backs getDefaultInstance,
        // every newBuilder call and each parse.
        DEFAULT_INSTANCE = new GetOfficialContactReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetOfficialContactReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetOfficialContactReq> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case, so the same lazily built PARSER is returned
     * each time.
     */
    public static Parser<GetOfficialContactReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
