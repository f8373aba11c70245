/*
 * Defines a protobuf lite request message with one optional nested UserId and five numeric fields,
 * each held in a private field and exposed read-only on the message. Changes go through the nested
 * Builder, which copies its working instance before each write and then calls the private setters.
 * writeTo and getSerializedSize both skip fields that hold their default, and the size is cached
 * after the first call. Parsing runs through the static parseFrom family into the
 * MERGE_FROM_STREAM branch of dynamicMethod, which reads tags and fills the fields.
 * DEFAULT_INSTANCE serves as the parse prototype and as the seed for every builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * 
 * 排行榜信息请求
 * 
 *
 */
public final class RankingListReq extends
        com.google.protobuf.GeneratedMessageLite<RankingListReq, RankingListReq.Builder> implements
        RankingListReqOrBuilder {
    /**
     * Private, so instances come only from the default instance, the builder or parsing. Every
     * field starts at null or zero, which the writers treat as unset.
     */
    private RankingListReq() {}
    /**
     * Field numbers match the case labels in MERGE_FROM_STREAM: each tag there is the number
     * shifted left by three and ORed with the wire type.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means absent. hasUser tests this, and writeTo emits field 1 whenever it is non-null,
     * even if it equals UserId's default.
     */
    private UserId user_;
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @Override
    public UserId getUser() {
        // Never returns null: when unset, callers get UserId's shared default, so use hasUser to
        // tell an unset user from an empty one.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; to remove the user, clearUser sets the field back to null.
        Objects.requireNonNull(value);
        user_ = value;

    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void setUser(UserId.Builder builderForValue) {
        // Stores a snapshot built at this moment, so later changes to the passed builder do not
        // reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only into a real existing user, where fields set in value override and the others
        // keep theirs; if user_ is null or the shared default, value is stored as is.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     *用户ID
     * </pre>
     *
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearUser() {
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the unset value: writeTo omits it, so setting 0 and clearing the field give the same
     * bytes.
     */
    private long teamID_;
    /**
     * <pre>
     *战队ID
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
     *战队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        // No check is done, so any long is stored, negative ones included; a negative int64 takes
        // ten varint bytes on the wire plus the tag.
        teamID_ = value;
    }
    /**
     * <pre>
     *战队ID
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int GROUPID_FIELD_NUMBER = 3;
    private long groupID_;
    /**
     * <pre>
     *战队的群ID
     * </pre>
     *
     * <code>int64 groupID = 3;</code>
     */

    @Override
    public long getGroupID() {
        return groupID_;
    }
    /**
     * <pre>
     *战队的群ID
     * </pre>
     *
     * <code>int64 groupID = 3;</code>
     */
    private void setGroupID(long value) {

        groupID_ = value;
    }
    /**
     * <pre>
     *战队的群ID
     * </pre>
     *
     * <code>int64 groupID = 3;</code>
     */
    @SuppressWarnings("unused")
    private void clearGroupID() {

        groupID_ = 0L;
    }

    public static final int ACTIVITYID_FIELD_NUMBER = 4;
    /**
     * Negative int32 values are sign-extended to ten bytes on the wire, so activityID -1 costs 11
     * bytes with its tag while 1 costs 2.
     */
    private int activityID_;
    /**
     * <pre>
     *活动id
     * </pre>
     *
     * <code>int32 activityID = 4;</code>
     */

    @Override
    public int getActivityID() {
        return activityID_;
    }
    /**
     * <pre>
     *活动id
     * </pre>
     *
     * <code>int32 activityID = 4;</code>
     */
    private void setActivityID(int value) {

        activityID_ = value;
    }
    /**
     * <pre>
     *活动id
     * </pre>
     *
     * <code>int32 activityID = 4;</code>
     */
    @SuppressWarnings("unused")
    private void clearActivityID() {

        activityID_ = 0;
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * startTime and endTime are plain ints with no ordering check between them, and zero means
     * unset for each.
     */
    private int startTime_;
    /**
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */

    @Override
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    @SuppressWarnings("unused")
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;
    /**
     * <pre>
     *活动结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */

    @Override
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     *活动结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <pre>
     *活动结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    @SuppressWarnings("unused")
    private void clearEndTime() {

        endTime_ = 0;
    }

    /**
     * Writes fields in ascending field number, the same order in which getSerializedSize counts
     * them; both must skip the same defaults or the cached size would disagree with the bytes
     * written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // getUser returns user_ itself here, since the null check has already passed.
            output.writeMessage(1, getUser());
        }
        // Each scalar is written only when non-zero; the reader then leaves it at zero, so the
        // value survives the round trip.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (groupID_ != 0L) {
            output.writeInt64(3, groupID_);
        }
        if (activityID_ != 0) {
            output.writeInt32(4, activityID_);
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1 in the base class, so the first call computes the
        // size and later calls return the cached value; this relies on the fields not changing
        // after that first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Example: an empty user plus teamID 5 gives 1 tag byte and 1 length byte for the
            // user, then 1 tag byte and 1 varint byte for teamID, so the size is 4.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (groupID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, groupID_);
        }
        if (activityID_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, activityID_);
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        // The size is cached only once the full sum has been computed.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which makes a new instance
     * through dynamicMethod and fills it from MERGE_FROM_STREAM. Malformed input surfaces as
     * InvalidProtocolBufferException, and input with no fields yields a message equal to the
     * default.
     */
    public static RankingListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankingListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankingListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static RankingListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankingListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankingListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream; at end of stream it returns null instead of throwing.
     */
    public static RankingListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RankingListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankingListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static RankingListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields onto a new builder and leaves the prototype unchanged.
     */
    public static Builder newBuilder(RankingListReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     *
     * 排行榜信息请求
     *
     *
     * Protobuf type {@code RankingListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RankingListReq, Builder> implements
            RankingListReqOrBuilder {
        // Construct using RankingListReq.newBuilder()
        private Builder() {
            // The message being built lives in the inherited instance field. The getters below
            // read it directly, and the setters change it only after copyOnWrite.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         *用户ID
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
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come first: after build() the instance is shared with the built
            // message, and writing without a fresh copy would change that message.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // The UserId is built once, at this point.
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Uses the same rule as the message's mergeUser: a null or default user is replaced,
            // and otherwise the fields are combined.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            // Afterwards hasUser returns false and getUser returns UserId's default.
            instance.clearUser();
            return this;
        }


        /**
         * <pre>
         *战队ID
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
         *战队ID
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // Returns this so that calls can chain, as in
            // newBuilder().setTeamID(7).setGroupID(9).build().
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *战队ID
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
         *战队的群ID
         * </pre>
         *
         * <code>int64 groupID = 3;</code>
         */
        @Override

        public long getGroupID() {
            return instance.getGroupID();
        }
        /**
         * <pre>
         *战队的群ID
         * </pre>
         *
         * <code>int64 groupID = 3;</code>
         */
        public Builder setGroupID(long value) {
            copyOnWrite();
            instance.setGroupID(value);
            return this;
        }
        /**
         * <pre>
         *战队的群ID
         * </pre>
         *
         * <code>int64 groupID = 3;</code>
         */
        public Builder clearGroupID() {
            copyOnWrite();
            instance.clearGroupID();
            return this;
        }


        /**
         * <pre>
         *活动id
         * </pre>
         *
         * <code>int32 activityID = 4;</code>
         */
        @Override

        public int getActivityID() {
            return instance.getActivityID();
        }
        /**
         * <pre>
         *活动id
         * </pre>
         *
         * <code>int32 activityID = 4;</code>
         */
        public Builder setActivityID(int value) {
            copyOnWrite();
            instance.setActivityID(value);
            return this;
        }
        /**
         * <pre>
         *活动id
         * </pre>
         *
         * <code>int32 activityID = 4;</code>
         */
        public Builder clearActivityID() {
            copyOnWrite();
            instance.clearActivityID();
            return this;
        }


        /**
         * <pre>
         *活动开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        @Override

        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         *活动开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         *活动开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }


        /**
         * <pre>
         *活动结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        @Override

        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         *活动结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         *活动结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }
    }
    /**
     * The single entry point the lite runtime calls to create instances, merge, parse and look up
     * the parser. The method argument picks the branch, and arg0 and arg1 carry that branch's
     * inputs.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the runtime a blank mutable instance for builders and parsing.
                return new RankingListReq();
            }
            case IS_INITIALIZED: {
                // A non-null return reports the message as initialized; no field is checked, so
                // every instance counts as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no lists or maps to freeze, so nothing is done here.
                return null;
            }
            case NEW_BUILDER: {
                // The new Builder seeds itself from DEFAULT_INSTANCE through its constructor.
                return new Builder();
            }
            // Merges or compares with other one field at a time. For scalars, the booleans tell
            // the visitor whether each side holds a non-default value, so a zero in other does not
            // overwrite a set value when merging.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RankingListReq other = (RankingListReq) arg1;
                // visitMessage handles the cases where either user is null and, when both are
                // present during a merge, combines the two.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                groupID_ = visitor.visitLong(groupID_ != 0L, groupID_,
                        other.groupID_ != 0L, other.groupID_);
                activityID_ = visitor.visitInt(activityID_ != 0, activityID_,
                        other.activityID_ != 0, other.activityID_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop. For example, tag
                        // 10 is field 1 with wire type 2 (length-delimited), and 16 is field 2
                        // with wire type 0 (varint).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped without being kept; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If user_ already holds a value, the new bytes are merged into it
                                // instead of replacing it, so repeated field-1 records combine.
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
                            case 16: {

                                // For scalar fields a later occurrence overwrites an earlier one,
                                // so the last one wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                groupID_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                activityID_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException carrying the partly filled
                    // message; the library's parseFrom unwraps them back into
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O errors are first turned into InvalidProtocolBufferException, so
                    // callers see one exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After a successful merge, control falls through to here. The parsed data is
                // carried in this instance's fields, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with double-checked locking: PARSER is volatile, so a thread
                // reading it outside the lock sees a fully built parser, and the recheck inside
                // the lock keeps two threads from each creating one.
                com.google.protobuf.Parser<RankingListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (RankingListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<RankingListReq>(DEFAULT_INSTANCE);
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


    /**
     * A shared empty message used as the parse prototype, the builder seed and the return value of
     * getDefaultInstance.
     */
    private static final RankingListReq DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RankingListReq();
        // makeImmutable freezes the shared instance, so it can be read from many threads without
        // further locking.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RankingListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RankingListReq> PARSER;

    public static com.google.protobuf.Parser<RankingListReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER branch, so every call
        // returns the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
