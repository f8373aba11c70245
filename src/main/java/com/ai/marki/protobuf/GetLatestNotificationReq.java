/*
 * Holds a request with three fields (a nested UserId, a notification category kept as its raw enum
 * number, and a 64-bit team number) and converts it to and from the protobuf binary wire format
 * with the lite runtime. Callers change values only through the nested Builder, which copies the
 * message before each change and then calls the private setters. writeTo and getSerializedSize use
 * the same three tests to decide which fields appear, so the reported size matches the written
 * bytes. Every parse starts from one shared immutable default instance, whose dynamicMethod reads
 * tags from the stream into a fresh mutable copy.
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

public final class GetLatestNotificationReq extends
        GeneratedMessageLite<
                GetLatestNotificationReq, GetLatestNotificationReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetLatestNotificationReq)
        GetLatestNotificationReqOrBuilder {
    /**
     * Only category_ is set here. user_ and teamID_ keep the Java defaults null and 0L, which the
     * accessors and writeTo treat as absent.
     */
    private GetLatestNotificationReq() {
        category_ = 0;
    }

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is tracked by null alone, so an explicitly stored empty UserId still counts as
        // present.
        return user_ != null;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null. When unset it returns the shared empty UserId, so use hasUser to
        // tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected. clearUser is the way to unset the field.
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
        // Stores the result of build() at call time, so later changes to that builder do not reach
        // this message.
        user_ = builderForValue.build();
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If the current value is null or the shared default, value replaces it outright.
        // Otherwise value's set fields are merged over a copy of the current UserId, and
        // buildPartial skips the required-field check.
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
        // After this, hasUser is false and getUser returns the empty default.
        user_ = null;

    }

    public static final int CATEGORY_FIELD_NUMBER = 2;
    private int category_;

    /**
     * <code>.NotificationCategory category = 2;</code>
     */
    @Override
    public int getCategoryValue() {
        // Returns the stored number as is, including numbers with no NotificationCategory
        // constant.
        return category_;
    }

    /**
     * <code>.NotificationCategory category = 2;</code>
     */
    @Override
    public NotificationCategory getCategory() {
        NotificationCategory result = NotificationCategory.forNumber(category_);
        // A number with no matching constant, such as one read from the wire, gives UNRECOGNIZED
        // here. getCategoryValue still returns that number, and writeTo sends it on unchanged.
        return result == null ? NotificationCategory.UNRECOGNIZED : result;
    }

    /**
     * <code>.NotificationCategory category = 2;</code>
     */
    private void setCategoryValue(int value) {
        // There is no range check, so any int is stored.
        category_ = value;

    }

    /**
     * <code>.NotificationCategory category = 2;</code>
     */
    private void setCategory(NotificationCategory value) {
        if (value == null) {
            throw new NullPointerException();
        }

        category_ = value.getNumber();
    }

    /**
     * <code>.NotificationCategory category = 2;</code>
     */
    private void clearCategory() {

        category_ = 0;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamID_;
    /**
     * <code>int64 teamID = 3;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>int64 teamID = 3;</code>
     */
    private void setTeamID(long value) {

        // Any long is accepted, including negatives. 0 matches the unset state and is not written.
        teamID_ = value;
    }
    /**
     * <code>int64 teamID = 3;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The user field is written whenever it is non-null, even if it is empty, which gives a
        // tag plus a zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // The category is left out when it equals the TeamActivity number. getSerializedSize uses
        // the same test so the two stay in step.
        if (category_ != NotificationCategory.TeamActivity.getNumber()) {
            output.writeEnum(2, category_);
        }
        // For example, teamID 5 is written as tag byte 24 and varint byte 5, two bytes in all. A
        // negative value takes a ten-byte varint.
        if (teamID_ != 0L) {
            output.writeInt64(3, teamID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed. Later calls return the cached sum without walking
        // the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (category_ != NotificationCategory.TeamActivity.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, category_);
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype to copy and
     * fill. Malformed input raises InvalidProtocolBufferException.
     */
    public static GetLatestNotificationReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetLatestNotificationReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetLatestNotificationReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetLatestNotificationReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetLatestNotificationReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetLatestNotificationReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes as one message. The library
     * returns null if the stream is already at its end.
     */
    public static GetLatestNotificationReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetLatestNotificationReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetLatestNotificationReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetLatestNotificationReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the immutable default gives a builder over an empty copy, so the default
        // itself is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetLatestNotificationReq prototype) {
        // The prototype's fields are merged onto the empty copy, so the builder starts equal to
        // the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for {@code GetLatestNotificationReq}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetLatestNotificationReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetLatestNotificationReq)
            GetLatestNotificationReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetLatestNotificationReq.newBuilder()
        private Builder() {
            // The builder holds a working instance. Every mutator below calls copyOnWrite before
            // touching it, so a message already returned by build() stays unchanged.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Read-only accessors go straight to the working instance and need no copy.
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
         * <code>.NotificationCategory category = 2;</code>
         */
        @Override
        public int getCategoryValue() {
            return instance.getCategoryValue();
        }
        /**
         * <code>.NotificationCategory category = 2;</code>
         */
        public Builder setCategoryValue(int value) {
            copyOnWrite();
            // Unlike setCategory, this accepts numbers that have no enum constant.
            instance.setCategoryValue(value);
            return this;
        }
        /**
         * <code>.NotificationCategory category = 2;</code>
         */
        @Override
        public NotificationCategory getCategory() {
            return instance.getCategory();
        }
        /**
         * <code>.NotificationCategory category = 2;</code>
         */
        public Builder setCategory(NotificationCategory value) {
            copyOnWrite();
            instance.setCategory(value);
            return this;
        }
        /**
         * <code>.NotificationCategory category = 2;</code>
         */
        public Builder clearCategory() {
            copyOnWrite();
            instance.clearCategory();
            return this;
        }

        /**
         * <code>int64 teamID = 3;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 3;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>int64 teamID = 3;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetLatestNotificationReq)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime drives construction, merging, parsing and parser lookup through this
        // one entry point by passing an operation code.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable message used as the target for parsing and building.
                return new GetLatestNotificationReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Returns null because the fields are a message reference and two primitives, so
                // there is no list or map to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetLatestNotificationReq other = (GetLatestNotificationReq) arg1;
                // The visitor combines or compares the two nested user messages according to its
                // kind.
                user_= visitor.visitMessage(user_, other.user_);
                // The non-zero tests tell the visitor which side holds a value. When merging,
                // another category of 3 replaces this one, while another category of 0 leaves this
                // one in place.
                category_ = visitor.visitInt(category_ != 0, category_, other.category_ != 0, other.category_);
                teamID_ = visitor.visitLong(
                        teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, plus the wire type. 10
                        // is field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint.
                        // readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, each later occurrence is
                                // merged into the earlier one instead of replacing it.
                                if (user_ != null) {
                                    subBuilder = ((UserId) user_).toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((UserId) user_);
                                    user_ = (UserId) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {
                                int rawValue = input.readEnum();

                                // The number is stored without checking it against the enum
                                // constants, so unknown numbers are kept.
                                category_ = rawValue;
                                break;
                            }
                            case 24: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are read past and not kept. skipField returns
                                // false on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave the loop wrapped in a RuntimeException, with the
                        // partly filled message attached to the inner exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so after its loop finishes, control
            // falls through into this case. The suppressed fallthrough warning above covers this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // This is double-checked locking on a volatile field. The parser is created at
                // most once, and every thread sees it fully built.
                if (PARSER == null) {
                    synchronized (GetLatestNotificationReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any operation code not handled above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:GetLatestNotificationReq)
    private static final GetLatestNotificationReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen. It serves as the template for every parse and every
        // new builder.
        DEFAULT_INSTANCE = new GetLatestNotificationReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLatestNotificationReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetLatestNotificationReq> PARSER;

    public static Parser<GetLatestNotificationReq> parser() {
        // Routes through GET_PARSER, so it returns the same lazily created parser as
        // getParserForType.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
