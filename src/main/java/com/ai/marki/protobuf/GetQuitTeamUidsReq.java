/*
 * Holds a request made of one 64-bit team ID and an ordered list of 64-bit user IDs, and converts
 * it to and from the protobuf wire format using the protobuf lite runtime. Instances are read-only
 * from outside, so changes go through Builder: each Builder setter calls copyOnWrite and then the
 * matching private mutator on its own working instance. dynamicMethod is the single entry point
 * the runtime uses to create instances and builders, merge messages, parse streams, freeze lists
 * and get the parser. The frozen DEFAULT_INSTANCE is the starting point for every parse and every
 * new builder.
 */
package com.ai.marki.protobuf;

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

public final class GetQuitTeamUidsReq extends
        GeneratedMessageLite<GetQuitTeamUidsReq, GetQuitTeamUidsReq.Builder> implements
        GetQuitTeamUidsReqOrBuilder {
    /**
     * Starts uids_ as the shared empty list rather than a new one, so the first write goes through
     * ensureUidsIsMutable, which replaces it with a modifiable copy.
     */
    private GetQuitTeamUidsReq() {
        uids_ = emptyLongList();
    }

    /**
     * Only touched by the merge visitor, which ORs in the other message's bits; no field in this
     * message sets a bit of its own.
     */
    private int bitField0_;
    public static final int TEAMID_FIELD_NUMBER = 1;
    /**
     * Zero counts as unset: writeTo and getSerializedSize skip it, and the merge visitor treats a
     * zero on either side as absent.
     */
    private long teamID_;

    @Override
    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int UIDS_FIELD_NUMBER = 2;
    @SuppressWarnings("all")
    private Internal.LongList uids_;

    @Override
    public List<Long> getUidsList() {
        return uids_;
    }

    @Override
    public int getUidsCount() {
        return uids_.size();
    }

    @Override
    public long getUids(int index) {
        return uids_.getLong(index);
    }

    /**
     * uids_ may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so it is copied
     * before any write; writing into it directly would change the default instance or an already
     * built message.
     */
    private void ensureUidsIsMutable() {
        if (!uids_.isModifiable()) {
            uids_ =
                    GeneratedMessageLite.mutableCopy(uids_);
        }
    }

    private void setUids(
            int index, long value) {
        ensureUidsIsMutable();
        // Throws if index is outside 0..size-1, because setLong replaces an existing element and
        // does not grow the list.
        uids_.setLong(index, value);
    }

    private void addUids(long value) {
        ensureUidsIsMutable();
        uids_.addLong(value);
    }

    private void addAllUids(
            Iterable<? extends Long> values) {
        ensureUidsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uids_);
    }

    private void clearUids() {
        // Replaces the list rather than clearing it, because the current list may be frozen or
        // shared.
        uids_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int size = getSerializedSize();
        // A zero teamID writes nothing, and a reader then gets 0 back because that is the default.
        if (teamID_ != 0L) {
            output.writeInt64(1, teamID_);
        }
        // Writes each ID as its own tag and varint, in unpacked form; MERGE_FROM_STREAM also
        // accepts the packed form under tag 18.
        for (int i = 0; i < uids_.size(); i++) {
            output.writeInt64(2, uids_.getLong(i));
        }

    }

    @Override
    public int getSerializedSize() {
        // -1 means no size has been cached yet, so the size is computed once here and then reused.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (teamID_ != 0L) {
            // For example, teamID 5 costs one tag byte plus one varint byte, which is 2 bytes; a
            // negative teamID costs 11 bytes, because negative int64 values always take ten varint
            // bytes.
            size += CodedOutputStream
                    .computeInt64Size(1, teamID_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < uids_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uids_.getLong(i));
            }
            size += dataSize;
            // Field 2 with varint wire type gives tag 16, which fits in one byte, so each element
            // adds one byte. For example, uids [1, 300] gives a dataSize of 1 + 2 = 3 plus 2 tag
            // bytes, which is 5; with teamID 5 the total is 7.
            size += 1 * getUidsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GetQuitTeamUidsReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetQuitTeamUidsReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetQuitTeamUidsReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetQuitTeamUidsReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetQuitTeamUidsReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetQuitTeamUidsReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetQuitTeamUidsReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetQuitTeamUidsReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetQuitTeamUidsReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetQuitTeamUidsReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default, so the builder copies it before the first change instead
        // of altering it.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetQuitTeamUidsReq prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetQuitTeamUidsReq, Builder> implements
            GetQuitTeamUidsReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetQuitTeamUidsReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 teamID = 1;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <code>int64 teamID = 1;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>int64 teamID = 1;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public List<Long> getUidsList() {
            // Wrapped as unmodifiable so callers cannot change the instance's list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getUidsList());
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public int getUidsCount() {
            return instance.getUidsCount();
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public long getUids(int index) {
            return instance.getUids(index);
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder setUids(
                int index, long value) {
            copyOnWrite();
            instance.setUids(index, value);
            return this;
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder addUids(long value) {
            copyOnWrite();
            instance.addUids(value);
            return this;
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder addAllUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUids(values);
            return this;
        }

        /**
         * <code>repeated int64 uids = 2;</code>
         */
        public Builder clearUids() {
            copyOnWrite();
            instance.clearUids();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetQuitTeamUidsReq();
            }
            case IS_INITIALIZED: {
                // A non-null result is taken to mean the message is initialized; this message has
                // no required fields, so it always counts as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the ID list, so later changes must copy it first, as ensureUidsIsMutable
                // does.
                uids_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GetQuitTeamUidsReq other = (GetQuitTeamUidsReq) arg1;
                // Each side counts as present only when its value is nonzero, so during a merge a
                // nonzero teamID from the other message replaces this one and a zero leaves this
                // one unchanged.
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                uids_ = visitor.visitLongList(uids_, other.uids_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type: 8 is field 1 as a varint, 16 is field 2 as a varint, and 18 is
                        // field 2 as a length-delimited packed run. A tag of 0 means the input has
                        // ended.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // If field 1 appears more than once, the last value read wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 16: {
                                if (!uids_.isModifiable()) {
                                    uids_ =
                                            GeneratedMessageLite.mutableCopy(uids_);
                                }
                                uids_.addLong(input.readInt64());
                                break;
                            }
                            case 18: {
                                // packed encoding
                                int length = input.readRawVarint32();
                                // Limits reading to the packed run's byte length, so the loop
                                // below stops at the end of the run; popLimit then restores the
                                // outer limit.
                                int limit = input.pushLimit(length);
                                // Copies the list only if the run has data, so an empty packed run
                                // leaves a shared empty list in place.
                                if (!uids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    uids_ =
                                            GeneratedMessageLite.mutableCopy(uids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uids_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException, with this partly filled
                        // message attached to the protobuf exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the stream loop ends, control falls through into this case, so
            // MERGE_FROM_STREAM also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second check inside the lock stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (GetQuitTeamUidsReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetQuitTeamUidsReq>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetQuitTeamUidsReq DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GetQuitTeamUidsReq();
        // Freezes the default's list, so every builder and parse that starts from it copies the
        // list before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetQuitTeamUidsReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetQuitTeamUidsReq> PARSER;

    public static Parser<GetQuitTeamUidsReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
