/*
 * Defines an immutable protobuf-lite request message carrying a user sub-message and three 64-bit
 * integer fields: a team ID, a shift ID and a value named Dt. Callers change values only through
 * the nested Builder, which copies its held instance before each write, and then build a message.
 * Messages are turned into bytes through getSerializedSize and writeTo, and read back through the
 * static parse methods. Those parse methods route through the library into dynamicMethod, whose
 * MERGE_FROM_STREAM case decodes each tag into a field. A scalar equal to zero and a null user are
 * treated as absent and are never written.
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

public final class GetShiftReq extends
        GeneratedMessageLite<GetShiftReq, GetShiftReq.Builder> implements
        GetShiftReqOrBuilder {
    /**
     * The constructor is private, so instances come only from the static default, the
     * NEW_MUTABLE_INSTANCE case, builders and parsing.
     */
    private GetShiftReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Presence of field 1 is tracked only by null: hasUser, getSerializedSize and writeTo all test
     * user_ against null.
     */
    private UserId user_;

    /**
     * <pre>
     *User基本信息
     * </pre>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     *User基本信息
     * </pre>
     */
    public UserId getUser() {
        // The getter never returns null: an unset user reads as the shared default UserId, so
        // callers must use hasUser to tell absence apart.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     *User基本信息
     * </pre>
     */
    private void setUser(UserId value) {
        // A null value is refused here; clearUser is the only way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <pre>
     *User基本信息
     * </pre>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     *User基本信息
     * </pre>
     */
    private void mergeUser(UserId value) {
        // The incoming value is merged field by field onto a real existing user; otherwise it
        // simply replaces it. For example, if an existing user has one field set and the value has
        // another set, the result keeps both, with the value winning wherever both are set.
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
     *User基本信息
     * </pre>
     */
    private void clearUser() {
        // Setting the field back to null makes hasUser false and drops field 1 from the serialized
        // form.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero is the default, and the serializer skips it, so an explicit 0 cannot be told apart from
     * an unset TeamID after a round trip.
     */
    private long teamID_;

    /**
     * <code>optional int64 TeamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>optional int64 TeamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;

    }

    /**
     * <code>optional int64 TeamID = 2;</code>
     */
    private void clearTeamID() {

        // Clearing is the same as setting 0, which the serializer then omits.
        teamID_ = 0L;
    }

    public static final int SHIFTID_FIELD_NUMBER = 3;
    private long shiftID_;

    /**
     * <code>optional int64 ShiftID = 3;</code>
     */
    public long getShiftID() {
        return shiftID_;
    }

    /**
     * <code>optional int64 ShiftID = 3;</code>
     */
    private void setShiftID(long value) {

        shiftID_ = value;

    }

    /**
     * <code>optional int64 ShiftID = 3;</code>
     */
    private void clearShiftID() {

        shiftID_ = 0L;
    }

    public static final int DT_FIELD_NUMBER = 4;
    private long dt_;

    /**
     * <code>optional int64 Dt = 4;</code>
     */
    public long getDt() {
        return dt_;
    }

    /**
     * <code>optional int64 Dt = 4;</code>
     */
    private void setDt(long value) {

        dt_ = value;

    }

    /**
     * <code>optional int64 Dt = 4;</code>
     */
    private void clearDt() {

        dt_ = 0L;
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet. Caching is valid only
        // because a built message is not mutated afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // The size of field 1 is its one tag byte plus a length varint plus the user's own
            // encoded size.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // An int64 costs one tag byte plus a varint of one to ten bytes. For example, TeamID 5
        // adds 2 bytes, while any negative value takes the full 10-byte varint plus its tag.
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (shiftID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, shiftID_);
        }
        if (dt_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, dt_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, under the same conditions used in
        // getSerializedSize. The two methods must change together, or the cached size will
        // disagree with the bytes written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (shiftID_ != 0L) {
            output.writeInt64(3, shiftID_);
        }
        if (dt_ != 0L) {
            output.writeInt64(4, dt_);
        }
    }

    public static GetShiftReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload passes DEFAULT_INSTANCE to the library as the prototype. The library
        // creates a fresh instance from it and fills that instance through the MERGE_FROM_STREAM
        // case below.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShiftReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetShiftReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetShiftReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShiftReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited form first reads a varint length prefix, then parses exactly that many
        // bytes, so several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetShiftReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetShiftReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A builder started from the empty default begins with no user and all three integers at
        // zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetShiftReq prototype) {
        // The prototype's set fields are merged onto an empty builder, so its unset fields stay at
        // their defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetShiftReq, Builder> implements
            GetShiftReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetShiftReq.newBuilder()
        private Builder() {
            // The builder holds a working instance that starts from the default and is copied
            // before it is first changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *User基本信息
         * </pre>
         */
        @Override
        public boolean hasUser() {
            // Reads go straight to the working instance, so they reflect every set or clear made
            // so far.
            return instance.hasUser();
        }

        /**
         * <pre>
         *User基本信息
         * </pre>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         *User基本信息
         * </pre>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must come before each mutation. Without it, a message already returned
            // by build could change under its holder.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         *User基本信息
         * </pre>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <pre>
         *User基本信息
         * </pre>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         *User基本信息
         * </pre>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>optional int64 TeamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <code>optional int64 TeamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>optional int64 TeamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>optional int64 ShiftID = 3;</code>
         */
        @Override
        public long getShiftID() {
            return instance.getShiftID();
        }

        /**
         * <code>optional int64 ShiftID = 3;</code>
         */
        public Builder setShiftID(long value) {
            copyOnWrite();
            instance.setShiftID(value);
            return this;
        }

        /**
         * <code>optional int64 ShiftID = 3;</code>
         */
        public Builder clearShiftID() {
            copyOnWrite();
            instance.clearShiftID();
            return this;
        }

        /**
         * <code>optional int64 Dt = 4;</code>
         */
        @Override
        public long getDt() {
            return instance.getDt();
        }

        /**
         * <code>optional int64 Dt = 4;</code>
         */
        public Builder setDt(long value) {
            copyOnWrite();
            instance.setDt(value);
            return this;
        }

        /**
         * <code>optional int64 Dt = 4;</code>
         */
        public Builder clearDt() {
            copyOnWrite();
            instance.clearDt();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this single dispatcher for instance creation, merging, stream parsing,
        // the default instance and the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetShiftReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized. The message declares no
                // required fields, so nothing is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no collection fields to freeze, so nothing needs to be done here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetShiftReq other = (GetShiftReq) arg1;
                // The visitor decides per field how this instance and the other combine. For a
                // merge, a set field in the other message overrides or merges into this one.
                user_ = visitor.visitMessage(user_, other.user_);
                // Presence for the integers is passed as "is non-zero". A zero in the other
                // message therefore never overwrites a non-zero value here.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                shiftID_ = visitor.visitLong(shiftID_ != 0L, shiftID_,
                        other.shiftID_ != 0L, other.shiftID_);
                dt_ = visitor.visitLong(dt_ != 0L, dt_,
                        other.dt_ != 0L, other.dt_);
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
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so that newer fields do not break
                                // parsing. A false result, returned for an end-group tag, also
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left by 3, OR-ed with the wire
                            // type: (1 << 3) | 2 = 10, a length-delimited message.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If field 1 appears more than once in the input, each later copy
                                // is merged onto the earlier one rather than replacing it.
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
                            // (2 << 3) | 0 = 16, a varint; fields 3 and 4 give 24 and 32 in the
                            // same way.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                shiftID_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                dt_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with this partly filled message
                        // attached as the unfinished message. Plain IO errors are first wrapped as
                        // protocol errors.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM also reaches this case by falling through once its loop ends, so a
            // finished parse returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so a thread that sees a non-null value also sees a fully
                // built parser; the lock makes sure only one parser is created.
                if (PARSER == null) {    // double-checked locking
                    synchronized (GetShiftReq.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<GetShiftReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    private static final GetShiftReq DEFAULT_INSTANCE;

    static {
        // The shared default is created once and frozen; the parsers, builders and unset-user
        // getters all rely on it.
        DEFAULT_INSTANCE = new GetShiftReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetShiftReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetShiftReq> PARSER;

    public static Parser<GetShiftReq> parser() {
        // This goes through getParserForType, which reaches the GET_PARSER case and its lazily
        // created shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
