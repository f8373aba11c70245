/*
 * Holds a request with an optional nested UserId (field 1) and a teamId (field 2), using a
 * protobuf-lite layout: private mutators on the message, a copy-on-write Builder that calls them,
 * size-cached serialization and parsing driven by dynamicMethod. Unlike the scalar teamId, the
 * user field has real presence: null means unset, hasUser reports it, and getUser substitutes
 * UserId's default instance. When user data arrives more than once, through mergeUser, a merging
 * VISIT or repeated occurrences in the input stream, the parts are combined rather than replaced.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class TeamOgnzReq extends
        GeneratedMessageLite<TeamOgnzReq, TeamOgnzReq.Builder> implements
        TeamOgnzReqOrBuilder {
    private TeamOgnzReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; getUser never returns null because it falls back to the default instance.
     */
    private UserId user_;
    /**
     * @return Whether the user field is set.
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * @return The user.
     */
    @Override
    public UserId getUser() {
        // getUser alone cannot tell an unset user from an empty one; hasUser can.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * @param value The user to set.
     */
    private void setUser(UserId value) {
        // Rejects null so that null keeps meaning "cleared" and is set only by clearUser.
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(
            UserId.Builder builderForValue) {
        // Stores the message built from the builder, not the builder itself.
        user_ = builderForValue.build();
    }
    /**
     * @param value The user to merge from.
     */
    private void mergeUser(UserId value) {

        // Merges only into a real value: if user_ is null or the shared default instance, value is
        // stored as it is; otherwise fields set in value override those in user_, and buildPartial
        // skips the initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * Returns the field to null, so hasUser turns false and field 1 is no longer written.
     */
    private void clearUser() {  user_ = null;

    }

    /**
     * Read back under tag 16 (2 << 3, varint); a negative teamId takes ten varint bytes.
     */
    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId_;
    /**
     * @return The teamId.
     */
    @Override
    public long getTeamId() {
        return teamId_;
    }
    /**
     * @param value The teamId to set.
     */
    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Presence alone decides: a set but empty UserId is still written as tag 10 plus a zero
        // length, 2 bytes in total.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Zero counts as unset, so a teamId of 0 is omitted.
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; otherwise the cached total is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            // Counts the tag, the length varint and the nested message's own serialized size; an
            // empty UserId adds 1 + 1 + 0 = 2.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TeamOgnzReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse overload gives the library DEFAULT_INSTANCE to create and fill a new
        // instance through dynamicMethod; bad input ends in InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamOgnzReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamOgnzReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamOgnzReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamOgnzReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamOgnzReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamOgnzReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint length prefix before the message bytes, so messages can be read one
        // after another from a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamOgnzReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamOgnzReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamOgnzReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamOgnzReq prototype) {
        // Starting from the default instance and merging prototype copies its set user and any
        // non-zero teamId.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before the private method on instance, so a message built
     * earlier from this builder is not changed afterwards.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamOgnzReq, Builder> implements
            TeamOgnzReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the user field is set.
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * @return The user.
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * @param value The user to set.
         * @return This builder for chaining.
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * @param value The user to merge from.
         * @return This builder for chaining.
         */
        public Builder mergeUser(UserId value) {
            // Follows the merge rule of the private mergeUser: fields of value override, fields it
            // leaves unset keep their current values.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * @return The teamId.
         */
        @Override
        public long getTeamId() {
            return instance.getTeamId();
        }
        /**
         * @param value The teamId to set.
         * @return This builder for chaining.
         */
        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // The new instance has user_ null and teamId_ zero, ready to be filled by the
                // parse loop.
                return new TeamOgnzReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so nothing is done.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TeamOgnzReq other = (TeamOgnzReq) arg1;
                // Null stands for an absent sub-message; the visitor decides how the two are
                // combined, while teamId uses the same zero-means-absent rule as the scalar
                // fields.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input or an end-group tag makes
                // skipField return false.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Merge into an already present user instead of replacing it
                                UserId.Builder subBuilder = null;
                                // Takes the snapshot before readMessage overwrites user_,
                                // otherwise the earlier fields would be lost.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // Parses the length-delimited sub-message with UserId's parser,
                                // passing the same extension registry along.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Fields in the newly read part override those already
                                    // present; fields it leaves unset keep their earlier values.
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16:
                                teamId_ = input.readInt64();
                                break;
                            default:
                                // Unknown fields are skipped and not stored.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partly filled message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed data is in this instance's fields, not in the returned object.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile read avoids the lock once PARSER is set,
                // and the second read under the lock stops two threads from each creating one.
                com.google.protobuf.Parser<TeamOgnzReq> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamOgnzReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<TeamOgnzReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final TeamOgnzReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen; getUser's fallback and every builder and parse
        // start from it.
        TeamOgnzReq defaultInstance = new TeamOgnzReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamOgnzReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TeamOgnzReq> PARSER;

    public static com.google.protobuf.Parser<TeamOgnzReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
