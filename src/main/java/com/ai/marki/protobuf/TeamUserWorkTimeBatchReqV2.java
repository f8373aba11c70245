/*
 * Defines a protobuf-lite request message carrying a user id, a timestamp, a team id, a shift, a
 * repeated list of uID longs and a mapReturn flag. Instances are immutable once built: private
 * setters are only reached through the nested Builder, which calls copyOnWrite before each change.
 * Parsing goes through the static parseFrom family into dynamicMethod's MERGE_FROM_STREAM case,
 * which dispatches on wire tags. Serialization pairs getSerializedSize with writeTo, and both skip
 * fields at their default value. The single frozen DEFAULT_INSTANCE is the base for builders,
 * parsers and unset message fields.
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
import java.util.Objects;

public final class TeamUserWorkTimeBatchReqV2 extends
        GeneratedMessageLite<TeamUserWorkTimeBatchReqV2, TeamUserWorkTimeBatchReqV2.Builder> implements
        TeamUserWorkTimeBatchReqV2OrBuilder {
    /**
     * Shared, frozen empty message made in the static block; it is the starting point of every
     * builder and parser and is returned by the DEFAULT_INSTANCE-returning cases of dynamicMethod.
     */
    private static final TeamUserWorkTimeBatchReqV2 DEFAULT_INSTANCE;
    /**
     * Field numbers as used on the wire; a tag is number << 3 | wire type, so field 6 (bool,
     * varint type 0) is read as tag 48.
     */
    public static final int MAPRETURN_FIELD_NUMBER = 6;
    /**
     * Lazily created in GET_PARSER with double-checked locking; volatile makes the published
     * parser visible to other threads.
     */
    private static volatile Parser<TeamUserWorkTimeBatchReqV2> PARSER = null;
    public static final int SHIFT_FIELD_NUMBER = 4;
    public static final int TEAMID_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 5;
    public static final int USER_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean mapReturn_;
    /**
     * Starts as the shared empty list, which is not modifiable, so any write must go through
     * ensureUIDIsMutable first.
     */
    private Internal.LongList uID_ = emptyLongList();
    private ShiftInfo shift_;
    private long teamID_;
    private long timeStamp_;
    private UserId user_;

    private void addAllUID(Iterable<? extends Long> iterable) {
        ensureUIDIsMutable();
        AbstractMessageLite.addAll(iterable, this.uID_);
    }

    private void addUID(long value) {
        ensureUIDIsMutable();
        this.uID_.addLong(value);
    }

    private void clearMapReturn() {
        this.mapReturn_ = false;
    }

    private void clearShift() {
        this.shift_ = null;
    }

    private void clearTeamID() {
        this.teamID_ = 0;
    }

    private void clearTimeStamp() {
        this.timeStamp_ = 0;
    }

    private void clearUID() {
        this.uID_ = emptyLongList();
    }

    private void clearUser() {
        this.user_ = null;
    }

    /**
     * Copy-on-write for the list: the empty default and lists frozen by makeImmutable reject
     * writes, so a mutable copy replaces them before the first add or set.
     */
    private void ensureUIDIsMutable() {
        if (!this.uID_.isModifiable()) {
            this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
        }
    }

    public static TeamUserWorkTimeBatchReqV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset or default shift is simply replaced; otherwise the incoming fields are merged over
     * the current ones via a builder, and buildPartial skips the initialization check.
     */
    private void mergeShift(ShiftInfo shiftInfo) {
        if (this.shift_ == null || this.shift_ == ShiftInfo.getDefaultInstance()) {
            this.shift_ = shiftInfo;
        } else {
            this.shift_ = ShiftInfo.newBuilder(this.shift_).mergeFrom(shiftInfo).buildPartial();
        }
    }

    /**
     * Same merge rule as mergeShift: replace when unset or default, else merge field by field.
     */
    private void mergeUser(UserId userId) {
        if (this.user_ == null || this.user_ == UserId.getDefaultInstance()) {
            this.user_ = userId;
        } else {
            this.user_ = UserId.newBuilder(this.user_).mergeFrom(userId).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the given message in, so the result is an editable
     * copy of it.
     */
    public static Builder newBuilder(TeamUserWorkTimeBatchReqV2 teamUserWorkTimeBatchReqV2) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(teamUserWorkTimeBatchReqV2);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, which
     * allows several messages in one stream.
     */
    public static TeamUserWorkTimeBatchReqV2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamUserWorkTimeBatchReqV2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamUserWorkTimeBatchReqV2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<TeamUserWorkTimeBatchReqV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMapReturn(boolean value) {
        this.mapReturn_ = value;
    }

    /**
     * Rejects null up front; use clearShift to unset the field instead.
     */
    private void setShift(ShiftInfo shiftInfo) {
        Objects.requireNonNull(shiftInfo);
        this.shift_ = shiftInfo;
    }

    private void setShift(ShiftInfo.Builder builder) {
        this.shift_ = builder.build();
    }

    private void setTeamID(long value) {
        this.teamID_ = value;
    }

    private void setTimeStamp(long value) {
        this.timeStamp_ = value;
    }

    private void setUID(int index, long value) {
        ensureUIDIsMutable();
        this.uID_.setLong(index, value);
    }

    private void setUser(UserId userId) {
        Objects.requireNonNull(userId);
        this.user_ = userId;
    }

    private void setUser(UserId.Builder builder) {
        this.user_ = builder.build();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamUserWorkTimeBatchReqV2();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing only needs the uID list; the other fields are primitives or references
                // to immutable messages.
                this.uID_.makeImmutable();
                return null;
            case GET_PARSER:
                // Read the volatile once into a local so the fast path costs a single volatile
                // read.
                Parser<TeamUserWorkTimeBatchReqV2> parser = PARSER;
                if (parser == null) {
                    synchronized (TeamUserWorkTimeBatchReqV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case VISIT:
                // Merges or compares obj2 into this message field by field; for scalars a nonzero
                // value counts as present, because this proto3-style message has no presence bits
                // for them.
                Visitor visitor = (Visitor) obj;
                TeamUserWorkTimeBatchReqV2 teamUserWorkTimeBatchReqV2 = (TeamUserWorkTimeBatchReqV2) obj2;
                this.user_ = visitor.visitMessage(this.user_, teamUserWorkTimeBatchReqV2.user_);
                boolean hasTimeStamp = this.timeStamp_ != 0;
                long timeStamp = this.timeStamp_;
                boolean otherHasTimeStamp = teamUserWorkTimeBatchReqV2.timeStamp_ != 0;
                this.timeStamp_ = visitor.visitLong(hasTimeStamp, timeStamp, otherHasTimeStamp, teamUserWorkTimeBatchReqV2.timeStamp_);
                boolean hasTeamID = this.teamID_ != 0;
                long teamID = this.teamID_;
                boolean otherHasTeamID = teamUserWorkTimeBatchReqV2.teamID_ != 0;
                this.teamID_ = visitor.visitLong(hasTeamID, teamID, otherHasTeamID, teamUserWorkTimeBatchReqV2.teamID_);
                this.shift_ = visitor.visitMessage(this.shift_, teamUserWorkTimeBatchReqV2.shift_);
                this.uID_ = visitor.visitLongList(this.uID_, teamUserWorkTimeBatchReqV2.uID_);
                boolean mapReturn = this.mapReturn_;
                boolean otherMapReturn = teamUserWorkTimeBatchReqV2.mapReturn_;
                // The boolean itself serves as its own presence flag, so true wins over false when
                // merging.
                this.mapReturn_ = visitor.visitBoolean(mapReturn, mapReturn, otherMapReturn, otherMapReturn);
                // Presence bits are only carried over on an actual merge, not on other visitor
                // kinds.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= teamUserWorkTimeBatchReqV2.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // Reads tags until end of input or an end-group tag; unknown fields are skipped
                // and dropped.
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // A zero tag means the input is exhausted.
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            // A repeated occurrence of field 1 is merged into the value already
                            // read rather than replacing it, as protobuf requires for message
                            // fields.
                            UserId.Builder builder = this.user_ != null ? this.user_.toBuilder() : null;
                            this.user_ = codedInputStream.readMessage(UserId.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.user_);
                                this.user_ = builder.buildPartial();
                            }
                        } else if (readTag == 16) {
                            // Tag 16 is field 2 with varint wire type; the later value wins if
                            // repeated.
                            this.timeStamp_ = codedInputStream.readInt64();
                        } else if (readTag == 24) {
                            this.teamID_ = codedInputStream.readInt64();
                        } else if (readTag == 34) {
                            // Tag 34 is field 4, length-delimited; merged like the user field
                            // above.
                            ShiftInfo.Builder shiftBuilder = this.shift_ != null ? this.shift_.toBuilder() : null;
                            this.shift_ = codedInputStream.readMessage(ShiftInfo.parser(), extensionRegistryLite);
                            if (shiftBuilder != null) {
                                shiftBuilder.mergeFrom(this.shift_);
                                this.shift_ = shiftBuilder.buildPartial();
                            }
                        } else if (readTag == 40) {
                            // Tag 40 is field 5 sent unpacked, one varint per element.
                            if (!this.uID_.isModifiable()) {
                                this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                            }
                            this.uID_.addLong(codedInputStream.readInt64());
                        } else if (readTag == 42) {
                            // packed encoding of the repeated uID field
                            int pushLimit = codedInputStream.pushLimit(codedInputStream.readRawVarint32());
                            // The list is copied only when the packed payload has bytes, so an
                            // empty packed field leaves the shared empty list alone.
                            if (!this.uID_.isModifiable() && codedInputStream.getBytesUntilLimit() > 0) {
                                this.uID_ = GeneratedMessageLite.mutableCopy(this.uID_);
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.uID_.addLong(codedInputStream.readInt64());
                            }
                            // Restores the outer limit so reading resumes after the packed block.
                            codedInputStream.popLimit(pushLimit);
                        } else if (readTag == 48) {
                            this.mapReturn_ = codedInputStream.readBool();
                        } else if (!codedInputStream.skipField(readTag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Exceptions are wrapped in RuntimeException with the partly parsed
                        // message attached, since dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean getMapReturn() {
        return this.mapReturn_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the cached value is
        // returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // A field is counted only when set: message fields by non-null, scalars by nonzero,
        // mirroring writeTo.
        int messageSize = this.user_ != null ? CodedOutputStream.computeMessageSize(1, getUser()) + 0 : 0;
        long timeStamp = this.timeStamp_;
        if (timeStamp != 0) {
            messageSize += CodedOutputStream.computeInt64Size(2, timeStamp);
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            messageSize += CodedOutputStream.computeInt64Size(3, teamID);
        }
        if (this.shift_ != null) {
            messageSize += CodedOutputStream.computeMessageSize(4, getShift());
        }
        // Sums varint payload sizes of the uID elements without tags; negative values take 10
        // bytes each.
        int uIDSize = 0;
        for (int index = 0; index < this.uID_.size(); index++) {
            uIDSize += CodedOutputStream.computeInt64SizeNoTag(this.uID_.getLong(index));
        }
        // Each uID is written unpacked with tag 40, which fits in one byte, hence one byte per
        // element; e.g. [1, 300] costs 1+2 payload plus 2 tag bytes = 5.
        size = messageSize + uIDSize + (getUIDList().size() * 1);
        boolean mapReturn = this.mapReturn_;
        if (mapReturn) {
            size += CodedOutputStream.computeBoolSize(6, mapReturn);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Never returns null; an unset shift reads as the default instance, so use hasShift to tell
     * unset from empty.
     */
    @Override
    public ShiftInfo getShift() {
        return this.shift_ == null ? ShiftInfo.getDefaultInstance() : this.shift_;
    }

    @Override
    public long getTeamID() {
        return this.teamID_;
    }

    @Override
    public long getTimeStamp() {
        return this.timeStamp_;
    }

    @Override
    public long getUID(int index) {
        return this.uID_.getLong(index);
    }

    @Override
    public int getUIDCount() {
        return this.uID_.size();
    }

    @Override
    public java.util.List<Long> getUIDList() {
        // Returns the backing list itself, which is frozen once the message is immutable.
        return this.uID_;
    }

    @Override
    public UserId getUser() {
        // Never returns null; hasUser tells whether the field was actually set.
        return this.user_ == null ? UserId.getDefaultInstance() : this.user_;
    }

    @Override
    public boolean hasShift() {
        return this.shift_ != null;
    }

    @Override
    public boolean hasUser() {
        return this.user_ != null;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fills the cached sizes before writing, so the length prefixes written for nested
        // messages use computed sizes.
        getSerializedSize();
        if (this.user_ != null) {
            codedOutputStream.writeMessage(1, getUser());
        }
        long timeStamp = this.timeStamp_;
        if (timeStamp != 0) {
            codedOutputStream.writeInt64(2, timeStamp);
        }
        long teamID = this.teamID_;
        if (teamID != 0) {
            codedOutputStream.writeInt64(3, teamID);
        }
        if (this.shift_ != null) {
            codedOutputStream.writeMessage(4, getShift());
        }
        // Writes uID unpacked, one tagged varint per element, matching the one-byte-per-element
        // count in getSerializedSize.
        for (int index = 0; index < this.uID_.size(); index++) {
            codedOutputStream.writeInt64(5, this.uID_.getLong(index));
        }
        boolean mapReturn = this.mapReturn_;
        // Only true is written; false is the default and costs no bytes.
        if (mapReturn) {
            codedOutputStream.writeBool(6, mapReturn);
        }
    }

    static {
        // The constructor leaves every field at its default, so this instance represents the empty
        // message.
        TeamUserWorkTimeBatchReqV2 teamUserWorkTimeBatchReqV2 = new TeamUserWorkTimeBatchReqV2();
        DEFAULT_INSTANCE = teamUserWorkTimeBatchReqV2;
        // Freezing the default makes its uID list read-only, which forces ensureUIDIsMutable to
        // copy before any builder edit.
        teamUserWorkTimeBatchReqV2.makeImmutable();
    }

    private TeamUserWorkTimeBatchReqV2() {
    }

    /**
     * Wraps one message instance; every mutator first calls copyOnWrite so messages already built
     * from this builder are not changed afterwards, then forwards to the private setter.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<TeamUserWorkTimeBatchReqV2, Builder> implements
            TeamUserWorkTimeBatchReqV2OrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllUID(Iterable<? extends Long> iterable) {
            // copyOnWrite must come before the forwarded call, otherwise the change would land in
            // an instance that may already be shared.
            copyOnWrite();
            instance.addAllUID(iterable);
            return this;
        }

        public Builder addUID(long value) {
            copyOnWrite();
            instance.addUID(value);
            return this;
        }

        public Builder clearMapReturn() {
            copyOnWrite();
            instance.clearMapReturn();
            return this;
        }

        public Builder clearShift() {
            copyOnWrite();
            instance.clearShift();
            return this;
        }

        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        public Builder clearTimeStamp() {
            copyOnWrite();
            instance.clearTimeStamp();
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        public Builder mergeShift(ShiftInfo shiftInfo) {
            copyOnWrite();
            instance.mergeShift(shiftInfo);
            return this;
        }

        public Builder mergeUser(UserId userId) {
            copyOnWrite();
            instance.mergeUser(userId);
            return this;
        }

        public Builder setMapReturn(boolean value) {
            copyOnWrite();
            instance.setMapReturn(value);
            return this;
        }

        public Builder setShift(ShiftInfo shiftInfo) {
            copyOnWrite();
            instance.setShift(shiftInfo);
            return this;
        }

        public Builder setShift(ShiftInfo.Builder builder) {
            copyOnWrite();
            instance.setShift(builder);
            return this;
        }

        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        public Builder setTimeStamp(long value) {
            copyOnWrite();
            instance.setTimeStamp(value);
            return this;
        }

        public Builder setUID(int index, long value) {
            copyOnWrite();
            instance.setUID(index, value);
            return this;
        }

        public Builder setUser(UserId userId) {
            copyOnWrite();
            instance.setUser(userId);
            return this;
        }

        public Builder setUser(UserId.Builder builder) {
            copyOnWrite();
            instance.setUser(builder);
            return this;
        }

        @Override
        public boolean getMapReturn() {
            return instance.getMapReturn();
        }

        @Override
        public ShiftInfo getShift() {
            return instance.getShift();
        }

        @Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        @Override
        public long getTimeStamp() {
            return instance.getTimeStamp();
        }

        @Override
        public long getUID(int index) {
            return instance.getUID(index);
        }

        @Override
        public int getUIDCount() {
            return instance.getUIDCount();
        }

        @Override
        public java.util.List<Long> getUIDList() {
            // Read-only view so callers cannot change the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(instance.getUIDList());
        }

        @Override
        public UserId getUser() {
            return instance.getUser();
        }

        @Override
        public boolean hasShift() {
            return instance.hasShift();
        }

        @Override
        public boolean hasUser() {
            return instance.hasUser();
        }
    }
}
