/*
 * Holds a protobuf-lite message with one field, user (field 1), a nested UserId message, and
 * converts it to and from the wire format. Unlike a scalar field, user is a nullable reference:
 * null means unset, hasUser reports whether it is set, and getUser substitutes UserId's default
 * instance. The nested Builder changes the field only through copyOnWrite followed by the private
 * setters. dynamicMethod serves the base class for creating, merging and parsing instances, and
 * one immutable default instance made at class load is the prototype for builders and parsers.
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
 * Protobuf type {@code ChangePhoneReq}
 */
public final class ChangePhoneReq extends
        GeneratedMessageLite<ChangePhoneReq, ChangePhoneReq.Builder> implements
        ChangePhoneReqOrBuilder {
    /**
     * Leaves user_ null, so a new message reports hasUser() false and serializes to zero bytes.
     */
    private ChangePhoneReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means not set; writeTo, getSerializedSize and hasUser all test for null.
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
        // Never returns null: an unset field reads as UserId's default instance, so use hasUser to
        // tell unset from set-to-empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Builds the message now, so later edits to builderForValue do not reach this field.
        user_ = builderForValue.build();

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // When a non-default UserId is already present, value's set fields are merged into a copy
        // of it; otherwise value replaces user_ outright. buildPartial returns the merge without
        // an initialization check.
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
    private void clearUser() {
        // Sets back to null rather than to the default instance, so hasUser becomes false and
        // field 1 is no longer written.
        user_ = null;

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Written whenever set, even if the UserId is empty; an empty UserId still costs 2 bytes,
        // 1 for the tag and 1 for the zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 in memoizedSerializedSize means no size is stored yet; the sum below must use the
        // same null test as writeTo so the size matches the bytes written.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // computeMessageSize adds the tag, a varint length and the UserId's own size; a 3-byte
            // UserId gives 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChangePhoneReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse entry point here uses the default instance as the prototype and throws
        // InvalidProtocolBufferException on malformed bytes.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ChangePhoneReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChangePhoneReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ChangePhoneReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChangePhoneReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ChangePhoneReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChangePhoneReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix before the message body, so several messages can be read
        // from one stream; returns null at end of stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChangePhoneReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChangePhoneReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ChangePhoneReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Creates a new builder for type {@link com.ai.marki.protobuf.ChangePhoneReq}.
     */
    public static Builder newBuilder() {
        // toBuilder on the default instance returns a Builder over a fresh mutable message, so
        // DEFAULT_INSTANCE itself is never edited.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChangePhoneReq prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder())
                .mergeFrom(prototype)
                ;
    }

    /**
     * Protobuf type {@code ChangePhoneReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChangePhoneReq, Builder>
            implements
            ChangePhoneReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ChangePhoneReq.newBuilder()
        private Builder() {
            // The base builder asks DEFAULT_INSTANCE, through NEW_MUTABLE_INSTANCE, for a new
            // message to edit.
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
            // copyOnWrite first copies the wrapped message if build() already returned it, so
            // built messages stay unchanged; each mutator in this Builder takes that step.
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
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh message with user_ null, used by builders and the parser.
                return new ChangePhoneReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no list or map fields, so nothing needs freezing here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChangePhoneReq other = (ChangePhoneReq) arg1;
                // With the merge visitor, other.user_ is merged into user_ when both are set;
                // other.user_ is taken when only it is set, and user_ is kept when other's is
                // null.
                user_ = visitor.visitMessage(user_, other.user_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    MergeFromVisitor mergeVisitor = (MergeFromVisitor) arg0;

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (length-delimited). If an earlier
                            // field 1 already filled user_, the newly read UserId is merged into
                            // it rather than replacing it, so two occurrences end as their merge.
                            case 10: {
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
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException, with the partly read message attached through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The MERGE_FROM_STREAM case has no return, so after its loop control falls through to
            // here and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: the outer test avoids the lock
                // once it is set, and the inner one stops two threads from each creating a parser.
                if (PARSER == null) {    synchronized (ChangePhoneReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChangePhoneReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ChangePhoneReq();
        // makeImmutable freezes the shared default instance, which runs at class load before any
        // static method can hand it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChangePhoneReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChangePhoneReq> PARSER;

    public static Parser<ChangePhoneReq> parser() {
        // Goes through GET_PARSER, so the parser is created on first use and reused afterwards.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
