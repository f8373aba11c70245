/*
 * Holds one team-member change request as a protobuf-lite message with six fields: a UserId
 * message, a 64-bit team id, a repeated list of 64-bit ids, a 32-bit op code, a ModTeamUserInfo
 * message and a repeated list of strings. Reads go through the public getters. Every write goes
 * through a private mutator that only the nested Builder calls, each time after copyOnWrite, so
 * built messages and the shared default are not changed. writeTo and getSerializedSize encode the
 * fields in field-number order and skip zero scalars and null messages. dynamicMethod is the
 * single entry the protobuf runtime uses to create, freeze, merge and parse instances and to fetch
 * the parser.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Parser;

import java.util.Objects;

/**
 * Protobuf type {@code com.ai.marki.protobuf.ModTeamMemberReq}
 */
public  final class ModTeamMemberReq extends
        com.google.protobuf.GeneratedMessageLite<
                ModTeamMemberReq, ModTeamMemberReq.Builder> implements
        ModTeamMemberReqOrBuilder {
    /**
     * Both repeated fields start as the library's shared empty lists; the first write copies them
     * through ensureVUidsIsMutable or ensurePhonesIsMutable, or through mutableCopy while parsing.
     */
    private ModTeamMemberReq() {
        vUids_ = emptyLongList();
        phones_ = emptyProtobufList();
    }
    /**
     * During a VISIT with the merge visitor, the other message's bits are ORed into this field.
     */
    private int bitField0_;
    public static final int TID_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; hasTId tests exactly this, and getTId substitutes the UserId
     * default so callers never receive null.
     */
    private UserId tId_;
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    @Override
    public boolean hasTId() {
        return tId_ != null;
    }
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    @Override
    public UserId getTId() {
        // Returning the default instance instead of null lets callers read sub-fields of an unset
        // tId without a null check.
        return tId_ == null ? UserId.getDefaultInstance() : tId_;
    }
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    private void setTId(UserId value) {
        // A null value throws instead of clearing the field; clearTId is the way to make it
        // absent.
        if (value == null) {
            throw new NullPointerException();
        }
        tId_ = value;

    }
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    private void setTId(
            UserId.Builder builderForValue) {
        // Stores the result of build() on the given builder, so a null builder fails on that call.
        tId_ = builderForValue.build();

    }
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    private void mergeTId(UserId value) {
        // A field-by-field merge happens only when a real value is already present: if tId_ has
        // some fields set and value sets others, the result keeps both, and value wins where both
        // are set. When tId_ is null or the shared default, value simply replaces it. buildPartial
        // skips the initialization check.
        if (tId_ != null &&
                tId_ != UserId.getDefaultInstance()) {
            tId_ =UserId.newBuilder(tId_).mergeFrom(value).buildPartial();
        } else {
            tId_ = value;
        }

    }
    /**
     * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
     */
    private void clearTId() {  tId_ = null;

    }

    public static final int LTEAMID_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: writeTo and getSerializedSize skip the field when it is 0, so a team
     * id of 0 never reaches the wire.
     */
    private long lTeamId_;
    /**
     * <code>optional int64 lTeamId = 2;</code>
     */
    @Override
    public long getLTeamId() {
        return lTeamId_;
    }
    /**
     * <code>optional int64 lTeamId = 2;</code>
     */
    private void setLTeamId(long value) {

        lTeamId_ = value;
    }
    /**
     * <code>optional int64 lTeamId = 2;</code>
     */
    private void clearLTeamId() {

        lTeamId_ = 0L;
    }

    public static final int VUIDS_FIELD_NUMBER = 3;
    /**
     * Stores the ids as primitive longs; after makeImmutable this list rejects writes until it is
     * replaced by a copy.
     */
    private com.google.protobuf.Internal.LongList vUids_;
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    @Override
    public java.util.List<Long>
    getVUidsList() {
        // Returns the backing list itself, not a copy; the Builder wraps it in unmodifiableList
        // before handing it out.
        return vUids_;
    }
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    @Override
    public int getVUidsCount() {
        return vUids_.size();
    }
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    @Override
    public long getVUids(int index) {
        // An index outside 0 to count minus 1 throws from the underlying list.
        return vUids_.getLong(index);
    }
    /**
     * Before any write, a list frozen by makeImmutable, or the shared empty list, is replaced by a
     * modifiable copy, so the frozen list, which another message may also hold, is never changed.
     */
    private void ensureVUidsIsMutable() {
        if (!vUids_.isModifiable()) {
            vUids_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(vUids_);
        }
    }
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    private void setVUids(
            int index, long value) {
        ensureVUidsIsMutable();
        // Only replaces an existing element; the index must already be in range.
        vUids_.setLong(index, value);
    }
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    private void addVUids(long value) {
        ensureVUidsIsMutable();
        vUids_.addLong(value);
    }
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    private void addAllVUids(
            Iterable<? extends Long> values) {
        ensureVUidsIsMutable();
        // Appends in iteration order after the existing ids; duplicates are kept.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, vUids_);
    }
    /**
     * <code>repeated int64 vUids = 3;</code>
     */
    private void clearVUids() {
        // Swaps in the shared empty list instead of clearing in place, so a list that other code
        // still holds keeps its elements.
        vUids_ = emptyLongList();
    }

    public static final int IOP_FIELD_NUMBER = 4;
    /**
     * As with lTeamId_, 0 means unset and is never written to the wire.
     */
    private int iOp_;
    /**
     * <code>optional int32 iOp = 4;</code>
     */
    @Override
    public int getIOp() {
        return iOp_;
    }
    /**
     * <code>optional int32 iOp = 4;</code>
     */
    private void setIOp(int value) {

        iOp_ = value;
    }
    /**
     * <code>optional int32 iOp = 4;</code>
     */
    private void clearIOp() {

        iOp_ = 0;
    }

    public static final int USERINFO_FIELD_NUMBER = 5;
    /**
     * Follows the same null-means-absent rule as tId_; getUserInfo returns ModTeamUserInfo's
     * default instance while this is null.
     */
    private ModTeamUserInfo userInfo_;
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    @Override
    public boolean hasUserInfo() {
        return userInfo_ != null;
    }
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    @Override
    public ModTeamUserInfo getUserInfo() {
        return userInfo_ == null ? ModTeamUserInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    private void setUserInfo(ModTeamUserInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        userInfo_ = value;

    }
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    private void setUserInfo(
            ModTeamUserInfo.Builder builderForValue) {
        userInfo_ = builderForValue.build();

    }
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    private void mergeUserInfo(ModTeamUserInfo value) {
        // Follows the same merge rule as mergeTId: an existing non-default value is merged with
        // value through a builder; otherwise value replaces it, so merging into an unset field
        // stores value itself.
        if (userInfo_ != null &&
                userInfo_ != ModTeamUserInfo.getDefaultInstance()) {
            userInfo_ =ModTeamUserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
        } else {
            userInfo_ = value;
        }

    }
    /**
     * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;

    }

    public static final int PHONES_FIELD_NUMBER = 6;
    /**
     * Holds decoded Java strings; UTF-8 bytes are produced on demand by getPhonesBytes and are
     * checked on input by addPhonesBytes and readStringRequireUtf8.
     */
    private com.google.protobuf.Internal.ProtobufList<String> phones_;
    /**
     * <code>repeated string phones = 6;</code>
     */
    @Override
    public java.util.List<String>
    getPhonesList() {
        return phones_;
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    @Override
    public int getPhonesCount() {
        return phones_.size();
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    @Override
    public String getPhones(int index) {
        return phones_.get(index);
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getPhonesBytes(int index) {
        // Encodes afresh on every call, so each call makes a new ByteString; for example "+1"
        // yields two bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(
                phones_.get(index));
    }
    /**
     * Applies the same copy-before-write rule as ensureVUidsIsMutable, for the string list.
     */
    private void ensurePhonesIsMutable() {
        if (!phones_.isModifiable()) {
            phones_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(phones_);
        }
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    private void setPhones(
            int index, String value) {
        // A null string throws here, before any copy of the list is made.
        Objects.requireNonNull(value);
        ensurePhonesIsMutable();
        phones_.set(index, value);
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    private void addPhones(
            String value) {
        Objects.requireNonNull(value);
        ensurePhonesIsMutable();
        phones_.add(value);
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    private void addAllPhones(
            Iterable<String> values) {
        ensurePhonesIsMutable();
        // Appends the given strings after the existing ones, in iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, phones_);
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    private void clearPhones() {
        phones_ = emptyProtobufList();
    }
    /**
     * <code>repeated string phones = 6;</code>
     */
    private void addPhonesBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected here instead of being silently replaced when toStringUtf8
        // decodes it.
        checkByteStringIsUtf8(value);
        ensurePhonesIsMutable();
        phones_.add(value.toStringUtf8());
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the total size first; writeMessage for the nested fields can then
        // reuse each sub-message's cached size for its length prefix.
        getSerializedSize();
        // Fields are written in field-number order; null messages and zero scalars are left out
        // entirely.
        if (tId_ != null) {
            output.writeMessage(1, getTId());
        }
        if (lTeamId_ != 0L) {
            output.writeInt64(2, lTeamId_);
        }
        // Each id gets its own tag 24 (field 3, varint), which is the unpacked form; the parser
        // accepts both this form and the packed form.
        for (int i = 0; i < vUids_.size(); i++) {
            output.writeInt64(3, vUids_.getLong(i));
        }
        if (iOp_ != 0) {
            output.writeInt32(4, iOp_);
        }
        if (userInfo_ != null) {
            output.writeMessage(5, getUserInfo());
        }
        for (int i = 0; i < phones_.size(); i++) {
            // Each string is written as tag 50 followed by its UTF-8 length and bytes, one record
            // per element, including empty strings.
            output.writeString(6, phones_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; after that the cached value is
        // returned without counting the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (tId_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getTId());
        }
        // computeInt64Size counts the tag byte plus a varint of up to 10 bytes; for example,
        // lTeamId_ 300 takes 1 + 2 = 3 bytes, and any negative value takes 1 + 10 = 11.
        if (lTeamId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, lTeamId_);
        }
        {
            // Example: vUids [5, 300] gives dataSize 1 + 2 = 3, and the two tag bytes bring the
            // total to 5; this must match the unpacked layout that writeTo produces.
            int dataSize = 0;
            for (int i = 0; i < vUids_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(vUids_.getLong(i));
            }
            size += dataSize;
            // one tag byte per element, since writeTo does not pack
            size += 1 * getVUidsList().size();
        }
        // A negative iOp_ is sign-extended to 64 bits, so it costs 10 varint bytes plus the tag
        // byte.
        if (iOp_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, iOp_);
        }
        if (userInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, getUserInfo());
        }
        {
            // Example: phones ["123"] gives dataSize 4 (one length byte plus three data bytes),
            // and one tag byte brings the total to 5.
            int dataSize = 0;
            for (int i = 0; i < phones_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(phones_.get(i));
            }
            size += dataSize;
            size += 1 * getPhonesList().size();
        }
        // Stores the count so that later writeTo and getSerializedSize calls reuse it.
        memoizedSerializedSize = size;
        return size;
    }

    public static ModTeamMemberReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE to the library, which makes a new
        // mutable instance from it and fills it through the MERGE_FROM_STREAM case of
        // dynamicMethod.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ModTeamMemberReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModTeamMemberReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ModTeamMemberReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModTeamMemberReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ModTeamMemberReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModTeamMemberReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix, then parses exactly that many bytes; if the stream is
        // already at its end, this returns null instead of throwing.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ModTeamMemberReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModTeamMemberReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ModTeamMemberReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from a copy of the empty default, obtained through the NEW_BUILDER case of
        // dynamicMethod.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ModTeamMemberReq prototype) {
        // Copies every set field of prototype onto the empty builder; its lists are appended to
        // empty lists, so the builder's lists equal prototype's.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.ModTeamMemberReq}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ModTeamMemberReq, Builder> implements
            ModTeamMemberReqOrBuilder {
        // Construct using com.ai.marki.protobuf.ModTeamMemberReq.newBuilder()
        private Builder() {
            // The builder's instance begins as the shared default, and copyOnWrite replaces it
            // with a private copy before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        @Override
        public boolean hasTId() {
            return instance.hasTId();
        }
        /**
         * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        @Override
        public UserId getTId() {
            return instance.getTId();
        }
        /**
         * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder setTId(UserId value) {
            // copyOnWrite must run first; without it, the private setter would change a message
            // already returned by build(), or the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setTId(value);
            return this;
        }
        /**
         * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder setTId(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setTId(builderForValue);
            return this;
        }
        /**
         * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder mergeTId(UserId value) {
            copyOnWrite();
            instance.mergeTId(value);
            return this;
        }
        /**
         * <code>optional .com.ai.marki.protobuf.UserId tId = 1;</code>
         */
        public Builder clearTId() {
            copyOnWrite();
            instance.clearTId();
            return this;
        }

        /**
         * <code>optional int64 lTeamId = 2;</code>
         */
        @Override
        public long getLTeamId() {
            return instance.getLTeamId();
        }
        /**
         * <code>optional int64 lTeamId = 2;</code>
         */
        public Builder setLTeamId(long value) {
            copyOnWrite();
            // Any long is accepted, but setting 0 makes the field count as unset when the message
            // is written.
            instance.setLTeamId(value);
            return this;
        }
        /**
         * <code>optional int64 lTeamId = 2;</code>
         */
        public Builder clearLTeamId() {
            copyOnWrite();
            instance.clearLTeamId();
            return this;
        }


        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        @Override
        public java.util.List<Long>
        getVUidsList() {
            // The wrapper stops callers from changing the list directly, which would bypass
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getVUidsList());
        }
        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        @Override
        public int getVUidsCount() {
            return instance.getVUidsCount();
        }
        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        @Override
        public long getVUids(int index) {
            return instance.getVUids(index);
        }
        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        public Builder setVUids(
                int index, long value) {
            copyOnWrite();
            // The index must be in range for the current list; an index past the end throws
            // instead of growing the list.
            instance.setVUids(index, value);
            return this;
        }
        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        public Builder addVUids(long value) {
            copyOnWrite();
            instance.addVUids(value);
            return this;
        }
        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        public Builder addAllVUids(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllVUids(values);
            return this;
        }
        /**
         * <code>repeated int64 vUids = 3;</code>
         */
        public Builder clearVUids() {
            copyOnWrite();
            instance.clearVUids();
            return this;
        }


        /**
         * <code>optional int32 iOp = 4;</code>
         */
        @Override
        public int getIOp() {
            return instance.getIOp();
        }
        /**
         * <code>optional int32 iOp = 4;</code>
         */
        public Builder setIOp(int value) {
            // Any int is accepted; a value of 0 is left out when the message is written.
            copyOnWrite();
            instance.setIOp(value);
            return this;
        }
        /**
         * <code>optional int32 iOp = 4;</code>
         */
        public Builder clearIOp() {
            copyOnWrite();
            instance.clearIOp();
            return this;
        }


        /**
         * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
         */
        @Override
        public boolean hasUserInfo() {
            return instance.hasUserInfo();
        }
        /**
         * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
         */
        @Override
        public ModTeamUserInfo getUserInfo() {
            return instance.getUserInfo();
        }
        /**
         * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
         */
        public Builder setUserInfo(ModTeamUserInfo value) {
            copyOnWrite();
            instance.setUserInfo(value);
            return this;
        }
        /**
         * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
         */
        public Builder setUserInfo(
                ModTeamUserInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setUserInfo(builderForValue);
            return this;
        }
        /**
         * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
         */
        public Builder mergeUserInfo(ModTeamUserInfo value) {
            copyOnWrite();
            instance.mergeUserInfo(value);
            return this;
        }
        /**
         * <code>optional .com.ai.marki.protobuf.ModTeamUserInfo userInfo = 5;</code>
         */
        public Builder clearUserInfo() {
            copyOnWrite();
            instance.clearUserInfo();
            return this;
        }


        /**
         * <code>repeated string phones = 6;</code>
         */
        @Override
        public java.util.List<String>
        getPhonesList() {
            // Uses the same read-only wrapper as getVUidsList.
            return java.util.Collections.unmodifiableList(
                    instance.getPhonesList());
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        @Override
        public int getPhonesCount() {
            return instance.getPhonesCount();
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        @Override
        public String getPhones(int index) {
            return instance.getPhones(index);
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPhonesBytes(int index) {
            return instance.getPhonesBytes(index);
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        public Builder setPhones(
                int index, String value) {
            copyOnWrite();
            instance.setPhones(index, value);
            return this;
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        public Builder addPhones(
                String value) {
            copyOnWrite();
            instance.addPhones(value);
            return this;
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        public Builder addAllPhones(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllPhones(values);
            return this;
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        public Builder clearPhones() {
            copyOnWrite();
            // After copyOnWrite, the list is replaced with the shared empty list, so a message
            // returned earlier by build() keeps its elements.
            instance.clearPhones();
            return this;
        }
        /**
         * <code>repeated string phones = 6;</code>
         */
        public Builder addPhonesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The instance method validates UTF-8 only after copyOnWrite has run, so an invalid
            // value leaves the builder with its own copy but no new element.
            instance.addPhonesBytes(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The protobuf runtime calls this with one MethodToInvoke value at a time; each case
        // answers one such request.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Parsing and copyOnWrite use this to get a fresh, modifiable instance whose lists
                // start as the shared empty lists.
                return new ModTeamMemberReq();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field is checked,
                // because every field is optional or repeated.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both repeated lists in place; later writes must go through
                // ensureVUidsIsMutable or ensurePhonesIsMutable, which copy them first.
                vUids_.makeImmutable();
                phones_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ModTeamMemberReq other = (ModTeamMemberReq) arg1;
                // The visitor decides for each field how other's value combines with this one;
                // with the merge visitor, set scalars in other overwrite these, messages are
                // merged and lists are appended.
                tId_ = visitor.visitMessage(tId_, other.tId_);
                // The boolean arguments mark a value as set only when it is non-zero, so a zero in
                // other never overwrites a value here during a merge.
                lTeamId_ = visitor.visitLong(lTeamId_ != 0, lTeamId_,
                        other.lTeamId_ != 0, other.lTeamId_);
                vUids_= visitor.visitLongList(vUids_, other.vUids_);
                iOp_ = visitor.visitInt(iOp_ != 0, iOp_,
                        other.iOp_ != 0, other.iOp_);
                userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
                phones_= visitor.visitList(phones_, other.phones_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // Only a merge combines the presence bits; any other visitor leaves bitField0_
                    // unchanged.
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
                        // Each tag is (field number << 3) | wire type; for example, field 1 as
                        // length-delimited (type 2) gives 8 + 2 = 10, while field 3 gives 24 as a
                        // varint and 26 as a packed run.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends this loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                UserId.Builder subBuilder = null;
                                // A second occurrence of field 1 is merged into the value already
                                // read instead of replacing it, as the protobuf wire rules
                                // require.
                                if (tId_ != null) {
                                    subBuilder = tId_.toBuilder();
                                }
                                tId_ = input.readMessage(UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(tId_);
                                    tId_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 16: {

                                // A later occurrence of a scalar field simply overwrites the
                                // earlier value.
                                lTeamId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                // The list is copied first, because on a fresh instance it may be
                                // frozen or may be the shared empty list.
                                if (!vUids_.isModifiable()) {
                                    vUids_ =
                                            mutableCopy(vUids_);
                                }
                                vUids_.addLong(input.readInt64());
                                break;
                            }
                            case 26: {
                                // This is the packed form: for example, the bytes 26, 3, 0x05,
                                // 0xAC, 0x02 give a length of 3, and the loop below adds 5 and
                                // then 300 until those 3 bytes are used up.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // Skips the copy when the packed run is empty, so an empty run
                                // leaves the list unchanged.
                                if(!vUids_.isModifiable() && input.getBytesUntilLimit() > 0){
                                    vUids_ =
                                            mutableCopy(vUids_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    vUids_.addLong(input.readInt64());
                                }
                                // Restores the outer limit so that reading continues with the next
                                // field of this message.
                                input.popLimit(limit);
                                break;
                            }
                            case 32: {

                                iOp_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                ModTeamUserInfo.Builder subBuilder = null;
                                if (userInfo_ != null) {
                                    subBuilder = userInfo_.toBuilder();
                                }
                                userInfo_ = input.readMessage(ModTeamUserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userInfo_);
                                    userInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                // Invalid UTF-8 fails the parse here with
                                // InvalidProtocolBufferException, which is caught below.
                                String s = input.readStringRequireUtf8();
                                if (!phones_.isModifiable()) {
                                    phones_ =
                                            mutableCopy(phones_);
                                }
                                phones_.add(s);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message and is wrapped in
                    // RuntimeException because dynamicMethod declares no checked exceptions; the
                    // library's parse methods unwrap it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Any other I/O error is first turned into InvalidProtocolBufferException, so
                    // callers see a single exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached by fall-through from MERGE_FROM_STREAM once its loop ends, because that
            // case has no return of its own.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser only once, even
                // when several threads ask for it at the same time.
                if (PARSER == null) {    synchronized (ModTeamMemberReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<ModTeamMemberReq>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that has no case above.
        throw new UnsupportedOperationException();
    }


    private static final ModTeamMemberReq DEFAULT_INSTANCE;
    static {
        // Built once when the class loads and frozen right away, so all callers of
        // getDefaultInstance share one unchanging empty message.
        DEFAULT_INSTANCE = new ModTeamMemberReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModTeamMemberReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request; it is volatile so that the unlocked check sees a
     * fully built parser.
     */
    private static volatile Parser<ModTeamMemberReq> PARSER;

    public static Parser<ModTeamMemberReq> parser() {
        // Goes through getParserForType, which requests GET_PARSER from dynamicMethod, so the
        // parser is built lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
