/*
 * Holds one request message with five proto3 fields, built on the protobuf lite runtime: a UserId,
 * the strings serial, index and teamNameKw, and the int32 pageSize. The message's own setters are
 * private, so callers change fields only through the nested Builder, which copies on write and
 * then forwards to them. Serialization skips each field left at its default, so writeTo and
 * getSerializedSize must test the same conditions. The static parseFrom overloads reach
 * dynamicMethod's MERGE_FROM_STREAM branch via DEFAULT_INSTANCE, which also backs
 * getDefaultInstance, newBuilder, the clear methods and the lazily made PARSER.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code GetMaterialTeamListReq}
 */
public  final class GetMaterialTeamListReq extends
        com.google.protobuf.GeneratedMessageLite<
                GetMaterialTeamListReq, GetMaterialTeamListReq.Builder> implements
        // @@protoc_insertion_point(message_implements:GetMaterialTeamListReq)
        GetMaterialTeamListReqOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty() on them directly; user_ is left null to mean "not set".
     */
    private GetMaterialTeamListReq() {
        serial_ = "";
        index_ = "";
        teamNameKw_ = "";
    }
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means unset; hasUser tests this, and writeTo emits field 1 only when it is non-null.
     */
    private UserId user_;
    /**
     * <code>.UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    public UserId getUser() {
        // Readers never see null: an unset user reads as the shared default UserId, so use hasUser
        // to tell "absent" from "present but empty".
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // getClass() is used only to throw NullPointerException on a null argument before the
        // field is overwritten.
        value.getClass();
        user_ = value;

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // Stores a snapshot built from the builder, so later changes to that builder do not reach
        // this message.
        user_ = builderForValue.build();
    }
    /**
     * <code>.UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Field-by-field merge applies only when a real, non-default user is already present;
        // otherwise the incoming value replaces the field outright.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            // Copies the current user into a new builder, overlays the set fields of value, and
            // keeps the result without an initialization check.
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>.UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;
    }

    public static final int SERIAL_FIELD_NUMBER = 2;
    /**
     * Never null: set to "" in the constructor and reset to the default instance's "" by
     * clearSerial.
     */
    private String serial_;
    /**
     * <code>string serial = 2;</code>
     */
    public String getSerial() {
        return serial_;
    }
    /**
     * <code>string serial = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSerialBytes() {
        // Encodes the string to UTF-8 on every call; nothing is cached, so repeated calls allocate
        // new ByteStrings.
        return com.google.protobuf.ByteString.copyFromUtf8(serial_);
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void setSerial(
            String value) {
        // Rejects null with NullPointerException; an empty string is accepted and then counts as
        // unset on the wire.
        value.getClass();
        serial_ = value;
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void clearSerial() {
        // Resets to the default instance's value, which the constructor made "".
        serial_ = getDefaultInstance().getSerial();
    }
    /**
     * <code>string serial = 2;</code>
     */
    private void setSerialBytes(
            com.google.protobuf.ByteString value) {
        // Invalid UTF-8 makes checkByteStringIsUtf8 throw before the field changes, so serial_
        // keeps its old value on failure.
        checkByteStringIsUtf8(value);
        serial_ = value.toStringUtf8();

    }

    public static final int INDEX_FIELD_NUMBER = 3;
    private String index_;
    /**
     * <code>string index = 3;</code>
     */
    public String getIndex() {
        return index_;
    }
    /**
     * <code>string index = 3;</code>
     */
    public com.google.protobuf.ByteString
    getIndexBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(index_);
    }
    /**
     * <code>string index = 3;</code>
     */
    private void setIndex(
            String value) {
        value.getClass();
        index_ = value;
    }
    /**
     * <code>string index = 3;</code>
     */
    private void clearIndex() {
        index_ = getDefaultInstance().getIndex();
    }
    /**
     * <code>string index = 3;</code>
     */
    private void setIndexBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        index_ = value.toStringUtf8();

    }

    public static final int PAGESIZE_FIELD_NUMBER = 4;
    /**
     * Zero is the default and is never written, so an explicit page size of 0 looks the same as an
     * unset one after a round trip.
     */
    private int pageSize_;
    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }
    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     */
    private void setPageSize(int value) {

        // Any int is accepted, negatives included; on the wire a negative int32 takes a ten-byte
        // varint.
        pageSize_ = value;
    }
    /**
     * <pre>
     * 分页大小
     * </pre>
     *
     * <code>int32 pageSize = 4;</code>
     */
    private void clearPageSize() {

        pageSize_ = 0;
    }

    public static final int TEAMNAMEKW_FIELD_NUMBER = 5;
    /**
     * Same rules as serial_ and index_: never null, and "" means unset.
     */
    private String teamNameKw_;
    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    public String getTeamNameKw() {
        return teamNameKw_;
    }
    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    public com.google.protobuf.ByteString
    getTeamNameKwBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(teamNameKw_);
    }
    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    private void setTeamNameKw(
            String value) {
        value.getClass();
        teamNameKw_ = value;
    }
    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    private void clearTeamNameKw() {
        teamNameKw_ = getDefaultInstance().getTeamNameKw();
    }
    /**
     * <pre>
     * 战队名称 关键字
     * </pre>
     *
     * <code>string teamNameKw = 5;</code>
     */
    private void setTeamNameKwBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        teamNameKw_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Each check mirrors the matching one in getSerializedSize; if they disagree, the length
        // written differs from the length computed.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        // An empty string is skipped, so setting "" and clearing the field give the same bytes.
        if (!serial_.isEmpty()) {
            output.writeString(2, getSerial());
        }
        if (!index_.isEmpty()) {
            output.writeString(3, getIndex());
        }
        // Example: pageSize 20 writes the tag byte 32, that is (4 << 3) | 0, followed by the
        // varint byte 20, two bytes in all.
        if (pageSize_ != 0) {
            output.writeInt32(4, pageSize_);
        }
        if (!teamNameKw_.isEmpty()) {
            output.writeString(5, getTeamNameKw());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; otherwise the stored result is
        // returned without walking the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Example: serial "abc" adds 5 bytes here: 1 tag byte, 1 length byte and 3 data bytes.
        size = 0;
        if (user_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (!serial_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getSerial());
        }
        if (!index_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getIndex());
        }
        if (pageSize_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, pageSize_);
        }
        if (!teamNameKw_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getTeamNameKw());
        }
        // Memoizing is sound only once the message can no longer change, because the setters do
        // not reset this value.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the lite runtime, which creates a fresh
     * instance and fills it through the MERGE_FROM_STREAM branch of dynamicMethod.
     */
    public static GetMaterialTeamListReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetMaterialTeamListReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMaterialTeamListReq parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetMaterialTeamListReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetMaterialTeamListReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetMaterialTeamListReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static GetMaterialTeamListReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMaterialTeamListReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMaterialTeamListReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetMaterialTeamListReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through the NEW_BUILDER branch, so the builder
        // starts with every field at its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetMaterialTeamListReq prototype) {
        // Starts from the defaults and then merges prototype into them, so the new builder holds a
        // copy of its set fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetMaterialTeamListReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetMaterialTeamListReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:GetMaterialTeamListReq)
            GetMaterialTeamListReqOrBuilder {
        // Construct using com.ai.marki.protobuf.GetMaterialTeamListReq.newBuilder()
        private Builder() {
            // The builder wraps a private instance derived from DEFAULT_INSTANCE; every setter
            // mutates that instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.UserId user = 1;</code>
         */
        public boolean hasUser() {
            return instance.hasUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // copyOnWrite runs before every mutation, so a message already returned by build() is
            // not changed by later builder calls.
            copyOnWrite();
            instance.setUser(value);
            return this;
            }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder setUser(
                    UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
            /**
             * <code>.UserId user = 1;</code>
             */
            public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
            }
        /**
         * <code>.UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>string serial = 2;</code>
         */
        public String getSerial() {
            return instance.getSerial();
        }
        /**
         * <code>string serial = 2;</code>
         */
        public com.google.protobuf.ByteString
        getSerialBytes() {
            return instance.getSerialBytes();
        }
        /**
         * <code>string serial = 2;</code>
         */
        public Builder setSerial(
                String value) {
            copyOnWrite();
            instance.setSerial(value);
            return this;
        }
        /**
         * <code>string serial = 2;</code>
         */
        public Builder clearSerial() {
            // Like every builder mutator, this returns the same builder, so calls can be chained.
            copyOnWrite();
            instance.clearSerial();
            return this;
        }
        /**
         * <code>string serial = 2;</code>
         */
        public Builder setSerialBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSerialBytes(value);
            return this;
        }

        /**
         * <code>string index = 3;</code>
         */
        public String getIndex() {
            return instance.getIndex();
        }
        /**
         * <code>string index = 3;</code>
         */
        public com.google.protobuf.ByteString
        getIndexBytes() {
            return instance.getIndexBytes();
        }
        /**
         * <code>string index = 3;</code>
         */
        public Builder setIndex(
                String value) {
            copyOnWrite();
            instance.setIndex(value);
            return this;
        }
        /**
         * <code>string index = 3;</code>
         */
        public Builder clearIndex() {
            copyOnWrite();
            instance.clearIndex();
            return this;
        }
        /**
         * <code>string index = 3;</code>
         */
        public Builder setIndexBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIndexBytes(value);
            return this;
        }

        /**
         * <pre>
         * 分页大小
         * </pre>
         *
         * <code>int32 pageSize = 4;</code>
         */
        public int getPageSize() {
            return instance.getPageSize();
        }
        /**
         * <pre>
         * 分页大小
         * </pre>
         *
         * <code>int32 pageSize = 4;</code>
         */
        public Builder setPageSize(int value) {
            // Zero is stored but not serialized, matching clearPageSize.
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }
        /**
         * <pre>
         * 分页大小
         * </pre>
         *
         * <code>int32 pageSize = 4;</code>
         */
        public Builder clearPageSize() {
            copyOnWrite();
            instance.clearPageSize();
            return this;
        }

        /**
         * <pre>
         * 战队名称 关键字
         * </pre>
         *
         * <code>string teamNameKw = 5;</code>
         */
        public String getTeamNameKw() {
            return instance.getTeamNameKw();
        }
        /**
         * <pre>
         * 战队名称 关键字
         * </pre>
         *
         * <code>string teamNameKw = 5;</code>
         */
        public com.google.protobuf.ByteString
        getTeamNameKwBytes() {
            return instance.getTeamNameKwBytes();
        }
        /**
         * <pre>
         * 战队名称 关键字
         * </pre>
         *
         * <code>string teamNameKw = 5;</code>
         */
        public Builder setTeamNameKw(
                String value) {
            copyOnWrite();
            instance.setTeamNameKw(value);
            return this;
        }
        /**
         * <pre>
         * 战队名称 关键字
         * </pre>
         *
         * <code>string teamNameKw = 5;</code>
         */
        public Builder clearTeamNameKw() {
            copyOnWrite();
            instance.clearTeamNameKw();
            return this;
        }
        /**
         * <pre>
         * 战队名称 关键字
         * </pre>
         *
         * <code>string teamNameKw = 5;</code>
         */
        public Builder setTeamNameKwBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTeamNameKwBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:GetMaterialTeamListReq)
    }
    /**
     * A single dispatch point through which the lite runtime asks for new instances, builders,
     * merging, stream parsing, the default instance and the parser.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Used both by the builder's copy-on-write and by parsing; it starts with ""
                // strings and a null user.
                return new GetMaterialTeamListReq();
            }
            case IS_INITIALIZED: {
                // The runtime treats a non-null result as "initialized"; with no required fields
                // this message always passes.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, since the message holds no lists or maps.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The visitor decides per field which value wins, using each side's "is set" flag:
                // a non-empty string, a non-zero int or a non-null message.
                Visitor visitor = (Visitor) arg0;
                GetMaterialTeamListReq other = (GetMaterialTeamListReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                serial_ = visitor.visitString(
                        !serial_.isEmpty(), serial_,
                        !other.serial_.isEmpty(), other.serial_);
                index_ = visitor.visitString(
                        !index_.isEmpty(), index_,
                        !other.index_.isEmpty(), other.index_);
                // Example: this.pageSize_ 0 and other.pageSize_ 20 give both sides' flags as false
                // and true, so the visitor picks the value from other.
                pageSize_ = visitor.visitInt(
                        pageSize_ != 0, pageSize_,
                        other.pageSize_ != 0, other.pageSize_);
                teamNameKw_ = visitor.visitString(
                        !teamNameKw_.isEmpty(), teamNameKw_,
                        !other.teamNameKw_.isEmpty(), other.teamNameKw_);
                if (visitor == MergeFromVisitor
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
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // If user was already read, its current value is saved so that a
                                // later occurrence of field 1 merges into it instead of replacing
                                // it.
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserId.parser(), extensionRegistry);
                                // Example: one occurrence sets a subfield and a later one sets
                                // another; after this merge both are kept.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tags 18, 26 and 42 are fields 2, 3 and 5 as length-delimited
                            // strings; readStringRequireUtf8 throws on invalid UTF-8, and the last
                            // occurrence wins.
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                serial_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                index_ = s;
                                break;
                            }
                            // Tag 32 is (4 << 3) | 0: field 4 as a varint.
                            case 32: {

                                pageSize_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                teamNameKw_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave this method as unchecked exceptions carrying the partly
                    // filled message, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM has no return and falls through to here after the loop, so it
            // returns DEFAULT_INSTANCE rather than this.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class creates the parser once; the volatile PARSER
                // field makes the finished object visible to other threads.
                if (PARSER == null) {
                    synchronized (GetMaterialTeamListReq.class) {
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


    // @@protoc_insertion_point(class_scope:GetMaterialTeamListReq)
    private static final GetMaterialTeamListReq DEFAULT_INSTANCE;
    static {
        // The default instance is frozen with makeImmutable and shared by getDefaultInstance, the
        // clear methods, newBuilder and the parser.
        DEFAULT_INSTANCE = new GetMaterialTeamListReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetMaterialTeamListReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER request, which creates it.
     */
    private static volatile com.google.protobuf.Parser<GetMaterialTeamListReq> PARSER;

    public static com.google.protobuf.Parser<GetMaterialTeamListReq> parser() {
        // Goes through the GET_PARSER branch, so the first call creates the shared parser and
        // later calls reuse it.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
