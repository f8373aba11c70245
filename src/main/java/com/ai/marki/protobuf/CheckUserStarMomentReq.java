/*
 * An immutable protobuf-lite message holding an optional UserId, a repeated list of 64-bit momId
 * values and a 64-bit teamId. Instances change only through Builder, whose methods copy the
 * wrapped instance on write and then call the private setters below. Writing goes through
 * getSerializedSize, which caches the byte count, and then writeTo, which emits fields 1, 2 and 3
 * in that order. The static parse methods all hand DEFAULT_INSTANCE to the library, which calls
 * dynamicMethod to create a fresh instance, fill it from the tag loop in MERGE_FROM_STREAM and
 * then freeze it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class CheckUserStarMomentReq extends
        GeneratedMessageLite<CheckUserStarMomentReq, CheckUserStarMomentReq.Builder> implements
        CheckUserStarMomentReqOrBuilder {

    private CheckUserStarMomentReq() {

    }

    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    @Override
    public UserId getUser() {
        // An unset user reads as the empty default UserId rather than null, so hasUser is the only
        // way to tell "unset" from "set to an empty value".
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId user) {
        // A null argument throws NullPointerException here, so the field is never set to null
        // through this path; clearUser is the way to unset it.
        user_ = Objects.requireNonNull(user);

    }

    private void setUser(UserId.Builder user) {
        user_ = user.build();

    }

    /**
     * Merges field by field only when a non-default user is already present; otherwise the
     * argument simply replaces the field. For example, merging {b} into an existing {a} yields a
     * copy of a with b's set fields written over it.
     */
    private void mergeUser(UserId user) {
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(user).buildPartial();
        } else {
            user_ = user;
        }

    }

    private void clearUser() {
        user_ = null;

    }

    @Override
    public boolean hasUser() {
        return user_ != null;
    }


    public static final int MOMID_FIELD_NUMBER = 2;

    /**
     * Starts as the shared immutable empty list, so each write first goes through
     * ensureMomIdIsMutable, which swaps in a private mutable copy.
     */
    private Internal.LongList momId_ = emptyLongList();

    @Override
    public java.util.List<Long> getMomIdList() {
        return momId_;
    }

    @Override
    public int getMomIdCount() {
        return momId_.size();
    }

    @Override
    public long getMomId(int index) {
        return momId_.getLong(index);
    }

    private void ensureMomIdIsMutable() {
        if (!momId_.isModifiable()) {
            momId_ = mutableCopy(momId_);
        }
    }

    private void setMomId(int index, long value) {
        ensureMomIdIsMutable();
        momId_.setLong(index, value);
    }

    private void addMomId(long value) {
        ensureMomIdIsMutable();
        momId_.addLong(value);
    }

    private void addAllMomId(Iterable<? extends Long> values) {
        ensureMomIdIsMutable();
        AbstractMessageLite.addAll(values, momId_);
    }

    private void clearMomId() {
        // Clearing swaps back to the shared empty list instead of emptying the current list in
        // place.
        momId_ = emptyLongList();
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private long teamId_;

    @Override
    public long getTeamId() {
        return teamId_;
    }

    private void setTeamId(long value) {

        teamId_ = value;

    }

    private void clearTeamId() {

        teamId_ = 0L;

    }


    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the size before any bytes are written, so the cached value is ready
        // for callers that read it after writing.
        getSerializedSize();
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }

        // Each id is written as its own tag 2 plus varint (unpacked), which is what the
        // one-byte-per-element tag count in getSerializedSize assumes.
        for (int i = 0; i < momId_.size(); i++) {
            output.writeInt64(2, momId_.getLong(i));
        }
        // Zero is the default and is not written, so after a round trip a teamId of 0 and an
        // absent teamId look the same.
        if (teamId_ != 0L) {
            output.writeInt64(3, teamId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached value of -1 means "not yet computed"; any other value is returned without
        // recounting, so it relies on this instance not changing afterwards.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        {
            // Example: ids [5, 300] give 1 + 2 varint bytes here, plus 2 tag bytes below, for 5
            // bytes in total.
            int dataSize = 0;
            for (int i = 0; i < momId_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(momId_.getLong(i));
            }
            size += dataSize;
            // Field number 2 with any wire type encodes to a tag below 128, so each element's tag
            // costs exactly one byte.
            size += 1 * getMomIdList().size();
        }
        if (teamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, teamId_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static CheckUserStarMomentReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckUserStarMomentReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckUserStarMomentReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckUserStarMomentReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckUserStarMomentReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckUserStarMomentReq parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckUserStarMomentReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckUserStarMomentReq parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckUserStarMomentReq parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckUserStarMomentReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the frozen default instance; copyOnWrite in each setter makes a
        // private copy before the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckUserStarMomentReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Wraps one message instance; each mutator calls copyOnWrite before delegating, so messages
     * already built from this builder are not changed by later edits.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CheckUserStarMomentReq, Builder> implements
            CheckUserStarMomentReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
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
        public boolean hasUser() {
            return instance.hasUser();
        }

        @Override
        public java.util.List<Long> getMomIdList() {
            // Returns a read-only view so callers cannot add ids to the wrapped instance without
            // going through copyOnWrite.
            return java.util.Collections.unmodifiableList(instance.getMomIdList());
        }

        @Override
        public int getMomIdCount() {
            return instance.getMomIdCount();
        }

        @Override
        public long getMomId(int index) {
            return instance.getMomId(index);
        }

        public Builder setMomId(int index, long value) {
            copyOnWrite();
            instance.setMomId(index, value);
            return this;
        }

        public Builder addMomId(long value) {
            copyOnWrite();
            instance.addMomId(value);
            return this;
        }

        public Builder addAllMomId(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllMomId(values);
            return this;
        }

        public Builder clearMomId() {
            copyOnWrite();
            instance.clearMomId();
            return this;
        }

        @Override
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

    }

    /**
     * Dispatch point the protobuf-lite runtime calls to create instances and builders, freeze,
     * merge, parse and fetch the parser for this type.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CheckUserStarMomentReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing only the momId list is needed because the other fields are a message
                // and a primitive that the shown setters replace rather than mutate.
                momId_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CheckUserStarMomentReq other = (CheckUserStarMomentReq) arg1;
                // The visitor pairs each of this message's fields with the other's; teamId counts
                // as present only when nonzero, matching how it is serialized.
                user_ = visitor.visitMessage(user_, other.user_);
                momId_ = visitor.visitLongList(momId_, other.momId_);
                teamId_ = visitor.visitLong(teamId_ != 0L, teamId_,
                        other.teamId_ != 0L, other.teamId_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed
                            // UserId.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user appears more than once in the stream, the later
                                // occurrence is merged into the earlier one rather than replacing
                                // it.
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
                            // Tag 16 is field 2 with varint wire type (2 << 3 | 0), a single
                            // unpacked id.
                            case 16: {
                                if (!momId_.isModifiable()) {
                                    momId_ = mutableCopy(momId_);
                                }
                                momId_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2, a packed run: the length prefix
                            // bounds the reads and popLimit restores the outer bound afterwards.
                            case 18: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The list is copied only when the packed run actually holds
                                // bytes, so an empty run leaves the shared list untouched.
                                if (!momId_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    momId_ = mutableCopy(momId_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    momId_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 24 is field 3 with varint wire type, the teamId; a repeated
                            // occurrence overwrites the earlier value.
                            case 24: {

                                teamId_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which ends the loop just as tag 0 (end of input)
                                // does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as unchecked exceptions carrying this partly filled
                    // message, since dynamicMethod cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Needs to synchronize on the class so that we don't create multiple Parsers.
                if (PARSER == null) {
                    synchronized (CheckUserStarMomentReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<CheckUserStarMomentReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * The empty, frozen instance shared by getDefaultInstance, every newBuilder call and every
     * parse entry point.
     */
    private static final CheckUserStarMomentReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CheckUserStarMomentReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CheckUserStarMomentReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CheckUserStarMomentReq> PARSER;

    public static com.google.protobuf.Parser<CheckUserStarMomentReq> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so the lazily built parser is shared by
        // every caller.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
