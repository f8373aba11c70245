package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request message with an optional user, a team id, two repeated string lists (markID, keyWord),
 * int32 start and end times, an album name and a repeated int64 uID list. A built instance is not
 * changed afterwards: all edits go through Builder, which copies first.
 */
public final class AddDIYAlbumReq extends
        GeneratedMessageLite<AddDIYAlbumReq, AddDIYAlbumReq.Builder> implements
        AddDIYAlbumReqOrBuilder {
    /**
     * Instances come only from the default instance, a Builder or a parser.
     */
    private AddDIYAlbumReq() {
    }

    private int bitField0_;
    /**
     * These numbers must match the tags used in writeTo, getSerializedSize and MERGE_FROM_STREAM.
     * Renumbering changes the wire format.
     */
    public static final int USER_FIELD_NUMBER = 1;
    private UserId user_;

    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * @return The user.
     */
    public UserId getUser() {
        // Never returns null: an unset user reads as the shared default instance. Use hasUser to
        // tell unset from empty.
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    private void setUser(UserId value) {
        // Throws NullPointerException on null. Use clearUser to unset.
        value.getClass();
        user_ = value;
    }

    private void setUser(UserId.Builder builderForValue) {
        user_ = builderForValue.build();
    }

    /**
     * If a non-default user is already set, value's fields are merged into a copy of it. Otherwise
     * value replaces it outright.
     */
    private void mergeUser(UserId value) {
        if (user_ != null && user_ != UserId.getDefaultInstance()) {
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
    private long teamID_;

    /**
     * @return The teamID.
     */
    public long getTeamID() {
        return teamID_;
    }

    private void setTeamID(long value) {

        teamID_ = value;
    }

    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int MARKID_FIELD_NUMBER = 3;
    private Internal.ProtobufList<java.lang.String> markID_ = emptyProtobufList();

    /**
     * @return A list containing the markID.
     */
    public java.util.List<java.lang.String>
    getMarkIDList() {
        return markID_;
    }

    /**
     * @return The count of markID.
     */
    public int getMarkIDCount() {
        return markID_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The markID at the given index.
     */
    public java.lang.String getMarkID(int index) {
        return markID_.get(index);
    }

    /**
     * @param index The index of the value to return.
     * @return The bytes of the markID at the given index.
     */
    public ByteString
    getMarkIDBytes(int index) {
        // Encodes again on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(markID_.get(index));
    }

    /**
     * Lists start as the shared, frozen empty list. The first write swaps in a mutable copy, so
     * the shared list and any built message keep their contents.
     */
    private void ensureMarkIDIsMutable() {
        Internal.ProtobufList<java.lang.String> tmp = markID_;
        if (!tmp.isModifiable()) {
            markID_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The markID to set.
     */
    private void setMarkID(
            int index, java.lang.String value) {
        // Rejects null with NullPointerException before the list is touched.
        value.getClass();
        ensureMarkIDIsMutable();
        // index must be within 0..size-1.
        markID_.set(index, value);
    }

    /**
     * @param value The markID to add.
     */
    private void addMarkID(
            java.lang.String value) {
        value.getClass();
        ensureMarkIDIsMutable();
        markID_.add(value);
    }

    /**
     * @param values The markID to add.
     */
    private void addAllMarkID(
            Iterable<java.lang.String> values) {
        ensureMarkIDIsMutable();
        AbstractMessageLite.addAll(
                values, markID_);
    }

    private void clearMarkID() {
        markID_ = emptyProtobufList();
    }

    /**
     * @param value The bytes of the markID to add.
     */
    private void addMarkIDBytes(
            ByteString value) {
        value.getClass();
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the list only
        // holds text that round-trips.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureMarkIDIsMutable();
        markID_.add(value.toStringUtf8());
    }

    public static final int KEYWORD_FIELD_NUMBER = 4;
    private Internal.ProtobufList<java.lang.String> keyWord_ = emptyProtobufList();

    /**
     * @return A list containing the keyWord.
     */
    public java.util.List<java.lang.String>
    getKeyWordList() {
        return keyWord_;
    }

    /**
     * @return The count of keyWord.
     */
    public int getKeyWordCount() {
        return keyWord_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The keyWord at the given index.
     */
    public java.lang.String getKeyWord(int index) {
        return keyWord_.get(index);
    }

    /**
     * @param index The index of the value to return.
     * @return The bytes of the keyWord at the given index.
     */
    public ByteString
    getKeyWordBytes(int index) {
        return ByteString.copyFromUtf8(keyWord_.get(index));
    }

    private void ensureKeyWordIsMutable() {
        Internal.ProtobufList<java.lang.String> tmp = keyWord_;
        if (!tmp.isModifiable()) {
            keyWord_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The keyWord to set.
     */
    private void setKeyWord(
            int index, java.lang.String value) {
        value.getClass();
        ensureKeyWordIsMutable();
        keyWord_.set(index, value);
    }

    /**
     * @param value The keyWord to add.
     */
    private void addKeyWord(
            java.lang.String value) {
        value.getClass();
        ensureKeyWordIsMutable();
        keyWord_.add(value);
    }

    /**
     * @param values The keyWord to add.
     */
    private void addAllKeyWord(
            Iterable<java.lang.String> values) {
        ensureKeyWordIsMutable();
        AbstractMessageLite.addAll(
                values, keyWord_);
    }

    private void clearKeyWord() {
        keyWord_ = emptyProtobufList();
    }

    /**
     * @param value The bytes of the keyWord to add.
     */
    private void addKeyWordBytes(
            ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureKeyWordIsMutable();
        keyWord_.add(value.toStringUtf8());
    }

    public static final int STARTTIME_FIELD_NUMBER = 5;
    private int startTime_;

    /**
     * <code>int32 startTime = 5;</code>
     *
     * @return The startTime.
     */
    public int getStartTime() {
        return startTime_;
    }

    /**
     * <code>int32 startTime = 5;</code>
     *
     * @param value The startTime to set.
     */
    private void setStartTime(int value) {

        startTime_ = value;
    }

    /**
     * <code>int32 startTime = 5;</code>
     */
    private void clearStartTime() {

        startTime_ = 0;
    }

    public static final int ENDTIME_FIELD_NUMBER = 6;
    private int endTime_;

    /**
     * <code>int32 endTime = 6;</code>
     *
     * @return The endTime.
     */
    public int getEndTime() {
        return endTime_;
    }

    /**
     * <code>int32 endTime = 6;</code>
     *
     * @param value The endTime to set.
     */
    private void setEndTime(int value) {

        endTime_ = value;
    }

    /**
     * <code>int32 endTime = 6;</code>
     */
    private void clearEndTime() {

        endTime_ = 0;
    }

    public static final int ALBUMNAME_FIELD_NUMBER = 7;
    private java.lang.String albumName_ = "";

    /**
     * <code>string albumName = 7;</code>
     *
     * @return The albumName.
     */
    public java.lang.String getAlbumName() {
        return albumName_;
    }

    /**
     * <code>string albumName = 7;</code>
     *
     * @return The bytes for albumName.
     */
    public ByteString
    getAlbumNameBytes() {
        return ByteString.copyFromUtf8(albumName_);
    }

    /**
     * <code>string albumName = 7;</code>
     *
     * @param value The albumName to set.
     */
    private void setAlbumName(
            java.lang.String value) {
        value.getClass();

        albumName_ = value;
    }

    /**
     * <code>string albumName = 7;</code>
     */
    private void clearAlbumName() {

        // Resets to the default instance's value rather than null, because writeTo and the size
        // calculation call isEmpty() on it.
        albumName_ = getDefaultInstance().getAlbumName();
    }

    /**
     * <code>string albumName = 7;</code>
     *
     * @param value The bytes for albumName to set.
     */
    private void setAlbumNameBytes(
            ByteString value) {
        value.getClass();
        // Invalid UTF-8 is rejected here rather than at write time.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        albumName_ = value.toStringUtf8();
    }

    public static final int UID_FIELD_NUMBER = 8;
    private Internal.LongList uID_ = emptyLongList();

    /**
     * @return A list containing the uID.
     */
    public java.util.List<Long>
    getUIDList() {
        return uID_;
    }

    /**
     * @return The count of uID.
     */
    public int getUIDCount() {
        return uID_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The uID at the given index.
     */
    public long getUID(int index) {
        // getLong reads the primitive without boxing. getUIDList exposes the same values as Long
        // objects.
        return uID_.getLong(index);
    }

    private void ensureUIDIsMutable() {
        Internal.LongList tmp = uID_;
        if (!tmp.isModifiable()) {
            uID_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The uID to set.
     */
    private void setUID(
            int index, long value) {
        ensureUIDIsMutable();
        uID_.setLong(index, value);
    }

    /**
     * @param value The uID to add.
     */
    private void addUID(long value) {
        ensureUIDIsMutable();
        uID_.addLong(value);
    }

    /**
     * @param values The uID to add.
     */
    private void addAllUID(
            Iterable<? extends Long> values) {
        ensureUIDIsMutable();
        AbstractMessageLite.addAll(
                values, uID_);
    }

    private void clearUID() {
        uID_ = emptyLongList();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so that this message's size, and the nested user's size, are cached before
        // any bytes are written.
        getSerializedSize();
        // Scalars equal to 0 and an empty albumName are omitted. A teamID, startTime or endTime
        // set to 0 therefore reads back the same as one never set. Only user has presence, tracked
        // by null.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        for (int i = 0; i < markID_.size(); i++) {
            output.writeString(3, markID_.get(i));
        }
        for (int i = 0; i < keyWord_.size(); i++) {
            output.writeString(4, keyWord_.get(i));
        }
        // int32 is sign-extended on the wire, so a negative startTime such as -1 costs a 10-byte
        // varint plus its tag.
        if (startTime_ != 0) {
            output.writeInt32(5, startTime_);
        }
        if (endTime_ != 0) {
            output.writeInt32(6, endTime_);
        }
        if (!albumName_.isEmpty()) {
            output.writeString(7, getAlbumName());
        }
        // uID is written unpacked, one tagged value per element
        for (int i = 0; i < uID_.size(); i++) {
            output.writeInt64(8, uID_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Nothing here resets the cached value, so it holds only while
        // the message stays unchanged after the first call. Changes come through the Builder,
        // which copies before writing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, teamID_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < markID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(markID_.get(i));
            }
            size += dataSize;
            // Each markID element costs one tag byte, because field 3 with wire type 2 is the
            // single byte 26. For example, ["ab"] takes 1 tag + 1 length + 2 data = 4 bytes. A
            // field number above 15 would need two tag bytes, and this factor would have to
            // change.
            size += 1 * getMarkIDList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < keyWord_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(keyWord_.get(i));
            }
            size += dataSize;
            // Same one-byte tag rule as markID: field 4 strings use tag 34.
            size += 1 * getKeyWordList().size();
        }
        if (startTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, startTime_);
        }
        if (endTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, endTime_);
        }
        if (!albumName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, getAlbumName());
        }
        {
            int dataSize = 0;
            for (int i = 0; i < uID_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(uID_.getLong(i));
            }
            size += dataSize;
            // uID is unpacked, so every element carries its own tag byte 64 plus its varint. For
            // example, [1, 300] takes 1+1 + 1+2 = 5 bytes. A negative value takes 10 varint bytes.
            size += 1 * getUIDList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AddDIYAlbumReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddDIYAlbumReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddDIYAlbumReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddDIYAlbumReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddDIYAlbumReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddDIYAlbumReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddDIYAlbumReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddDIYAlbumReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddDIYAlbumReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddDIYAlbumReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddDIYAlbumReq prototype) {
        // Starts from an empty builder and merges prototype into it. Fields that prototype leaves
        // at their defaults stay at their defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code AddDIYAlbumReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddDIYAlbumReq, Builder> implements
            // @@protoc_insertion_point(builder_implements:AddDIYAlbumReq)
            AddDIYAlbumReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddDIYAlbumReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * @return The user.
         */
        public UserId getUser() {
            return instance.getUser();
        }

        public Builder setUser(UserId value) {
            // copyOnWrite runs before every change, so a message already returned by build() is
            // not altered.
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

        /**
         * @return The teamID.
         */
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

        /**
         * @return A list containing the markID.
         */
        public java.util.List<java.lang.String>
        getMarkIDList() {
            // Wrapped unmodifiable so callers cannot change the list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getMarkIDList());
        }

        /**
         * @return The count of markID.
         */
        public int getMarkIDCount() {
            return instance.getMarkIDCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The markID at the given index.
         */
        public java.lang.String getMarkID(int index) {
            return instance.getMarkID(index);
        }

        /**
         * @param index The index of the value to return.
         * @return The bytes of the markID at the given index.
         */
        public ByteString
        getMarkIDBytes(int index) {
            return instance.getMarkIDBytes(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The markID to set.
         */
        public Builder setMarkID(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setMarkID(index, value);
            return this;
        }

        /**
         * @param value The markID to add.
         */
        public Builder addMarkID(
                java.lang.String value) {
            copyOnWrite();
            instance.addMarkID(value);
            return this;
        }

        /**
         * @param values The markID to add.
         */
        public Builder addAllMarkID(
                Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllMarkID(values);
            return this;
        }

        public Builder clearMarkID() {
            copyOnWrite();
            instance.clearMarkID();
            return this;
        }

        /**
         * @param value The bytes of the markID to add.
         */
        public Builder addMarkIDBytes(
                ByteString value) {
            copyOnWrite();
            instance.addMarkIDBytes(value);
            return this;
        }

        /**
         * @return A list containing the keyWord.
         */
        public java.util.List<java.lang.String>
        getKeyWordList() {
            return java.util.Collections.unmodifiableList(
                    instance.getKeyWordList());
        }

        /**
         * @return The count of keyWord.
         */
        public int getKeyWordCount() {
            return instance.getKeyWordCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The keyWord at the given index.
         */
        public java.lang.String getKeyWord(int index) {
            return instance.getKeyWord(index);
        }

        /**
         * @param index The index of the value to return.
         * @return The bytes of the keyWord at the given index.
         */
        public ByteString
        getKeyWordBytes(int index) {
            return instance.getKeyWordBytes(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The keyWord to set.
         */
        public Builder setKeyWord(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setKeyWord(index, value);
            return this;
        }

        /**
         * @param value The keyWord to add.
         */
        public Builder addKeyWord(
                java.lang.String value) {
            copyOnWrite();
            instance.addKeyWord(value);
            return this;
        }

        /**
         * @param values The keyWord to add.
         */
        public Builder addAllKeyWord(
                Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllKeyWord(values);
            return this;
        }

        public Builder clearKeyWord() {
            copyOnWrite();
            instance.clearKeyWord();
            return this;
        }

        /**
         * @param value The bytes of the keyWord to add.
         */
        public Builder addKeyWordBytes(
                ByteString value) {
            copyOnWrite();
            instance.addKeyWordBytes(value);
            return this;
        }

        /**
         * <code>int32 startTime = 5;</code>
         *
         * @return The startTime.
         */
        public int getStartTime() {
            return instance.getStartTime();
        }

        /**
         * <code>int32 startTime = 5;</code>
         *
         * @param value The startTime to set.
         */
        public Builder setStartTime(int value) {
            copyOnWrite();
            instance.setStartTime(value);
            return this;
        }

        /**
         * <code>int32 startTime = 5;</code>
         */
        public Builder clearStartTime() {
            copyOnWrite();
            instance.clearStartTime();
            return this;
        }

        /**
         * <code>int32 endTime = 6;</code>
         *
         * @return The endTime.
         */
        public int getEndTime() {
            return instance.getEndTime();
        }

        /**
         * <code>int32 endTime = 6;</code>
         *
         * @param value The endTime to set.
         */
        public Builder setEndTime(int value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * <code>int32 endTime = 6;</code>
         */
        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        /**
         * <code>string albumName = 7;</code>
         *
         * @return The albumName.
         */
        public java.lang.String getAlbumName() {
            return instance.getAlbumName();
        }

        /**
         * <code>string albumName = 7;</code>
         *
         * @return The bytes for albumName.
         */
        public ByteString
        getAlbumNameBytes() {
            return instance.getAlbumNameBytes();
        }

        /**
         * <code>string albumName = 7;</code>
         *
         * @param value The albumName to set.
         */
        public Builder setAlbumName(
                java.lang.String value) {
            copyOnWrite();
            instance.setAlbumName(value);
            return this;
        }

        /**
         * <code>string albumName = 7;</code>
         */
        public Builder clearAlbumName() {
            copyOnWrite();
            instance.clearAlbumName();
            return this;
        }

        /**
         * <code>string albumName = 7;</code>
         *
         * @param value The bytes for albumName to set.
         */
        public Builder setAlbumNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAlbumNameBytes(value);
            return this;
        }

        /**
         * @return A list containing the uID.
         */
        public java.util.List<Long>
        getUIDList() {
            return java.util.Collections.unmodifiableList(
                    instance.getUIDList());
        }

        /**
         * @return The count of uID.
         */
        public int getUIDCount() {
            return instance.getUIDCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The uID at the given index.
         */
        public long getUID(int index) {
            return instance.getUID(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The uID to set.
         */
        public Builder setUID(
                int index, long value) {
            copyOnWrite();
            instance.setUID(index, value);
            return this;
        }

        /**
         * @param value The uID to add.
         */
        public Builder addUID(long value) {
            copyOnWrite();
            instance.addUID(value);
            return this;
        }

        /**
         * @param values The uID to add.
         */
        public Builder addAllUID(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllUID(values);
            return this;
        }

        public Builder clearUID() {
            copyOnWrite();
            instance.clearUID();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:AddDIYAlbumReq)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddDIYAlbumReq();
            }
            // There are no required fields, so the message always reports itself initialized by
            // returning a non-null value.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the repeated fields. Later writes go through the ensure...IsMutable
                // methods, which copy a frozen list instead of writing into it.
                markID_.makeImmutable();
                keyWord_.makeImmutable();
                uID_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AddDIYAlbumReq other = (AddDIYAlbumReq) arg1;
                // Each scalar comes with a "has value" flag meaning non-zero or non-empty. A merge
                // therefore overwrites only with the other message's non-default values, and
                // appends its lists.
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                markID_ = visitor.visitList(markID_, other.markID_);
                keyWord_ = visitor.visitList(keyWord_, other.keyWord_);
                startTime_ = visitor.visitInt(startTime_ != 0, startTime_,
                        other.startTime_ != 0, other.startTime_);
                endTime_ = visitor.visitInt(endTime_ != 0, endTime_,
                        other.endTime_ != 0, other.endTime_);
                albumName_ = visitor.visitString(!albumName_.isEmpty(), albumName_,
                        !other.albumName_.isEmpty(), other.albumName_);
                uID_ = visitor.visitLongList(uID_, other.uID_);
                // bitField0_ is combined only when merging, not for any other visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Each tag is fieldNumber << 3 | wireType. For example, 10 is field 1
                        // length-delimited, 16 is field 2 varint, 26 is field 3 and 58 is field 7.
                        // Tag 0 means end of input. These cases must change together with the
                        // *_FIELD_NUMBER constants and writeTo.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A repeated field 1 record is merged into the user already read
                                // rather than replacing it, so two partial user records combine
                                // field by field.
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
                                // A repeated scalar record overwrites the earlier value, so the
                                // last one read wins.
                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException, which is caught below.
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!markID_.isModifiable()) {
                                    markID_ = GeneratedMessageLite.mutableCopy(markID_);
                                }
                                markID_.add(s);
                                break;
                            }
                            case 34: {
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!keyWord_.isModifiable()) {
                                    keyWord_ = GeneratedMessageLite.mutableCopy(keyWord_);
                                }
                                keyWord_.add(s);
                                break;
                            }
                            case 40: {
                                startTime_ = input.readInt32();
                                break;
                            }
                            case 48: {
                                endTime_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                // As with the scalars, the last albumName record read wins.
                                albumName_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 64: {
                                if (!uID_.isModifiable()) {
                                    uID_ = GeneratedMessageLite.mutableCopy(uID_);
                                }
                                uID_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 66 is field 8 with wire type 2 (8 << 3 | 2), the packed form of
                            // uID. Tag 64 is the unpacked form, and both parse into the same list.
                            // writeTo only ever emits tag 64.
                            case 66: {
                                // packed form of uID
                                int limit = input.pushLimit(input.readRawVarint32());
                                // The list is copied only when the packed run holds at least one
                                // byte. An empty packed record therefore leaves a frozen or shared
                                // empty list untouched.
                                if (!uID_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    uID_ = GeneratedMessageLite.mutableCopy(uID_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    uID_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit. Without it, reading would end at
                                // the close of the packed run instead of the end of the message.
                                input.popLimit(limit);
                                break;
                            }
                            default: {
                                // skipField returns false on an end-group tag, which ends this
                                // message. Any other unknown field is skipped and dropped, not
                                // kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
                    // unchecked. The partly filled message is attached to the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful parse falls through to here. The parsed values are held in this
                // object, not in the returned default instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddDIYAlbumReq> parser = PARSER;
                // Double-checked lazy creation. PARSER is volatile, so a parser published by one
                // thread is seen fully built by others. The second read under the lock stops two
                // threads from each creating one.
                if (parser == null) {
                    synchronized (AddDIYAlbumReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<AddDIYAlbumReq>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        // Any other method kind is unsupported.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:AddDIYAlbumReq)
    private static final AddDIYAlbumReq DEFAULT_INSTANCE = new AddDIYAlbumReq();

    static {
        // Every builder and parser starts from this shared default instance. Freezing it keeps its
        // empty lists from being altered through any path.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddDIYAlbumReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddDIYAlbumReq> PARSER;

    public static com.google.protobuf.Parser<AddDIYAlbumReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
