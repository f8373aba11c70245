/*
 * Defines a request message for the protobuf lite runtime with four fields: a nested UserId, an
 * int64 team ID, and two strings named begin and end. Built instances are not meant to change; all
 * edits go through Builder, which calls the private setters on its own working copy. Serialization
 * writes only fields that differ from their defaults. Parsing, builder creation and parser lookup
 * are routed through dynamicMethod, and the static DEFAULT_INSTANCE is the prototype every builder
 * and parser starts from.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ExportRankListReq extends
        com.google.protobuf.GeneratedMessageLite<
                ExportRankListReq, ExportRankListReq.Builder> implements
        ExportRankListReqOrBuilder {
    /**
     * The strings start as "" rather than null so that writeTo, getSerializedSize and VISIT can
     * call isEmpty without null checks; user_ stays null to mean the field is absent.
     */
    private ExportRankListReq() {
        begin_ = "";
        end_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset, which is the only thing hasUser checks; an explicitly set default UserId
     * still counts as present and is serialized.
     */
    private UserId user_;

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Returns the shared default instead of null, so callers can chain getters on an unset
        // user without checking hasUser first.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // getClass() throws NullPointerException on a null argument before the assignment, so null
        // can never be stored this way; clearUser is the way to unset the field.
        value.getClass();
        user_ = value;

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The sub-builder is built at call time, so later changes to that builder do not reach
        // this field.
        user_ = builderForValue.build();

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only when a real value is already present: the fields that value sets overwrite
        // those of the current user. If user_ is null or the shared default, value simply replaces
        // it, so mergeUser on an empty message behaves like setUser.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        // Back to null, so hasUser returns false and writeTo omits field 1.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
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

        // Zero is the field's default and is never written, so a reader cannot tell an explicit 0
        // from an unset team ID.
        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int BEGIN_FIELD_NUMBER = 3;
    private String begin_;

    /**
     * <code>string begin = 3;</code>
     */
    public String getBegin() {
        return begin_;
    }

    /**
     * <code>string begin = 3;</code>
     */
    public com.google.protobuf.ByteString
    getBeginBytes() {
        // Encodes to UTF-8 on every call, returning a fresh ByteString rather than a cached one.
        return com.google.protobuf.ByteString.copyFromUtf8(begin_);
    }

    /**
     * <code>string begin = 3;</code>
     */
    private void setBegin(
            String value) {
        // Rejects null the same way setUser does; an empty string is allowed and means the field
        // is not serialized.
        value.getClass();

        begin_ = value;
    }

    /**
     * <code>string begin = 3;</code>
     */
    private void clearBegin() {

        // Resets to the default instance's value, which is "" per the private constructor.
        begin_ = getDefaultInstance().getBegin();
    }

    /**
     * <code>string begin = 3;</code>
     */

    private void setBeginBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Throws rather than store a string decoded from bytes that are not valid UTF-8, matching
        // what the parser enforces with readStringRequireUtf8.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        begin_ = value.toStringUtf8();

    }

    public static final int END_FIELD_NUMBER = 4;
    private String end_;

    /**
     * <code>string end = 4;</code>
     */
    public String getEnd() {
        return end_;
    }

    /**
     * <code>string end = 4;</code>
     */
    public com.google.protobuf.ByteString
    getEndBytes() {
        // Same per-call UTF-8 encoding as getBeginBytes.
        return com.google.protobuf.ByteString.copyFromUtf8(end_);
    }

    /**
     * <code>string end = 4;</code>
     */
    private void setEnd(
            String value) {
        // Null is rejected here as in setBegin.
        value.getClass();

        end_ = value;
    }

    /**
     * <code>string end = 4;</code>
     */
    private void clearEnd() {

        // Resets to "", the default instance's value.
        end_ = getDefaultInstance().getEnd();
    }

    /**
     * <code>string end = 4;</code>
     */

    private void setEndBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Invalid UTF-8 is rejected before end_ is replaced, so a failed call leaves the old value
        // in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        end_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and each is skipped when at its default, so a
        // message with every field at its default serializes to zero bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (!begin_.isEmpty()) {
            output.writeString(3, getBegin());
        }
        if (!end_.isEmpty()) {
            output.writeString(4, getEnd());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached total is returned without
        // walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message bytes.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // A tag byte plus a varint: for example, teamID 5 costs 1 + 1 = 2 bytes, while any
            // negative value takes a 10-byte varint, giving 11.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (!begin_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getBegin());
        }
        if (!end_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getEnd());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime, which creates a new mutable
     * instance and fills it through MERGE_FROM_STREAM; malformed input ends in
     * InvalidProtocolBufferException.
     */
    public static ExportRankListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExportRankListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportRankListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExportRankListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExportRankListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExportRankListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on a single stream.
     */
    public static ExportRankListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExportRankListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExportRankListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExportRankListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the all-default instance, so an unmodified builder builds an empty message.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ExportRankListReq prototype) {
        // Uses merge semantics: fields the prototype sets overwrite the fresh builder's defaults,
        // and the prototype itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ExportRankListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ExportRankListReq, Builder> implements
            ExportRankListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ExportRankListReq.newBuilder()
        private Builder() {
            // The builder's working instance derives from DEFAULT_INSTANCE; copyOnWrite gives it a
            // private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public boolean hasUser() {
            // Read accessors go straight to the working instance and need no copy.
            return instance.hasUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every mutation so that a message already returned by build()
            // is not changed by later builder calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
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
         * <code>string begin = 3;</code>
         */
        @Override
        public String getBegin() {
            return instance.getBegin();
        }

        /**
         * <code>string begin = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getBeginBytes() {
            return instance.getBeginBytes();
        }

        /**
         * <code>string begin = 3;</code>
         */
        public Builder setBegin(
                String value) {
            copyOnWrite();
            instance.setBegin(value);
            return this;
        }

        /**
         * <code>string begin = 3;</code>
         */
        public Builder clearBegin() {
            copyOnWrite();
            instance.clearBegin();
            return this;
        }

        /**
         * <code>string begin = 3;</code>
         */
        public Builder setBeginBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBeginBytes(value);
            return this;
        }

        /**
         * <code>string end = 4;</code>
         */
        @Override
        public String getEnd() {
            return instance.getEnd();
        }

        /**
         * <code>string end = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getEndBytes() {
            return instance.getEndBytes();
        }

        /**
         * <code>string end = 4;</code>
         */
        public Builder setEnd(
                String value) {
            copyOnWrite();
            instance.setEnd(value);
            return this;
        }

        /**
         * <code>string end = 4;</code>
         */
        public Builder clearEnd() {
            copyOnWrite();
            instance.clearEnd();
            return this;
        }

        /**
         * <code>string end = 4;</code>
         */
        public Builder setEndBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEndBytes(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // A single dispatch point the lite runtime calls to create instances and builders, compare
        // or merge via a visitor, parse a stream, and obtain the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExportRankListReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; with no required fields it
                // is always initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated or map fields to freeze, so making an instance immutable
                // needs no work here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ExportRankListReq other = (ExportRankListReq) arg1;
                // Each scalar passes a presence flag (non-zero or non-empty) for both sides, so
                // the visitor can tell set fields from defaults when merging or comparing.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                begin_ = visitor.visitString(!begin_.isEmpty(), begin_,
                        !other.begin_.isEmpty(), other.begin_);
                end_ = visitor.visitString(!end_.isEmpty(), end_,
                        !other.end_.isEmpty(), other.end_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number shifted left by 3, ORed with the wire type: 10 =
                        // 1<<3|2 (length-delimited user), 16 = 2<<3|0 (varint teamID), 26 and 34
                        // are fields 3 and 4 as strings; 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Merge a repeated occurrence of the user field into the existing one
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // If user_ was already set, the new occurrence is merged into the
                                // saved builder, so repeated occurrences of field 1 combine rather
                                // than replace.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                // For scalars the last occurrence on the wire wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Invalid UTF-8 makes this throw InvalidProtocolBufferException,
                                // which the catch below wraps.
                                begin_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                end_ = input.readStringRequireUtf8();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped;
                        // setUnfinishedMessage attaches whatever was parsed so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException first,
                        // so callers see one kind of parse error.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached both directly and by fall-through after a successful parse, whose data
                // is already stored in this instance; the return value there is not the parsed
                // message.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second read inside ensures just one parser is created and shared.
                com.google.protobuf.Parser<ExportRankListReq> parser = PARSER;
                if (parser == null) {
                    synchronized (ExportRankListReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExportRankListReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ExportRankListReq DEFAULT_INSTANCE;

    static {
        // Built once at class load with every field at its default, then frozen; it serves as the
        // prototype for builders and parsers.
        ExportRankListReq defaultInstance = new ExportRankListReq();
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ExportRankListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser published inside the synchronized block visible to threads that read
     * it without the lock.
     */
    private static volatile com.google.protobuf.Parser<ExportRankListReq> PARSER;

    public static com.google.protobuf.Parser<ExportRankListReq> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and creates the shared
        // parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
