/*
 * Defines a protocol buffers lite message that carries a user sub-message as field 1 and a signed
 * 64-bit team number as field 2, plus a nested Builder and static parse entry points. The
 * message's private setters change it in place, and the public Builder calls copyOnWrite before
 * each one so that a message already handed out stays unchanged. Output goes through writeTo and
 * getSerializedSize, which both skip a null user and a zero teamID. Input runs through the tag
 * loop in dynamicMethod's MERGE_FROM_STREAM case. Every static entry point starts from
 * DEFAULT_INSTANCE, which the static block creates and freezes during class initialization.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class TodayBoardReq extends
        GeneratedMessageLite<TodayBoardReq, TodayBoardReq.Builder> implements
        TodayBoardReqOrBuilder {
    /**
     * Instances come only from DEFAULT_INSTANCE, from dynamicMethod's NEW_MUTABLE_INSTANCE case,
     * or through the Builder.
     */
    private TodayBoardReq() {
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset, and hasUser, writeTo and getSerializedSize all test for null rather than
     * for the default UserId.
     */
    private UserId user_;

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null, because an unset user reads as UserId's default instance, so only
        // hasUser tells unset apart from an empty user.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here, which leaves clearUser as the only way back to the unset state.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId.Builder builderForValue) {
        // The builder's current contents are taken at this call through build().
        user_ = builderForValue.build();

    }

    /**
     * <pre>
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges field by field only when a real, non-default user is already present, so set
        // fields in value override the old ones. Otherwise value replaces user_ outright, and no
        // merge is ever built on top of the shared default instance.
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
     * 用户信息
     * </pre>
     * <p>
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Has no presence flag, so zero stands for both unset and an explicit 0, and neither is
     * written to the wire.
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

        // Resetting to 0L is the same as never setting the field.
        teamID_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in the order 1 then 2, each under the same condition getSerializedSize
        // checks, so the two methods must change together.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 means not yet computed. For
        // example, with the user unset and teamID 5, the size is one tag byte plus one varint
        // byte, which is 2.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the inherited static helper as the
     * prototype, and the bytes are read in the MERGE_FROM_STREAM case.
     */
    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static com.ai.marki.protobuf.TodayBoardReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.ai.marki.protobuf.TodayBoardReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts as a copy of the empty, frozen default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(com.ai.marki.protobuf.TodayBoardReq prototype) {
        // Starts from the empty default and merges in prototype, so only the prototype's set
        // fields are copied.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code TodayBoardReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.TodayBoardReq, Builder> implements
            TodayBoardReqOrBuilder {
        /**
         * Getters read the wrapped instance directly, while each setter calls copyOnWrite first.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户信息
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite has to run before the change so that a message returned earlier by
            // build() keeps its old value.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         * <p>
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
         * 用户信息
         * </pre>
         * <p>
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <pre>
         * 用户信息
         * </pre>
         * <p>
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
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this dispatch in place of reflection, and any case not handled
        // below falls through to the UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.TodayBoardReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since the fields are only a message reference and a
                // long.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.TodayBoardReq other = (com.ai.marki.protobuf.TodayBoardReq) arg1;
                // Combines this and other field by field, and for teamID a non-zero value counts
                // as present on each side.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept, and a false result from
                                // skipField also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1<<3|2). When field 1 appears
                            // again, the new user is merged into the one already read instead of
                            // replacing it.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = (UserId.Builder)
                                            user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 16 is field 2 as a varint (2<<3|0), and if the field repeats the
                            // last value wins.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly parsed message is attached to the exception before it is wrapped.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(new com.google.protobuf
                            .InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed fields were merged into this, and the returned value is not the
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile and created lazily with a double check. The first read avoids
                // taking the lock once it is set, and the second read inside the lock stops two
                // threads from each creating a parser.
                com.google.protobuf.Parser<com.ai.marki.protobuf.TodayBoardReq> _parser = PARSER;
                if (_parser == null) {
                    synchronized (com.ai.marki.protobuf.TodayBoardReq.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            PARSER = _parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return _parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final com.ai.marki.protobuf.TodayBoardReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.TodayBoardReq();
        // It is frozen before any use, so every parse or builder that starts from it makes a copy
        // instead of changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.TodayBoardReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.ai.marki.protobuf.TodayBoardReq> PARSER;

    public static com.google.protobuf.Parser<com.ai.marki.protobuf.TodayBoardReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
