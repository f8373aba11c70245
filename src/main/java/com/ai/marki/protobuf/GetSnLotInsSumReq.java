/*
 * Defines a protobuf-lite request message holding an optional user message, a team id, a repeated
 * list of strings, and start and end int64 values. Its fields change only through private
 * mutators, and the nested Builder calls them after copyOnWrite(). dynamicMethod is the hook the
 * lite runtime calls to create instances, merge, parse wire bytes, freeze lists, and return the
 * shared default instance or the lazily built parser. writeTo and getSerializedSize must agree on
 * which fields they emit: a null user and zero-valued longs are skipped, and an empty list writes
 * nothing.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class GetSnLotInsSumReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetSnLotInsSumReq, GetSnLotInsSumReq.Builder> implements
        GetSnLotInsSumReqOrBuilder {
    /**
     * snList_ starts as the shared empty immutable list; ensureSnListIsMutable swaps in a private
     * copy before the first add, so a list shared with another instance is never modified in
     * place.
     */
    private GetSnLotInsSumReq() {
        snList_ = emptyProtobufList();
    }

    /**
     * The shown code touches this only in VISIT, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * A null user_ means the field is absent: hasUser tests for it, getUser substitutes the
     * default instance, and writeTo and getSerializedSize leave field 1 out.
     */
    private UserId user_;

    @Override
    public boolean hasUser() {
        return user_ != null;
    }

    @Override
    public UserId getUser() {
        // Returns the default instance rather than null, so callers can read nested fields without
        // a null check.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        Objects.requireNonNull(value);
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        // The builder is built at call time, so later edits to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();
    }

    private void mergeUser(UserId value) {
        // When a non-default user is already present, the two are combined field by field through
        // a UserId builder, and fields set in value win; otherwise value replaces user_ outright.
        // buildPartial skips any required-field check.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }

    private void clearUser() {
        user_ = null;
    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero counts as unset: writeTo does not emit it and getSerializedSize does not count it.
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

    public static final int SNLIST_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<String> snList_;

    @Override
    public java.util.List<String>
    getSnListList() {
        // Returns the backing list itself rather than a copy; the Builder's version wraps it in an
        // unmodifiable view.
        return snList_;
    }

    @Override
    public int getSnListCount() {
        return snList_.size();
    }

    @Override
    public String getSnList(int index) {
        return snList_.get(index);
    }

    @Override
    public com.google.protobuf.ByteString
    getSnListBytes(int index) {
        // Encodes the stored String to UTF-8 on every call, so each call yields a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(
                snList_.get(index));
    }

    private void ensureSnListIsMutable() {
        if (!snList_.isModifiable()) {
            // mutableCopy returns a new modifiable list with the same elements, which leaves the
            // old list, possibly still referenced by another instance, untouched.
            snList_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(snList_);
        }
    }

    private void setSnList(
            int index, String value) {
        // The null check comes before the list is touched, so a null value leaves snList_
        // unchanged.
        Objects.requireNonNull(value);
        ensureSnListIsMutable();
        snList_.set(index, value);
    }

    private void addSnList(
            String value) {
        Objects.requireNonNull(value);
        ensureSnListIsMutable();
        snList_.add(value);
    }

    private void addAllSnList(
            Iterable<String> values) {
        ensureSnListIsMutable();
        // Each element of values is appended in iteration order after any existing entries.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, snList_);
    }

    private void clearSnList() {
        snList_ = emptyProtobufList();
    }

    private void addSnListBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before the list changes, so the stored
        // String decodes back to the same bytes.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSnListIsMutable();
        snList_.add(value.toStringUtf8());
    }

    public static final int STARTTIME_FIELD_NUMBER = 4;
    /**
     * No unit or range is enforced here; zero means unset, as it does for endTime_.
     */
    private long startTime_;

    @Override
    public long getStartTime() {
        return startTime_;
    }

    private void setStartTime(long value) {

        startTime_ = value;
    }

    private void clearStartTime() {

        startTime_ = 0L;
    }

    public static final int ENDTIME_FIELD_NUMBER = 5;
    private long endTime_;

    @Override
    public long getEndTime() {
        return endTime_;
    }

    private void setEndTime(long value) {

        endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order. Each list entry becomes its own tag-3 record,
        // and an empty list writes no bytes.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        for (int i = 0; i < snList_.size(); i++) {
            output.writeString(3, snList_.get(i));
        }
        if (startTime_ != 0L) {
            output.writeInt64(4, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(5, endTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cache relies on an instance
        // not changing once it has been handed out, which Builder's copyOnWrite provides.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            // The size covers the tag, the length prefix and the nested message's own serialized
            // size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // For example, a teamID_ of 300 takes 1 tag byte plus a 2-byte varint, which is 3
            // bytes. A negative value always takes a 10-byte varint.
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        {
            // dataSize adds each string's length prefix and UTF-8 bytes. For ["ab","c"] that is
            // (1+2)+(1+1)=5, and the two tag bytes added below make 7. The field-3 tag is
            // (3<<3)|2=26, which fits in one byte.
            int dataSize = 0;
            for (int i = 0; i < snList_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(snList_.get(i));
            }
            size += dataSize;
            // one tag byte per repeated entry
            size += 1 * getSnListList().size();
        }
        if (startTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(5, endTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to the lite runtime, which builds a new
     * instance and fills it through dynamicMethod's MERGE_FROM_STREAM case.
     */
    public static GetSnLotInsSumReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetSnLotInsSumReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSnLotInsSumReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetSnLotInsSumReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetSnLotInsSumReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetSnLotInsSumReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSnLotInsSumReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, so several messages can sit back to back on one
        // stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetSnLotInsSumReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetSnLotInsSumReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetSnLotInsSumReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out pointing at the default instance; its first mutation copies that
        // instance instead of changing it.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GetSnLotInsSumReq prototype) {
        // Merge rules apply: a non-null user is merged, nonzero longs overwrite, and list entries
        // are appended.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite() first, so a message already built from this builder keeps
     * its values while the change goes to a fresh copy.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetSnLotInsSumReq, Builder> implements
            GetSnLotInsSumReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetSnLotInsSumReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasUser() {
            return instance.hasUser();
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


        @Override
        public java.util.List<String>
        getSnListList() {
            // The unmodifiable wrapper forces callers to change the list through the builder
            // methods, which copy on write first.
            return java.util.Collections.unmodifiableList(
                    instance.getSnListList());
        }

        @Override
        public int getSnListCount() {
            return instance.getSnListCount();
        }

        @Override
        public String getSnList(int index) {
            return instance.getSnList(index);
        }

        @Override
        public com.google.protobuf.ByteString
        getSnListBytes(int index) {
            return instance.getSnListBytes(index);
        }

        public Builder setSnList(
                int index, String value) {
            copyOnWrite();
            instance.setSnList(index, value);
            return this;
        }

        public Builder addSnList(
                String value) {
            copyOnWrite();
            instance.addSnList(value);
            return this;
        }

        public Builder addAllSnList(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllSnList(values);
            return this;
        }

        public Builder clearSnList() {
            copyOnWrite();
            instance.clearSnList();
            return this;
        }

        public Builder addSnListBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addSnListBytes(value);
            return this;
        }


        @Override
        public long getStartTime() {
            return instance.getStartTime();
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }


        @Override
        public long getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime dispatches here for all per-type behaviour; any case not handled below
        // reaches the throw at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSnLotInsSumReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized, and this case never
                // returns null.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the repeated field is a mutable container; the other fields change only
                // through the private setters.
                snList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetSnLotInsSumReq other = (GetSnLotInsSumReq) arg1;
                // The visitor decides each field: for a merge, a present user is merged, a nonzero
                // long from other overwrites, and lists are concatenated.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                snList_ = visitor.visitList(snList_, other.snList_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
                        other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
                        other.endTime_ != 0L, other.endTime_);
                // Presence bits are combined only for the merge visitor, not for other visitors.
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
                        // A tag is (fieldNumber<<3)|wireType: 10 is field 1 length-delimited, 16
                        // is field 2 varint, 26 is field 3 length-delimited, 32 and 40 are fields
                        // 4 and 5 varint, and 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A repeated occurrence of field 1 is merged into the user already
                                // read, not substituted for it.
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
                            case 26: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here instead
                                // of storing a malformed string.
                                String s = input.readStringRequireUtf8();
                                ensureSnListIsMutable();
                                snList_.add(s);
                                break;
                            }
                            case 32: {
                                startTime_ = input.readInt64();
                                break;
                            }
                            case 40: {
                                endTime_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped;
                        // setUnfinishedMessage attaches the partly filled instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O failure is recast as InvalidProtocolBufferException with
                        // the same message before it is wrapped.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // After parsing, control reaches this case and returns DEFAULT_INSTANCE; the
                // parsed data lives in this instance, not in the returned value.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the first read skips the lock, and the re-read inside
                // the lock ensures only one parser is ever stored.
                com.google.protobuf.Parser<GetSnLotInsSumReq> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSnLotInsSumReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetSnLotInsSumReq>(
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


    private static final GetSnLotInsSumReq DEFAULT_INSTANCE;

    static {
        // The default instance is created and frozen once at class load; builders, parsers and
        // getUser-style fallbacks all start from it.
        DEFAULT_INSTANCE = new GetSnLotInsSumReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetSnLotInsSumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The field is volatile so that a parser stored inside the lock is seen by threads that read
     * it without locking.
     */
    private static volatile com.google.protobuf.Parser<GetSnLotInsSumReq> PARSER;

    public static com.google.protobuf.Parser<GetSnLotInsSumReq> parser() {
        // getParserForType goes through the GET_PARSER case, which builds the parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
