/*
 * Holds an immutable request made of a nested UserId message, an int64 teamId and a string markId,
 * and converts it to and from the protobuf wire format through the lite runtime. Values are set
 * only through the nested Builder, which calls copyOnWrite and then the private setters on its
 * working instance. Parsing starts from DEFAULT_INSTANCE and fills a fresh instance in the
 * MERGE_FROM_STREAM case of dynamicMethod, where a user field that appears again is merged into
 * the one already read. The user field is tracked by presence (null or not), while teamId and
 * markId are omitted from the output when they hold 0 or the empty string.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class CheckTeamShiftMarkReq extends
        GeneratedMessageLite<CheckTeamShiftMarkReq, CheckTeamShiftMarkReq.Builder> implements
        CheckTeamShiftMarkReqOrBuilder {
    /**
     * Only markId_ needs a starting value here, because a null user_ means no user and teamId_
     * already starts at 0, while a null markId_ would break the isEmpty checks.
     */
    private CheckTeamShiftMarkReq() {
        markId_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent: hasUser reports this, and getUser substitutes UserId's
     * default instance instead of returning null.
     */
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();

    }

    /**
     * When a user other than the default instance is already set, the fields of value are merged
     * onto it through UserId's builder, and buildPartial skips the initialization check; otherwise
     * value replaces user_ outright.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    private void clearUser() {
        // Returns the field to absent, so hasUser becomes false and writeTo skips field 1.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamId_;

    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;
    }

    private void clearTeamId() {

        teamId_ = 0L;
    }

    public static final int MARKID_FIELD_NUMBER = 3;
    private String markId_;

    public java.lang.String getMarkId() {
        return markId_;
    }

    public com.google.protobuf.ByteString
    getMarkIdBytes() {
        // Encodes markId_ into a new UTF-8 ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(markId_);
    }

    private void setMarkId(
            java.lang.String value) {
        // Null is rejected so markId_ stays non-null for the isEmpty checks in writeTo,
        // getSerializedSize and VISIT.
        if (value == null) {
            throw new NullPointerException();
        }

        markId_ = value;
    }

    private void clearMarkId() {

        // Resets to the default instance's markId, which the constructor set to the empty string,
        // so the field is again left off the wire.
        markId_ = getDefaultInstance().getMarkId();
    }

    private void setMarkIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, matching what
        // readStringRequireUtf8 accepts when parsing.
        checkByteStringIsUtf8(value);
        markId_ = value.toStringUtf8();

    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // The user field is written whenever it is set, even if it holds only defaults, because
        // its presence is judged by null and not by value; teamId at 0 and an empty markId are
        // skipped.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamId_ != 0L) {
            output.writeInt64(2, teamId_);
        }
        if (!markId_.isEmpty()) {
            output.writeString(3, getMarkId());
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // memoizedSerializedSize is -1 until the first call, and later calls return the stored
        // size, which stays valid because built messages are not changed in place.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested message's own
            // encoded size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamId_ != 0L) {
            // int64 is written as a varint: teamId 300 takes 2 bytes plus the tag, 3 in all, while
            // any negative teamId takes 10 bytes plus the tag, 11 in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamId_);
        }
        if (!markId_.isEmpty()) {
            // markId "abc" costs tag, length and bytes: 1 + 1 + 3 = 5.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getMarkId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads pass DEFAULT_INSTANCE to the lite runtime as
     * the prototype and parse through dynamicMethod.
     */
    public static CheckTeamShiftMarkReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckTeamShiftMarkReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckTeamShiftMarkReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckTeamShiftMarkReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckTeamShiftMarkReq parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckTeamShiftMarkReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length before the message bytes, so several messages can follow one another
     * in one stream.
     */
    public static CheckTeamShiftMarkReq parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckTeamShiftMarkReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckTeamShiftMarkReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckTeamShiftMarkReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so only fields the prototype
     * holds (user when non-null, teamId and markId when non-default) are copied.
     */
    public static Builder newBuilder(CheckTeamShiftMarkReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Every setter, merger and clearer calls copyOnWrite before changing the working instance, so
     * a message already returned by build is not affected; getters read the working instance
     * directly.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckTeamShiftMarkReq, Builder> implements
            com.ai.marki.protobuf.CheckTeamShiftMarkReqOrBuilder {
        // Construct using com.ai.marki.protobuf.CheckTeamShiftMarkReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * Combines value with the user already in the working copy, following the replace-or-merge
         * rule of the private mergeUser.
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public long getTeamId() {
            return instance.getTeamId();
        }

        public Builder setTeamId(long value) {
            copyOnWrite();
            instance.setTeamId(value);
            return this;
        }

        public Builder clearTeamId() {
            copyOnWrite();
            instance.clearTeamId();
            return this;
        }

        public java.lang.String getMarkId() {
            return instance.getMarkId();
        }

        public com.google.protobuf.ByteString
        getMarkIdBytes() {
            return instance.getMarkIdBytes();
        }

        public Builder setMarkId(
                String value) {
            copyOnWrite();
            instance.setMarkId(value);
            return this;
        }

        public Builder clearMarkId() {
            copyOnWrite();
            instance.clearMarkId();
            return this;
        }

        public Builder setMarkIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMarkIdBytes(value);
            return this;
        }
    }

    /**
     * Single entry point the lite runtime calls for instance creation, building, merging, parsing
     * and parser lookup; a MethodToInvoke not handled below throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        boolean isDone = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckTeamShiftMarkReq();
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
                Visitor visitor = (Visitor) arg0;
                CheckTeamShiftMarkReq other = (CheckTeamShiftMarkReq) arg1;
                // visitMessage is given the nested user messages themselves, while teamId and
                // markId count as present only at non-default values, so a 0 or empty value in
                // other does not overwrite the one here.
                user_ = visitor.visitMessage(user_, other.user_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_, other.teamId_ != 0L, other.teamId_);
                markId_ = visitor.visitString(!markId_.isEmpty(), markId_, !other.markId_.isEmpty(), other.markId_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    while (!isDone) {
                        // Tags pack field number and wire type: 10 is field 1 length-delimited (1
                        // << 3 | 2), 16 is field 2 as a varint (2 << 3 | 0) and 26 is field 3
                        // length-delimited (3 << 3 | 2); readTag returns 0 at end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                isDone = true;
                                break;
                            default: {
                                // Unknown fields are skipped so data written with extra fields
                                // still parses; skipField returns false on an end-group tag, which
                                // also ends the loop.
                                if (!input.skipField(tag)) {
                                    isDone = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If tag 10 was already read earlier in the input, the newly read
                                // user is merged onto the earlier one instead of replacing it, as
                                // protobuf does for repeated occurrences of an embedded message
                                // field; buildPartial skips the initialization check.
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

                                teamId_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                markId_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in a RuntimeException with the partly filled message attached; a plain
                    // IOException is first turned into an InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // When the MERGE_FROM_STREAM loop ends, control falls through into this case and
            // returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class, together with the volatile PARSER field,
                // creates the parser once even when several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (CheckTeamShiftMarkReq.class) {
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


    private static final CheckTeamShiftMarkReq DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable runs; it serves as the prototype for
        // every parse, for newBuilder and for clearMarkId.
        CheckTeamShiftMarkReq defaultInstance = new CheckTeamShiftMarkReq();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CheckTeamShiftMarkReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CheckTeamShiftMarkReq> PARSER;

    /**
     * getParserForType reaches the GET_PARSER case of dynamicMethod, so the parser is created
     * lazily on first use.
     */
    public static com.google.protobuf.Parser<CheckTeamShiftMarkReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
