/*
 * Holds a request message with one nested UserId and five int64 fields (team, device, paging
 * cursor, start and end time), using the protobuf lite runtime. Instances are only changed through
 * the nested Builder, which calls copyOnWrite before each private mutator, so a message already
 * handed out is not altered. writeTo and getSerializedSize walk the fields in field-number order
 * and skip every unset or zero field. Parsing goes through the static parseFrom overloads into
 * dynamicMethod's MERGE_FROM_STREAM branch, and a single immutable DEFAULT_INSTANCE seeds
 * builders, parsers and the getUser fallback.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Field access for callers goes through the GetLotInspectionInfoReqOrBuilder getters; every
 * mutator on this class is private and reached only via Builder.
 */
public final class GetLotInspectionInfoReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetLotInspectionInfoReq, GetLotInspectionInfoReq.Builder> implements
        GetLotInspectionInfoReqOrBuilder {
    /**
     * The constructor is private, so outside code obtains instances only through newBuilder, the
     * parse methods or getDefaultInstance.
     */
    private GetLotInspectionInfoReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; this is the only field here whose presence is tracked
     * apart from its value.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        // Returns true for any non-null reference, including an explicitly set empty UserId.
        return user_ != null;
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: an absent user reads as the shared empty UserId, so use hasUser to
        // tell absent from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * Null is rejected rather than stored, because null is reserved to mean absent; use clearUser
     * to unset.
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // build() is called once, at the moment of the call; a null builder fails here with
        // NullPointerException.
        user_ = builderForValue.build();
    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // The comparison is by reference, so only the shared default instance counts as empty; an
        // equal but separate empty UserId still takes the merge path. On merge, fields set in
        // value override those in user_, and buildPartial skips the initialization check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            // With no existing user, or only the default instance, the incoming value replaces it
            // outright with no merge.
            user_ = value;
        }

    }

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "not set": a proto3 int64 has no presence bit, so 0 is never written and
     * reads back as 0 when absent.
     */
    private long teamID_;

    /**
     * <pre>
     *组ID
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
     *组ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <pre>
     *组ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        // Resetting to 0 makes the field indistinguishable from one that was never set, and it is
        // left out of serialization.
        teamID_ = 0L;
    }

    public static final int DEVID_FIELD_NUMBER = 3;
    private long devID_;

    /**
     * <pre>
     *设备ID
     * </pre>
     *
     * <code>int64 devID = 3;</code>
     */
    @Override
    public long getDevID() {
        return devID_;
    }

    /**
     * <pre>
     *设备ID
     * </pre>
     *
     * <code>int64 devID = 3;</code>
     */
    private void setDevID(long value) {

        devID_ = value;
    }

    /**
     * <pre>
     *设备ID
     * </pre>
     *
     * <code>int64 devID = 3;</code>
     */
    private void clearDevID() {

        devID_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    /**
     * Since 0 is never written, a first-page request carries no field 4 on the wire at all.
     */
    private long nextID_;

    /**
     * <pre>
     *上一页最后一条lot的nID，若是第一页传0
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    @Override
    public long getNextID() {
        return nextID_;
    }

    /**
     * <pre>
     *上一页最后一条lot的nID，若是第一页传0
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }

    /**
     * <pre>
     *上一页最后一条lot的nID，若是第一页传0
     * </pre>
     *
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * No check ties startTime to endTime here; any long, including negative values, is accepted.
     */
    private long startTime_;

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    @Override
    public long getStartTime() {
        return startTime_;
    }

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    private void setStartTime(long value) {

        startTime_ = value;
    }

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private long endTime_;

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    @Override
    public long getEndTime() {
        return endTime_;
    }

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    private void setEndTime(long value) {

        endTime_ = value;
    }

    /**
     * <pre>
     *时间范围，假如实际是startTime到endTime中间，不能少
     * </pre>
     *
     * <code>int64 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field is written only when set or non-zero, in ascending field number; these
        // conditions must match getSerializedSize exactly.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            // Emits tag byte 16 (field 2 shifted left 3, wire type 0) followed by the value as a
            // varint.
            output.writeInt64(2, teamID_);
        }
        if (devID_ != 0L) {
            output.writeInt64(3, devID_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(5, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(6, endTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks "not yet computed"; after the first call the total is cached and later calls
        // return it without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // The count covers the tag, the length prefix and the encoded UserId body.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // Example: teamID_ = 300 costs 1 tag byte plus 2 varint bytes, 3 in all; any negative
            // value costs 1 plus 10, 11 in all, because int64 negatives are sign-extended to ten
            // varint bytes.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (devID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, devID_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, nextID_);
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(6, endTime_);
        }
        // Every condition above must mirror writeTo, or the cached size would disagree with the
        // bytes actually written.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, which leads
     * to MERGE_FROM_STREAM in dynamicMethod; malformed input ends in
     * InvalidProtocolBufferException.
     */
    public static GetLotInspectionInfoReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetLotInspectionInfoReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLotInspectionInfoReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetLotInspectionInfoReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLotInspectionInfoReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetLotInspectionInfoReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix ahead of the message bytes, so plain parseFrom input is not
     * accepted here.
     */
    public static GetLotInspectionInfoReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLotInspectionInfoReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLotInspectionInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetLotInspectionInfoReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The cast is needed because toBuilder is declared with the generic builder type; the new
        // builder starts with every field at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetLotInspectionInfoReq prototype) {
        // Merging the prototype into a fresh builder copies its user and every non-zero scalar;
        // zero scalars stay at zero either way.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message held in the inherited instance field; reads go straight to it, while writes
     * first call copyOnWrite and then the matching private mutator.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetLotInspectionInfoReq, Builder> implements
            GetLotInspectionInfoReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetLotInspectionInfoReq.newBuilder()
        private Builder() {
            // Starts from the immutable default, so the first write triggers copyOnWrite to make a
            // private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Read methods delegate to instance without copying, so they are cheap and never
            // trigger copyOnWrite.
            return instance.hasUser();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the mutator; otherwise a message already returned by
            // build() could change under its holder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the message's builder overload, which calls build() on the given
            // builder at this moment.
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Follows the message's merge rule: it merges into an existing non-default user and
            // otherwise replaces it.
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *用户信息
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            // Afterwards hasUser returns false and getUser returns the shared empty UserId.
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *组ID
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
         *组ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            // Any long is accepted; setting 0 has the same effect as clearTeamID.
            instance.setTeamID(value);
            return this;
        }

        /**
         * <pre>
         *组ID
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
         * <pre>
         *设备ID
         * </pre>
         *
         * <code>int64 devID = 3;</code>
         */
        @Override
        public long getDevID() {
            return instance.getDevID();
        }

        /**
         * <pre>
         *设备ID
         * </pre>
         *
         * <code>int64 devID = 3;</code>
         */
        public Builder setDevID(long value) {
            copyOnWrite();
            instance.setDevID(value);
            return this;
        }

        /**
         * <pre>
         *设备ID
         * </pre>
         *
         * <code>int64 devID = 3;</code>
         */
        public Builder clearDevID() {
            copyOnWrite();
            instance.clearDevID();
            return this;
        }

        /**
         * <pre>
         *上一页最后一条lot的nID，若是第一页传0
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }

        /**
         * <pre>
         *上一页最后一条lot的nID，若是第一页传0
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            // setNextID(0) is equivalent to clearNextID and asks for the first page.
            instance.setNextID(value);
            return this;
        }

        /**
         * <pre>
         *上一页最后一条lot的nID，若是第一页传0
         * </pre>
         *
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         *时间范围，假如实际是startTime到endTime中间，不能少
         * </pre>
         *
         * <code>int64 startTime = 5;</code>
         */
        @Override
        public long getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <pre>
         *时间范围，假如实际是startTime到endTime中间，不能少
         * </pre>
         *
         * <code>int64 startTime = 5;</code>
         */
        public Builder setStartTime(long value) {
            copyOnWrite();
            // Nothing here checks startTime against endTime; callers must keep the range ordered
            // themselves.
            instance.setStartTime(value);
            return this;
        }

        /**
         * <pre>
         *时间范围，假如实际是startTime到endTime中间，不能少
         * </pre>
         *
         * <code>int64 startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *时间范围，假如实际是startTime到endTime中间，不能少
         * </pre>
         *
         * <code>int64 endTime = 6;</code>
         */
        @Override
        public long getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <pre>
         *时间范围，假如实际是startTime到endTime中间，不能少
         * </pre>
         *
         * <code>int64 endTime = 6;</code>
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <pre>
         *时间范围，假如实际是startTime到endTime中间，不能少
         * </pre>
         *
         * <code>int64 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }
    }

    /**
     * The protobuf lite base class calls this single dispatch point to create instances, merge,
     * parse and fetch the default instance or parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetLotInspectionInfoReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields,
                // that is the answer for every instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because the message has no repeated or map fields.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Combines this message with other field by field. During a merge, visitLong takes
                // other's value only when it is non-zero: with this teamID_ = 5, other = 0 keeps
                // 5, while other = 7 gives 7.
                Visitor visitor = (Visitor) arg0;
                GetLotInspectionInfoReq other = (GetLotInspectionInfoReq) arg1;
                // Merges the two UserId messages, and a null on either side leaves the other's
                // value.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                devID_ = visitor.visitLong(devID_ != 0L, devID_,
                        other.devID_ != 0L, other.devID_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left 3 bits OR'd with the wire
                        // type; 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is field 1 with wire type 2 (length-delimited); a repeated user
                            // field is merged into the one already read rather than replacing it.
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
                            // 16 is field 2 as a varint; if the field appears more than once, the
                            // last value read wins, and the same holds for 24, 32, 40 and 48.
                            case 16: {
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                devID_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                nextID_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                startTime_ = input.readInt64();
                                break;
                            }
                            case 48: {
                                endTime_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partially filled message is attached to the exception so the caller can
                    // see what had been read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Any other I/O failure is converted into InvalidProtocolBufferException, so
                    // callers face a single parse-error type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After the parse loop ends, MERGE_FROM_STREAM falls through to this case and returns
            // DEFAULT_INSTANCE; the parsed data lives in this, not in the returned object.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER makes sure only one parser is
                // created and fully visible to all threads.
                if (PARSER == null) {
                    synchronized (GetLotInspectionInfoReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    private static final GetLotInspectionInfoReq DEFAULT_INSTANCE;

    static {
        // Created once at class load and frozen by makeImmutable; getUser's counterpart,
        // newBuilder and every parser all start from this object.
        DEFAULT_INSTANCE = new GetLotInspectionInfoReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetLotInspectionInfoReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared volatile so the unsynchronized first check in GET_PARSER sees a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<GetLotInspectionInfoReq> PARSER;

    public static com.google.protobuf.Parser<GetLotInspectionInfoReq> parser() {
        // Goes through getParserForType, which lands in the GET_PARSER branch and creates the
        // parser lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
