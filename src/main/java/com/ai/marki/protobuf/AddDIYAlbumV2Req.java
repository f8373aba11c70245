/*
 * Holds one request message (a user, teamID, markID and keyWord string lists, startTime and
 * endTime, albumName, and a uID list) and converts it to and from the Protocol Buffers wire
 * format. The message's own mutators are private, so outside code changes values through the
 * nested Builder. The Builder copies its working instance before each write, so messages it has
 * already built stay unchanged. Repeated fields start as shared immutable lists and are copied on
 * their first write. Output goes through writeTo after getSerializedSize has cached the size, and
 * input goes through the static parse methods into dynamicMethod's stream branch. A single frozen
 * DEFAULT_INSTANCE seeds builders, parsers and the fallback for an absent user.
 */
package com.ai.marki.protobuf;

public  final class AddDIYAlbumV2Req extends
        com.google.protobuf.GeneratedMessageLite<
                AddDIYAlbumV2Req, AddDIYAlbumV2Req.Builder> implements
        AddDIYAlbumV2ReqOrBuilder {
    /**
     * Starts every list as the shared empty immutable list and albumName_ as the empty string, so
     * no getter ever sees null; the default instance is built through this same path.
     */
    private AddDIYAlbumV2Req() {
        markID_ = emptyProtobufList();
        keyWord_ = emptyProtobufList();
        albumName_ = "";
        uID_ = emptyLongList();
    }
    private int bitField0_;
    /**
     * Field numbers fix the wire tags matched in the parse switch: tag = field number shifted left
     * 3 bits, OR the wire type, so field 1 with length-delimited type 2 gives 8 + 2 = 10.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means the user field is absent; presence is tracked by null rather than a bit, and
     * hasUser, writeTo and getSerializedSize all test that.
     */
    private UserId user_;
    /**
     * <code>UserId user = 1;</code>
     */
    public boolean hasUser() {
        return user_ != null;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    public UserId getUser() {
        // Never returns null: an absent user reads as the shared empty UserId, so callers that
        // must tell absent from empty need hasUser.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        // Null is rejected here; clearUser is the way to remove the field.
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;
    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at once, so later edits to that builder do not reach this message.
        user_ = builderForValue.build();
    }
    /**
     * <code>UserId user = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUser(UserId value) {
        // Compares by reference: only a real, non-default user is merged into; if none is set, or
        // it is the shared default, the incoming value replaces it outright. Merging copies user_
        // into a new builder and overlays value's set fields, so the old user_ object is not
        // changed in place.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }
    /**
     * <code>UserId user = 1;</code>
     */
    private void clearUser() {  user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero counts as unset on the wire: writeTo and getSerializedSize skip it, so setting 0 and
     * clearing give the same serialized bytes.
     */
    private long teamID_;
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    public long getTeamID() {
        return teamID_;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }
    /**
     * <pre>
     *团队id
     * </pre>
     *
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int MARKID_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list; ensureMarkIDIsMutable swaps in a private copy
     * before the first write.
     */
    private com.google.protobuf.Internal.ProtobufList<String> markID_;
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public java.util.List<String>
    getMarkIDList() {
        // Returns the backing list itself; the Builder's version wraps it in an unmodifiable view
        // instead.
        return markID_;
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public int getMarkIDCount() {
        return markID_.size();
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public String getMarkID(int index) {
        // The index must lie in 0..count-1, otherwise the list's get throws
        // IndexOutOfBoundsException.
        return markID_.get(index);
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    public com.google.protobuf.ByteString
    getMarkIDBytes(int index) {
        // Encodes a fresh UTF-8 ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(
                markID_.get(index));
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void ensureMarkIDIsMutable() {
        // isModifiable is false for the shared empty list and after MAKE_IMMUTABLE, so copying
        // here keeps those shared lists untouched; once copied, later writes reuse the same
        // private list.
        if (!markID_.isModifiable()) {
            markID_ = mutableCopy(markID_);
        }
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void setMarkID(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The null check runs before the copy, so a rejected value leaves the list as it was.
        ensureMarkIDIsMutable();
        markID_.set(index, value);
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void addMarkID(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMarkIDIsMutable();
        markID_.add(value);
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void addAllMarkID(
            Iterable<String> values) {
        ensureMarkIDIsMutable();
        // Appends the values in iteration order onto the now-mutable list.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, markID_);
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void clearMarkID() {
        // Swaps in the shared empty list instead of clearing in place, so a list a caller already
        // obtained keeps its contents.
        markID_ = emptyProtobufList();
    }
    /**
     * <pre>
     *markid
     * </pre>
     *
     * <code>repeated string markID = 3;</code>
     */
    private void addMarkIDBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before the list is copied or changed; valid bytes are stored
        // decoded as a String.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMarkIDIsMutable();
        markID_.add(value.toStringUtf8());
    }

    public static final int KEYWORD_FIELD_NUMBER = 4;
    /**
     * Same storage rules as markID_: a shared immutable empty list until the first write copies
     * it.
     */
    private com.google.protobuf.Internal.ProtobufList<String> keyWord_;
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public java.util.List<String>
    getKeyWordList() {
        return keyWord_;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public int getKeyWordCount() {
        return keyWord_.size();
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public String getKeyWord(int index) {
        return keyWord_.get(index);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    public com.google.protobuf.ByteString
    getKeyWordBytes(int index) {
        // Like getMarkIDBytes, builds a new UTF-8 copy on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(
                keyWord_.get(index));
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void ensureKeyWordIsMutable() {
        if (!keyWord_.isModifiable()) {
            // Same copy-on-first-write rule as ensureMarkIDIsMutable.
            keyWord_ = mutableCopy(keyWord_);
        }
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void setKeyWord(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureKeyWordIsMutable();
        keyWord_.set(index, value);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void addKeyWord(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureKeyWordIsMutable();
        keyWord_.add(value);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void addAllKeyWord(
            Iterable<String> values) {
        ensureKeyWordIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, keyWord_);
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void clearKeyWord() {
        // Replaces the reference rather than clearing, leaving previously returned lists intact.
        keyWord_ = emptyProtobufList();
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>repeated string keyWord = 4;</code>
     */
    private void addKeyWordBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation happens before ensureKeyWordIsMutable, so bad bytes leave keyWord_ unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureKeyWordIsMutable();
        keyWord_.add(value.toStringUtf8());
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    /**
     * Zero is treated as unset and never written; a negative value is legal but encodes as a
     * ten-byte varint, because int32 values are sign-extended to 64 bits on the wire.
     */
    private int startTime_;
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    public int getStartTime() {
        return startTime_;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }
    /**
     * <pre>
     *开始时间
     * </pre>
     *
     * <code>int32 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    /**
     * Same rules as startTime_: zero is skipped on output and negatives take ten bytes.
     */
    private int endTime_;
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    public int getEndTime() {
        return endTime_;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>int32 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int ALBUMNAME_FIELD_NUMBER = 7;
    /**
     * Kept non-null by the constructor and the setters; an empty name counts as unset and is not
     * written.
     */
    private String albumName_;
    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    public String getAlbumName() {
        return albumName_;
    }
    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    public com.google.protobuf.ByteString
    getAlbumNameBytes() {
        // Re-encodes the name on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(albumName_);
    }
    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    private void setAlbumName(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        albumName_ = value;
    }
    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    private void clearAlbumName() {

        // Restores the default instance's value, which the constructor set to the empty string, so
        // the field drops out of the output.
        albumName_ = getDefaultInstance().getAlbumName();
    }
    /**
     * <pre>
     *相册名称
     * </pre>
     *
     * <code>string albumName = 7;</code>
     */
    private void setAlbumNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as addMarkIDBytes, but the decoded text replaces the whole name.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        albumName_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 8;
    /**
     * Holds primitive longs; getUIDList exposes them as boxed Longs, while getUID, setUID and
     * addUID avoid boxing.
     */
    private com.google.protobuf.Internal.LongList uID_;
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    public java.util.List<Long>
    getUIDList() {
        return uID_;
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    public int getUIDCount() {
        return uID_.size();
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    public long getUID(int index) {
        // getLong reads the primitive directly, with the same index range rule as the other lists.
        return uID_.getLong(index);
    }
    private void ensureUIDIsMutable() {
        // Same copy-on-first-write rule as the string lists.
        if (!uID_.isModifiable()) {
            uID_ = mutableCopy(uID_);
        }

    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    private void setUID(
            int index, long value) {
        // No null check is needed for a primitive; the index must already exist, since setLong
        // replaces an element rather than appending.
        ensureUIDIsMutable();
        uID_.setLong(index, value);
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    private void addUID(long value) {
        ensureUIDIsMutable();
        uID_.addLong(value);
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    private void addAllUID(
            Iterable<? extends Long> values) {
        // The values are appended in iteration order after the list is made private.
        ensureUIDIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, uID_);
    }
    /**
     * <code>repeated int64 uID = 8;</code>
     */
    private void clearUID() {
        uID_ = emptyLongList();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes the sizes before writing.
        getSerializedSize();
        // Fields go out in field-number order, each only when not at its default, so a message
        // left at defaults writes no bytes. A user set to an empty UserId still counts as present
        // and costs two bytes: tag 10 and a zero length.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        // Every element is written, empty strings included, each with its own tag 26 and length
        // prefix.
        for (int i = 0; i < markID_.size(); i++) {
            output.writeString(3, markID_.get(i));
        }
        for (int i = 0; i < keyWord_.size(); i++) {
            output.writeString(4, keyWord_.get(i));
        }
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (!albumName_.isEmpty()) {
            output.writeString(7, getAlbumName());
        }
        // Written unpacked, one tag per value.
        for (int i = 0; i < uID_.size(); i++) {
            output.writeInt64(8, uID_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks the size as not yet computed; any other value is returned without
        // recounting.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested UserId's own
            // size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            // A teamID of 300 costs 1 tag byte plus 2 varint bytes, 3 in total; negative values
            // take 10 varint bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        {
            // computeStringSizeNoTag counts a length varint plus the UTF-8 bytes, so "ab" costs 1
            // + 2 = 3 here.
            int dataSize = 0;
            for (int i = 0; i < markID_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(markID_.get(i));
            }
            size += dataSize;
            // Each element also needs one tag byte, since 26 is below 128 and fits in a single
            // varint byte; "ab" therefore totals 4 bytes.
            size += 1 * getMarkIDList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < keyWord_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(keyWord_.get(i));
            }
            size += dataSize;
            // Tag 34 is also a single byte, hence the factor of 1 per element.
            size += 1 * getKeyWordList().size();
        }
        if (startTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (!albumName_.isEmpty()) {
            // Unlike the NoTag form, computeStringSize includes field 7's tag byte.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(7, getAlbumName());
        }
        {
            // uID values are counted unpacked, as writeTo emits them: each varint plus one byte
            // for tag 64, so [1, 300] costs (1 + 1) + (2 + 1) = 5 bytes.
            int dataSize = 0;
            for (int i = 0; i < uID_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(uID_.getLong(i));
            }
            size += dataSize;
            size += 1 * getUIDList().size();
        }
        // The total is cached for writeTo and for later calls.
        memoizedSerializedSize = size;
        return size;
    }

    public static AddDIYAlbumV2Req parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse overload hands DEFAULT_INSTANCE to the library as the prototype, and the
        // library fills a new instance through dynamicMethod's stream branch; malformed input
        // surfaces as InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddDIYAlbumV2Req parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed through to nested parsing, including the readMessage call for the
        // user field.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDIYAlbumV2Req parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AddDIYAlbumV2Req parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AddDIYAlbumV2Req parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Consumes the stream to its end as one message.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumV2Req parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDIYAlbumV2Req parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint length prefix before the message bytes, so several messages can follow
        // one another in one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumV2Req parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AddDIYAlbumV2Req parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AddDIYAlbumV2Req parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the shared default; its first write copies it, so the default
        // never changes.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AddDIYAlbumV2Req prototype) {
        // Merges the prototype's set fields onto a builder that starts empty, which yields an
        // editable copy of that message.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite and then delegates to the matching private method on the
     * working instance, so a message already returned by build stays unchanged; each mutator
     * returns this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddDIYAlbumV2Req, Builder> implements
            AddDIYAlbumV2ReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddDIYAlbumV2Req.newBuilder()
        private Builder() {
            // The working instance begins as the default instance and is only copied when first
            // written.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>UserId user = 1;</code>
         */
        public boolean hasUser() {
            // Reads go straight to the working instance without copying.
            return instance.hasUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public UserId getUser() {
            return instance.getUser();
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            // The copy comes first, then instance.setUser does the null check, so a rejected value
            // still leaves earlier-built messages untouched.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        /**
         * <code>UserId user = 1;</code>
         */
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public long getTeamID() {
            return instance.getTeamID();
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }
        /**
         * <pre>
         *团队id
         * </pre>
         *
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {  copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public java.util.List<String>
        getMarkIDList() {
            // Wrapped as unmodifiable so a caller cannot change the instance's list and bypass
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getMarkIDList());
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public int getMarkIDCount() {
            return instance.getMarkIDCount();
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public String getMarkID(int index) {
            return instance.getMarkID(index);
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public com.google.protobuf.ByteString
        getMarkIDBytes(int index) {
            return instance.getMarkIDBytes(index);
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder setMarkID(
                int index, String value) {
            copyOnWrite();
            // The index must exist, and null is rejected by instance.setMarkID.
            instance.setMarkID(index, value);
            return this;
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder addMarkID(
                String value) {
            copyOnWrite();
            instance.addMarkID(value);
            return this;
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder addAllMarkID(
                Iterable<String> values) {
            copyOnWrite();
            // Appends to the working copy in iteration order.
            instance.addAllMarkID(values);
            return this;
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }
        /**
         * <pre>
         *markid
         * </pre>
         *
         * <code>repeated string markID = 3;</code>
         */
        public Builder addMarkIDBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from instance.addMarkIDBytes before the list changes.
            instance.addMarkIDBytes(value);
            return this;
        }

        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public java.util.List<String>
        getKeyWordList() {
            // The same unmodifiable wrapping as getMarkIDList.
            return java.util.Collections.unmodifiableList(
                    instance.getKeyWordList());
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public int getKeyWordCount() {
            return instance.getKeyWordCount();
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public String getKeyWord(int index) {
            return instance.getKeyWord(index);
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public com.google.protobuf.ByteString
        getKeyWordBytes(int index) {
            return instance.getKeyWordBytes(index);
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder setKeyWord(
                int index, String value) {
            copyOnWrite();
            instance.setKeyWord(index, value);
            return this;
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder addKeyWord(
                String value) {
            copyOnWrite();
            instance.addKeyWord(value);
            return this;
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder addAllKeyWord(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllKeyWord(values);
            return this;
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }
        /**
         * <pre>
         *关键字
         * </pre>
         *
         * <code>repeated string keyWord = 4;</code>
         */
        public Builder addKeyWordBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws from instance.addKeyWordBytes before keyWord_ changes.
            instance.addKeyWordBytes(value);
            return this;
        }

        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public int getStartTime() {
            return instance.getStartTime();
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }
        /**
         * <pre>
         *开始时间
         * </pre>
         *
         * <code>int32 startTime = 5;</code>
         */
        public Builder clearStartTime() {  copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public int getEndTime() {
            return instance.getEndTime();
        }
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }
        /**
         * <pre>
         *结束时间
         * </pre>
         *
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {  copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public String getAlbumName() {
            return instance.getAlbumName();
        }
        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public com.google.protobuf.ByteString
        getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }
        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public Builder setAlbumName(
                String value) {
            copyOnWrite();
            // Null throws from instance.setAlbumName.
            instance.setAlbumName(value);
            return this;
        }
        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public Builder clearAlbumName() {  copyOnWrite();
            instance.clearAlbumName();
            return this;
        }
        /**
         * <pre>
         *相册名称
         * </pre>
         *
         * <code>string albumName = 7;</code>
         */
        public Builder setAlbumNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAlbumNameBytes(value);
            return this;
        }

        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public java.util.List<Long>
        getUIDList() {
            // An unmodifiable, boxed view of the primitive uID list.
            return java.util.Collections.unmodifiableList(
                    instance.getUIDList());
        }
        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public int getUIDCount() {
            return instance.getUIDCount();
        }
        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public long getUID(int index) {
            return instance.getUID(index);
        }
        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public Builder setUID(
                int index, long value) {
            copyOnWrite();
            instance.setUID(index, value);
            return this;
        }
        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public Builder addUID(long value) {
            copyOnWrite();
            // Appends a primitive value with no boxing.
            instance.addUID(value);
            return this;
        }
        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public Builder addAllUID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUID(values);
            return this;
        }
        /**
         * <code>repeated int64 uID = 8;</code>
         */
        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime calls this single dispatch point with a MethodToInvoke code for each library
        // task, instead of calling separate overridden methods.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh mutable instance with the constructor's empty lists, used as a target
                // for parsing and copies.
                return new AddDIYAlbumV2Req();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the three lists hold mutable state to freeze; scalars and Strings are
                // immutable values already.
                markID_.makeImmutable();
                keyWord_.makeImmutable();
                uID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                // Reached when toBuilder needs a fresh builder, as newBuilder does through the
                // default instance.
                return new Builder();
            }
            case VISIT: {
                // One pass serves both merging and comparison. For each scalar the booleans say
                // whether each side holds a non-default value, and under merge the other side's
                // non-default value wins: teamID 5 merged with 0 stays 5, while 5 merged with 7
                // becomes 7.
                Visitor visitor = (Visitor) arg0;
                AddDIYAlbumV2Req other = (AddDIYAlbumV2Req) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                // Under merge, lists are concatenated: this [a] with other [b] becomes [a, b].
                markID_= visitor.visitList(markID_, other.markID_);
                keyWord_= visitor.visitList(keyWord_, other.keyWord_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
                        !other.albumName_.isEmpty(), other.albumName_);
                uID_= visitor.visitLongList(uID_, other.uID_);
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
                    // Loops until readTag returns 0 at end of input, or skipField reports an
                    // end-group tag. Unknown field numbers are skipped rather than rejected; the
                    // default branch sits first, but switch matching does not depend on order.
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2. If a user is already present,
                            // the newly read UserId is merged into it, so two occurrences of field
                            // 1 combine instead of the second replacing the first.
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
                            case 16: {

                                // Tag 16 = (2 << 3) | 0, a varint; if the field repeats, the last
                                // value wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Tag 26 = (3 << 3) | 2; invalid UTF-8 throws, and each occurrence
                                // appends one element.
                                String s = input.readStringRequireUtf8();
                                if (!markID_.isModifiable()) {
                                    markID_ =
                                            mutableCopy(markID_);
                                }
                                markID_.add(s);
                                break;
                            }
                            case 34: {
                                // Tag 34 = (4 << 3) | 2, handled like markID.
                                String s = input.readStringRequireUtf8();
                                if (!keyWord_.isModifiable()) {
                                    keyWord_ =
                                            mutableCopy(keyWord_);
                                }
                                keyWord_.add(s);
                                break;
                            }
                            case 40: {

                                // Tag 40 = (5 << 3) | 0; tag 48 below is field 6 the same way.
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {

                                endTime_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                // Tag 58 = (7 << 3) | 2; a later occurrence overwrites an earlier
                                // one.
                                String s = input.readStringRequireUtf8();

                                albumName_ = s;
                                break;
                            }
                            case 64: {
                                // Tag 64 is the unpacked form of field 8: one varint per tag.
                                if (!uID_.isModifiable()) {
                                    uID_ =
                                            mutableCopy(uID_);
                                }
                                uID_.addLong(input.readInt64());
                                break;
                            }
                            case 66: {
                                // Tag 66 is the packed form: one length, then back-to-back
                                // varints. pushLimit caps reads at that length so the loop stops
                                // at the block's end, and popLimit restores the outer limit. Both
                                // forms append to the same list, so either encoding is accepted.
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // The copy is skipped for an empty block, so the shared immutable
                                // list is left alone when nothing is added.
                                if (!uID_.isModifiable() &&
                                        input.getBytesUntilLimit() > 0) {
                                    uID_ =
                                            mutableCopy(uID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uID_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, which is then
                    // wrapped unchecked because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are converted to InvalidProtocolBufferException with the
                    // same message, so the wrapper always carries that one type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // Once parsing ends, falls through to return the default instance.
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read without locking, and only
                // callers that find it null contend on the class lock, so at most one parser is
                // created.
                if (PARSER == null) {    synchronized (AddDIYAlbumV2Req.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    private static final AddDIYAlbumV2Req DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen; parsing, builders and getUser's fallback all share
        // this object.
        DEFAULT_INSTANCE = new AddDIYAlbumV2Req();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddDIYAlbumV2Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddDIYAlbumV2Req> PARSER;

    public static com.google.protobuf.Parser<AddDIYAlbumV2Req> parser() {
        // getParserForType reaches the GET_PARSER branch above, so this returns the lazily created
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
