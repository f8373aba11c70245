/*
 * Immutable Protocol Buffers lite message that carries a nested UserId (field 1), two int64 values
 * teamID and targetUID (fields 2 and 3), and a UTF-8 string faceURL (field 4). Callers fill it
 * through the nested Builder, whose public setters call copyOnWrite and then the message's private
 * setters, so a message already returned by build() is not changed by later builder calls. writeTo
 * and getSerializedSize emit only non-default fields. The parseFrom family hands bytes to the
 * library, which calls back into dynamicMethod's MERGE_FROM_STREAM to fill a fresh instance.
 * DEFAULT_INSTANCE, frozen in the static block, is the starting point for builders, parsers and
 * cleared fields.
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

/* Protobuf protocal for AddFace4TeamReq */
public final class AddFace4TeamReq extends
        GeneratedMessageLite<AddFace4TeamReq, AddFace4TeamReq.Builder> implements
        AddFace4TeamReqOrBuilder {
    /**
     * Starts faceURL_ at the empty string so writeTo, getSerializedSize and VISIT can call
     * isEmpty() on it without a null check; user_ stays null, meaning unset, and both longs start
     * at 0.
     */
    private AddFace4TeamReq() {
        faceURL_ = "";
    }

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; this is the only field whose presence is tracked apart from
     * its value.
     */
    private UserId user_;


    @Override
    public boolean hasUser() {
        // Presence is the reference itself, so a UserId that was set explicitly with all default
        // fields still counts as present and is still written.
        return user_ != null;

    }


    @Override
    public UserId getUser() {
        // Never returns null: an unset field reads as the shared default UserId, so use hasUser()
        // to tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;

    }


    private void setUser(UserId value) {
        // Null is refused here; clearUser is the way to unset the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }


    private void setUser(UserId.Builder builderForValue) {
        // The value is built at this moment, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }


    private void mergeUser(UserId value) {
        // Merges only into a real earlier value; when user_ is null or the shared default, the
        // incoming value is stored as is and no copy of the default is built.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // buildPartial returns the merged message without running an initialization check.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }


    private void clearUser() {
        // Back to null, so hasUser() turns false and writeTo leaves field 1 out.
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamID_;


    @Override
    public long getTeamID() {
        return teamID_;

    }


    private void setTeamID(long value) {

        // Any long is accepted, but 0 equals the default and is then not serialized.
        teamID_ = value;

    }


    private void clearTeamID() {

        // Zero is the proto3 default, so after clearing, writeTo leaves field 2 out.
        teamID_ = 0L;

    }

    public static final int TARGETUID_FIELD_NUMBER = 3;
    private long targetUID_;


    /**
     * <code>int64 targetUID = 3;</code>
     */
    @Override
    public long getTargetUID() {
        return targetUID_;

    }


    /**
     * <code>int64 targetUID = 3;</code>
     */
    private void setTargetUID(long value) {

        targetUID_ = value;

    }


    /**
     * <code>int64 targetUID = 3;</code>
     */
    private void clearTargetUID() {

        targetUID_ = 0L;

    }

    public static final int FACEURL_FIELD_NUMBER = 4;
    private String faceURL_;


    /**
     * <code>string faceURL = 4;</code>
     */
    @Override
    public String getFaceURL() {
        return faceURL_;

    }


    /**
     * <code>string faceURL = 4;</code>
     */
    @Override
    public ByteString
    getFaceURLBytes() {
        // Encodes the string again on every call and returns a new ByteString each time; nothing
        // is cached.
        return ByteString.copyFromUtf8(faceURL_);

    }


    /**
     * <code>string faceURL = 4;</code>
     */
    private void setFaceURL(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        faceURL_ = value;

    }


    /**
     * <code>string faceURL = 4;</code>
     */
    private void clearFaceURL() {

        // Takes the default instance's value, which the constructor set to the empty string, so
        // field 4 stops being written.
        faceURL_ = getDefaultInstance().getFaceURL();

    }


    /**
     * <code>string faceURL = 4;</code>
     */
    private void setFaceURLBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before the field changes, so faceURL_ keeps its
        // old value when this throws.
        checkByteStringIsUtf8(value);

        faceURL_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending number order, and zero longs and the empty string are
        // skipped, so a message with every field at its default serializes to zero bytes.
        if (user_ != null) {
            // getUser() here always returns user_ itself because this branch runs only when user_
            // is non-null; the nested message is written length-prefixed under tag byte 10.
            output.writeMessage(1, getUser());
        }
        // int64 is a plain varint, so a negative value is costly: teamID_ = -1 takes 1 tag byte
        // plus 10 value bytes.
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (targetUID_ != 0L) {
            output.writeInt64(3, targetUID_);
        }
        if (!faceURL_.isEmpty()) {
            output.writeString(4, getFaceURL());
        }
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; the
        // cached value is kept for the object's life, so it relies on the fields no longer
        // changing after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Must apply the same skip rules as writeTo, or length prefixes computed from this size
        // would not match the bytes actually written.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Example: teamID_ = 300 needs a 1-byte tag plus a 2-byte varint, so it adds 3.
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (targetUID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, targetUID_);
        }
        // A string costs tag, length varint and UTF-8 bytes: faceURL "abc" adds 1 + 1 + 3 = 5.
        if (!faceURL_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getFaceURL());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AddFace4TeamReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the
        // prototype; malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);

    }

    public static AddFace4TeamReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);

    }

    public static AddFace4TeamReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);

    }

    public static AddFace4TeamReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);

    }

    public static AddFace4TeamReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);

    }

    public static AddFace4TeamReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);

    }


    public static AddFace4TeamReq parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then that many bytes, so several messages can be
        // read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }


    public static AddFace4TeamReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static AddFace4TeamReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);

    }

    public static AddFace4TeamReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);

    }

    public static Builder newBuilder() {
        // Each call gets a fresh Builder over its own copy of the empty default, so builders never
        // share state.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddFace4TeamReq prototype) {
        // Copies the prototype by merging it into an empty builder; only fields set in the
        // prototype carry over, which for the scalars means non-zero or non-empty ones.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);

    }


    /**
     * Protobuf protocal for AddFace4TeamReq
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddFace4TeamReq, Builder> implements
            AddFace4TeamReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddFace4TeamReq.newBuilder()
        private Builder() {
            // The builder starts by wrapping the shared default; copyOnWrite in each setter swaps
            // in a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            // Reads go straight to the wrapped instance without copying, since they change
            // nothing.
            return instance.hasUser();
        }


        @Override
        public UserId getUser() {
            return instance.getUser();
        }


        public Builder setUser(UserId value) {
            // Must come before the write: it gives the builder its own instance, so neither the
            // shared default nor a message returned earlier by build() is modified.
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


        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }


        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }


        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }


        /**
         * <code>int64 targetUID = 3;</code>
         */
        @Override
        public long getTargetUID() {
            return instance.getTargetUID();
        }


        /**
         * <code>int64 targetUID = 3;</code>
         */
        public Builder setTargetUID(long value) {
            copyOnWrite();
            instance.setTargetUID(value);
            return this;
        }


        /**
         * <code>int64 targetUID = 3;</code>
         */
        public Builder clearTargetUID() {
            copyOnWrite();
            instance.clearTargetUID();
            return this;
        }


        /**
         * <code>string faceURL = 4;</code>
         */
        @Override
        public String getFaceURL() {
            return instance.getFaceURL();
        }


        /**
         * <code>string faceURL = 4;</code>
         */
        @Override
        public ByteString
        getFaceURLBytes() {
            return instance.getFaceURLBytes();
        }


        /**
         * <code>string faceURL = 4;</code>
         */
        public Builder setFaceURL(
                String value) {
            copyOnWrite();
            instance.setFaceURL(value);
            return this;
        }


        /**
         * <code>string faceURL = 4;</code>
         */
        public Builder clearFaceURL() {
            copyOnWrite();
            instance.clearFaceURL();
            return this;
        }


        /**
         * <code>string faceURL = 4;</code>
         */
        public Builder setFaceURLBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFaceURLBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library drives creation, merging, parsing and parser lookup through this one switch;
        // any MethodToInvoke not listed ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddFace4TeamReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field is checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, as none of the four fields is a list or map.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor combines this message with other field by field; the scalars count
                // as present when a long is non-zero or the string is non-empty, since proto3
                // keeps no presence bit for them, while user_ uses null.
                Visitor visitor = (Visitor) arg0;
                AddFace4TeamReq other = (AddFace4TeamReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0, teamID_, other.teamID_ != 0, other.teamID_);
                targetUID_ = visitor.visitLong(targetUID_ != 0, targetUID_, other.targetUID_ != 0, other.targetUID_);
                faceURL_ = visitor.visitString(!faceURL_.isEmpty(), faceURL_, !other.faceURL_.isEmpty(), other.faceURL_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is field number * 8 + wire type: 10 is field 1
                        // length-delimited, 16 is field 2 varint, 24 is field 3 varint and 34 is
                        // field 4 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // When field 1 appears again, the new value is merged into the
                                // earlier one instead of replacing it, following the protobuf rule
                                // for repeated occurrences of a message field.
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

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                // For the scalar fields, a later occurrence simply overwrites an
                                // earlier one.
                                targetUID_ = input.readInt64();
                                break;
                            }
                            case 34: {
                                // Invalid UTF-8 makes this throw rather than store a damaged
                                // string.
                                String s = input.readStringRequireUtf8();

                                faceURL_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors are wrapped in
                    // RuntimeException with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException, so
                    // every failure carries the same exception type inside.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here after the loop
            // ends; the parsed values stay in this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the parser is created at most
                // once and other threads see it only after it is fully built.
                if (PARSER == null) {
                    synchronized (AddFace4TeamReq.class) {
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


    private static final AddFace4TeamReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AddFace4TeamReq();
        // Marks the shared default immutable before any caller can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddFace4TeamReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddFace4TeamReq> PARSER;

    public static Parser<AddFace4TeamReq> parser() {
        // Goes through the default instance, which reaches GET_PARSER, so every caller shares the
        // same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
