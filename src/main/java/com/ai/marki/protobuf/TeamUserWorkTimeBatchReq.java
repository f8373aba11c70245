/*
 * Holds a protobuf-lite request message with five fields: a nested UserId (1), an int32 day (2),
 * an int64 team ID (3), a repeated int64 uID list (4) and a boolean mapReturn flag (5). Callers
 * fill it through the nested Builder, which copies its wrapped instance before each change and
 * then calls the message's private setters. The static parse methods hand DEFAULT_INSTANCE and the
 * input to GeneratedMessageLite, which reads fields through dynamicMethod's MERGE_FROM_STREAM
 * branch. getSerializedSize and writeTo emit the fields in number order and skip those that are
 * absent, zero or false.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class TeamUserWorkTimeBatchReq extends
        GeneratedMessageLite<TeamUserWorkTimeBatchReq, TeamUserWorkTimeBatchReq.Builder> implements
        TeamUserWorkTimeBatchReqOrBuilder {
    /**
     * A wire tag is the field number shifted left three bits, ORed with the wire type. So field 4
     * arrives as tag 32 (one varint) or 34 (a length-delimited packed run), which is what
     * dynamicMethod switches on.
     */
    public static final  int                          DAY_FIELD_NUMBER       = 2;
    public static final  int                          MAPRETURN_FIELD_NUMBER = 5;
    public static final  int                          TEAMID_FIELD_NUMBER    = 3;
    public static final  int                          UID_FIELD_NUMBER       = 4;
    public static final  int                          USER_FIELD_NUMBER      = 1;
    /**
     * Shared, frozen empty message. newBuilder, the parse methods and parser() all start from it,
     * and several dynamicMethod branches return it.
     */
    private static final TeamUserWorkTimeBatchReq     DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER under the class lock; volatile so the double-checked null test
     * never sees a half-built parser.
     */
    private static volatile Parser<TeamUserWorkTimeBatchReq> PARSER;
    /**
     * Only the VISIT branch writes this, ORing in the other message's bits on a merge; nothing
     * shown reads it.
     */
    private              int                          bitField0_;
    private              int                          day_;
    private              boolean                      mapReturn_;
    private              long                         teamID_;
    /**
     * Starts as the shared empty list from emptyLongList; every path that adds or sets elements
     * first swaps in a mutable copy.
     */
    private              Internal.LongList            uID_;
    /**
     * Null means the field is absent: hasUser tests for null and getUser substitutes UserId's
     * default instance.
     */
    private              UserId                       user_;

    static {
        DEFAULT_INSTANCE = new TeamUserWorkTimeBatchReq();
        // Freezing the shared instance makes its uID list read-only, so any builder seeded from it
        // must copy the list before adding to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private TeamUserWorkTimeBatchReq() {
        this.uID_ = GeneratedMessageLite.emptyLongList();
    }

    /**
     * Appends the values in iteration order after the list copy, leaving existing elements in
     * place.
     */
    private void addAllUID(Iterable<? extends Long> iterable) {
        ensureUIDIsMutable();
        AbstractMessageLite.addAll(iterable, this.uID_);
    }

    private void addUID(long value) {
        ensureUIDIsMutable();
        this.uID_.addLong(value);
    }

    /**
     * Copy-on-write: a frozen or shared list is replaced by a private mutable copy before the
     * first change, so the original is never altered.
     */
    private void ensureUIDIsMutable() {
        if (!this.uID_.isModifiable()) {
            this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
        }
    }

    /**
     * An absent or default user is simply replaced. Otherwise the fields of userId are merged over
     * the current ones, so a current user with two fields set plus an incoming one that sets only
     * one field yields the incoming value for that field and keeps the other.
     */
    private void mergeUser(UserId userId) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    /**
     * Starts from the empty default instance; the builder copies it before its first change.
     */
    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.toBuilder());
    }

    /**
     * Seeds a builder from the default instance and merges every set field of the given message
     * into it.
     */
    public static Builder newBuilder(TeamUserWorkTimeBatchReq teamUserWorkTimeBatchReq) {
        return ((Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(teamUserWorkTimeBatchReq));
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share a stream.
     */
    public static TeamUserWorkTimeBatchReq parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamUserWorkTimeBatchReq parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(InputStream inputStream) throws IOException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(byte[] bytes)
            throws InvalidProtocolBufferException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TeamUserWorkTimeBatchReq parseFrom(byte[] bytes,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TeamUserWorkTimeBatchReq) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TeamUserWorkTimeBatchReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private void clearMapReturn() {
        this.mapReturn_ = false;
    }

    private void clearTeamID() {
        this.teamID_ = 0L;
    }

    /**
     * Swaps in the shared empty list instead of clearing the current one, so a list another
     * message may still reference is left as it is.
     */
    private void clearUID() {
        this.uID_ = GeneratedMessageLite.emptyLongList();
    }

    /**
     * Back to null, so hasUser turns false and getUser returns UserId's default instance.
     */
    private void clearUser() {
        this.user_ = null;
    }

    private void setDay(int day) {
        this.day_ = day;
    }

    private void setMapReturn(boolean mapReturn) {
        this.mapReturn_ = mapReturn;
    }

    private void setTeamID(long teamID) {
        this.teamID_ = teamID;
    }

    /**
     * index must lie between 0 and getUIDCount() - 1; it replaces an element and never grows the
     * list.
     */
    private void setUID(int index, long value) {
        ensureUIDIsMutable();
        this.uID_.setLong(index, value);
    }

    /**
     * Rejects null with a NullPointerException; clearUser is the way to remove the field.
     */
    private void setUser(UserId userId) {
        if (userId != null) {
            this.user_ = userId;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Builds the builder at once and stores that message, so later edits to the builder do not
     * reach this field.
     */
    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    /**
     * GeneratedMessageLite drives construction, freezing, merging, parsing and parser lookup
     * through this single dispatch on methodToInvoke.
     */
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object firstArg,
            Object secondArg) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamUserWorkTimeBatchReq();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field here is required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the uID list needs freezing; the other fields are primitives or separately
                // built messages.
                this.uID_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // A visitor merges or compares this message field by field with secondArg.
                Visitor visitor = (Visitor) firstArg;
                TeamUserWorkTimeBatchReq teamUserWorkTimeBatchReq = (TeamUserWorkTimeBatchReq) secondArg;
                this.user_ = (UserId) visitor.visitMessage((GeneratedMessageLite) this.user_,
                        (GeneratedMessageLite) teamUserWorkTimeBatchReq.user_);
                this.day_ = visitor.visitInt(this.day_ != 0, this.day_,
                        teamUserWorkTimeBatchReq.day_ != 0, teamUserWorkTimeBatchReq.day_);
                this.teamID_ = visitor.visitLong(this.teamID_ != 0, this.teamID_,
                        teamUserWorkTimeBatchReq.teamID_ != 0, teamUserWorkTimeBatchReq.teamID_);
                this.uID_ = visitor.visitLongList(this.uID_, teamUserWorkTimeBatchReq.uID_);
                // The own value doubles as its "has" flag, so a false mapReturn counts as unset.
                this.mapReturn_ = visitor.visitBoolean(this.mapReturn_, this.mapReturn_,
                        teamUserWorkTimeBatchReq.mapReturn_, teamUserWorkTimeBatchReq.mapReturn_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= teamUserWorkTimeBatchReq.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                // The loop ends on tag 0 (end of input) or when skipField returns false (an
                // end-group tag).
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // If a user is already set, it is kept in a builder and the newly read
                            // one is merged over it. A user field that occurs twice in the input
                            // therefore combines both occurrences instead of keeping only the
                            // last.
                            GeneratedMessageLite.Builder builder = this.user_ != null ? (com.ai.marki.protobuf.UserId.Builder) this.user_
                                    .toBuilder() : null;
                            this.user_ = (UserId) codedInputStream
                                    .readMessage(com.ai.marki.protobuf.UserId.parser(),
                                            extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom((GeneratedMessageLite) this.user_);
                                this.user_ = (UserId) builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                            // earlier one.
                            this.day_ = codedInputStream.readInt32();
                        } else if (readTag == 24) {
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (readTag == 32) {
                            // Unpacked form: each tag 32 carries one uID, and the values append in
                            // the order they arrive.
                            if (!this.uID_.isModifiable()) {
                                this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                            }
                            this.uID_.addLong(codedInputStream.readInt64());
                        } else if (readTag == 34) {
                            // packed encoding of the uID list
                            int pushLimit = codedInputStream
                                    .pushLimit(codedInputStream.readRawVarint32());
                            // The list is copied only if the packed run is non-empty, so an empty
                            // run leaves the shared empty list untouched.
                            if (!this.uID_.isModifiable()
                                    && codedInputStream.getBytesUntilLimit() > 0) {
                                this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                            }
                            // Reads varints until the pushed limit is reached. For example, a
                            // length of 3 holding 5 (one byte) and 300 (two bytes) appends two
                            // values.
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.uID_.addLong(codedInputStream.readInt64());
                            }
                            // Restores the enclosing limit so reading resumes after the packed
                            // run.
                            codedInputStream.popLimit(pushLimit);
                        } else if (readTag == 40) {
                            this.mapReturn_ = codedInputStream.readBool();
                        } else if (!codedInputStream.skipField(readTag)) {
                            // Unknown fields are skipped and discarded; a false result ends
                            // parsing.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped in a RuntimeException that carries this
                        // partly parsed message.
                        throw new RuntimeException(
                                e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                // After the stream merge, control falls through and returns DEFAULT_INSTANCE.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the synchronized block runs only until the first parser
                // is published.
                if (PARSER == null) {
                    synchronized (TeamUserWorkTimeBatchReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public final int getDay() {
        return this.day_;
    }

    public final boolean getMapReturn() {
        return this.mapReturn_;
    }

    public final int getSerializedSize() {
        // -1 means the size has not been computed yet; once stored, the size is reused on every
        // later call.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Field 1 counts only when a user is present, including its tag and length prefix.
        int computeMessageSize = this.user_ != null
                ? 0 + CodedOutputStream.computeMessageSize(1, getUser())
                : 0;
        // Zero values are omitted. A negative day costs ten varint bytes plus one tag byte,
        // because int32 values are sign-extended to 64 bits.
        if (this.day_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt32Size(2, this.day_);
        }
        if (this.teamID_ != 0) {
            computeMessageSize += CodedOutputStream.computeInt64Size(3, this.teamID_);
        }
        // Sums only the varint payload bytes of each uID; the tags are added on the next line.
        int uidDataSize = 0;
        for (int index = 0; index < this.uID_.size(); index++) {
            uidDataSize += CodedOutputStream.computeInt64SizeNoTag(this.uID_.getLong(index));
        }
        // One extra byte per element, because tag 32 fits in a single varint byte. For uID [5,
        // 300] that is 1 + 2 payload bytes plus 2 tag bytes, 5 bytes in all.
        int size = computeMessageSize + uidDataSize + (getUIDList().size() * 1);
        if (this.mapReturn_) {
            size += CodedOutputStream.computeBoolSize(5, this.mapReturn_);
        }
        // The stored size is reused on every later call, so it holds only while the message is not
        // changed afterwards.
        this.memoizedSerializedSize = size;
        return size;
    }

    public final long getTeamID() {
        return this.teamID_;
    }

    public final long getUID(int i) {
        return this.uID_.getLong(i);
    }

    public final int getUIDCount() {
        return this.uID_.size();
    }

    /**
     * Returns the internal list itself; it is frozen once the message is made immutable.
     */
    public final List<Long> getUIDList() {
        return this.uID_;
    }

    public final UserId getUser() {
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    public final boolean hasUser() {
        return this.user_ != null;
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first so the sizes are computed and memoized before anything is written,
        // including the length prefix of the nested user.
        getSerializedSize();
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        if (this.day_ != 0) {
            codedOutputStream.writeInt32(2, this.day_);
        }
        if (this.teamID_ != 0) {
            codedOutputStream.writeInt64(3, this.teamID_);
        }
        // uIDs are written unpacked, one tag per element, matching the one-byte-per-element count
        // in getSerializedSize; the parser accepts both this form and the packed form.
        for (int i = 0; i < this.uID_.size(); i++) {
            codedOutputStream.writeInt64(4, this.uID_.getLong(i));
        }
        if (this.mapReturn_) {
            codedOutputStream.writeBool(5, this.mapReturn_);
        }
    }

    /**
     * Wraps one message instance. Every setter runs copyOnWrite before delegating to that
     * instance's private mutator, so a message already built is never changed by later builder
     * calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<TeamUserWorkTimeBatchReq, Builder> implements
            TeamUserWorkTimeBatchReqOrBuilder {
        private Builder() {
            super(TeamUserWorkTimeBatchReq.DEFAULT_INSTANCE);
        }

        public final Builder addAllUID(Iterable<? extends Long> iterable) {
            // Ensures the wrapped instance is a private copy before it is changed.
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance).addAllUID(iterable);
            return this;
        }

        public final Builder addUID(long value) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance).addUID(value);
            return this;
        }

        public final Builder clearDay() {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .clearDay();
            return this;
        }

        public final Builder clearMapReturn() {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .clearMapReturn();
            return this;
        }

        public final Builder clearTeamID() {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .clearTeamID();
            return this;
        }

        public final Builder clearUID() {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .clearUID();
            return this;
        }

        public final Builder clearUser() {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .clearUser();
            return this;
        }

        public final int getDay() {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .getDay();
        }

        public final boolean getMapReturn() {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .getMapReturn();
        }

        public final long getTeamID() {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .getTeamID();
        }

        public final long getUID(int i) {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .getUID(i);
        }

        public final int getUIDCount() {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .getUIDCount();
        }

        public final List<Long> getUIDList() {
            // The read-only view stops callers from changing the list around copyOnWrite.
            return Collections.unmodifiableList(((TeamUserWorkTimeBatchReq) this.instance)
                    .getUIDList());
        }

        public final UserId getUser() {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .getUser();
        }

        public final boolean hasUser() {
            return ((TeamUserWorkTimeBatchReq) this.instance)
                    .hasUser();
        }

        /**
         * Delegates to the message's mergeUser, which replaces an absent user or merges field by
         * field into an existing one.
         */
        public final Builder mergeUser(UserId userId) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance).mergeUser(userId);
            return this;
        }

        public final Builder setDay(int day) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .setDay(day);
            return this;
        }

        public final Builder setMapReturn(boolean mapReturn) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .setMapReturn(mapReturn);
            return this;
        }

        public final Builder setTeamID(long teamID) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .setTeamID(teamID);
            return this;
        }

        public final Builder setUID(int index, long value) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .setUID(index, value);
            return this;
        }

        public final Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance)
                    .setUser(builder);
            return this;
        }

        public final Builder setUser(UserId userId) {
            copyOnWrite();
            ((TeamUserWorkTimeBatchReq) this.instance).setUser(userId);
            return this;
        }
    }
}
