/*
 * Holds a request message carrying a nested UserId user (field 1), an int64 team (field 2) and an
 * int64 dateTime (field 3), and converts it to and from the protocol buffer wire format with the
 * lite runtime. Outside code changes values only through Builder, whose setters copy the shared
 * instance before calling the private setters here. Parsing, merging, building and parser creation
 * all pass through dynamicMethod, with the immutable DEFAULT_INSTANCE as the template. Unlike the
 * two numbers, user has real presence: null means unset. hasUser reports that state, while getUser
 * hides the null behind the UserId default instance.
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

public final class RecountTeamDMSReq extends
        GeneratedMessageLite<RecountTeamDMSReq, RecountTeamDMSReq.Builder> implements
        RecountTeamDMSReqOrBuilder {
    /**
     * Leaves user_ null and both longs at 0, which is the unset state for each field.
     */
    private RecountTeamDMSReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent and nothing is serialized for it; any non-null value, even an
     * empty UserId, is written.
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
        // Callers never get null back, so they must use hasUser to tell an absent user from one
        // that is present but empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // A null value throws NullPointerException here; clearUser is the way to unset the field.
        Objects.requireNonNull(value);
        user_ = value;

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // Builds the nested message at the time of the call, so later changes to that builder do
        // not reach this message.
        user_ = builderForValue.build();

    }

    /**
     * <code>.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Only a present, non-default user is merged field by field with value; otherwise value
        // replaces it outright. Example: if user_ is null, mergeUser(u) simply stores u.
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
        user_ = null;

    }

    public static final int TEAM_FIELD_NUMBER = 2;
    private long team_;

    /**
     * <code>int64 team = 2;</code>
     */
    public long getTeam() {
        return team_;
    }

    /**
     * <code>int64 team = 2;</code>
     */
    private void setTeam(long value) {

        team_ = value;
    }

    /**
     * <code>int64 team = 2;</code>
     */
    private void clearTeam() {

        team_ = 0L;
    }

    public static final int DATETIME_FIELD_NUMBER = 3;
    /**
     * As with team_, zero here means unset, so a dateTime of 0 is not written and cannot be told
     * apart from a missing one.
     */
    private long dateTime_;

    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>int64 dateTime = 3;</code>
     */
    public long getDateTime() {
        return dateTime_;
    }

    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>int64 dateTime = 3;</code>
     */
    private void setDateTime(long value) {

        dateTime_ = value;
    }

    /**
     * <pre>
     * 日期
     * </pre>
     *
     * <code>int64 dateTime = 3;</code>
     */
    private void clearDateTime() {

        dateTime_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // A present user is written as a length-delimited field: tag byte 10, then its size,
            // then its own bytes.
            output.writeMessage(1, getUser());
        }
        if (team_ != 0L) {
            output.writeInt64(2, team_);
        }
        if (dateTime_ != 0L) {
            output.writeInt64(3, dateTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The base class keeps -1 until a size is computed; caching holds only because built
        // messages do not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message's own size, so the nested
            // size must be computed first.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (team_ != 0L) {
            // Example: team 300 costs 1 tag byte and 2 varint bytes, 3 in all; a negative long
            // takes 10 varint bytes, 11 with the tag.
            size += CodedOutputStream.computeInt64Size(2, team_);
        }
        if (dateTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, dateTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static RecountTeamDMSReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload hands DEFAULT_INSTANCE to the base class, which creates a new instance
        // through dynamicMethod and fills it from the input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecountTeamDMSReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecountTeamDMSReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RecountTeamDMSReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RecountTeamDMSReq parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecountTeamDMSReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecountTeamDMSReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so one stream can hold several
        // messages one after another.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RecountTeamDMSReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RecountTeamDMSReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RecountTeamDMSReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RecountTeamDMSReq prototype) {
        // Only fields set to non-default values in prototype are copied into the new builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code RecountTeamDMSReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RecountTeamDMSReq, Builder> implements
            RecountTeamDMSReqOrBuilder {
        // Construct using com.ai.marki.protobuf.RecountTeamDMSReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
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
            // copyOnWrite gives the builder its own instance if the current one may be shared with
            // a message already built, so earlier build results stay unchanged.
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
            // Applies the same merge rule as the private mergeUser, but to the builder's own copy.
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
         * <code>int64 team = 2;</code>
         */
        public long getTeam() {
            return instance.getTeam();
        }

        /**
         * <code>int64 team = 2;</code>
         */
        public Builder setTeam(long value) {
            copyOnWrite();
            instance.setTeam(value);
            return this;
        }

        /**
         * <code>int64 team = 2;</code>
         */
        public Builder clearTeam() {
            copyOnWrite();
            instance.clearTeam();
            return this;
        }

        /**
         * <pre>
         * 日期
         * </pre>
         *
         * <code>int64 dateTime = 3;</code>
         */
        public long getDateTime() {
            return instance.getDateTime();
        }

        /**
         * <pre>
         * 日期
         * </pre>
         *
         * <code>int64 dateTime = 3;</code>
         */
        public Builder setDateTime(long value) {
            copyOnWrite();
            instance.setDateTime(value);
            return this;
        }

        /**
         * <pre>
         * 日期
         * </pre>
         *
         * <code>int64 dateTime = 3;</code>
         */
        public Builder clearDateTime() {
            copyOnWrite();
            instance.clearDateTime();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RecountTeamDMSReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; none of its fields is
                // required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                RecountTeamDMSReq other = (RecountTeamDMSReq) arg1;
                // visitMessage decides how the nested messages combine. For the longs, the
                // presence flags are non-zero tests, so a 0 in other never overwrites a set value
                // when merging.
                user_ = visitor.visitMessage(user_, other.user_);
                team_ = visitor.visitLong(team_ != 0L, team_,
                        other.team_ != 0L, other.team_);
                dateTime_ = visitor.visitLong(dateTime_ != 0L, dateTime_,
                        other.dateTime_ != 0L, other.dateTime_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        // Tags are (field number << 3) | wire type: 10 is field 1
                        // length-delimited, 16 is field 2 varint, 24 is field 3 varint, and 0 ends
                        // the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and lost; a false result, seen on an
                                // end-group tag, also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If field 1 was already read, the earlier value is kept in a
                                // builder so the new occurrence is merged into it rather than
                                // replacing it, as the wire format requires for repeated singular
                                // message fields.
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    // buildPartial skips the initialization check, so the merged
                                    // nested message is kept even if it is incomplete.
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                team_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                dateTime_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Turns the checked error into an unchecked one carrying the partly read
                    // message, so the calling parse method can unwrap it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // The stream case has no return; when its loop ends, control falls through here and
            // the call returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER makes the single parser built under
                // the class lock visible to every thread without taking the lock again.
                if (PARSER == null) {
                    synchronized (RecountTeamDMSReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final RecountTeamDMSReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RecountTeamDMSReq();
        // The shared default must stay unchanged, since getDefaultInstance hands it out and
        // newBuilder and the parser both start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static RecountTeamDMSReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RecountTeamDMSReq> PARSER;

    public static Parser<RecountTeamDMSReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
