/*
 * Holds a protobuf lite response message with four fields on the wire: an int32 at 1, a string at
 * 2, a repeated list of TeamInfo messages at 3 and an int64 at 4. From outside, instances are
 * read-only. Every change goes through Builder, which calls copyOnWrite and then the private
 * setters here, so a message it has already built stays unchanged. writeTo and getSerializedSize
 * both skip fields holding zero or an empty value, so the two must stay in step field by field.
 * dynamicMethod is the hook the lite runtime calls to create instances, builders and the parser,
 * to merge, and to parse a stream, starting from the immutable all-defaults DEFAULT_INSTANCE.
 */
package com.ai.marki.protobuf;

public  final class MyTeamListRsp extends
        com.google.protobuf.GeneratedMessageLite<
                MyTeamListRsp, MyTeamListRsp.Builder> implements
        MyTeamListRspOrBuilder {
    /**
     * Sets the defaults: the empty string and the shared empty list. Java itself zeroes iRet_ and
     * nextID_. The empty list is not modifiable, so the first add or set copies it through
     * ensureVInfoIsMutable.
     */
    private MyTeamListRsp() {
        sMsg_ = "";
        vInfo_ = emptyProtobufList();
    }
    private int bitField0_;
    /**
     * Field numbers must match the tags in writeTo, getSerializedSize and the parse loop. A tag is
     * the field number times 8 plus the wire type, so field 1 as a varint is read back as tag 8.
     */
    public static final int IRET_FIELD_NUMBER = 1;
    private int iRet_;
    /**
     * <code>int32 iRet = 1;</code>
     */
    public int getIRet() {
        return iRet_;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void setIRet(int value) {

        iRet_ = value;
    }
    /**
     * <code>int32 iRet = 1;</code>
     */
    private void clearIRet() {

        // Zero is the default, so once cleared, writeTo omits field 1 entirely.
        iRet_ = 0;
    }

    public static final int SMSG_FIELD_NUMBER = 2;
    private String sMsg_;
    /**
     * <code>string sMsg = 2;</code>
     */
    public String getSMsg() {
        return sMsg_;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSMsgBytes() {
        // Encodes sMsg_ as UTF-8 into a new ByteString on every call, so a caller needing the
        // bytes repeatedly should keep the result.
        return com.google.protobuf.ByteString.copyFromUtf8(sMsg_);
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsg(
            String value) {
        // A null string is rejected with NullPointerException; clearSMsg is the way to reset the
        // field to empty.
        if (value == null) {
            throw new NullPointerException();
        }

        sMsg_ = value;
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void clearSMsg() {

        // Takes the empty string from the immutable default instance, which matches what the
        // constructor sets.
        sMsg_ = getDefaultInstance().getSMsg();
    }
    /**
     * <code>string sMsg = 2;</code>
     */
    private void setSMsgBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before storing them, so sMsg_ only holds text
        // that the parse path's readStringRequireUtf8 would also accept.
        checkByteStringIsUtf8(value);

        sMsg_ = value.toStringUtf8();
    }

    public static final int VINFO_FIELD_NUMBER = 3;
    /**
     * Holds one of three lists: the shared empty list, a list frozen by MAKE_IMMUTABLE, or a
     * private modifiable copy. Every mutator calls ensureVInfoIsMutable first to reach the third.
     */
    private com.google.protobuf.Internal.ProtobufList<TeamInfo> vInfo_;
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    public java.util.List<TeamInfo> getVInfoList() {
        // Returns the backing list itself, not a copy. Builder wraps it as unmodifiable before
        // handing it out.
        return vInfo_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    public java.util.List<? extends TeamInfoOrBuilder>
    getVInfoOrBuilderList() {
        return vInfo_;
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    public int getVInfoCount() {
        return vInfo_.size();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    public TeamInfo getVInfo(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException from the list.
        return vInfo_.get(index);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    public TeamInfoOrBuilder getVInfoOrBuilder(
            int index) {
        return vInfo_.get(index);
    }
    private void ensureVInfoIsMutable() {
        // Copies only when the list is not modifiable, for example the shared empty list or a
        // frozen one. Once copied, later calls find it modifiable and do nothing.
        if (!vInfo_.isModifiable()) {
            vInfo_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(vInfo_);
        }
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void setVInfo(
            int index, TeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVInfoIsMutable();
        // set replaces an existing entry and never grows the list, so index must already be valid.
        vInfo_.set(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void setVInfo(
            int index, TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        // The value is built immediately, so later edits to the builder do not reach this list; a
        // null builder fails on build().
        vInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void addVInfo(TeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVInfoIsMutable();
        vInfo_.add(value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void addVInfo(
            int index, TeamInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureVInfoIsMutable();
        // Inserts before index and shifts later entries right; an index equal to the count appends
        // at the end.
        vInfo_.add(index, value);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void addVInfo(
            TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        vInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void addVInfo(
            int index, TeamInfo.Builder builderForValue) {
        ensureVInfoIsMutable();
        vInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void addAllVInfo(
            Iterable<? extends TeamInfo> values) {
        ensureVInfoIsMutable();
        // Appends the values in iteration order after any entries already present.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vInfo_);
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void clearVInfo() {
        // Swaps in the shared empty list rather than clearing in place; the next add copies it
        // again through ensureVInfoIsMutable.
        vInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
     */
    private void removeVInfo(int index) {
        ensureVInfoIsMutable();
        // Removes by position and shifts later entries left by one.
        vInfo_.remove(index);
    }

    public static final int NEXTID_FIELD_NUMBER = 4;
    private long nextID_;
    /**
     * <code>int64 nextID = 4;</code>
     */
    public long getNextID() {
        return nextID_;
    }
    /**
     * <code>int64 nextID = 4;</code>
     */
    private void setNextID(long value) {

        nextID_ = value;
    }
    /**
     * <code>int64 nextID = 4;</code>
     */
    private void clearNextID() {

        nextID_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Default values are not written: zero numbers and an empty string are skipped, and an
        // empty list writes nothing. A message with every field at its default therefore
        // serializes to zero bytes.
        if (iRet_ != 0) {
            output.writeInt32(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            output.writeString(2, getSMsg());
        }
        // Writes each entry as its own length-prefixed field-3 record, in list order; a parser
        // reads them back as separate adds.
        for (int i = 0; i < vInfo_.size(); i++) {
            output.writeMessage(3, vInfo_.get(i));
        }
        if (nextID_ != 0L) {
            output.writeInt64(4, nextID_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet computed. After the first call the cached value is reused,
        // which holds only while the message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each branch mirrors writeTo. For example, iRet 5 alone costs one tag byte plus one
        // varint byte, 2 in all. A negative iRet such as -1 costs 1 plus 10, because int32
        // negatives are sign-extended to 64-bit varints.
        if (iRet_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, iRet_);
        }
        if (!sMsg_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSMsg());
        }
        // A message entry adds its tag, a length varint and the nested message's own serialized
        // size.
        for (int i = 0; i < vInfo_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, vInfo_.get(i));
        }
        if (nextID_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, nextID_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static MyTeamListRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the lite runtime. The runtime gets a
        // fresh mutable instance from it and fills it through the MERGE_FROM_STREAM case.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MyTeamListRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MyTeamListRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MyTeamListRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MyTeamListRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MyTeamListRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MyTeamListRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a length varint and then exactly that many bytes, so several messages can be read
        // in turn from one stream; returns null when the stream is already at its end.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MyTeamListRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MyTeamListRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MyTeamListRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default, so every field of a fresh builder holds its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MyTeamListRsp prototype) {
        // Merges prototype into a fresh builder: nonzero and nonempty fields of prototype are
        // copied over, and its list entries are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MyTeamListRsp, Builder> implements
            MyTeamListRspOrBuilder {
        // Construct using com.ai.marki.protobuf.MyTeamListRsp.newBuilder()
        private Builder() {
            // Passing DEFAULT_INSTANCE lets the base builder create its own mutable instance
            // through NEW_MUTABLE_INSTANCE.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 iRet = 1;</code>
         */
        @Override
        public int getIRet() {
            return instance.getIRet();
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder setIRet(int value) {
            // copyOnWrite must run before each write, so that an instance already returned by
            // build() is copied and not changed; getters skip it because they only read.
            copyOnWrite();
            instance.setIRet(value);
            return this;
        }
        /**
         * <code>int32 iRet = 1;</code>
         */
        public Builder clearIRet() {
            copyOnWrite();
            instance.clearIRet();
            return this;
        }

        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public String getSMsg() {
            return instance.getSMsg();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSMsgBytes() {
            return instance.getSMsgBytes();
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsg(
                String value) {
            copyOnWrite();
            // A null value is rejected by the instance setter after copyOnWrite has already run.
            instance.setSMsg(value);
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder clearSMsg() {
            copyOnWrite();
            instance.clearSMsg();
            return this;
        }
        /**
         * <code>string sMsg = 2;</code>
         */
        public Builder setSMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        @Override
        public java.util.List<TeamInfo> getVInfoList() {
            // Wraps the instance's list so callers cannot change it without copyOnWrite. The
            // wrapper is a view of the current list object, not a snapshot.
            return java.util.Collections.unmodifiableList(
                    instance.getVInfoList());
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        @Override
        public int getVInfoCount() {
            return instance.getVInfoCount();
        }/**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        @Override
        public TeamInfo getVInfo(int index) {
            return instance.getVInfo(index);
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder setVInfo(
                int index, TeamInfo value) {
            // Index rules follow the instance method: set needs an existing index, while add may
            // take one equal to the count.
            copyOnWrite();
            instance.setVInfo(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder setVInfo(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setVInfo(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder addVInfo(TeamInfo value) {
            copyOnWrite();
            instance.addVInfo(value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder addVInfo(
                int index, TeamInfo value) {
            copyOnWrite();
            instance.addVInfo(index, value);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder addVInfo(
                TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addVInfo(builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder addVInfo(
                int index, TeamInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addVInfo(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder addAllVInfo(
                Iterable<? extends TeamInfo> values) {
            copyOnWrite();
            instance.addAllVInfo(values);
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder clearVInfo() {
            copyOnWrite();
            instance.clearVInfo();
            return this;
        }
        /**
         * <code>repeated .com.ai.marki.protobuf.TeamInfo vInfo = 3;</code>
         */
        public Builder removeVInfo(int index) {
            copyOnWrite();
            instance.removeVInfo(index);
            return this;
        }

        /**
         * <code>int64 nextID = 4;</code>
         */
        @Override
        public long getNextID() {
            return instance.getNextID();
        }
        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder setNextID(long value) {
            copyOnWrite();
            instance.setNextID(value);
            return this;
        }
        /**
         * <code>int64 nextID = 4;</code>
         */
        public Builder clearNextID() {
            copyOnWrite();
            instance.clearNextID();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the operation the lite runtime asks for. For VISIT, arg0 and arg1 carry
        // the visitor and the other message; for MERGE_FROM_STREAM they carry the stream and the
        // extension registry.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MyTeamListRsp();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so the message always reports itself initialized
                // by returning a non-null value.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list needs freezing, since the numbers and the String are already
                // immutable values.
                vInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                MyTeamListRsp other = (MyTeamListRsp) arg1;
                // For each side, the visitor is told whether the value is set (here nonzero or
                // nonempty) and returns the value to keep. The same case serves merging and the
                // runtime's equality and hash visitors.
                iRet_ = visitor.visitInt(iRet_ != 0, iRet_,
                        other.iRet_ != 0, other.iRet_);
                sMsg_ = visitor.visitString(!sMsg_.isEmpty(), sMsg_,
                        !other.sMsg_.isEmpty(), other.sMsg_);
                // Lists carry no set flag; when merging, the other message's entries are appended
                // to this list.
                vInfo_= visitor.visitList(vInfo_, other.vInfo_);
                nextID_ = visitor.visitLong(nextID_ != 0L, nextID_,
                        other.nextID_ != 0L, other.nextID_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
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
                        // readTag returns 0 at the end of input, and any other tag packs the field
                        // number times 8 plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped and their data is not kept; skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1 as a varint is 1 times 8 plus 0. When a scalar appears twice
                            // in the stream, the later value overwrites the earlier one.
                            case 8: {

                                iRet_ = input.readInt32();
                                break;
                            }
                            // Field 2 is length-delimited, so 2 times 8 plus 2 gives 18; invalid
                            // UTF-8 fails the parse instead of being stored.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                sMsg_ = s;
                                break;
                            }
                            case 26: {
                                // Field 3 is length-delimited, so 3 times 8 plus 2 gives 26. Each
                                // record adds one entry after those already present, so entries
                                // keep stream order; the copy mirrors ensureVInfoIsMutable.
                                if (!vInfo_.isModifiable()) {
                                    vInfo_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(vInfo_);
                                }
                                vInfo_.add(
                                        input.readMessage(TeamInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 32: {

                                // Field 4 as a varint is 4 times 8 plus 0, which gives 32.
                                nextID_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception and rethrows it
                    // unchecked, since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException, so
                    // the wrapper always carries that one type with the partial message.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After the parse loop ends normally, control falls through from MERGE_FROM_STREAM
            // into this case, so a stream merge returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the first unsynchronized read
                // sees a fully built parser, and the lock lets only one be created.
                if (PARSER == null) {
                    synchronized (MyTeamListRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any operation not handled above is refused.
        throw new UnsupportedOperationException();
    }


    private static final MyTeamListRsp DEFAULT_INSTANCE;
    static {
        // Created once at class load and frozen, so newBuilder, clearSMsg and every parse can
        // share it as the all-defaults starting point.
        DEFAULT_INSTANCE = new MyTeamListRsp();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static MyTeamListRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MyTeamListRsp> PARSER;

    public static com.google.protobuf.Parser<MyTeamListRsp> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and shares the lazily
        // created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
