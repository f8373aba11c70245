/*
 * Defines an immutable protobuf-lite message carrying a nested UserId, a string and four int64
 * values. Callers fill one through the nested Builder, whose setters first copy the held instance
 * and then forward to the private setters here. The static parseFrom methods hand DEFAULT_INSTANCE
 * to the lite runtime, which decodes input through the MERGE_FROM_STREAM branch of dynamicMethod.
 * getSerializedSize and writeTo encode the message and skip zero and empty fields, the same
 * presence test that the VISIT branch uses when merging.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public final class TeamPhotoListReq extends
        GeneratedMessageLite<TeamPhotoListReq, TeamPhotoListReq.Builder> implements
        TeamPhotoListReqOrBuilder {
    /**
     * Shared empty, frozen instance; the parsers, newBuilder and clearAlbumID all start from it,
     * so the static block must create it before any of them run.
     */
    private static final TeamPhotoListReq DEFAULT_INSTANCE;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; hasUser, getSerializedSize and writeTo all test for
     * null rather than for the default UserId.
     */
    private UserId user_;
    public static final int TEAMID_FIELD_NUMBER = 2;
    private long teamID_;
    public static final int ALBUMID_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor sets it to "", both setters reject null, and parsing reads a
     * string, so the isEmpty checks below cannot throw.
     */
    private String albumID_;
    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;
    public static final int LASTMOMID_FIELD_NUMBER = 5;
    private long lastMomID_;
    public static final int LASTMOMCTIME_FIELD_NUMBER = 6;
    private long lastMomCtime_;
    /**
     * Built lazily in the GET_PARSER branch; volatile so the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<TeamPhotoListReq> PARSER;

    private TeamPhotoListReq() {
        albumID_ = "";
    }

    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * Hides absence from readers by returning UserId's empty default instead of null; use hasUser
     * to tell unset from empty.
     */
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;
    }

    /**
     * The builder is built on each call, so later changes to builderForValue do not reach this
     * message.
     */
    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // When no real value is held yet, the incoming message is taken as is; otherwise its
        // fields are merged over a copy of the current one, leaving the stored message unchanged.
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {
        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    public String getAlbumID() {
        return albumID_;
    }

    /**
     * Encodes the string again on each call, so each call returns a new ByteString.
     */
    public ByteString getAlbumIDBytes() {
        return ByteString.copyFromUtf8(albumID_);
    }

    private void setAlbumID(
            String value) {
        Objects.requireNonNull(value);

        albumID_ = value;
    }

    private void clearAlbumID() {

        // Resets to "", the value the private constructor gives the default instance.
        albumID_ = getDefaultInstance().getAlbumID();
    }

    private void setAlbumIDBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, matching the UTF-8
        // check applied when parsing field 3.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        albumID_ = value.toStringUtf8();
    }

    public long getNextID() {
        return nextID_;
    }

    private void setNextID(long value) {
        nextID_ = value;
    }

    private void clearNextID() {

        nextID_ = 0L;
    }

    public long getLastMomID() {
        return lastMomID_;
    }

    private void setLastMomID(long value) {
        lastMomID_ = value;
    }

    private void clearLastMomID() {

        lastMomID_ = 0L;
    }

    public long getLastMomCtime() {
        return lastMomCtime_;
    }

    private void setLastMomCtime(long value) {
        lastMomCtime_ = value;
    }

    private void clearLastMomCtime() {

        lastMomCtime_ = 0L;
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype, so the runtime creates a
     * fresh mutable instance and fills it through MERGE_FROM_STREAM.
     */
    public static TeamPhotoListReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamPhotoListReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamPhotoListReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static TeamPhotoListReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamPhotoListReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static TeamPhotoListReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamPhotoListReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static TeamPhotoListReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each builder starts from an empty copy of the default instance, so the shared instance
        // is never changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TeamPhotoListReq prototype) {
        // Copies every non-default field of prototype into the new builder, using the VISIT merge
        // rules.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TeamPhotoListReq, Builder> implements
            TeamPhotoListReqOrBuilder {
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
            // copyOnWrite gives this builder its own instance before a change, so messages already
            // returned by build keep their values; every mutator below follows the same pattern.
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

        public String getAlbumID() {
            return instance.getAlbumID();
        }

        public ByteString getAlbumIDBytes() {
            return instance.getAlbumIDBytes();
        }

        public Builder setAlbumID(
                String value) {
            copyOnWrite();
            instance.setAlbumID(value);
            return this;
        }

        public Builder clearAlbumID() {
            copyOnWrite();
            instance.clearAlbumID();
            return this;
        }

        public Builder setAlbumIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumIDBytes(value);
            return this;
        }

        public long getNextID() {
            return instance.getNextID();
        }

        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }

        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        public long getLastMomID() {
            return instance.getLastMomID();
        }

        public Builder setLastMomID(long value) {
            copyOnWrite();
            instance.setLastMomID(value);
            return this;
        }

        public Builder clearLastMomID() {
            copyOnWrite();
            instance.clearLastMomID();
            return this;
        }

        public long getLastMomCtime() {
            return instance.getLastMomCtime();
        }

        public Builder setLastMomCtime(long value) {
            copyOnWrite();
            instance.setLastMomCtime(value);
            return this;
        }

        public Builder clearLastMomCtime() {
            copyOnWrite();
            instance.clearLastMomCtime();
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this single entry point for creation, merging, parsing and parser
        // lookup; any value not listed throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamPhotoListReq();
            }
            // A non-null result marks the message as initialized; no field here is required, so
            // the check always passes.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // No repeated or map fields exist, so freezing needs no extra work.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Merges other into this: for each scalar the visitor receives a presence flag
            // (non-zero number, non-empty string) for both sides, so zero values in other never
            // overwrite this message.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamPhotoListReq other = (TeamPhotoListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0, teamID_, other.teamID_ != 0, other.teamID_);
                albumID_ = visitor.visitString(!albumID_.isEmpty(), albumID_,
                        !other.albumID_.isEmpty(), other.albumID_);
                nextID_ = visitor.visitLong(nextID_ != 0, nextID_, other.nextID_ != 0, other.nextID_);
                lastMomID_ = visitor.visitLong(lastMomID_ != 0, lastMomID_, other.lastMomID_ != 0, other.lastMomID_);
                lastMomCtime_ = visitor.visitLong(lastMomCtime_ != 0, lastMomCtime_, other.lastMomCtime_ != 0, other.lastMomCtime_);
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three bits, plus the wire
                        // type; for field 3 as a length-delimited string, (3 << 3) | 2 = 26.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is returned at the end of input, which ends the loop normally.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped so that input written with newer
                                // fields still parses; skipField returns false on an end-group
                                // tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1 with wire type 2: (1 << 3) | 2 = 10.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                // If field 1 appears more than once, each new value is merged into
                                // the earlier one instead of replacing it.
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Field 2 as a varint: (2 << 3) | 0 = 16; fields 4, 5 and 6 follow as
                            // 32, 40 and 48.
                            case 16: {

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Rejects field 3 bytes that are not valid UTF-8 while parsing.
                                String s = input.readStringRequireUtf8();

                                albumID_ = s;
                                break;
                            }
                            case 32: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                lastMomID_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                lastMomCtime_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in
                        // RuntimeException, with the partly filled message attached to the cause.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own; once its loop ends, control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read avoids synchronizing after the first
                // call, and the second check inside the lock stops two threads from each building
                // a parser.
                if (PARSER == null) {
                    synchronized (TeamPhotoListReq.class) {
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


    static {
        // Frozen right away so the shared instance cannot be changed through any path.
        DEFAULT_INSTANCE = new TeamPhotoListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static TeamPhotoListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TeamPhotoListReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Sizes only the fields that writeTo emits, so the two methods must keep identical presence
     * tests.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; the cached size stays correct because a built message no
        // longer changes.
        if (size != -1) return size;

        size = 0;
        // A nested message counts as present even when empty; this check tests only for null.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Zero is the proto3 default and is not written; for example teamID 5 costs one tag byte
        // plus one varint byte, 2 bytes, while any negative value costs 1 + 10 = 11 bytes.
        if (teamID_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        if (!albumID_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAlbumID());
        }
        if (nextID_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        if (lastMomID_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(5, lastMomID_);
        }
        if (lastMomCtime_ != 0) {
            size += CodedOutputStream
                    .computeInt64Size(6, lastMomCtime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Fields are written in ascending field-number order, each under the same condition
     * getSerializedSize uses, so the number of bytes written matches the computed size.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0) {
            output.writeInt64(2, teamID_);
        }
        if (!albumID_.isEmpty()) {
            output.writeString(3, getAlbumID());
        }
        if (nextID_ != 0) {
            output.writeInt64(4, nextID_);
        }
        if (lastMomID_ != 0) {
            output.writeInt64(5, lastMomID_);
        }
        if (lastMomCtime_ != 0) {
            output.writeInt64(6, lastMomCtime_);
        }
    }
}
