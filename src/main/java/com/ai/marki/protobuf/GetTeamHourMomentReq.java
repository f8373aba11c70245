/*
 * Holds a request message with a user, a team ID, a day number and a next ID, and converts it to
 * and from the protocol buffer wire format through the lite runtime. Callers change values through
 * the nested Builder, whose setters copy the shared instance before mutating it and then call the
 * private setters here. writeTo and getSerializedSize walk fields 1 to 4 in order and skip unset
 * or zero values. dynamicMethod answers the runtime's requests for new instances, merging, stream
 * parsing and the parser. The immutable DEFAULT_INSTANCE, created in the static block, is the
 * starting point for every builder and parse.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetTeamHourMomentReq extends
        GeneratedMessageLite<GetTeamHourMomentReq, GetTeamHourMomentReq.Builder> implements
        GetTeamHourMomentReqOrBuilder {
    private GetTeamHourMomentReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; it is the only field with presence tracking, since the
     * scalar fields treat zero as unset.
     */
    private UserId user_;

    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an absent user reads as the UserId default instance, so callers must
        // use hasUser to tell an empty user from a missing one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Calling getClass on a null value throws NullPointerException before the field is
        // touched, so a null argument leaves user_ unchanged.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only into an existing non-default value, where fields set in value override and
        // the rest are kept; if user_ is null or the shared default instance, the incoming value
        // simply replaces it.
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
        // Resets to absent, so hasUser then returns false and writeTo omits field 1.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero cannot be told apart from unset: writeTo and getSerializedSize skip it, so a team ID of
     * 0 never reaches the wire.
     */
    private long teamID_;

    /**
     * <code>int64 teamID = 2;</code>
     */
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

        // Clearing stores 0, the same value an unset field has, so a cleared ID and one never set
        // serialize identically.
        teamID_ = 0L;
    }

    public static final int DAY_FIELD_NUMBER = 3;
    private int day_;

    /**
     * <code>int32 day = 3;</code>
     */
    public int getDay() {
        return day_;
    }

    /**
     * <code>int32 day = 3;</code>
     */
    private void setDay(int value) {

        day_ = value;
    }

    /**
     * <code>int32 day = 3;</code>
     */
    private void clearDay() {

        day_ = 0;
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;

    /**
     * <code>int64 nextID = 4;</code>
     */
    public long getNextID() {
        return nextID_;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, each only when present or non-zero; a
        // message with every field at its default writes zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (day_ != 0) {
            output.writeInt32(3, day_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call computes the size; later calls
        // return the cached value without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Each int64 costs one tag byte plus a varint: teamID 5 adds 1 + 1 = 2 bytes, while a
            // negative ID such as -1 needs a ten-byte varint, 11 bytes in all.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (day_ != 0) {
            // Negative int32 values are also written as ten-byte varints, so a day of -1 adds 11
            // bytes rather than 2.
            size += CodedOutputStream.computeInt32Size(3, day_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE so the runtime can create a fresh mutable
     * instance and fill it; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static GetTeamHourMomentReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamHourMomentReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHourMomentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetTeamHourMomentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetTeamHourMomentReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamHourMomentReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHourMomentReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, as written by writeDelimitedTo,
        // so several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetTeamHourMomentReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetTeamHourMomentReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetTeamHourMomentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default, so a new builder sees every field unset until its
        // setters run.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetTeamHourMomentReq prototype) {
        // Merges prototype's values onto the default: user is merged and non-zero scalars are
        // taken, which on a fresh builder amounts to a copy.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetTeamHourMomentReq, Builder> implements
            GetTeamHourMomentReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetTeamHourMomentReq.newBuilder()
        private Builder() {
            // The builder wraps an instance that starts as the default; copyOnWrite in each
            // mutator swaps in a private copy first, so the shared default and any message already
            // returned by build() stay unchanged.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the wrapped instance without copying, since they change
            // nothing.
            return instance.hasUser();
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
         * <code>int32 day = 3;</code>
         */
        @Override
        public int getDay() {
            return instance.getDay();
        }

        /**
         * <code>int32 day = 3;</code>
         */
        public Builder setDay(int value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        /**
         * <code>int32 day = 3;</code>
         */
        public Builder clearDay() {
            copyOnWrite();
            instance.clearDay();
            return this;
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Creates the empty mutable instance that parsing and builders fill; the private
                // constructor leaves every field at its unset value.
                return new GetTeamHourMomentReq();
            }
            case IS_INITIALIZED: {
                // Returning a non-null value reports the message as initialized; with no required
                // fields there is nothing to check.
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
                // Each field's presence flag is its non-zero or non-null state, so the visitor
                // sees a zero scalar in other as absent; merging a message with teamID 0 into one
                // with teamID 7 keeps 7.
                Visitor visitor = (Visitor) arg0;
                GetTeamHourMomentReq other = (GetTeamHourMomentReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                day_ = visitor.visitInt(day_ != 0, day_,
                        other.day_ != 0, other.day_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags pack field number and wire type as number * 8 + type: 10 is field 1
                        // length-delimited, 16, 24 and 32 are fields 2, 3 and 4 as varints, and 0
                        // marks end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            UserId.Builder subBuilder = null;
                            // If field 1 appears more than once in the input, the new occurrence
                            // is merged into the earlier one rather than replacing it, while a
                            // repeated scalar field keeps the last value read.
                            if (user_ != null) {
                                subBuilder = (UserId.Builder) user_.toBuilder();
                            }
                            user_ = input.readMessage(UserId.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(user_);
                                user_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            teamID_ = input.readInt64();
                        } else if (tag == 24) {
                            day_ = input.readInt32();
                        } else if (tag == 32) {
                            nextID_ = input.readInt64();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in RuntimeException, with this partly filled message attached to
                        // the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Breaks to the shared return below; the parsed values stay in this instance.
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                if (PARSER == null) {
                    synchronized (GetTeamHourMomentReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetTeamHourMomentReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }


    private static final GetTeamHourMomentReq DEFAULT_INSTANCE;

    static {
        // The default is made immutable once, at class load, before any builder or parse can start
        // from it.
        GetTeamHourMomentReq defaultInstance = new GetTeamHourMomentReq();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetTeamHourMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetTeamHourMomentReq> PARSER;

    public static com.google.protobuf.Parser<GetTeamHourMomentReq> parser() {
        // Goes through GET_PARSER in dynamicMethod, so it returns the lazily created shared
        // PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
