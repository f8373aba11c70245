/*
 * Holds a five-field request message, a nested UserId (field 1), int64 teamID (2), int32 type (3),
 * string albumID (4) and int64 nextID (5), and converts it to and from the protobuf wire format.
 * The scalar and string fields use zero or empty as "unset" and are left out of the output. user_
 * instead tracks presence by being null, so an empty UserId that was set is still written. The
 * nested Builder calls copyOnWrite before each change and then the private setters here.
 * dynamicMethod serves the protobuf-lite base class for creation, merging, stream parsing and the
 * lazily built shared parser, all based on the immutable DEFAULT_INSTANCE.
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
 * Protobuf type {@code TeamAlbumListReq}
 */
public final class TeamAlbumListReq extends
        GeneratedMessageLite<TeamAlbumListReq, TeamAlbumListReq.Builder> implements
        TeamAlbumListReqOrBuilder {
    private TeamAlbumListReq() {
        // Only albumID_ needs a start value; the numeric fields default to zero and user_ to null,
        // which means no user is set.
        albumID_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means absent: hasUser reports that, and getUser returns UserId's default instance
     * instead of null.
     */
    private UserId user_;
    /**
     * <pre>
     *user
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *user
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Reading the result cannot tell an unset user from one set to an empty UserId; hasUser
        // makes that distinction.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *user
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected with NullPointerException; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;
    }
    /**
     * <pre>
     *user
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // build() runs on the given builder here, so a null builder throws NullPointerException.
        user_ = builderForValue.build();
    }
    /**
     * <pre>
     *user
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // If a real user is already present, the incoming fields are merged over it; if user_ is
        // null or the shared empty default, the value simply replaces it, so nothing is built from
        // an empty prototype.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial skips the initialization check that build() would make on the merged
            // result.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     *user
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero means "not set": a teamID of 0 is never written, and parsing without field 2 leaves 0.
     */
    private long teamID_;
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     * @param value The teamID to set.
     */
    private void setTeamID(long value) {

        // Private and reached only through the Builder after copyOnWrite, like every setter and
        // clear method in this class.
        teamID_ = value;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    /**
     * Like teamID_, a type of 0 is left out of the output and cannot be told apart from an absent
     * field.
     */
    private int type_;
    /**
     * <code>int32 type = 3;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>int32 type = 3;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>int32 type = 3;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int ALBUMID_FIELD_NUMBER = 4;
    /**
     * Set to "" in the constructor and never assigned null afterwards; the setters reject null and
     * the parser stores decoded strings.
     */
    private String albumID_;
    /**
     * <pre>
     *相册id
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    public String getAlbumID() {
        return albumID_;
    }
    /**
     * <pre>
     *相册id
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    public ByteString
    getAlbumIDBytes() {
        // Encodes albumID_ again on every call, allocating a new ByteString each time.
        return ByteString.copyFromUtf8(albumID_);
    }
    /**
     * <pre>
     *相册id
     * </pre>
     *
     * <code>string albumID = 4;</code>
     * @param value The albumID to set.
     */
    private void setAlbumID(
            String value) {
        // Fails with NullPointerException before albumID_ changes.
        Objects.requireNonNull(value);

        albumID_ = value;
    }
    /**
     * <pre>
     *相册id
     * </pre>
     *
     * <code>string albumID = 4;</code>
     */
    private void clearAlbumID() {

        // Resets to the default instance's value, the empty string, so field 4 is then omitted.
        albumID_ = getDefaultInstance().getAlbumID();
    }
    /**
     * <pre>
     *相册id
     * </pre>
     *
     * <code>string albumID = 4;</code>
     * @param value The bytes for albumID to set.
     */
    private void setAlbumIDBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so the stored
        // string will pass readStringRequireUtf8 on the way back in.
        checkByteStringIsUtf8(value);

        albumID_ = value.toStringUtf8();

    }

    public static final int NEXTID_FIELD_NUMBER = 5;
    /**
     * Zero is the unset value here too, so nextID 0 is not written.
     */
    private long nextID_;
    /**
     * <code>int64 nextID = 5;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 5;</code>
     * @param value The nextID to set.
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <code>int64 nextID = 5;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Written whenever non-null, even if the UserId is empty:
        // setUser(UserId.getDefaultInstance()) still emits tag 10 with length 0, two bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // Zero-valued scalars and an empty albumID are skipped; each check here must match its
        // twin in getSerializedSize, or the cached size will not match the output.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (type_ != 0) {
            output.writeInt32(3, type_);
        }
        if (!albumID_.isEmpty()) {
            output.writeString(4, getAlbumID());
        }
        if (nextID_ != 0L) {
            output.writeInt64(5, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is the cached result.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Tag, varint length, then the nested message's own size; an empty UserId costs 1 + 1
            // + 0 = 2 bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // teamID 300 costs 1 tag byte + 2 varint bytes = 3; a negative long takes 10 varint
            // bytes, so 11.
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (type_ != 0) {
            // A negative int32 is also sign-extended to a 10-byte varint, so type -1 costs 11
            // bytes.
            size += CodedOutputStream
                    .computeInt32Size(3, type_);
        }
        if (!albumID_.isEmpty()) {
            // albumID "a1" costs 1 tag + 1 length + 2 UTF-8 bytes = 4.
            size += CodedOutputStream
                    .computeStringSize(4, getAlbumID());
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, nextID_);
        }
        // The cache is never cleared here, so fields must not change after the first size request.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the base class as the prototype; fields
     * missing from the input keep their defaults, and user_ stays null.
     */
    public static TeamAlbumListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamAlbumListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamAlbumListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamAlbumListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamAlbumListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamAlbumListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so messages can be read one after
     * another from one stream.
     */
    public static TeamAlbumListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamAlbumListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TeamAlbumListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamAlbumListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts on the shared default; the first setter copies it, so DEFAULT_INSTANCE is never
        // altered through a builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TeamAlbumListReq prototype) {
        // Merges the prototype over the defaults: a non-null user and any nonzero or non-empty
        // field are copied in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TeamAlbumListReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamAlbumListReq, Builder> implements
            TeamAlbumListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamAlbumListReq.newBuilder()
        private Builder() {
            // The wrapped instance starts as DEFAULT_INSTANCE; each setter below calls copyOnWrite
            // before touching it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *user
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         *user
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         *user
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run first, or the change could land in DEFAULT_INSTANCE or in a
            // message already returned by build().
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *user
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *user
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Changes only the builder's own copy; mergeUser decides whether to merge or to
            // replace.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *user
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         * @param value The teamID to set.
         * @return This builder for chaining.
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>int32 type = 3;</code>
         */
        public int getType() {
            return instance.getType();
        }
        /**
         * <code>int32 type = 3;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>int32 type = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <pre>
         *相册id
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public String getAlbumID() {
            return instance.getAlbumID();
        }
        /**
         * <pre>
         *相册id
         * </pre>
         *
         * <code>string albumID = 4;</code>
         */
        public ByteString
        getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }
        /**
         * <pre>
         *相册id
         * </pre>
         *
         * <code>string albumID = 4;</code>
         * @param value The albumID to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumID(
                String value) {
            copyOnWrite();
            instance.setAlbumID(value);
            return this;
        }
        /**
         * <pre>
         *相册id
         * </pre>
         *
         * <code>string albumID = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }
        /**
         * <pre>
         *相册id
         * </pre>
         *
         * <code>string albumID = 4;</code>
         * @param value The bytes for albumID to set.
         * @return This builder for chaining.
         */
        public Builder setAlbumIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumIDBytes(value);
            return this;
        }

        /**
         * <code>int64 nextID = 5;</code>
         */
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>int64 nextID = 5;</code>
         * @param value The nextID to set.
         * @return This builder for chaining.
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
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
                return new TeamAlbumListReq();
            }
            // A non-null result reports the message as initialized; there are no required fields
            // to check.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // No repeated or map fields exist, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamAlbumListReq other = (TeamAlbumListReq) arg1;
                // user_ is handed to the visitor as a message, and when merging the nested UserId
                // values are combined rather than replaced.
                user_ = (UserId) visitor.visitMessage(user_, other.user_);
                // Each scalar's "has value" flag is nonzero or non-empty; when merging, a set
                // value in other wins, so merging teamID 0 into teamID 42 keeps 42.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
                        !other.albumID_.isEmpty(), other.albumID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                // Reads tags until the input ends or skipField stops on an end-group tag; a
                // repeated scalar or string field keeps its last value.
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept, so they are lost on
                                // re-serialization.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears twice in the stream, the second copy is
                                // merged into the user already read instead of replacing it, so
                                // fields set only in the first copy survive.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    // buildPartial keeps the merged user without an initialization
                                    // check.
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 16 is (2 << 3) | 0: field 2 as a varint.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            // Tag 24 is (3 << 3) | 0: field 3 as a varint.
                            case 24: {

                                type_ = input.readInt32();
                                break;
                            }
                            // Tag 34 is (4 << 3) | 2: field 4, length-delimited; invalid UTF-8
                            // throws InvalidProtocolBufferException.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
                                break;
                            }
                            // Tag 40 is (5 << 3) | 0: field 5 as a varint.
                            case 40: {

                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in RuntimeException because dynamicMethod declares no checked
                        // exceptions; setUnfinishedMessage attaches the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so there
                        // is one exception type that carries the partial message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by fall-through when the merge loop ends; the parsed fields were
                // written into this instance, not into the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER and the second null check inside the
                // lock mean concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (TeamAlbumListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamAlbumListReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final TeamAlbumListReq DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and made immutable; it serves as getDefaultInstance, as
        // every builder's starting state and as the parser's prototype.
        DEFAULT_INSTANCE = new TeamAlbumListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamAlbumListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published by one thread under the lock is fully seen by others that
     * skip the lock.
     */
    private static volatile Parser<TeamAlbumListReq> PARSER;

    public static Parser<TeamAlbumListReq> parser() {
        // getParserForType reaches dynamicMethod's GET_PARSER case, which creates PARSER on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
