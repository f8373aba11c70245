/*
 * Holds a four-field protocol buffer message made of an embedded UserId, a 64-bit team ID and two
 * 32-bit values named start and end, with parsing, wire serialization and an immutable message
 * plus Builder pair on protobuf-lite's GeneratedMessageLite. Builder setters call copyOnWrite and
 * then the private setters here. The parseFrom overloads hand DEFAULT_INSTANCE to the library,
 * which fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod. The scalar
 * fields treat 0 as unset, but the user field has real presence: null means absent, and hasUser,
 * writeTo, getSerializedSize and the parse loop all branch on that. writeTo and getSerializedSize
 * test the same conditions in the same order, so the size matches the output.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * A built message is meant to stay unchanged; fields change only through private setters called
 * from Builder after copyOnWrite, or from dynamicMethod while parsing or merging.
 */
public final class TakeALeaveReq extends
        com.google.protobuf.GeneratedMessageLite<
                TakeALeaveReq, TakeALeaveReq.Builder> implements
        // @@protoc_insertion_point(message_implements:TakeALeaveReq)
        TakeALeaveReqOrBuilder {
    /**
     * user_ starts null, meaning absent, and the numeric fields start at 0.
     */
    private TakeALeaveReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent. getUser hides this by returning UserId's default
     * instance, so hasUser is the only way to tell an absent user from an empty one.
     */
    private UserId user_;
    /**
     * <pre>
     *用户号
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *用户号
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    @Override
    public com.ai.marki.protobuf.UserId getUser() {
        // Never returns null, so callers can chain calls on the result, but they must use hasUser
        // to test presence.
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *用户号
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is refused; clearUser is the way to make the field absent again.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     *用户号
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    private void setUser(
            com.ai.marki.protobuf.UserId.Builder builderForValue) {
        // Stores the result of build() at the time of the call, so later changes to
        // builderForValue do not reach this message.
        user_ = builderForValue.build();

    }
    /**
     * <pre>
     *用户号
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        // If a user other than the shared default is already present, value's set fields are
        // merged into a copy of it, with value winning where both are set. If user_ is null or the
        // default instance, value simply replaces it. buildPartial skips the initialization check.
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     *用户号
     * </pre>
     *
     * <code>optional .UserId user = 1;</code>
     */
    private void clearUser() {
        // Returns the field to absent, so writeTo stops emitting field 1 and hasUser returns
        // false.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * 0 doubles as "unset": a team ID of 0 is never written, so a reader cannot tell it from an
     * absent field.
     */
    private long teamID_;
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    @Override
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <code>optional int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int START_FIELD_NUMBER = 3;
    /**
     * As with teamID_, a value of 0 is treated as unset and never serialized.
     */
    private int start_;
    /**
     * <pre>
     *请假开始日期
     * </pre>
     *
     * <code>optional int32 start = 3;</code>
     */
    @Override
    public int getStart() {
        return start_;
    }
    /**
     * <pre>
     *请假开始日期
     * </pre>
     *
     * <code>optional int32 start = 3;</code>
     */
    private void setStart(int value) {

        start_ = value;
    }
    /**
     * <pre>
     *请假开始日期
     * </pre>
     *
     * <code>optional int32 start = 3;</code>
     */
    private void clearStart() {

        start_ = 0;
    }

    public static final int END_FIELD_NUMBER = 4;
    /**
     * As with start_, a value of 0 is treated as unset and never serialized.
     */
    private int end_;
    /**
     * <pre>
     *请假结束日期
     * </pre>
     *
     * <code>optional int32 end = 4;</code>
     */
    @Override
    public int getEnd() {
        return end_;
    }
    /**
     * <pre>
     *请假结束日期
     * </pre>
     *
     * <code>optional int32 end = 4;</code>
     */
    private void setEnd(int value) {

        end_ = value;
    }
    /**
     * <pre>
     *请假结束日期
     * </pre>
     *
     * <code>optional int32 end = 4;</code>
     */
    private void clearEnd() {

        end_ = 0;
    }

    /**
     * Writes fields in field-number order. user is written whenever it is non-null, even if it has
     * no set fields, so its presence survives a round trip as a zero-length embedded message.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // writeMessage emits the tag, the nested message's length and then its bytes.
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            // A negative team ID is written as a ten-byte varint.
            output.writeInt64(2, teamID_);
        }
        if (start_ != 0) {
            output.writeInt32(3, start_);
        }
        if (end_ != 0) {
            output.writeInt32(4, end_);
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not computed. For example, a
     * present but empty user costs 1 tag byte and 1 length byte, so 2. teamID 5 costs 2, start 0
     * costs nothing and end 3 costs 2, for a total of 6.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (start_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, start_);
        }
        if (end_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, end_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE so the library can create and fill a new
     * TakeALeaveReq. Malformed input surfaces as InvalidProtocolBufferException, or as IOException
     * for the stream variants.
     */
    public static TakeALeaveReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TakeALeaveReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TakeALeaveReq parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so consecutive messages can share one
     * stream.
     */
    public static TakeALeaveReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TakeALeaveReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TakeALeaveReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static TakeALeaveReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<TakeALeaveReq> parser() {
        // Returns the parser created lazily in the GET_PARSER branch of dynamicMethod.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Single dispatch point through which the library asks for new instances, builders, merges,
     * stream parsing, the default instance and the shared parser. Every handled case returns, so
     * only an unlisted MethodToInvoke reaches the exception at the end.
     */
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TakeALeaveReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                TakeALeaveReq other = (TakeALeaveReq) arg1;
                // user_ goes through visitMessage, which decides from the two references
                // themselves. The scalars pass explicit set-flags (non-zero), so under a merging
                // visitor a non-zero value in other replaces the current one and a 0 keeps it.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                start_ = visitor.visitInt(start_ != 0, start_,
                        other.start_ != 0, other.start_);
                end_ = visitor.visitInt(end_ != 0, end_,
                        other.end_ != 0, other.end_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Any other
                        // tag packs the field number and wire type as (field << 3) | type.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // 10 = (1 << 3) | 2, which is field 1 as a length-delimited
                                // embedded message. If user_ is already set, from an earlier
                                // occurrence in the input or from the message being merged into,
                                // the newly read UserId is merged into it rather than replacing
                                // it, as protobuf requires for a singular message field seen
                                // twice.
                                case 10: {
                                    com.ai.marki.protobuf.UserId.Builder usersBuilder = null;
                                    if (user_ != null) {
                                        usersBuilder = user_.toBuilder();
                                    }
                                    // The nested bytes are parsed with UserId's own parser and the
                                    // same extension registry.
                                    user_ = input.readMessage(
                                            com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                    if (usersBuilder != null) {
                                        usersBuilder.mergeFrom(user_);
                                        user_ = usersBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // 16 = (2 << 3) | 0, which is field 2 as a varint.
                                case 16: {

                                    teamID_ = input.readInt64();
                                    break;
                                }
                                // 24 = (3 << 3) | 0, which is field 3 as a varint.
                                case 24: {

                                    start_ = input.readInt32();
                                    break;
                                }
                                // 32 = (4 << 3) | 0, which is field 4 as a varint. As with the
                                // other scalars, a later occurrence overwrites an earlier one.
                                case 32: {

                                    end_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unrecognised fields are skipped and not kept. skipField
                                    // returns false on an end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as unchecked exceptions with the partly filled instance
                    // attached, so the fields read so far stay reachable.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are converted to InvalidProtocolBufferException with the
                    // same message text, so callers handle a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // merging falls through and returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: most calls skip the lock, and the
                // re-check inside it keeps two threads from each installing a parser.
                if (PARSER == null) {    synchronized (TakeALeaveReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:TakeALeaveReq)
    private static final TakeALeaveReq DEFAULT_INSTANCE;
    static {
        // The shared default is created once at class load and frozen with makeImmutable.
        // parseFrom, parser and every Builder start from it.
        DEFAULT_INSTANCE = new TakeALeaveReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile com.google.protobuf.Parser<TakeALeaveReq> PARSER;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(TakeALeaveReq prototype) {
        // Starting from the all-default instance and merging prototype gives a Builder that begins
        // with the same field values as prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TakeALeaveReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TakeALeaveReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:TakeALeaveReq)
            TakeALeaveReqOrBuilder {
        /**
         * The Builder starts with DEFAULT_INSTANCE and relies on copyOnWrite to get its own
         * mutable copy before the first change.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户号
         * </pre>
         *
         * <code>optional .UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <pre>
         *用户号
         * </pre>
         *
         * <code>optional .UserId user = 1;</code>
         */
        @Override
        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         *用户号
         * </pre>
         *
         * <code>optional .UserId user = 1;</code>
         */
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // copyOnWrite runs first, so a null value still triggers the copy before the private
            // setUser throws NullPointerException.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *用户号
         * </pre>
         *
         * <code>optional .UserId user = 1;</code>
         */
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户号
         * </pre>
         *
         * <code>optional .UserId user = 1;</code>
         */
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            // Delegates to the private mergeUser, so an existing non-default user is combined with
            // value instead of replaced.
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *用户号
         * </pre>
         *
         * <code>optional .UserId user = 1;</code>
         */
        public Builder clearUser() {
            // After this call, hasUser returns false and getUser falls back to UserId's default
            // instance.
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>optional int64 teamID = 2;</code>
         */
        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <code>optional int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            // copyOnWrite must run before the private setter so that a message already returned by
            // build(), or the shared default, is not changed through this Builder.
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <code>optional int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *请假开始日期
         * </pre>
         *
         * <code>optional int32 start = 3;</code>
         */
        @Override
        public int getStart() {
            return instance.getStart();
        }
        /**
         * <pre>
         *请假开始日期
         * </pre>
         *
         * <code>optional int32 start = 3;</code>
         */
        public Builder setStart(int value) {
            copyOnWrite();
            instance.setStart(value);
            return this;
        }
        /**
         * <pre>
         *请假开始日期
         * </pre>
         *
         * <code>optional int32 start = 3;</code>
         */
        public Builder clearStart() {
            copyOnWrite();
            instance.clearStart();
            return this;
        }

        /**
         * <pre>
         *请假结束日期
         * </pre>
         *
         * <code>optional int32 end = 4;</code>
         */
        @Override
        public int getEnd() {
            return instance.getEnd();
        }
        /**
         * <pre>
         *请假结束日期
         * </pre>
         *
         * <code>optional int32 end = 4;</code>
         */
        public Builder setEnd(int value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }
        /**
         * <pre>
         *请假结束日期
         * </pre>
         *
         * <code>optional int32 end = 4;</code>
         */
        public Builder clearEnd() {
            copyOnWrite();
            instance.clearEnd();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:TakeALeaveReq)
    }

}
