/*
 * Defines an immutable protocol-buffer lite message with a UserId submessage and three int64
 * fields, plus a Builder that edits a private copy of it. Builders change state only through the
 * message's private setters, after copyOnWrite. Every static parse method hands the bytes to the
 * library together with DEFAULT_INSTANCE, and the library calls back into dynamicMethod to create
 * an empty instance and fill it from the stream. writeTo and getSerializedSize emit only fields
 * that are set or non-zero, always in ascending field-number order. All instances share
 * DEFAULT_INSTANCE and a parser that is created lazily.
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

/**
 * Outside code cannot construct this class directly; instances come from newBuilder, the parse
 * methods or getDefaultInstance.
 */
public final class GetTeamLicesePlateListReq extends
        GeneratedMessageLite<GetTeamLicesePlateListReq,
                GetTeamLicesePlateListReq.Builder> implements
        GetTeamLicesePlateListReqOrBuilder {
    /**
     * Private so that only dynamicMethod (NEW_MUTABLE_INSTANCE) and the static initializer create
     * instances.
     */
    private GetTeamLicesePlateListReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null value means "not set", which is the state hasUser reports; the getter hides that null
     * from callers.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an unset user reads as the shared UserId default, so callers must
        // use hasUser to tell "unset" apart from "set to an empty UserId".
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null explicitly; clearing the field is done through clearUser, not by passing
        // null.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built once, at this call, so later edits to builderForValue do not reach
        // this message.
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only into a real existing value. For example, with user_ unset, mergeUser(u) just
        // stores u. With user_ already holding some fields, the fields that are set in value
        // overwrite the matching fields on a copy of user_, and the other fields keep their old
        // values.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        // Returning to null makes hasUser false and makes writeTo and getSerializedSize skip field
        // 1.
        user_ = null;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * The int64 fields have no presence flag: 0 is both the default and "unset", and a 0 value is
     * never written to the wire.
     */
    private long teamID_;

    /**
     * <code>int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 3;
    private long nextID_;

    /**
     * <code>int64 nextID = 3;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    /**
     * <code>int64 nextID = 3;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <code>int64 nextID = 3;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 4;
    private long pageSize_;

    /**
     * <code>int64 pageSize = 4;</code>
     */
    @Override
    public long getPageSize() {
        return pageSize_;
    }

    /**
     * <code>int64 pageSize = 4;</code>
     */
    private void setPageSize(long value) {

        pageSize_ = value;
    }

    /**
     * <code>int64 pageSize = 4;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0L;
    }

    /**
     * Fields are written in field-number order, and each is skipped when null or 0, so a message
     * with every field at its default serializes to zero bytes.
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
        if (nextID_ != 0L) {
            output.writeInt64(3, nextID_);
        }
        if (pageSize_ != 0L) {
            output.writeInt64(4, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means "not yet computed". Caching
        // is sound only because a built message is not mutated afterwards, which the Builder's
        // copyOnWrite ensures.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Each int64 costs one tag byte plus its varint. For example, teamID_ = 5 adds 1 + 1 = 2
        // bytes, while any negative value takes the full 10-byte varint, adding 11.
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, nextID_);
        }
        if (pageSize_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, pageSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetTeamLicesePlateListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parse overloads delegate to the library using DEFAULT_INSTANCE as the prototype.
        // Malformed input surfaces as InvalidProtocolBufferException, or as IOException for the
        // stream variants.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamLicesePlateListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamLicesePlateListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamLicesePlateListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamLicesePlateListReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamLicesePlateListReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamLicesePlateListReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamLicesePlateListReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamLicesePlateListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamLicesePlateListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through dynamicMethod(NEW_BUILDER), so the new
        // Builder starts from all-default fields.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamLicesePlateListReq prototype) {
        // Starts from the defaults and merges the prototype in, so the result copies the
        // prototype's set fields without sharing its instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The Builder keeps a working message in `instance`. Every getter reads it directly, and every
     * mutator first calls copyOnWrite, so a message already returned by build() is never changed
     * by later builder calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamLicesePlateListReq, Builder> implements
            GetTeamLicesePlateListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamLicesePlateListReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter; otherwise the setter would write
            // into an instance that may already have been handed out.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            // Follows the same merge rule as the message's mergeUser: fields are merged when a
            // non-default user is already present, and the value is simply stored otherwise.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }


        /**
         * <code>int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }


        /**
         * <code>int64 nextID = 3;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>int64 nextID = 3;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>int64 nextID = 3;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }


        /**
         * <code>int64 pageSize = 4;</code>
         */
        @Override
        public long getPageSize() {
            return instance.getPageSize();
        }

        /**
         * <code>int64 pageSize = 4;</code>
         */
        public Builder setPageSize(long value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        /**
         * <code>int64 pageSize = 4;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }
    }

    /**
     * The library dispatches its internal operations through this single method: creating
     * instances and builders, merging, parsing, and supplying the default instance and the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // This is the empty instance the library fills during parsing or builder copies.
                return new GetTeamLicesePlateListReq();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value for every instance, without checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields here, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The Visitor decides how each field of `this` combines with the same field of
                // `other`. A long counts as present only when it is non-zero.
                Visitor visitor = (Visitor) arg0;
                GetTeamLicesePlateListReq other = (GetTeamLicesePlateListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_, other.teamID_ != 0L, other.teamID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_, other.nextID_ != 0L, other.nextID_);
                pageSize_ = visitor.visitLong(pageSize_ != 0L, pageSize_, other.pageSize_ != 0L, other.pageSize_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tag by tag until the end of input or an end-group tag. Each tag is (field
                // number << 3) | wire type, so 10 = field 1, length-delimited; 16, 24 and 32 =
                // fields 2, 3 and 4 as varints.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted.
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped rather than kept.
                                // skipField returns false on an end-group tag, which also stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once, the occurrences are merged
                                // into the earlier value rather than replacing it, matching what
                                // mergeUser does.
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
                            // For scalar fields, a repeated occurrence simply overwrites the
                            // earlier value, so the last one on the wire wins.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                pageSize_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with this partly filled
                        // message attached, so the library can unwrap them and expose the fields
                        // read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are converted into InvalidProtocolBufferException
                        // first, so callers see one exception type that carries the unfinished
                        // message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return after its loop, so when the loop ends control falls
            // into this case and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: PARSER is volatile, and the second null check inside
                // the lock keeps concurrent callers from creating two parsers.
                if (PARSER == null) {
                    synchronized (GetTeamLicesePlateListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final GetTeamLicesePlateListReq DEFAULT_INSTANCE;

    static {
        // The default instance is built once, when the class loads, and is then frozen.
        // getDefaultInstance, every parse call and newBuilder all depend on it being set before
        // use.
        GetTeamLicesePlateListReq defaultInstance = new GetTeamLicesePlateListReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the default instance.
     */
    public static GetTeamLicesePlateListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<GetTeamLicesePlateListReq> PARSER;

    public static Parser<GetTeamLicesePlateListReq> parser() {
        // Goes through getParserForType, which reaches dynamicMethod(GET_PARSER), so every caller
        // receives the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
