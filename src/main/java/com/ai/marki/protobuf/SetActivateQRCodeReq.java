/*
 * Defines a three-field protobuf-lite request with an optional UserId sub-message, a long
 * projectID and an int active value. A Builder copies its backing instance before each change and
 * then calls the message's private setters. The user field tracks presence through null: getUser
 * substitutes UserId's default instance, and hasUser reports whether a user was set. writeTo and
 * the cached getSerializedSize skip zero numbers and a null user. Every parse entry point ends in
 * dynamicMethod's MERGE_FROM_STREAM, which merges repeated user occurrences instead of replacing
 * them, and the frozen static DEFAULT_INSTANCE is the template for builders, parsing and the
 * lazily created parser.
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

public final class SetActivateQRCodeReq extends
        GeneratedMessageLite<SetActivateQRCodeReq, SetActivateQRCodeReq.Builder> implements
        SetActivateQRCodeReqOrBuilder {
    /**
     * All fields start at their defaults: user null, so hasUser is false, and zero for both
     * numbers.
     */
    private SetActivateQRCodeReq() {
    }

    /**
     * Field 1 is length-delimited, which gives the tag 10 (1 << 3 | 2) matched in
     * MERGE_FROM_STREAM.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; read this through getUser and hasUser rather than directly.
     */
    private UserId user_;

    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset user reads as UserId's default instance, so only hasUser
        // can tell unset apart from a user that is set but empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Null is rejected; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;

    }

    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built right away, so this field holds a message, never the builder.
        user_ = builderForValue.build();

    }

    private void mergeUser(UserId value) {
        // When a user is already set and is not the shared default, the two are combined
        // field-wise through a UserId builder, with value's non-default fields winning; otherwise
        // value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Going back to null turns hasUser false and makes writeTo omit field 1.
        user_ = null;

    }

    /**
     * Field 2 uses varint wire type, which gives the tag 16.
     */
    public static final int PROJECTID_FIELD_NUMBER = 2;
    private long projectID_;

    /**
     * <pre>
     * 图件ID
     * </pre>
     */
    @java.lang.Override
    public long getProjectID() {
        return projectID_;
    }

    /**
     * <pre>
     * 图件ID
     * </pre>
     */
    private void setProjectID(long value) {

        projectID_ = value;
    }

    /**
     * <pre>
     * 图件ID
     * </pre>
     */
    private void clearProjectID() {

        projectID_ = 0L;
    }

    /**
     * Field 3 also uses varint wire type, which gives the tag 24.
     */
    public static final int ACTIVE_FIELD_NUMBER = 3;
    private int active_;

    /**
     * <pre>
     * 激活状态
     * </pre>
     */
    @java.lang.Override
    public int getActive() {
        return active_;
    }

    /**
     * <pre>
     * 激活状态
     * </pre>
     */
    private void setActive(int value) {

        active_ = value;
    }

    /**
     * <pre>
     * 激活状态
     * </pre>
     */
    private void clearActive() {

        active_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Presence decides, not content: a user that is set but empty still writes tag 10 and a
        // zero length, two bytes in all.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // A zero projectID or active is omitted, so the default request serializes to zero bytes.
        if (projectID_ != 0L) {
            output.writeInt64(2, projectID_);
        }
        if (active_ != 0) {
            output.writeInt32(3, active_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned from the cache.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Tag, length varint and nested bytes: an empty user costs 1 + 1 = 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (projectID_ != 0L) {
            // A projectID of 300 costs 1 tag byte plus a 2-byte varint, 3 in all; a negative long
            // takes a 10-byte varint.
            size += CodedOutputStream.computeInt64Size(2, projectID_);
        }
        if (active_ != 0) {
            // active 1 adds 2 bytes, so with no user, projectID 300 and active 1 the total is 5.
            size += CodedOutputStream.computeInt32Size(3, active_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static SetActivateQRCodeReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE as the template to an inherited helper that
        // finishes in MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetActivateQRCodeReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetActivateQRCodeReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetActivateQRCodeReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetActivateQRCodeReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetActivateQRCodeReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetActivateQRCodeReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, so one stream can carry several
        // requests back to back.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetActivateQRCodeReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetActivateQRCodeReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetActivateQRCodeReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SetActivateQRCodeReq prototype) {
        // Starts from the default and merges the prototype through VISIT, copying only its set
        // user and non-zero numbers.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a request already built from this builder keeps
     * its values.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SetActivateQRCodeReq, Builder> implements
            SetActivateQRCodeReqOrBuilder {
        // Construct using com.ai.marki.protobuf.SetActivateQRCodeReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // The UserId builder is built at the moment of this call; later changes to it are not
            // picked up.
            instance.setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Merges only into a user that is already set; on a fresh builder it just stores
            // value.
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 图件ID
         * </pre>
         */
        @java.lang.Override
        public long getProjectID() {
            return instance.getProjectID();
        }

        /**
         * <pre>
         * 图件ID
         * </pre>
         */
        public Builder setProjectID(long value) {
            copyOnWrite();
            instance.setProjectID(value);
            return this;
        }

        /**
         * <pre>
         * 图件ID
         * </pre>
         */
        public Builder clearProjectID() {
            copyOnWrite();
            instance.clearProjectID();
            return this;
        }

        /**
         * <pre>
         * 激活状态
         * </pre>
         */
        @java.lang.Override
        public int getActive() {
            return instance.getActive();
        }

        /**
         * <pre>
         * 激活状态
         * </pre>
         */
        public Builder setActive(int value) {
            copyOnWrite();
            instance.setActive(value);
            return this;
        }

        /**
         * <pre>
         * 激活状态
         * </pre>
         */
        public Builder clearActive() {
            copyOnWrite();
            instance.clearActive();
            return this;
        }
    }

    /**
     * Single hook the protobuf-lite runtime calls for creation, merging, stream parsing and parser
     * lookup; arg0 and arg1 change meaning with each case.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetActivateQRCodeReq();
            }
            // With no required fields, this always answers with the non-null default instance.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze: the fields are a sub-message reference and two
                // primitives.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SetActivateQRCodeReq other = (SetActivateQRCodeReq) arg1;
                // visitMessage treats a null on either side as unset; under the merge visitor,
                // when both users are present they are merged field by field.
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                // A zero projectID in other leaves the current value, so a merge never resets a
                // number to 0.
                projectID_ = visitor.visitLong(projectID_ != 0L, projectID_, other.projectID_ != 0L,
                        other.projectID_);
                active_ = visitor.visitInt(active_ != 0, active_, other.active_ != 0, other.active_);
                MergeFromVisitor fromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input, or until skipField stops at an
                // end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    // A user that is already set, for example one read earlier in
                                    // the same stream, is kept so that a second occurrence merges
                                    // into it.
                                    subBuilder = (UserId.Builder) user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    // A first user followed by a second user with only some fields
                                    // set gives the first's values overlaid by the second's
                                    // non-default fields.
                                    user_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                                // earlier one.
                                projectID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                // Tag 24 is field 3 as a varint; a later occurrence overwrites an
                                // earlier one.
                                active_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not stored anywhere in this
                                // class.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in a RuntimeException with this partly filled
                        // request attached, keeping the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures first become InvalidProtocolBufferException, so a
                        // single exception type reaches the caller.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to this case after its loop, returning the default
            // instance while the parsed values stay in this object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking with the volatile PARSER creates one shared parser even
                // when threads race on the first call.
                if (PARSER == null) {
                    synchronized (SetActivateQRCodeReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<SetActivateQRCodeReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final SetActivateQRCodeReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SetActivateQRCodeReq();
        // The default instance is frozen because every builder and every parse starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SetActivateQRCodeReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SetActivateQRCodeReq> PARSER;

    public static Parser<SetActivateQRCodeReq> parser() {
        // Resolves through GET_PARSER, which creates the parser on the first call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
