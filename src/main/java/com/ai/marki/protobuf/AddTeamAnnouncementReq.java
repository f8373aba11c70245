/*
 * Holds one request to add a team announcement and converts it to and from the protobuf wire
 * format. The request has an optional user, a team id, text content, a list of media items, a list
 * of related team ids and an integer type. Callers cannot change an instance directly: the nested
 * Builder calls the private setters on its own copy, and the static parse methods fill a new
 * instance through dynamicMethod's stream-merge case. getSerializedSize and writeTo walk fields 1
 * to 6 in the same order and skip default values, so they must change together. A frozen shared
 * default instance is the starting point for builders and parsers, and it is what an unset user
 * reads as.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * The message class implements the read interface it shares with Builder, so code that only reads
 * fields can accept either one. Every field setter is private and is reached only through Builder
 * or dynamicMethod.
 */
public final class AddTeamAnnouncementReq extends
        GeneratedMessageLite<AddTeamAnnouncementReq,
                AddTeamAnnouncementReq.Builder> implements AddTeamAnnouncementReqOrBuilder {
    /**
     * Starts every field at its proto3 default. content is empty, and both lists point at shared
     * empty lists that cannot be modified, so the first write to a list must copy it (see the
     * ensure...IsMutable helpers). user_ stays null and the numeric fields stay zero.
     */
    private AddTeamAnnouncementReq() {
        content_ = "";
        mediaItems_ = emptyProtobufList();
        relateTeamList_ = emptyLongList();
    }

    /**
     * Only the VISIT case touches this field, where a merge ORs in the other message's bits; no
     * field accessor reads it.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is unset. hasUser tests for null, and writeTo and getSerializedSize leave
     * field 1 out entirely in that case.
     */
    private UserId user_;

    /**
     * <code>.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public boolean hasUser() {
        return user_ != null;
    }

    /**
     * <code>.marki.protobuf.UserId user = 1;</code>
     */
    @java.lang.Override
    public UserId getUser() {
        // Never returns null: an unset user reads as the shared default UserId. Use hasUser to
        // tell "unset" apart from "set to an empty UserId".
        return user_ == null ? UserId.getDefaultInstance() : user_;
    }

    /**
     * <code>.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(UserId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        user_ = value;

    }

    /**
     * <code>.marki.protobuf.UserId user = 1;</code>
     */
    private void setUser(
            UserId.Builder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // message.
        user_ = builderForValue.build();

    }

    /**
     * <code>.marki.protobuf.UserId user = 1;</code>
     */
    private void mergeUser(UserId value) {
        // Merges only into a real, non-default user; when user_ is null or the shared default,
        // value is stored as it is. Otherwise the result is a field-by-field merge built from a
        // copy of the current user, so neither input object is changed. buildPartial skips
        // initialization checks.
        if (user_ != null &&
                user_ != UserId.getDefaultInstance()) {
            user_ =
                    UserId.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
            user_ = value;
        }

    }

    /**
     * <code>.marki.protobuf.UserId user = 1;</code>
     */
    private void clearUser() {
        user_ = null;

    }

    public static final int TEAMID_FIELD_NUMBER = 2;
    /**
     * Zero also means "unset": writeTo leaves teamID out when it is 0, so a receiver cannot tell
     * an explicit 0 from a missing field.
     */
    private long teamID_;

    /**
     * <code>int64 teamID = 2;</code>
     */
    @java.lang.Override
    public long getTeamID() {
        return teamID_;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void setTeamID(long value) {

        teamID_ = value;
    }

    /**
     * <code>int64 teamID = 2;</code>
     */
    private void clearTeamID() {

        teamID_ = 0L;
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    /**
     * Never null, because the constructor sets it to "" and both setters reject null. An empty
     * string counts as unset and is not written.
     */
    private String content_;

    /**
     * <code>string content = 3;</code>
     */
    @java.lang.Override
    public String getContent() {
        return content_;
    }

    /**
     * <code>string content = 3;</code>
     */
    @java.lang.Override
    public ByteString
    getContentBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time;
        // nothing is cached.
        return ByteString.copyFromUtf8(content_);
    }

    /**
     * <code>string content = 3;</code>
     */
    private void setContent(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        content_ = value;
    }

    /**
     * <code>string content = 3;</code>
     */
    private void clearContent() {

        // Resets to the default instance's content, which the constructor set to the empty string.
        content_ = getDefaultInstance().getContent();
    }

    /**
     * <code>string content = 3;</code>
     */
    private void setContentBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before anything is stored, so content_ always
        // holds text that encodes back to the same bytes.
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int MEDIAITEMS_FIELD_NUMBER = 4;
    /**
     * Starts as a shared empty list and is frozen by MAKE_IMMUTABLE, so every mutator below calls
     * ensureMediaItemsIsMutable first.
     */
    private Internal.ProtobufList<MediaItem> mediaItems_;

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    @java.lang.Override
    public java.util.List<MediaItem> getMediaItemsList() {
        // Returns the internal list itself; the Builder's version wraps it in an unmodifiable
        // view.
        return mediaItems_;
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    public java.util.List<? extends MediaItemOrBuilder>
    getMediaItemsOrBuilderList() {
        return mediaItems_;
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    @java.lang.Override
    public int getMediaItemsCount() {
        return mediaItems_.size();
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    @java.lang.Override
    public MediaItem getMediaItems(int index) {
        return mediaItems_.get(index);
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    public MediaItemOrBuilder getMediaItemsOrBuilder(
            int index) {
        return mediaItems_.get(index);
    }

    /**
     * Copies the list on the first write when it is the shared empty list or has been frozen.
     * Later writes to the same instance reuse the copy without copying again.
     */
    private void ensureMediaItemsIsMutable() {
        if (!mediaItems_.isModifiable()) {
            mediaItems_ =
                    GeneratedMessageLite.mutableCopy(mediaItems_);
        }
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void setMediaItems(
            int index, MediaItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaItemsIsMutable();
        // index must be within the current size; otherwise the list throws, as java.util.List.set
        // does.
        mediaItems_.set(index, value);
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void setMediaItems(
            int index, MediaItem.Builder builderForValue) {
        ensureMediaItemsIsMutable();
        mediaItems_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void addMediaItems(MediaItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaItemsIsMutable();
        mediaItems_.add(value);
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void addMediaItems(
            int index, MediaItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaItemsIsMutable();
        mediaItems_.add(index, value);
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void addMediaItems(
            MediaItem.Builder builderForValue) {
        ensureMediaItemsIsMutable();
        mediaItems_.add(builderForValue.build());
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void addMediaItems(
            int index, MediaItem.Builder builderForValue) {
        ensureMediaItemsIsMutable();
        mediaItems_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void addAllMediaItems(
            Iterable<? extends MediaItem> values) {
        ensureMediaItemsIsMutable();
        // Appends each element of values in iteration order after the list has been made writable.
        AbstractMessageLite.addAll(
                values, mediaItems_);
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void clearMediaItems() {
        // Replaces the list with the shared empty one instead of clearing it in place, so the next
        // write copies again.
        mediaItems_ = emptyProtobufList();
    }

    /**
     * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
     */
    private void removeMediaItems(int index) {
        ensureMediaItemsIsMutable();
        mediaItems_.remove(index);
    }

    public static final int RELATETEAMLIST_FIELD_NUMBER = 5;
    /**
     * Follows the same copy-on-first-write rule as mediaItems_; the values are stored as primitive
     * longs.
     */
    private Internal.LongList relateTeamList_;

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    @java.lang.Override
    public java.util.List<Long>
    getRelateTeamListList() {
        return relateTeamList_;
    }

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    @java.lang.Override
    public int getRelateTeamListCount() {
        return relateTeamList_.size();
    }

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    @java.lang.Override
    public long getRelateTeamList(int index) {
        // getLong reads the primitive directly, without the boxing that get(index) on the List
        // view would do.
        return relateTeamList_.getLong(index);
    }

    private void ensureRelateTeamListIsMutable() {
        if (!relateTeamList_.isModifiable()) {
            relateTeamList_ =
                    GeneratedMessageLite.mutableCopy(relateTeamList_);
        }
    }

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    private void setRelateTeamList(
            int index, long value) {
        ensureRelateTeamListIsMutable();
        relateTeamList_.setLong(index, value);
    }

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    private void addRelateTeamList(long value) {
        ensureRelateTeamListIsMutable();
        relateTeamList_.addLong(value);
    }

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    private void addAllRelateTeamList(
            Iterable<? extends Long> values) {
        ensureRelateTeamListIsMutable();
        AbstractMessageLite.addAll(
                values, relateTeamList_);
    }

    /**
     * <pre>
     * 关联的团id列表
     * </pre>
     * <p>
     * <code>repeated int64 relateTeamList = 5;</code>
     */
    private void clearRelateTeamList() {
        relateTeamList_ = emptyLongList();
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    /**
     * Zero counts as unset and is not written.
     */
    private int type_;

    /**
     * <code>int32 type = 6;</code>
     */
    @java.lang.Override
    public int getType() {
        return type_;
    }

    /**
     * <code>int32 type = 6;</code>
     */
    private void setType(int value) {

        type_ = value;
    }

    /**
     * <code>int32 type = 6;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called first so that the sizes of this message and, through computeMessageSize, of the
        // nested user and media items are computed and cached before writeMessage needs them for
        // length prefixes.
        getSerializedSize();
        // Fields are written in field-number order, and each is skipped when it holds its default.
        // getSerializedSize mirrors every condition; if one disagrees, length prefixes will not
        // match the bytes written.
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (teamID_ != 0L) {
            output.writeInt64(2, teamID_);
        }
        if (!content_.isEmpty()) {
            output.writeString(3, getContent());
        }
        for (int i = 0; i < mediaItems_.size(); i++) {
            output.writeMessage(4, mediaItems_.get(i));
        }
        // relateTeamList is written unpacked, one tag per element
        for (int i = 0; i < relateTeamList_.size(); i++) {
            // Example: [3, 300] is written as tag 40, 0x03, then tag 40, 0xAC 0x02, since 300
            // needs two varint bytes.
            output.writeInt64(5, relateTeamList_.getLong(i));
        }
        if (type_ != 0) {
            output.writeInt32(6, type_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation. After that, the cached total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (teamID_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, teamID_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getContent());
        }
        for (int i = 0; i < mediaItems_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, mediaItems_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < relateTeamList_.size(); i++) {
                // Each varint takes 1 byte for 0–127 and 2 bytes for 128–16383. Any negative value
                // takes 10 bytes because int64 is sign-extended. Example: [3, 300] gives dataSize
                // 1 + 2 = 3.
                dataSize += CodedOutputStream.computeInt64SizeNoTag(relateTeamList_.getLong(i));
            }
            // Continuing the example, [3, 300] adds 3 data bytes plus 2 tag bytes, 5 in all. The
            // tag for field 5 with varint wire type is 40, which fits in one byte, hence the
            // factor of 1 below.
            size += dataSize;
            // one tag byte per element
            size += 1 * getRelateTeamListList().size();
        }
        if (type_ != 0) {
            // computeInt32Size sign-extends negative values, so a negative type costs 10 bytes
            // plus the tag.
            size += CodedOutputStream.computeInt32Size(6, type_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The library
     * fills a new instance through the MERGE_FROM_STREAM case below and reports bad input as
     * InvalidProtocolBufferException.
     */
    public static AddTeamAnnouncementReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddTeamAnnouncementReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTeamAnnouncementReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddTeamAnnouncementReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTeamAnnouncementReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTeamAnnouncementReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * back to back can be read one at a time from the same stream.
     */
    public static AddTeamAnnouncementReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTeamAnnouncementReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddTeamAnnouncementReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTeamAnnouncementReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * toBuilder on the default instance gives a builder whose instance is the shared default. The
     * first setter call copies it through copyOnWrite, so the default itself is never modified.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AddTeamAnnouncementReq prototype) {
        // Copies prototype's values by merging them into an empty builder, using the merge rules
        // of the VISIT case.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code com.ai.marki.protobuf.AddTeamAnnouncementReq}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AddTeamAnnouncementReq, Builder> implements
            AddTeamAnnouncementReqOrBuilder {
        /**
         * Every Builder mutator calls copyOnWrite before touching instance, so a message returned
         * earlier by build() is not changed by later builder calls. Reads go straight to instance.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>.marki.protobuf.UserId user = 1;</code>
         */
        @java.lang.Override
        public boolean hasUser() {
            return instance.hasUser();
        }

        /**
         * <code>.marki.protobuf.UserId user = 1;</code>
         */
        @java.lang.Override
        public UserId getUser() {
            return instance.getUser();
        }

        /**
         * <code>.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(UserId value) {
            copyOnWrite();
            instance.setUser(value);
            return this;
        }

        /**
         * <code>.marki.protobuf.UserId user = 1;</code>
         */
        public Builder setUser(
                UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }

        /**
         * <code>.marki.protobuf.UserId user = 1;</code>
         */
        public Builder mergeUser(UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }

        /**
         * <code>.marki.protobuf.UserId user = 1;</code>
         */
        public Builder clearUser() {
            copyOnWrite();
            instance.clearUser();
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        @java.lang.Override
        public long getTeamID() {
            return instance.getTeamID();
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder setTeamID(long value) {
            copyOnWrite();
            instance.setTeamID(value);
            return this;
        }

        /**
         * <code>int64 teamID = 2;</code>
         */
        public Builder clearTeamID() {
            copyOnWrite();
            instance.clearTeamID();
            return this;
        }

        /**
         * <code>string content = 3;</code>
         */

        @java.lang.Override
        public String getContent() {
            return instance.getContent();
        }

        /**
         * <code>string content = 3;</code>
         */
        @java.lang.Override
        public ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * <code>string content = 3;</code>
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * <code>string content = 3;</code>
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * <code>string content = 3;</code>
         */
        public Builder setContentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        @java.lang.Override
        public java.util.List<MediaItem> getMediaItemsList() {
            // Wraps the instance's list read-only so callers cannot bypass copyOnWrite by editing
            // it.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaItemsList());
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        @java.lang.Override
        public int getMediaItemsCount() {
            return instance.getMediaItemsCount();
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        @java.lang.Override
        public MediaItem getMediaItems(int index) {
            return instance.getMediaItems(index);
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder setMediaItems(
                int index, MediaItem value) {
            copyOnWrite();
            instance.setMediaItems(index, value);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder setMediaItems(
                int index, MediaItem.Builder builderForValue) {
            copyOnWrite();
            instance.setMediaItems(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder addMediaItems(MediaItem value) {
            copyOnWrite();
            instance.addMediaItems(value);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder addMediaItems(
                int index, MediaItem value) {
            copyOnWrite();
            instance.addMediaItems(index, value);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder addMediaItems(
                MediaItem.Builder builderForValue) {
            copyOnWrite();
            instance.addMediaItems(builderForValue);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder addMediaItems(
                int index, MediaItem.Builder builderForValue) {
            copyOnWrite();
            instance.addMediaItems(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder addAllMediaItems(
                Iterable<? extends MediaItem> values) {
            copyOnWrite();
            instance.addAllMediaItems(values);
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder clearMediaItems() {
            copyOnWrite();
            instance.clearMediaItems();
            return this;
        }

        /**
         * <code>repeated .marki.protobuf.MediaItem mediaItems = 4;</code>
         */
        public Builder removeMediaItems(int index) {
            copyOnWrite();
            instance.removeMediaItems(index);
            return this;
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        @java.lang.Override
        public java.util.List<Long>
        getRelateTeamListList() {
            // Same read-only wrapping as getMediaItemsList, for the related team ids.
            return java.util.Collections.unmodifiableList(
                    instance.getRelateTeamListList());
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        @java.lang.Override
        public int getRelateTeamListCount() {
            return instance.getRelateTeamListCount();
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        @java.lang.Override
        public long getRelateTeamList(int index) {
            return instance.getRelateTeamList(index);
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        public Builder setRelateTeamList(
                int index, long value) {
            copyOnWrite();
            instance.setRelateTeamList(index, value);
            return this;
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        public Builder addRelateTeamList(long value) {
            copyOnWrite();
            instance.addRelateTeamList(value);
            return this;
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        public Builder addAllRelateTeamList(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllRelateTeamList(values);
            return this;
        }

        /**
         * <pre>
         * 关联的团id列表
         * </pre>
         * <p>
         * <code>repeated int64 relateTeamList = 5;</code>
         */
        public Builder clearRelateTeamList() {
            copyOnWrite();
            instance.clearRelateTeamList();
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         */
        @java.lang.Override
        public int getType() {
            return instance.getType();
        }

        /**
         * <code>int32 type = 6;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>int32 type = 6;</code>
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library calls this one method for every generic operation instead of separate
        // overrides. Each case serves one MethodToInvoke value, and any other value reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddTeamAnnouncementReq();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the two lists is what makes a built or parsed message read-only; a
                // builder copies them before any later write.
                mediaItems_.makeImmutable();
                relateTeamList_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Applies a visitor to each field against other, and the visitor decides what each
                // visit means. Under the merge visitor, other's scalar or string replaces this one
                // only when other's value is non-default, nested users are merged, and lists are
                // appended.
                Visitor visitor = (Visitor) arg0;
                AddTeamAnnouncementReq other = (AddTeamAnnouncementReq) arg1;
                user_ = visitor.visitMessage(user_, other.user_);
                teamID_ = visitor.visitLong(teamID_ != 0L, teamID_,
                        other.teamID_ != 0L, other.teamID_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                mediaItems_ = visitor.visitList(mediaItems_, other.mediaItems_);
                relateTeamList_ = visitor.visitLongList(relateTeamList_, other.relateTeamList_);
                type_ = visitor.visitInt(type_ != 0, type_,
                        other.type_ != 0, other.type_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tags until readTag returns 0 at the end of input. Each tag is (field
                // number << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2 varint,
                // 26 is field 3, 34 is field 4, 40 is field 5 varint, 42 is field 5
                // length-delimited, and 48 is field 6.
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // for an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // If field 1 appears more than once, each later occurrence is
                                // merged into the user already read instead of replacing it. For
                                // example, if the first copy sets one subfield and the second sets
                                // another, the result holds both.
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

                                teamID_ = input.readInt64();
                                break;
                            }
                            case 26: {
                                // Throws on invalid UTF-8 instead of storing replacement
                                // characters. If field 3 appears again, the later value overwrites
                                // the earlier one.
                                String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            case 34: {
                                // Each unpacked element carries its own tag and is appended in
                                // wire order.
                                if (!mediaItems_.isModifiable()) {
                                    mediaItems_ =
                                            GeneratedMessageLite.mutableCopy(mediaItems_);
                                }
                                mediaItems_.add(
                                        input.readMessage(MediaItem.parser(), extensionRegistry));
                                break;
                            }
                            case 40: {
                                if (!relateTeamList_.isModifiable()) {
                                    relateTeamList_ =
                                            GeneratedMessageLite.mutableCopy(relateTeamList_);
                                }
                                // Accepts the unpacked form that writeTo produces; case 42 below
                                // accepts the packed form, so a sender may use either.
                                relateTeamList_.addLong(input.readInt64());
                                break;
                            }
                            case 42: {
                                // packed encoding of relateTeamList
                                int length = input.readRawVarint32();
                                // pushLimit confines reads to the packed run's length so the loop
                                // stops at its end, and popLimit restores the outer limit. For
                                // example, length 3 followed by bytes 03 AC 02 appends 3 and 300.
                                int limit = input.pushLimit(length);
                                // The copy is skipped for an empty packed run, which leaves the
                                // shared or frozen list untouched.
                                if (!relateTeamList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    relateTeamList_ =
                                            GeneratedMessageLite.mutableCopy(relateTeamList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    relateTeamList_.addLong(input.readInt64());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 48: {

                                type_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse errors leave wrapped
                    // in RuntimeException. The partly filled message is attached to the inner
                    // exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After a successful stream merge, control falls through from MERGE_FROM_STREAM to
            // this case and returns DEFAULT_INSTANCE. The parsed values live in this instance, not
            // in the return value.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: because PARSER is volatile, the parser is created only
                // once even when several threads make the first call at the same time, and later
                // calls skip the lock.
                if (PARSER == null) {
                    synchronized (AddTeamAnnouncementReq.class) {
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


    private static final AddTeamAnnouncementReq DEFAULT_INSTANCE;

    static {
        // Builds the one shared default and freezes it. With a null user, "" content, zero numbers
        // and empty lists, it is the all-default message returned by getDefaultInstance and used
        // as the base for builders and parsers.
        DEFAULT_INSTANCE = new AddTeamAnnouncementReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddTeamAnnouncementReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AddTeamAnnouncementReq> PARSER;

    public static Parser<AddTeamAnnouncementReq> parser() {
        // getParserForType reaches the GET_PARSER case, so this returns the same lazily created
        // parser on every call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
