/*
 * Carries a request with three fields, a user sub-message, a team number and an id, and turns it
 * into protobuf wire bytes and back using the protobuf-lite runtime. Callers change values only
 * through the nested Builder, which calls copyOnWrite and then the private setters on its working
 * instance. Output runs through writeTo and a cached getSerializedSize, which both skip a null
 * user and zero numbers. Each parse method passes DEFAULT_INSTANCE to the runtime, which calls
 * back into dynamicMethod to make a fresh instance and fill it from the tag loop. The frozen
 * DEFAULT_INSTANCE is also the starting point for builders and for the lazily made parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code DeleteTeamAnnouncementReq}
 */
public final class DeleteTeamAnnouncementReq extends
        GeneratedMessageLite<DeleteTeamAnnouncementReq, DeleteTeamAnnouncementReq.Builder> implements
        // @@protoc_insertion_point(message_implements:DeleteTeamAnnouncementReq)
        DeleteTeamAnnouncementReqOrBuilder {

    /**
     * The constructor leaves user_ null and both longs 0. The default instance and each
     * NEW_MUTABLE_INSTANCE depend on starting from this empty state.
     */
    private DeleteTeamAnnouncementReq() {

    }

    /**
     * Field number 1 with wire type 2 (length-delimited) gives the tag (1 << 3) | 2 = 10 that the
     * parse loop matches.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null marks the user as absent. hasUser, writeTo and getSerializedSize all test for null
     * instead of comparing with the default UserId.
     */
    private UserId user_;

    /**
     * <pre>
     * 执行人
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        // Presence is only null-ness. A user explicitly set to the default UserId still counts as
        // present and is written as an empty sub-message.
        return user_ != null;
    }

    /**
     * <pre>
     * 执行人
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an absent user reads as the UserId default instance, so callers can
        // chain getters without a presence check.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 执行人
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is refused because null is how this class marks "absent". clearUser is the way to
        // remove the user.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }

    /**
     * <pre>
     * 执行人
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // There is no null check here, so a null builder fails with a NullPointerException when
        // build() is called on it.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     * 执行人
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ConstantConditions")
    private void mergeUser(UserId value) {
        // If the current user is absent or is the default instance, the value replaces it
        // outright. Otherwise a builder seeded with the current user takes the value's set fields
        // over the old ones, and buildPartial skips the initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }



    /**
     * <pre>
     * 执行人
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {
        // Going back to null makes hasUser false again and makes getUser return the default
        // instance.
        user_ = null;
    }

    /**
     * Field number 2 with varint wire type 0 gives tag (2 << 3) | 0 = 16.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * A plain scalar with no separate presence flag, so 0 means both "unset" and "zero".
     */
    private long teamID_;

    /**
     * <pre>
     * 小队编号
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <pre>
     * 小队编号
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        // Setting 0 has the same effect as clearTeamID: the field is then left out of the output.
        teamID_ = value;
    }

    /**
     * <pre>
     * 小队编号
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    /**
     * Field number 3 with varint wire type gives tag (3 << 3) | 0 = 24.
     */
    public static final int ID_FIELD_NUMBER = 3;
    private long id_;

    /**
     * <code>int64 id = 3;</code>
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * <code>int64 id = 3;</code>
     */
    private void setId(long value) {

        id_ = value;
    }

    /**
     * <code>int64 id = 3;</code>
     */
    private void clearId() {

        id_ = 0L;
    }

    /**
     * Fields are written in field-number order and skipped when null or 0. These conditions must
     * match getSerializedSize, or the cached size will disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (id_ != 0L) {
            output.writeInt64(3, id_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The inherited cache holds -1 until a size has been computed; after that the stored sum
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Worked example: teamID_ = 5 costs 1 tag byte plus 1 varint byte, so 2 bytes. A
            // negative value such as -1 is sign-extended to a 10-byte varint, so 11 bytes.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (id_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, id_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype. The runtime
     * creates a new instance, fills it through MERGE_FROM_STREAM, and reports malformed bytes as
     * InvalidProtocolBufferException.
     */
    public static DeleteTeamAnnouncementReq parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteTeamAnnouncementReq parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteTeamAnnouncementReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteTeamAnnouncementReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteTeamAnnouncementReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteTeamAnnouncementReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another on one stream. It returns null if the stream is already at its end.
     */
    public static DeleteTeamAnnouncementReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteTeamAnnouncementReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteTeamAnnouncementReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteTeamAnnouncementReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance runs NEW_BUILDER, so the builder starts with every field
     * empty.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is merged into an empty builder, and merging keeps only the other side's set
     * fields. The builder therefore ends up with the same values as the prototype.
     */
    public static Builder newBuilder(DeleteTeamAnnouncementReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code DeleteTeamAnnouncementReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.DeleteTeamAnnouncementReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:DeleteTeamAnnouncementReq)
            DeleteTeamAnnouncementReqOrBuilder {
        // Construct using com.ai.marki.protobuf.DeleteTeamAnnouncementReq.newBuilder()
        private Builder() {
            // The base builder uses the default instance as the prototype for the working instance
            // it edits.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 执行人
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the working instance; copyOnWrite is not needed because nothing
            // changes.
            return instance.hasUser();
        }

        /**
         * <pre>
         * 执行人
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 执行人
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change, so a message already returned by build() is
            // not changed by later calls on this builder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 执行人
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 执行人
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Follows the instance's merge rule: an absent or default user is replaced, and any
            // other user is merged field by field.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }



        /**
         * <pre>
         * 执行人
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         * 小队编号
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <pre>
         * 小队编号
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // Passing 0 is the same as clearTeamID, because zero is never serialized.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         * 小队编号
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>int64 id = 3;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 3;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 3;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DeleteTeamAnnouncementReq)
    }

    /**
     * The single dispatch point the runtime calls to create instances and builders, to merge, to
     * parse, and to fetch the default instance and the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.DeleteTeamAnnouncementReq();
            }
            case IS_INITIALIZED: {
                // The runtime treats any non-null result as "initialized".
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There is nothing to freeze, because the fields are one message reference and two
                // longs, with no lists or maps.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Used for merging and comparing. The visitor decides for each field, using != 0L
                // as the presence test for the longs.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.DeleteTeamAnnouncementReq other = (com.ai.marki.protobuf.DeleteTeamAnnouncementReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                // Worked example for a merge: this.teamID_ = 7 and other.teamID_ = 0 keeps 7,
                // while other.teamID_ = 9 replaces it with 9.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are read past and discarded. skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 as a length-delimited sub-message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the earlier user is kept in a
                                // builder and the newly read one is merged into it, rather than
                                // replacing it.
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
                            // Tag 16 is field 2 as a varint. A later occurrence overwrites an
                            // earlier one.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is field 3 as a varint, and is also last-wins.
                            case 24: {

                                id_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error is
                        // wrapped in a RuntimeException, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException
                        // so that callers see a single error type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // Execution also falls out of the parse loop above into this case. The parsed values
            // remain in this instance, and the default instance is what gets returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field means that concurrent first
                // calls create only one parser.
                if (PARSER == null) {
                    synchronized (DeleteTeamAnnouncementReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any other MethodToInvoke value is unsupported here.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:DeleteTeamAnnouncementReq)
    private static final com.ai.marki.protobuf.DeleteTeamAnnouncementReq DEFAULT_INSTANCE;

    static {
        // The shared empty message is built once and frozen, so that parsing, newBuilder and
        // getUser can all use it.
        DEFAULT_INSTANCE = new DeleteTeamAnnouncementReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.DeleteTeamAnnouncementReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeleteTeamAnnouncementReq> PARSER;

    public static com.google.protobuf.Parser<DeleteTeamAnnouncementReq> parser() {
        // getParserForType reaches the GET_PARSER case, which creates the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
