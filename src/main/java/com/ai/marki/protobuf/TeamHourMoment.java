/*
 * Holds one team member's moment data as an immutable protobuf lite message: a numeric id, name,
 * icon, overall and per-day moment counts, a repeated list of HourMomentInfo entries and a status
 * name. Every field mutator on the message is private. The nested Builder reaches these mutators
 * through its wrapped instance after copyOnWrite, so a built or default message is not changed in
 * place. writeTo and getSerializedSize skip zero numbers and empty strings. Parsing runs through
 * the MERGE_FROM_STREAM case of dynamicMethod and merging through its VISIT case, with the shared
 * DEFAULT_INSTANCE as the prototype for parsers, builders and cleared strings.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code com.ai.marki.protobuf.TeamHourMoment}
 */
public  final class TeamHourMoment extends
        com.google.protobuf.GeneratedMessageLite<
                TeamHourMoment, TeamHourMoment.Builder> implements
        // @@protoc_insertion_point(message_implements:com.ai.marki.protobuf.TeamHourMoment)
        TeamHourMomentOrBuilder {
    /**
     * Every string starts as "" and the list as the shared empty list, so no getter returns null.
     * Numeric fields keep Java's zero defaults, which are also the values writeTo leaves out.
     */
    private TeamHourMoment() {
        userName_ = "";
        userIcon_ = "";
        hourMomentInfo_ = emptyProtobufList();
        statusName_ = "";
    }
    /**
     * Only the VISIT case touches this, OR-ing in the other message's bits during a merge.
     */
    private int bitField0_;
    /**
     * Field number 1 appears on the wire under tag 8, which is (1 << 3) | 0 for a varint.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Zero means unset. writeTo and getSerializedSize omit it, and a merge overwrites it only with
     * a non-zero value.
     */
    private long uid_;
    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    @java.lang.Override
    public long getUid() {
        return uid_;
    }
    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    private void setUid(long value) {

        // Any long is accepted, including negatives, which encode as a ten-byte varint because
        // int64 is not zigzag encoded.
        uid_ = value;
    }
    /**
     * <pre>
     * id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    private void clearUid() {

        // Resets to the proto3 default, so the field drops out of the encoded form.
        uid_ = 0L;
    }

    /**
     * Field number 2 is read under tag 18 = (2 << 3) | 2, the length-delimited wire type.
     */
    public static final int USERNAME_FIELD_NUMBER = 2;
    /**
     * Never null: the constructor sets "", and both setters reject null.
     */
    private java.lang.String userName_;
    /**
     * <pre>
     *  username
     * </pre>
     *
     * <code>string userName = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getUserName() {
        return userName_;
    }
    /**
     * <pre>
     *  username
     * </pre>
     *
     * <code>string userName = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUserNameBytes() {
        // Builds a new UTF-8 ByteString on each call rather than caching one, so every call pays
        // for a fresh encode.
        return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <pre>
     *  username
     * </pre>
     *
     * <code>string userName = 2;</code>
     */
    private void setUserName(
            java.lang.String value) {
        // Null is refused before assignment so the field keeps the never-null rule that the
        // isEmpty checks in writeTo rely on.
        if (value == null) {
            throw new NullPointerException();
        }

        userName_ = value;
    }
    /**
     * <pre>
     *  username
     * </pre>
     *
     * <code>string userName = 2;</code>
     */
    private void clearUserName() {

        // Takes the value from the default instance, which is "" from the constructor, so after
        // clearing the field counts as unset and is not written.
        userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <pre>
     *  username
     * </pre>
     *
     * <code>string userName = 2;</code>
     */
    private void setUserNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The bytes are validated as UTF-8 before they are decoded, so invalid input throws and
        // the field keeps its old value.
        checkByteStringIsUtf8(value);
        userName_ = value.toStringUtf8();

    }

    /**
     * Field number 3, tag 26 = (3 << 3) | 2.
     */
    public static final int USERICON_FIELD_NUMBER = 3;
    /**
     * Same never-null rule as userName_; an empty string is what writeTo treats as absent.
     */
    private java.lang.String userIcon_;
    /**
     * <pre>
     *  usericon
     * </pre>
     *
     * <code>string userIcon = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getUserIcon() {
        return userIcon_;
    }
    /**
     * <pre>
     *  usericon
     * </pre>
     *
     * <code>string userIcon = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUserIconBytes() {
        // Encoded fresh on each call, the same as getUserNameBytes.
        return com.google.protobuf.ByteString.copyFromUtf8(userIcon_);
    }
    /**
     * <pre>
     *  usericon
     * </pre>
     *
     * <code>string userIcon = 3;</code>
     */
    private void setUserIcon(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        userIcon_ = value;
    }
    /**
     * <pre>
     *  usericon
     * </pre>
     *
     * <code>string userIcon = 3;</code>
     */
    private void clearUserIcon() {

        // Resets to the default instance's icon, the empty string.
        userIcon_ = getDefaultInstance().getUserIcon();
    }
    /**
     * <pre>
     *  usericon
     * </pre>
     *
     * <code>string userIcon = 3;</code>
     */
    private void setUserIconBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before the field changes.
        checkByteStringIsUtf8(value);
        userIcon_ = value.toStringUtf8();

    }

    /**
     * Field number 4, tag 32 = (4 << 3) | 0.
     */
    public static final int MOMENTCOUNT_FIELD_NUMBER = 4;
    /**
     * Stored as int32 with no range check. A negative count is kept and, being sign-extended,
     * takes ten bytes on the wire.
     */
    private int momentCount_;
    /**
     * <code>int32 momentCount = 4;</code>
     */
    @java.lang.Override
    public int getMomentCount() {
        return momentCount_;
    }
    /**
     * <code>int32 momentCount = 4;</code>
     */
    private void setMomentCount(int value) {

        momentCount_ = value;
    }
    /**
     * <code>int32 momentCount = 4;</code>
     */
    private void clearMomentCount() {

        // Zero is the default, so a cleared count is not written.
        momentCount_ = 0;
    }

    /**
     * Field number 5, tag 40 = (5 << 3) | 0.
     */
    public static final int DAYMOMENTCOUNT_FIELD_NUMBER = 5;
    /**
     * Nothing in this class ties this value to momentCount_ or to the per-hour list; each is set
     * and serialized on its own.
     */
    private int dayMomentCount_;
    /**
     * <pre>
     * 成员今日动态数量
     * </pre>
     *
     * <code>int32 dayMomentCount = 5;</code>
     */
    @java.lang.Override
    public int getDayMomentCount() {
        return dayMomentCount_;
    }
    /**
     * <pre>
     * 成员今日动态数量
     * </pre>
     *
     * <code>int32 dayMomentCount = 5;</code>
     */
    private void setDayMomentCount(int value) {

        dayMomentCount_ = value;
    }
    /**
     * <pre>
     * 成员今日动态数量
     * </pre>
     *
     * <code>int32 dayMomentCount = 5;</code>
     */
    private void clearDayMomentCount() {

        dayMomentCount_ = 0;
    }

    /**
     * Field number 6, tag 50 = (6 << 3) | 2. Each list element is written as its own
     * length-delimited entry under that tag.
     */
    public static final int HOURMOMENTINFO_FIELD_NUMBER = 6;
    /**
     * May be the shared immutable empty list or a list frozen by MAKE_IMMUTABLE, so every mutator
     * goes through ensureHourMomentInfoIsMutable first.
     */
    private com.google.protobuf.Internal.ProtobufList<HourMomentInfo> hourMomentInfo_;
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    @java.lang.Override
    public java.util.List<HourMomentInfo> getHourMomentInfoList() {
        // Returns the internal list itself. On a built message that list has been frozen by
        // MAKE_IMMUTABLE, so callers cannot change it through this reference.
        return hourMomentInfo_;
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    public java.util.List<? extends HourMomentInfoOrBuilder>
    getHourMomentInfoOrBuilderList() {
        // Same list object as getHourMomentInfoList, typed as the OrBuilder view of each element.
        return hourMomentInfo_;
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    @java.lang.Override
    public int getHourMomentInfoCount() {
        // Zero for a new or cleared message, since both hold the shared empty list.
        return hourMomentInfo_.size();
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    @java.lang.Override
    public HourMomentInfo getHourMomentInfo(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one, per the List
        // contract.
        return hourMomentInfo_.get(index);
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    public HourMomentInfoOrBuilder getHourMomentInfoOrBuilder(
            int index) {
        // Same element and same index rules as getHourMomentInfo, typed through the OrBuilder
        // interface.
        return hourMomentInfo_.get(index);
    }
    /**
     * Swaps in a modifiable copy only when the current list is frozen, so the first edit after
     * clearing or freezing copies and later edits reuse that copy. For example, after
     * clearHourMomentInfo the list is the shared empty one, so the next add first copies it to a
     * new modifiable list of size 0 and then appends.
     */
    private void ensureHourMomentInfoIsMutable() {
        if (!hourMomentInfo_.isModifiable()) {
            hourMomentInfo_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(hourMomentInfo_);
        }
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void setHourMomentInfo(
            int index, HourMomentInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Copying before set leaves the frozen list untouched, because another message may still
        // reference it.
        ensureHourMomentInfoIsMutable();
        hourMomentInfo_.set(index, value);
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void setHourMomentInfo(
            int index, HourMomentInfo.Builder builderForValue) {
        ensureHourMomentInfoIsMutable();
        // The element is built at call time from builderForValue. A null builder fails on the
        // build() call, after the list has already been copied.
        hourMomentInfo_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void addHourMomentInfo(HourMomentInfo value) {
        // Null is rejected before the list is touched, so a failed call leaves the list as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureHourMomentInfoIsMutable();
        // Appends at the end. Duplicates are allowed, and writeTo writes each one.
        hourMomentInfo_.add(value);
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void addHourMomentInfo(
            int index, HourMomentInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureHourMomentInfoIsMutable();
        // Inserts before index and shifts later entries right. An index equal to the size appends,
        // and a larger one throws.
        hourMomentInfo_.add(index, value);
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void addHourMomentInfo(
            HourMomentInfo.Builder builderForValue) {
        ensureHourMomentInfoIsMutable();
        // Appends the freshly built element at the end of the list.
        hourMomentInfo_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void addHourMomentInfo(
            int index, HourMomentInfo.Builder builderForValue) {
        ensureHourMomentInfoIsMutable();
        // Same insertion rules as the index form that takes a built value.
        hourMomentInfo_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void addAllHourMomentInfo(
            java.lang.Iterable<? extends HourMomentInfo> values) {
        // Makes the list modifiable first, then bulk-appends through the library helper.
        ensureHourMomentInfoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, hourMomentInfo_);
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void clearHourMomentInfo() {
        // Points back at the shared empty list instead of clearing in place, so a list already
        // handed out by getHourMomentInfoList keeps its elements.
        hourMomentInfo_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 成员今日每个小时的动态数量
     * </pre>
     *
     * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
     */
    private void removeHourMomentInfo(int index) {
        ensureHourMomentInfoIsMutable();
        // Removes the entry and shifts later ones down. An out-of-range index throws after the
        // copy has already been made.
        hourMomentInfo_.remove(index);
    }

    /**
     * Field number 7, tag 58 = (7 << 3) | 2.
     */
    public static final int STATUSNAME_FIELD_NUMBER = 7;
    /**
     * Never null, like the other string fields; an empty string means unset.
     */
    private java.lang.String statusName_;
    /**
     * <pre>
     *  用户状态
     * </pre>
     *
     * <code>string statusName = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getStatusName() {
        return statusName_;
    }
    /**
     * <pre>
     *  用户状态
     * </pre>
     *
     * <code>string statusName = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStatusNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(statusName_);
    }
    /**
     * <pre>
     *  用户状态
     * </pre>
     *
     * <code>string statusName = 7;</code>
     */
    private void setStatusName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        statusName_ = value;
    }
    /**
     * <pre>
     *  用户状态
     * </pre>
     *
     * <code>string statusName = 7;</code>
     */
    private void clearStatusName() {

        // Resets to "" taken from the default instance.
        statusName_ = getDefaultInstance().getStatusName();
    }
    /**
     * <pre>
     *  用户状态
     * </pre>
     *
     * <code>string statusName = 7;</code>
     */
    private void setStatusNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before the field is replaced.
        checkByteStringIsUtf8(value);
        statusName_ = value.toStringUtf8();

    }

    /**
     * Writes fields in ascending field-number order and skips proto3 defaults. For example, uid 0,
     * an empty name and an empty list produce no bytes, so an all-default message writes nothing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (uid_ != 0L) {
            output.writeInt64(1, uid_);
        }
        // Strings are tested with isEmpty rather than for null because the setters guarantee
        // non-null.
        if (!userName_.isEmpty()) {
            output.writeString(2, getUserName());
        }
        if (!userIcon_.isEmpty()) {
            output.writeString(3, getUserIcon());
        }
        if (momentCount_ != 0) {
            output.writeInt32(4, momentCount_);
        }
        if (dayMomentCount_ != 0) {
            output.writeInt32(5, dayMomentCount_);
        }
        // Writes one entry per element in list order, each with tag 50, a length prefix and the
        // element's bytes; an empty list writes nothing.
        for (int i = 0; i < hourMomentInfo_.size(); i++) {
            output.writeMessage(6, hourMomentInfo_.get(i));
        }
        if (!statusName_.isEmpty()) {
            output.writeString(7, getStatusName());
        }
    }

    /**
     * Caches the byte count in memoizedSerializedSize, where -1 means not yet computed. The sum
     * must match writeTo field for field, or callers that size buffers from it would get the wrong
     * length.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Reuses the cached result. This relies on the message not changing after the first call,
        // which holds because changes are made on a Builder's copy.
        if (size != -1) {
            return size;
        }

        // For example, with uid 300 and userName "abc", field 1 costs 1 tag byte plus a 2-byte
        // varint = 3 bytes. Field 2 costs 1 tag byte, 1 length byte and 3 bytes of text = 5 bytes,
        // for a total of 8.
        size = 0;
        if (uid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, uid_);
        }
        if (!userName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getUserName());
        }
        if (!userIcon_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getUserIcon());
        }
        if (momentCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, momentCount_);
        }
        if (dayMomentCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, dayMomentCount_);
        }
        // computeMessageSize counts the tag, the length prefix and the element's own serialized
        // size.
        for (int i = 0; i < hourMomentInfo_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, hourMomentInfo_.get(i));
        }
        if (!statusName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getStatusName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parse overload hands DEFAULT_INSTANCE to the library as the prototype. A new instance
     * is filled through MERGE_FROM_STREAM, and malformed input throws
     * InvalidProtocolBufferException.
     */
    public static TeamHourMoment parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to readMessage for the HourMomentInfo entries.
     */
    public static TeamHourMoment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TeamHourMoment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TeamHourMoment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end; use parseDelimitedFrom when several messages share one stream.
     */
    public static TeamHourMoment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamHourMoment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so messages can follow each
     * other on one stream. Returns null if the stream is already at its end.
     */
    public static TeamHourMoment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TeamHourMoment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from the current position of an existing CodedInputStream.
     */
    public static TeamHourMoment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TeamHourMoment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance gives a Builder whose wrapped instance starts with every
     * field at its default.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a fresh builder through the VISIT case. Non-zero numbers and non-empty
     * strings from prototype overwrite, and its list entries are appended.
     */
    public static Builder newBuilder(TeamHourMoment prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.TeamHourMoment}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    TeamHourMoment, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.ai.marki.protobuf.TeamHourMoment)
            TeamHourMomentOrBuilder {
        // Construct using com.ai.marki.protobuf.TeamHourMoment.newBuilder()
        private Builder() {
            // Starts out sharing DEFAULT_INSTANCE. The first mutating call's copyOnWrite gives the
            // builder its own instance, so the default is never changed.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        @java.lang.Override
        public long getUid() {
            // Builder getters read the wrapped instance directly and need no copy.
            return instance.getUid();
        }
        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        public Builder setUid(long value) {
            // copyOnWrite must run before the instance setter; without it the change could land in
            // a message already returned by build() or in the default instance.
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         * id
         * </pre>
         *
         * <code>int64 uid = 1;</code>
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         *  username
         * </pre>
         *
         * <code>string userName = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getUserName() {
            return instance.getUserName();
        }
        /**
         * <pre>
         *  username
         * </pre>
         *
         * <code>string userName = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserNameBytes() {
            return instance.getUserNameBytes();
        }
        /**
         * <pre>
         *  username
         * </pre>
         *
         * <code>string userName = 2;</code>
         */
        public Builder setUserName(
                java.lang.String value) {
            // A null value still throws, from the instance setter, after copyOnWrite has run.
            copyOnWrite();
            instance.setUserName(value);
            return this;
        }
        /**
         * <pre>
         *  username
         * </pre>
         *
         * <code>string userName = 2;</code>
         */
        public Builder clearUserName() {
            copyOnWrite();
            instance.clearUserName();
            return this;
        }
        /**
         * <pre>
         *  username
         * </pre>
         *
         * <code>string userName = 2;</code>
         */
        public Builder setUserNameBytes(
                com.google.protobuf.ByteString value) {
            // Invalid UTF-8 throws from the instance setter, and the field keeps its old value.
            copyOnWrite();
            instance.setUserNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *  usericon
         * </pre>
         *
         * <code>string userIcon = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getUserIcon() {
            return instance.getUserIcon();
        }
        /**
         * <pre>
         *  usericon
         * </pre>
         *
         * <code>string userIcon = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserIconBytes() {
            return instance.getUserIconBytes();
        }
        /**
         * <pre>
         *  usericon
         * </pre>
         *
         * <code>string userIcon = 3;</code>
         */
        public Builder setUserIcon(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserIcon(value);
            return this;
        }
        /**
         * <pre>
         *  usericon
         * </pre>
         *
         * <code>string userIcon = 3;</code>
         */
        public Builder clearUserIcon() {
            copyOnWrite();
            instance.clearUserIcon();
            return this;
        }
        /**
         * <pre>
         *  usericon
         * </pre>
         *
         * <code>string userIcon = 3;</code>
         */
        public Builder setUserIconBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIconBytes(value);
            return this;
        }

        /**
         * <code>int32 momentCount = 4;</code>
         */
        @java.lang.Override
        public int getMomentCount() {
            return instance.getMomentCount();
        }
        /**
         * <code>int32 momentCount = 4;</code>
         */
        public Builder setMomentCount(int value) {
            copyOnWrite();
            instance.setMomentCount(value);
            return this;
        }
        /**
         * <code>int32 momentCount = 4;</code>
         */
        public Builder clearMomentCount() {
            copyOnWrite();
            instance.clearMomentCount();
            return this;
        }

        /**
         * <pre>
         * 成员今日动态数量
         * </pre>
         *
         * <code>int32 dayMomentCount = 5;</code>
         */
        @java.lang.Override
        public int getDayMomentCount() {
            return instance.getDayMomentCount();
        }
        /**
         * <pre>
         * 成员今日动态数量
         * </pre>
         *
         * <code>int32 dayMomentCount = 5;</code>
         */
        public Builder setDayMomentCount(int value) {
            copyOnWrite();
            instance.setDayMomentCount(value);
            return this;
        }
        /**
         * <pre>
         * 成员今日动态数量
         * </pre>
         *
         * <code>int32 dayMomentCount = 5;</code>
         */
        public Builder clearDayMomentCount() {
            copyOnWrite();
            instance.clearDayMomentCount();
            return this;
        }

        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        @java.lang.Override
        public java.util.List<HourMomentInfo> getHourMomentInfoList() {
            // Wrapped as unmodifiable so callers cannot edit the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getHourMomentInfoList());
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        @java.lang.Override
        public int getHourMomentInfoCount() {
            return instance.getHourMomentInfoCount();
        }/**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        @java.lang.Override
        public HourMomentInfo getHourMomentInfo(int index) {
            // Same index rules as on the message.
            return instance.getHourMomentInfo(index);
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder setHourMomentInfo(
                int index, HourMomentInfo value) {
            // Index errors and null values surface from the instance call, after copyOnWrite.
            copyOnWrite();
            instance.setHourMomentInfo(index, value);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder setHourMomentInfo(
                int index, HourMomentInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setHourMomentInfo(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder addHourMomentInfo(HourMomentInfo value) {
            copyOnWrite();
            instance.addHourMomentInfo(value);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder addHourMomentInfo(
                int index, HourMomentInfo value) {
            copyOnWrite();
            instance.addHourMomentInfo(index, value);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder addHourMomentInfo(
                HourMomentInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addHourMomentInfo(builderForValue);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder addHourMomentInfo(
                int index, HourMomentInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addHourMomentInfo(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder addAllHourMomentInfo(
                java.lang.Iterable<? extends HourMomentInfo> values) {
            // Copies, then bulk-appends on the builder's own instance, and returns this for
            // chaining like every Builder mutator.
            copyOnWrite();
            instance.addAllHourMomentInfo(values);
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder clearHourMomentInfo() {
            // Resets the builder's own copy to the shared empty list.
            copyOnWrite();
            instance.clearHourMomentInfo();
            return this;
        }
        /**
         * <pre>
         * 成员今日每个小时的动态数量
         * </pre>
         *
         * <code>repeated .com.ai.marki.protobuf.HourMomentInfo hourMomentInfo = 6;</code>
         */
        public Builder removeHourMomentInfo(int index) {
            // The index must be between 0 and getHourMomentInfoCount() minus one.
            copyOnWrite();
            instance.removeHourMomentInfo(index);
            return this;
        }

        /**
         * <pre>
         *  用户状态
         * </pre>
         *
         * <code>string statusName = 7;</code>
         */
        @java.lang.Override
        public java.lang.String getStatusName() {
            return instance.getStatusName();
        }
        /**
         * <pre>
         *  用户状态
         * </pre>
         *
         * <code>string statusName = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStatusNameBytes() {
            return instance.getStatusNameBytes();
        }
        /**
         * <pre>
         *  用户状态
         * </pre>
         *
         * <code>string statusName = 7;</code>
         */
        public Builder setStatusName(
                java.lang.String value) {
            copyOnWrite();
            instance.setStatusName(value);
            return this;
        }
        /**
         * <pre>
         *  用户状态
         * </pre>
         *
         * <code>string statusName = 7;</code>
         */
        public Builder clearStatusName() {
            copyOnWrite();
            instance.clearStatusName();
            return this;
        }
        /**
         * <pre>
         *  用户状态
         * </pre>
         *
         * <code>string statusName = 7;</code>
         */
        public Builder setStatusNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStatusNameBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.ai.marki.protobuf.TeamHourMoment)
    }
    /**
     * Single dispatch point the lite runtime calls for creating instances, freezing, making
     * builders, merging, parsing and looking up the parser. Any other MethodToInvoke value reaches
     * the UnsupportedOperationException at the end.
     */
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TeamHourMoment();
            }
            // The message has no required fields, so a non-null result is returned without
            // checking any field.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Freezes the only mutable container. Scalar and string fields need no freezing
            // because their setters are private and reached only through a Builder.
            case MAKE_IMMUTABLE: {
                hourMomentInfo_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Visits each field with a has-flag (non-zero or non-empty) for both sides. Under the
            // merge visitor, other's value replaces this one only when other's flag is set. For
            // example, uid 5 merged with other uid 0 stays 5, and merged with other uid 7 becomes
            // 7.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                TeamHourMoment other = (TeamHourMoment) arg1;
                uid_ = visitor.visitLong(uid_ != 0L, uid_,
                        other.uid_ != 0L, other.uid_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_,
                        !other.userName_.isEmpty(), other.userName_);
                userIcon_ = visitor.visitString(!userIcon_.isEmpty(), userIcon_,
                        !other.userIcon_.isEmpty(), other.userIcon_);
                momentCount_ = visitor.visitInt(momentCount_ != 0, momentCount_,
                        other.momentCount_ != 0, other.momentCount_);
                dayMomentCount_ = visitor.visitInt(dayMomentCount_ != 0, dayMomentCount_,
                        other.dayMomentCount_ != 0, other.dayMomentCount_);
                // Under the merge visitor, other's entries are appended after this message's own.
                // For example, 2 entries merged with 3 gives 5, so merging the same message twice
                // duplicates entries.
                hourMomentInfo_= visitor.visitList(hourMomentInfo_, other.hourMomentInfo_);
                statusName_ = visitor.visitString(!statusName_.isEmpty(), statusName_,
                        !other.statusName_.isEmpty(), other.statusName_);
                // Presence bits are merged only for the merge visitor, not for other visitors.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            // Reads tag after tag until the input ends or skipField returns false. Unknown tags
            // are skipped, a repeated scalar tag overwrites with the last value, and each tag 50
            // appends a new element.
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input.
                            case 0:
                                done = true;
                                break;
                            // Unknown field numbers, and known numbers with an unexpected wire
                            // type, land here and are skipped, not stored.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {

                                // Tag 8 is field 1 as a varint; a later uid in the same input
                                // replaces this one.
                                uid_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException here, which
                                // is caught below.
                                java.lang.String s = input.readStringRequireUtf8();

                                userName_ = s;
                                break;
                            }
                            case 26: {
                                java.lang.String s = input.readStringRequireUtf8();

                                userIcon_ = s;
                                break;
                            }
                            case 32: {

                                momentCount_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                dayMomentCount_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                // The list may still be the shared empty one or a frozen one, so
                                // it is copied before the first append.
                                if (!hourMomentInfo_.isModifiable()) {
                                    hourMomentInfo_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(hourMomentInfo_);
                                }
                                hourMomentInfo_.add(
                                        input.readMessage(HourMomentInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 58: {
                                java.lang.String s = input.readStringRequireUtf8();

                                statusName_ = s;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Wraps the failure in a RuntimeException that carries this partly filled
                    // message; the library's parseFrom unwraps it back into
                    // InvalidProtocolBufferException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException with the
                    // same message, so callers see a single exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // A finished stream merge has no return of its own and falls through into this case,
            // returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the unsynchronized read sees a
                // fully built parser, and the lock ensures only one thread creates it.
                if (PARSER == null) {
                    synchronized (TeamHourMoment.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<TeamHourMoment>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Reached for any method value the switch does not handle.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.ai.marki.protobuf.TeamHourMoment)
    private static final TeamHourMoment DEFAULT_INSTANCE;
    static {
        // The default is built once at class load and frozen at once, so its shared empty list can
        // never gain entries.
        TeamHourMoment defaultInstance = new TeamHourMoment();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Shared by every caller; the string clear methods take their defaults from it.
     */
    public static TeamHourMoment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request.
     */
    private static volatile com.google.protobuf.Parser<TeamHourMoment> PARSER;

    public static com.google.protobuf.Parser<TeamHourMoment> parser() {
        // getParserForType routes to the GET_PARSER case of dynamicMethod, which creates the
        // parser on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
