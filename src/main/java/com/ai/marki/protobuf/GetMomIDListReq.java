/*
 * Holds a request message with a user sub-message and six 64-bit integer fields, and converts it
 * to and from the protobuf wire format through the lite runtime. The message's own setters are
 * private, so values change only through the nested Builder, which calls copyOnWrite and then
 * forwards to those setters on its instance. writeTo and getSerializedSize emit only a non-null
 * user and non-zero longs, always in ascending field-number order. Parsing is reached from the
 * static parseFrom methods, which start from the shared immutable DEFAULT_INSTANCE and fill a new
 * instance through the MERGE_FROM_STREAM case of dynamicMethod.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Every mutator on the message is private, so outside code reads through the interface it shares
 * with Builder and writes only through Builder.
 */
public  final class GetMomIDListReq extends
        GeneratedMessageLite<GetMomIDListReq,
                GetMomIDListReq.Builder> implements
        GetMomIDListReqOrBuilder {
    /**
     * Private, so instances come only from the static initializer and the NEW_MUTABLE_INSTANCE
     * case of dynamicMethod; every field starts as null or 0L.
     */
    private GetMomIDListReq() {
    }
    /**
     * Each field number here is the one writeTo writes, getSerializedSize counts and the parser
     * decodes from its tag, so the three places must agree.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; hasUser tests exactly this, and writeTo and
     * getSerializedSize skip the field while it is null.
     */
    private UserId user_;
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // An absent user still reads as a non-null default UserId, so callers must use hasUser,
        // not a null check, to tell absent from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Rejects null, so the field can be made absent only through clearUser.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so later edits to that builder do not reach this
        // message.
        user_ = builderForValue.build();
    }
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeUser(UserId value) {
        // The default instance is compared by reference; when user_ is null or that shared default
        // there is nothing to keep, so value simply replaces it.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Otherwise value is merged onto a copy of the current user, so fields set in value
            // win and unset ones keep their old contents.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <pre>
     *用户标识
     * </pre>
     *
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAM_FIELD_NUMBER = 2;
    /**
     * For team_ and every other int64 field here, 0L is both the default and the not-set marker: a
     * field set to 0 is indistinguishable from one never set and is never written.
     */
    private long team_;
    /**
     * <code>int64 team = 2;</code>
     */
    @java.lang.Override
    public long getTeam() {
        return team_;
    }
    /**
     * <code>int64 team = 2;</code>
     */
    private void setTeam(long value) {

        team_ = value;
    }
    /**
     * <code>int64 team = 2;</code>
     */
    private void clearTeam() {

        // Clearing gives the same state as never setting the field.
        team_ = 0L;
    }

    public static final int UID_FIELD_NUMBER = 3;
    private long uid_;
    /**
     * <pre>
     *UID
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }
    /**
     * <pre>
     *UID
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <pre>
     *UID
     * </pre>
     *
     * <code>int64 uid = 3;</code>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    /**
     * No ordering between pTimeStart and pTimeEnd is checked here; each value is stored as given.
     */
    public static final int PTIMESTART_FIELD_NUMBER = 4;
    private long pTimeStart_;
    /**
     * <code>int64 pTimeStart = 4;</code>
     */
    @java.lang.Override
    public long getPTimeStart() {
        return pTimeStart_;
    }
    /**
     * <code>int64 pTimeStart = 4;</code>
     */
    private void setPTimeStart(long value) {

        pTimeStart_ = value;
    }
    /**
     * <code>int64 pTimeStart = 4;</code>
     */
    private void clearPTimeStart() {

        pTimeStart_ = 0L;
    }

    public static final int PTIMEEND_FIELD_NUMBER = 5;
    private long pTimeEnd_;
    /**
     * <code>int64 pTimeEnd = 5;</code>
     */
    @java.lang.Override
    public long getPTimeEnd() {
        return pTimeEnd_;
    }
    /**
     * <code>int64 pTimeEnd = 5;</code>
     */
    private void setPTimeEnd(long value) {

        pTimeEnd_ = value;
    }
    /**
     * <code>int64 pTimeEnd = 5;</code>
     */
    private void clearPTimeEnd() {

        pTimeEnd_ = 0L;
    }

    public static final int NEXTID_FIELD_NUMBER = 6;
    private long nextID_;
    /**
     * <code>int64 nextID = 6;</code>
     */
    @java.lang.Override
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 6;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <code>int64 nextID = 6;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    /**
     * Any long is accepted, including zero and negatives; zero reads back the same as unset.
     */
    public static final int PAGESIZE_FIELD_NUMBER = 7;
    private long pageSize_;
    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    @java.lang.Override
    public long getPageSize() {
        return pageSize_;
    }
    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    private void setPageSize(long value) {

        pageSize_ = value;
    }
    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int64 pageSize = 7;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // With every field unset nothing is written, so an empty request serializes to zero bytes.
        if (user_ != null) {
            // The nested message is written length-delimited under field 1; user_ is known
            // non-null here, so getUser returns it unchanged.
            output.writeMessage(1, getUser());
        }
        // Zero is skipped; for example team_ = 5 writes tag byte 16 then varint 5, two bytes in
        // all, while team_ = 0 writes nothing.
        if (team_ != 0L) {
            output.writeInt64(2, team_);
        }
        if (uid_ != 0L) {
            output.writeInt64(3, uid_);
        }
        if (pTimeStart_ != 0L) {
            output.writeInt64(4, pTimeStart_);
        }
        if (pTimeEnd_ != 0L) {
            output.writeInt64(5, pTimeEnd_);
        }
        if (nextID_ != 0L) {
            output.writeInt64(6, nextID_);
        }
        if (pageSize_ != 0L) {
            output.writeInt64(7, pageSize_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is an inherited cache where -1 means not yet computed; once set
        // it is returned without rechecking, so the fields must not change after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each branch mirrors one in writeTo with the same condition; if they differed, the
        // declared size and the written bytes would disagree.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        // Worked size: team_ = 300 costs 1 tag byte plus a 2-byte varint, 3 bytes; a negative long
        // is sign-extended to 64 bits and costs 1 plus 10 bytes.
        if (team_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, team_);
        }
        if (uid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, uid_);
        }
        if (pTimeStart_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, pTimeStart_);
        }
        if (pTimeEnd_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, pTimeEnd_);
        }
        if (nextID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, nextID_);
        }
        if (pageSize_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, pageSize_);
        }
        // Cached so repeated calls, such as when this message is nested in another, skip
        // recomputation.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands its input to the library with DEFAULT_INSTANCE as the
     * prototype; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The extension registry is passed along but only reaches nested parsing; this message
     * declares no extensions of its own.
     */
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can sit back to back in one stream.
     */
    public static com.ai.marki.protobuf.GetMomIDListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetMomIDListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from the stream's current position to its end or limit.
     */
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.GetMomIDListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts on the shared default; copyOnWrite in its first setter gives it a
        // private instance, so the default itself is never modified.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.GetMomIDListReq prototype) {
        // Copies the prototype's non-null user and non-zero fields into a fresh builder; its zero
        // fields stay zero.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder holds the message it is editing as the inherited instance field; each setter returns
     * this so calls can be chained.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.GetMomIDListReq, Builder> implements
            com.ai.marki.protobuf.GetMomIDListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMomIDListReq.newBuilder()
        private Builder() {
            // Seeds the builder with the default instance, which copyOnWrite replaces before any
            // write.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *用户标识
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            // Reads go straight to instance with no copy, so they see every earlier setter call.
            return instance.hasUser();
        }
        /**
         * <pre>
         *用户标识
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <pre>
         *用户标识
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite must run before the private setter, otherwise the write could land on a
            // shared or already built message.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <pre>
         *用户标识
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            // Delegates to the message's setter, which builds the UserId from builderForValue
            // right away.
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <pre>
         *用户标识
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            // Merges onto the existing user rather than replacing it, following the message's
            // mergeUser rules.
            instance.mergeUser(value);
            return this;
        }
        /**
         * <pre>
         *用户标识
         * </pre>
         *
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 team = 2;</code>
         */
        @java.lang.Override
        public long getTeam() {
            return instance.getTeam();
        }
        /**
         * <code>int64 team = 2;</code>
         */
        public Builder setTeam(long value) {
            copyOnWrite();
            // Same copy-then-forward pattern as the user setters; the value is stored unchecked.
            instance.setTeam(value);
            return this;
        }
        /**
         * <code>int64 team = 2;</code>
         */
        public Builder clearTeam() {
            copyOnWrite();
            instance.clearTeam();
            return this;
        }

        /**
         * <pre>
         *UID
         * </pre>
         *
         * <code>int64 uid = 3;</code>
         */
        @java.lang.Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         *UID
         * </pre>
         *
         * <code>int64 uid = 3;</code>
         */
        public Builder setUid(long value) {
            copyOnWrite();
            // Setting 0 here has the same effect as clearUid.
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         *UID
         * </pre>
         *
         * <code>int64 uid = 3;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <code>int64 pTimeStart = 4;</code>
         */
        @java.lang.Override
        public long getPTimeStart() {
            return instance.getPTimeStart();
        }
        /**
         * <code>int64 pTimeStart = 4;</code>
         */
        public Builder setPTimeStart(long value) {
            copyOnWrite();
            // Stored as given; nothing compares it with pTimeEnd.
            instance.setPTimeStart(value);
            return this;
        }
        /**
         * <code>int64 pTimeStart = 4;</code>
         */
        public Builder clearPTimeStart() {
            copyOnWrite();
            instance.clearPTimeStart();
            return this;
        }

        /**
         * <code>int64 pTimeEnd = 5;</code>
         */
        @java.lang.Override
        public long getPTimeEnd() {
            return instance.getPTimeEnd();
        }
        /**
         * <code>int64 pTimeEnd = 5;</code>
         */
        public Builder setPTimeEnd(long value) {
            copyOnWrite();
            instance.setPTimeEnd(value);
            return this;
        }
        /**
         * <code>int64 pTimeEnd = 5;</code>
         */
        public Builder clearPTimeEnd() {
            copyOnWrite();
            instance.clearPTimeEnd();
            return this;
        }

        /**
         * <code>int64 nextID = 6;</code>
         */
        @java.lang.Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>int64 nextID = 6;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            // Stored as given, with 0 meaning unset like every other long here.
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 6;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }

        /**
         * <pre>
         *页大小
         * </pre>
         *
         * <code>int64 pageSize = 7;</code>
         */
        @java.lang.Override
        public long getPageSize() {
            return instance.getPageSize();
        }
        /**
         * <pre>
         *页大小
         * </pre>
         *
         * <code>int64 pageSize = 7;</code>
         */
        public Builder setPageSize(long value) {
            copyOnWrite();
            // No bounds are applied; zero or negative values pass through unchanged.
            instance.setPageSize(value);
            return this;
        }
        /**
         * <pre>
         *页大小
         * </pre>
         *
         * <code>int64 pageSize = 7;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ai.marki.protobuf.GetMomIDListReq();
            }
            case IS_INITIALIZED: {
                // No field here is required, and this case returns a non-null value without
                // checking any field.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing: the fields are one message reference and plain longs,
                // none of them a mutable collection.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides per field; each long passes two presence flags built from
                // nonzero tests, e.g. ours team 5 and other 0 keeps 5 under merging, while other 7
                // gives 7.
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.GetMomIDListReq other = (com.ai.marki.protobuf.GetMomIDListReq) arg1;
                // visitMessage receives both user references, null meaning absent, and returns the
                // value to keep.
                user_ = visitor.visitMessage(user_, other.user_);
                team_ = visitor.visitLong(team_ != 0L, team_, other.team_ != 0L, other.team_);
                uid_ = visitor.visitLong(uid_ != 0L, uid_, other.uid_ != 0L, other.uid_);
                pTimeStart_ = visitor.visitLong(pTimeStart_ != 0L, pTimeStart_, other.pTimeStart_ != 0L, other.pTimeStart_);
                pTimeEnd_ = visitor.visitLong(pTimeEnd_ != 0L, pTimeEnd_, other.pTimeEnd_ != 0L, other.pTimeEnd_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_, other.nextID_ != 0L, other.nextID_);
                pageSize_ = visitor.visitLong(pageSize_ != 0L, pageSize_, other.pageSize_ != 0L, other.pageSize_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which is what ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A tag is fieldNumber << 3 | wireType; 10 is 1 << 3 | 2, a
                            // length-delimited field 1.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user was already read, the new copy is merged onto the old
                                // one, so a repeated field 1 in the input merges instead of
                                // replacing.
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
                            // 16 is 2 << 3 | 0, a varint field 2; if a scalar appears twice, the
                            // later value overwrites the earlier.
                            case 16: {

                                team_ = input.readInt64();
                                break;
                            }
                            case 24: {

                                uid_ = input.readInt64();
                                break;
                            }
                            case 32: {

                                pTimeStart_ = input.readInt64();
                                break;
                            }
                            case 40: {

                                pTimeEnd_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                nextID_ = input.readInt64();
                                break;
                            }
                            case 56: {

                                // 56 is 7 << 3 | 0; tags from 16 through 56 step by 8 for fields 2
                                // to 7.
                                pageSize_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are skipped so newer senders stay readable;
                                // skipField returns false on an end-group tag, which also stops
                                // parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with the partly filled message attached,
                    // since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other IO failures are first turned into InvalidProtocolBufferException so
                    // callers see one error type with the partial message.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                // After a successful parse, control falls through from MERGE_FROM_STREAM into this
                // case, so the merge returns DEFAULT_INSTANCE; the parsed values live in this
                // instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so at most one parser is kept and
                // later calls skip the lock.
                if (PARSER == null) {
                    synchronized (com.ai.marki.protobuf.GetMomIDListReq.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<GetMomIDListReq>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }


    private static final com.ai.marki.protobuf.GetMomIDListReq DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen, so every thread shares the same empty
        // message as default and prototype.
        DEFAULT_INSTANCE = new GetMomIDListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.GetMomIDListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile com.google.protobuf.Parser<GetMomIDListReq> PARSER;

    public static com.google.protobuf.Parser<GetMomIDListReq> parser() {
        // Asks the default instance for its parser type, which leads to the lazily created PARSER
        // of the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
