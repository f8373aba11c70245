/*
 * Holds a request message built on the protobuf-lite runtime, with a nested UserId and four
 * numeric values: teamID, day, shiftID and nextID. Code outside the class cannot change the
 * fields, because the setters are private and are reached only through the nested Builder, which
 * calls copyOnWrite before each change. writeTo and getSerializedSize emit only fields that differ
 * from their defaults, meaning a non-null user or a nonzero number, and the size is cached. The
 * static parseFrom overloads hand bytes to the runtime, which calls dynamicMethod with
 * MERGE_FROM_STREAM to decode tags into the fields. DEFAULT_INSTANCE is frozen in the static
 * initializer and is the starting point for builders, the parser and getDefaultInstance.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Protobuf type {@code ShiftCheckInListV3Req}
 */
public  final class ShiftCheckInListV3Req extends
        com.google.protobuf.GeneratedMessageLite<
                ShiftCheckInListV3Req, ShiftCheckInListV3Req.Builder> implements
        ShiftCheckInListV3ReqOrBuilder {
    /**
     * Private, so instances come only from the static initializer, the NEW_MUTABLE_INSTANCE case
     * of dynamicMethod, or a Builder.
     */
    private ShiftCheckInListV3Req() {
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is unset, which is the only way hasUser can tell an absent user from an
     * empty one.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an unset user yields the shared default UserId, so callers must use
        // hasUser to detect absence.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value is rejected here, so removing the user has to go through clearUser.
        Objects.requireNonNull(value);
        user_ = value;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at once, so later edits to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // The existing user is merged only when it is a real message rather than the shared
        // default, which is compared by reference; otherwise value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Fields set in value override those in user_, and fields value leaves unset keep
            // user_'s values.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is both the default and the absent state, so setting 0 means writeTo omits the field
     * entirely.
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

    public static final int SHIFTID_FIELD_NUMBER = 4;
    private long shiftID_;
    /**
     * <code>int64 shiftID = 4;</code>
     */
    public long getShiftID() {
        return shiftID_;
    }
    /**
     * <code>int64 shiftID = 4;</code>
     */
    private void setShiftID(long value) {

        shiftID_ = value;
    }
    /**
     * <code>int64 shiftID = 4;</code>
     */
    private void clearShiftID() {

        shiftID_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 5;
    private long nextID_;
    /**
     * <code>int64 nextID = 5;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 5;</code>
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
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each null or zero check here must match the one in getSerializedSize, or the cached size
        // will disagree with the bytes actually written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (day_ != 0) {
            output.writeInt32(3, day_);
        }
        if (shiftID_ != 0L) {
            output.writeInt64(4, shiftID_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(5, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; the cached result stays correct
        // only while the fields do not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // The result includes the one-byte tag and the length prefix in front of the nested
            // UserId bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // For example, teamID 5 costs 2 bytes (tag 16 plus a one-byte varint), while any
            // negative teamID costs 11 bytes, because the varint always takes 10 bytes.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (day_ != 0) {
            // A negative day is sign-extended to 64 bits, so day -1 costs 11 bytes, not 2.
            size += CodedOutputStream.computeInt32Size(3, day_);
        }
        if (shiftID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, shiftID_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ShiftCheckInListV3Req parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload uses DEFAULT_INSTANCE as the prototype and reports malformed
        // input as InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShiftCheckInListV3Req parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftCheckInListV3Req parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ShiftCheckInListV3Req parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ShiftCheckInListV3Req parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShiftCheckInListV3Req parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftCheckInListV3Req parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, so several messages can be read one after another
        // from one stream; at end of stream it returns null instead of throwing.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ShiftCheckInListV3Req parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ShiftCheckInListV3Req parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ShiftCheckInListV3Req parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the frozen default reaches the NEW_BUILDER case, so the new builder starts
        // with every field unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ShiftCheckInListV3Req prototype) {
        // Starts from the default and merges prototype in, so only the prototype's set or nonzero
        // fields are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ShiftCheckInListV3Req}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ShiftCheckInListV3Req, Builder> implements
            ShiftCheckInListV3ReqOrBuilder {
        // Construct using ShiftCheckInListV3Req.newBuilder()
        private Builder() {
            // The builder first wraps the immutable default, and copyOnWrite replaces it with a
            // mutable copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Reads go straight to the wrapped instance and make no copy.
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before the instance setter; skipping it would change a message
            // that build() has already returned, or the shared default.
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
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // Setting 0 is allowed, but then the field is left out when the message is written.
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
         * <code>int64 shiftID = 4;</code>
         */
        public long getShiftID() {
            return instance.getShiftID();
        }
        /**
         * <code>int64 shiftID = 4;</code>
         */
        public Builder setShiftID(long value) {
            copyOnWrite();
            instance.setShiftID(value);
            return this;
        }
        /**
         * <code>int64 shiftID = 4;</code>
         */
        public Builder clearShiftID() {
            copyOnWrite();
            instance.clearShiftID();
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
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 5;</code>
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
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime uses this one switch for all per-type work: creating instances,
        // checking initialization, merging, parsing and supplying the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ShiftCheckInListV3Req();
            }
            case IS_INITIALIZED: {
                // Any non-null reply means initialized; no field here is required, so the check
                // always succeeds.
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
                // Used for merging messages: each number passes a nonzero flag, so zeros in other
                // do not overwrite values here; for example this.teamID_ 7 merged with
                // other.teamID_ 0 stays 7.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ShiftCheckInListV3Req other = (ShiftCheckInListV3Req) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                day_ = visitor.visitInt(day_ != 0, day_,
                        other.day_ != 0, other.day_);
                shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_,
                        other.shiftID_ != 0L, other.shiftID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is fieldNumber << 3 | wireType, so 10 is field 1 length-delimited
                        // (1<<3|2), and 16, 24, 32 and 40 are fields 2 to 5 encoded as varints.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Merge into an already present user instead of replacing it
                                UserId.Builder subBuilder = null;
                                // The old user is captured before reading, because readMessage
                                // replaces user_.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Layers the newly read user over the old one, so a field 1
                                    // that appears twice in the stream is merged rather than
                                    // overwritten.
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // If a number field appears more than once, the last value read
                                // wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                day_ = input.readInt32();
                                break;
                            }
                            case 32: {
                                shiftID_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                nextID_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown tags are skipped and dropped; skipField returns false on
                                // an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions; the partly
                    // filled message is attached to the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException so
                    // callers see a single error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished MERGE_FROM_STREAM falls through to here; the parsed values are in
                // this, and the returned default is only a placeholder.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking creates the parser lazily, at most once, even when
                // several threads race to get it.
                com.google.protobuf.Parser<ShiftCheckInListV3Req> parser = PARSER;
                if (parser == null) {
                    synchronized (ShiftCheckInListV3Req.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<ShiftCheckInListV3Req>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Any method value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final ShiftCheckInListV3Req DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ShiftCheckInListV3Req();
        // Freezing makes the single shared default safe to hand to every builder, parser and
        // getDefaultInstance caller.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShiftCheckInListV3Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser published inside the synchronized block is seen fully built by threads
     * reading it without the lock.
     */
    private static volatile com.google.protobuf.Parser<ShiftCheckInListV3Req> PARSER;

    public static com.google.protobuf.Parser<ShiftCheckInListV3Req> parser() {
        // getParserForType goes through the GET_PARSER case, so this returns the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
