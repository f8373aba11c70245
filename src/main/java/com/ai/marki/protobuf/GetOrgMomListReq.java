/*
 * Holds a request with a user id message, an organization id, a repeated list of team ids, a
 * date-time value and a string index, and converts it to and from the protocol buffers wire format
 * through the lite runtime. A built message is treated as immutable: the private setters change
 * only the Builder's own instance, which each Builder method prepares with copyOnWrite before
 * delegating. writeTo and getSerializedSize share the size memoized in the base class, and both
 * skip fields left at their default, so a default message encodes to zero bytes. The static
 * parseFrom overloads hand DEFAULT_INSTANCE to the base class, which uses dynamicMethod to make a
 * fresh instance and merge the input stream into it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class GetOrgMomListReq extends
        GeneratedMessageLite<GetOrgMomListReq, GetOrgMomListReq.Builder> implements
        GetOrgMomListReqOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the Builder or parsing; the list and
     * string start at their empty defaults so their getters never return null.
     */
    private GetOrgMomListReq() {
        teamIDList_ = emptyLongList();
        index_ = "";
    }

    /**
     * Read or written only in the VISIT merge below; scalar fields here have no presence bits and
     * count as set only when they differ from zero or empty.
     */
    private int bitField0_;

    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset: hasUser tests for null, and getUser substitutes the default instance so
     * callers never receive null.
     */
    private UserId user_;
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    @Override
    public UserId getUser() {
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    private void setUser(UserId value) {
        value.getClass();  // minimal bytecode null check
        user_ = value;
    }
    private void setUser(
            UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }
    /**
     * When a non-default user already exists, the fields of value are merged into a copy of it;
     * otherwise value replaces it outright. buildPartial skips any initialization check on the
     * result.
     */
    private void mergeUser(UserId value) {
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ = UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }
    }
    /**
     * Resetting to null makes hasUser false and makes writeTo omit field 1.
     */
    private void clearUser() {  user_ = null;
    }

    public static final int ORGID_FIELD_NUMBER = 2;
    /**
     * Zero is the unset value and is never written to the wire.
     */
    private long orgID_;
    @Override
    public long getOrgID() {
        return orgID_;
    }
    private void setOrgID(long value) {

        orgID_ = value;
    }
    private void clearOrgID() {

        orgID_ = 0L;
    }

    public static final int TEAMIDLIST_FIELD_NUMBER = 3;
    /**
     * May be immutable, either the shared empty list or a list frozen by MAKE_IMMUTABLE, so every
     * mutator calls ensureTeamIDListIsMutable first.
     */
    private Internal.LongList teamIDList_;
    @Override
    public java.util.List<Long>
    getTeamIDListList() {
        // Returns the live list; the Builder wraps it as unmodifiable before exposing it.
        return teamIDList_;
    }
    @Override
    public int getTeamIDListCount() {
        return teamIDList_.size();
    }
    @Override
    public long getTeamIDList(int index) {
        return teamIDList_.getLong(index);
    }
    /**
     * Copies only when the list cannot be modified, so after the first copy further edits go
     * straight to that same list.
     */
    private void ensureTeamIDListIsMutable() {
        if (!teamIDList_.isModifiable()) {
            teamIDList_ =
                    GeneratedMessageLite.mutableCopy(teamIDList_);
        }
    }
    private void setTeamIDList(
            int index, long value) {
        ensureTeamIDListIsMutable();
        // index must lie between 0 and count minus one.
        teamIDList_.setLong(index, value);
    }
    private void addTeamIDList(long value) {
        ensureTeamIDListIsMutable();
        teamIDList_.addLong(value);
    }
    private void addAllTeamIDList(
            Iterable<? extends Long> values) {
        ensureTeamIDListIsMutable();
        AbstractMessageLite.addAll(
                values, teamIDList_);
    }
    private void clearTeamIDList() {
        // Swaps in the shared empty list rather than clearing in place, so the next add triggers a
        // fresh copy.
        teamIDList_ = emptyLongList();
    }

    public static final int DATETIME_FIELD_NUMBER = 4;
    /**
     * Zero is the unset value and is not written.
     */
    private long dateTime_;
    @Override
    public long getDateTime() {
        return dateTime_;
    }
    private void setDateTime(long value) {

        dateTime_ = value;
    }
    private void clearDateTime() {

        dateTime_ = 0L;
    }

    public static final int INDEX_FIELD_NUMBER = 5;
    /**
     * The empty string is the unset value and is not written.
     */
    private String index_;
    @Override
    public String getIndex() {
        return index_;
    }
    @Override
    public com.google.protobuf.ByteString
    getIndexBytes() {
        // Encodes the string again on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(index_);
    }
    private void setIndex(
            String value) {
        value.getClass();
        index_ = value;
    }
    private void clearIndex() {
        // The default instance's index is the empty string set in the constructor.
        index_ = getDefaultInstance().getIndex();
    }
    private void setIndexBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so index_ only holds
        // text that round-trips.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        index_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes the size up front and memoizes it before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order 1 to 5, and each one still at its default is
        // skipped.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (orgID_ != 0L) {
            output.writeInt64(2, orgID_);
        }
        // Each team id is written as its own tag-3 varint rather than as one packed block;
        // getSerializedSize counts one tag byte per element to match.
        for (int i = 0; i < teamIDList_.size(); i++) {
            output.writeInt64(3, teamIDList_.getLong(i));
        }
        if (dateTime_ != 0L) {
            output.writeInt64(4, dateTime_);
        }
        if (!index_.isEmpty()) {
            output.writeString(5, getIndex());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Caching is valid because a built message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (orgID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, orgID_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < teamIDList_.size(); i++) {
                // Varint sizes vary with the value. For the list [5, 300], the data is 1 + 2 = 3
                // bytes, plus 2 tag bytes, giving 5. A negative id always takes 10 bytes.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(teamIDList_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getTeamIDListList().size();
        }
        if (dateTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, dateTime_);
        }
        if (!index_.isEmpty()) {
            // Counts the tag, a length varint and the UTF-8 bytes; for "ab" that is 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(5, getIndex());
        }
        memoizedSerializedSize = size;
        return size;
    }

        /**
         * Every parseFrom overload delegates to the base class with DEFAULT_INSTANCE as the
         * template and reports malformed input as InvalidProtocolBufferException.
         */
        public static GetOrgMomListReq parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetOrgMomListReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetOrgMomListReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetOrgMomListReq parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetOrgMomListReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetOrgMomListReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes; returns null if the
         * stream is already at its end.
         */
        public static GetOrgMomListReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetOrgMomListReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetOrgMomListReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetOrgMomListReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The Builder starts from a mutable copy of the all-default message.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GetOrgMomListReq prototype) {
            // Non-default fields of prototype overwrite, the user message is merged, and team ids
            // are appended to the empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps a mutable instance. Each mutator calls copyOnWrite first, so a message already
         * returned by build() is not changed by later calls on the same Builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        GetOrgMomListReq, Builder> implements
                GetOrgMomListReqOrBuilder {
            // Construct using com.ai.marki.protobuf.GetOrgMomListReq.newBuilder()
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
            public Builder clearUser() {  copyOnWrite();
                instance.clearUser();
                return this;
            }

            @Override
            public long getOrgID() {
                return instance.getOrgID();
            }
            public Builder setOrgID(long value) {
                copyOnWrite();
                instance.setOrgID(value);
                return this;
            }
            public Builder clearOrgID() {  copyOnWrite();
                instance.clearOrgID();
                return this;
            }

            @Override
            public java.util.List<Long>
            getTeamIDListList() {
                // The unmodifiable wrapper keeps callers from editing the live list without going
                // through copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getTeamIDListList());
            }
            @Override
            public int getTeamIDListCount() {
                return instance.getTeamIDListCount();
            }
            @Override
            public long getTeamIDList(int index) {
                return instance.getTeamIDList(index);
            }
            public Builder setTeamIDList(
                    int index, long value) {
                copyOnWrite();
                instance.setTeamIDList(index, value);
                return this;
            }
            public Builder addTeamIDList(long value) {
                copyOnWrite();
                instance.addTeamIDList(value);
                return this;
            }
            public Builder addAllTeamIDList(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllTeamIDList(values);
                return this;
            }
            public Builder clearTeamIDList() {
                copyOnWrite();
                instance.clearTeamIDList();
                return this;
            }

            @Override
            public long getDateTime() {
                return instance.getDateTime();
            }
            public Builder setDateTime(long value) {
                copyOnWrite();
                instance.setDateTime(value);
                return this;
            }
            public Builder clearDateTime() {  copyOnWrite();
                instance.clearDateTime();
                return this;
            }

            @Override
            public String getIndex() {
                return instance.getIndex();
            }
            @Override
            public com.google.protobuf.ByteString
            getIndexBytes() {
                return instance.getIndexBytes();
            }
            public Builder setIndex(
                    String value) {
                copyOnWrite();
                instance.setIndex(value);
                return this;
            }
            public Builder clearIndex() {
                copyOnWrite();
                instance.clearIndex();
                return this;
            }
            public Builder setIndexBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setIndexBytes(value);
                return this;
            }
        }
        /**
         * A single switch through which the base class creates instances and builders, merges,
         * parses, freezes and fetches the parser.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetOrgMomListReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the list needs freezing; every other field is a primitive, a String or
                    // a message.
                    teamIDList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GetOrgMomListReq other = (GetOrgMomListReq) arg1;
                    // With the merge visitor, other's non-default scalars win, lists are appended
                    // and user is merged. For example, orgID_ 7 merged with other.orgID_ 0 stays
                    // 7, while 7 merged with 9 becomes 9.
                    user_ = visitor.visitMessage(user_, other.user_);
                    orgID_ = visitor.visitLong(orgID_ != 0L, orgID_,
                            other.orgID_ != 0L, other.orgID_);
                    teamIDList_ = visitor.visitLongList(teamIDList_, other.teamIDList_);
                    dateTime_ = visitor.visitLong(dateTime_ != 0L, dateTime_,
                            other.dateTime_ != 0L, other.dateTime_);
                    index_ = visitor.visitString(!index_.isEmpty(), index_,
                            !other.index_.isEmpty(), other.index_);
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
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with length-delimited wire type ((1 << 3) |
                                // 2). A second occurrence is merged into the existing user rather
                                // than replacing it.
                                case 10: {
                                    UserId.Builder subBuilder = null;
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
                                // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                                // earlier one.
                                case 16: {
                                    orgID_ = input.readInt64();
                                    break;
                                }
                                // Tag 24 is one unpacked team id. Tag 26 below is the same field
                                // in packed form, and both are accepted.
                                case 24: {
                                    ensureTeamIDListIsMutable();
                                    teamIDList_.addLong(input.readInt64());
                                    break;
                                }
                                case 26: {
                                    // packed encoding of teamIDList
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // The copy is made only when there is data, so an empty packed
                                    // block allocates nothing.
                                    if (!teamIDList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        teamIDList_ = GeneratedMessageLite.mutableCopy(teamIDList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        teamIDList_.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit so parsing continues after the
                                    // block.
                                    input.popLimit(limit);
                                    break;
                                }
                                case 32: {
                                    dateTime_ = input.readInt64();
                                    break;
                                }
                                case 42: {
                                    // Throws InvalidProtocolBufferException for invalid UTF-8
                                    // rather than storing a damaged string.
                                    index_ = input.readStringRequireUtf8();
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which stops the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in an unchecked exception because dynamicMethod declares
                            // none; the exception carries the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage())
                                            .setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // After MERGE_FROM_STREAM the return value is not the parsed message; the data
                    // was read into this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER creates a single parser
                    // lazily, even under concurrent first calls.
                    com.google.protobuf.Parser<GetOrgMomListReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetOrgMomListReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<GetOrgMomListReq>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached by any MethodToInvoke value that the switch does not handle.
            throw new UnsupportedOperationException();
        }


        private static final GetOrgMomListReq DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new GetOrgMomListReq();
            // Freezing the default instance's empty list lets it serve safely as the shared
            // template for parsing and for new builders.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GetOrgMomListReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<GetOrgMomListReq> PARSER;

        public static com.google.protobuf.Parser<GetOrgMomListReq> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case above.
            return DEFAULT_INSTANCE.getParserForType();
        }

}
