/*
 * Holds one progress record made of a free-text comment, three repeated lists of nested messages
 * (attachments, media and item-process entries) and a 64-bit update time, and converts it to and
 * from the protobuf binary wire format. Built messages are not changed in place: the nested
 * Builder makes every change by calling private mutators on its own working instance, and it calls
 * copyOnWrite before each one. Parsing starts from the frozen DEFAULT_INSTANCE. Through
 * dynamicMethod, the library asks for a fresh mutable instance, fills it in MERGE_FROM_STREAM and
 * freezes its lists in MAKE_IMMUTABLE. writeTo and getSerializedSize walk the fields in
 * field-number order and skip an empty comment and a zero update time, so those default values
 * cost no bytes on the wire.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf type {@code WoItemProgressInfo}
 */
public  final class WoItemProgressInfo extends
        com.google.protobuf.GeneratedMessageLite<
                WoItemProgressInfo, WoItemProgressInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:WoItemProgressInfo)
        WoItemProgressInfoOrBuilder {
    /**
     * Every field starts at its default so no getter returns null. The three lists start as the
     * library's shared empty list, which cannot be modified, so the first add or set on each list
     * goes through ensure...IsMutable and gets a private copy.
     */
    private WoItemProgressInfo() {
        comment_ = "";
        attaches_ = emptyProtobufList();
        media_ = emptyProtobufList();
        items_ = emptyProtobufList();
    }
    private int bitField0_;
    /**
     * On the wire the field number is combined with the wire type into a tag: (1 << 3) | 2 = 10,
     * the length-delimited tag that MERGE_FROM_STREAM matches for the comment.
     */
    public static final int COMMENT_FIELD_NUMBER = 1;
    /**
     * The value is never null: the constructor assigns it, both setters reject null, and parsing
     * stores the string read from the stream.
     */
    private String comment_;
    /**
     * <code>optional string comment = 1;</code>
     */
    @Override
    public String getComment() {
        return comment_;
    }
    /**
     * <code>optional string comment = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getCommentBytes() {
        // The string is encoded again on every call, so each call allocates a new ByteString. Its
        // size counts UTF-8 bytes, not chars; for example, a one-character comment "é" yields two
        // bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(comment_);
    }
    /**
     * <code>optional string comment = 1;</code>
     */
    private void setComment(
            String value) {
        // The null check runs before the assignment, so a rejected call leaves the previous
        // comment in place.
        if (value == null) { throw new NullPointerException(); }

        comment_ = value;
    }
    /**
     * <code>optional string comment = 1;</code>
     */
    private void clearComment() {

        // Resets to the default instance's value, which is the same value the constructor assigns.
        // After this call, writeTo and getSerializedSize skip field 1 again.
        comment_ = getDefaultInstance().getComment();
    }
    /**
     * <code>optional string comment = 1;</code>
     */
    private void setCommentBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validation happens before the assignment. Bytes that are not valid UTF-8 make the
        // library throw IllegalArgumentException, and the old comment is kept.
        checkByteStringIsUtf8(value);
        comment_ = value.toStringUtf8();

    }

    /**
     * Tag for this repeated message field is (2 << 3) | 2 = 18. Each element is written as its own
     * length-delimited record.
     */
    public static final int ATTACHES_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<AttachInfo> attaches_;
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    @Override
    public java.util.List<AttachInfo> getAttachesList() {
        // Returns the backing list itself, not a copy. Once the message has been frozen through
        // MAKE_IMMUTABLE, that list rejects changes, so callers can only read it.
        return attaches_;
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    public java.util.List<? extends AttachInfoOrBuilder>
    getAttachesOrBuilderList() {
        return attaches_;
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    @Override
    public int getAttachesCount() {
        return attaches_.size();
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    @Override
    public AttachInfo getAttaches(int index) {
        // An index outside 0..getAttachesCount()-1 throws IndexOutOfBoundsException from the list.
        return attaches_.get(index);
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    public AttachInfoOrBuilder getAttachesOrBuilder(
            int index) {
        return attaches_.get(index);
    }
    /**
     * Replaces a frozen or shared empty list with a modifiable copy before any change. Without
     * this step, the first add on a new message, or on a parsed one, would fail because the list
     * still rejects changes.
     */
    private void ensureAttachesIsMutable() {
        if (!attaches_.isModifiable()) {
            attaches_ =
                    mutableCopy(attaches_);
        }
    }

    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void setAttaches(
            int index, AttachInfo value) {
        // The null check comes before ensureAttachesIsMutable, so a rejected value never triggers
        // a list copy.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachesIsMutable();
        attaches_.set(index, value);
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void setAttaches(
            int index, AttachInfo.Builder builderForValue) {
        // The nested builder is built at call time. Later changes to builderForValue do not reach
        // the stored element, and a null builder fails on the build() call.
        ensureAttachesIsMutable();
        attaches_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void addAttaches(AttachInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachesIsMutable();
        attaches_.add(value);
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void addAttaches(
            int index, AttachInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureAttachesIsMutable();
        attaches_.add(index, value);
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void addAttaches(
            AttachInfo.Builder builderForValue) {
        ensureAttachesIsMutable();
        attaches_.add(builderForValue.build());
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void addAttaches(
            int index, AttachInfo.Builder builderForValue) {
        ensureAttachesIsMutable();
        attaches_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void addAllAttaches(
            Iterable<? extends AttachInfo> values) {
        ensureAttachesIsMutable();
        // The library helper appends the values in iteration order after the existing elements and
        // rejects null elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attaches_);
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void clearAttaches() {
        // Swaps in the shared empty list instead of clearing in place. A frozen list that another
        // message may still hold is therefore never touched.
        attaches_ = emptyProtobufList();
    }
    /**
     * <code>repeated .AttachInfo attaches = 2;</code>
     */
    private void removeAttaches(int index) {
        // Later elements shift down by one; for example, removing index 0 from [a, b, c] leaves
        // [b, c].
        ensureAttachesIsMutable();
        attaches_.remove(index);
    }

    /**
     * Tag for media records is (3 << 3) | 2 = 26. Access to this list follows the same freeze and
     * copy-before-change rules as attaches.
     */
    public static final int MEDIA_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<WorkMediumInfo> media_;
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    @Override
    public java.util.List<WorkMediumInfo> getMediaList() {
        return media_;
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    public java.util.List<? extends WorkMediumInfoOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    @Override
    public WorkMediumInfo getMedia(int index) {
        return media_.get(index);
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    public WorkMediumInfoOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }
    /**
     * Same copy-on-first-change guard as for attaches; every media mutator calls it before
     * touching media_.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    mutableCopy(media_);
        }
    }

    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.set(index, value);
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        // The builder is built immediately, so the stored element is a snapshot taken at this
        // call.
        ensureMediaIsMutable();
        media_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void addMedia(WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(index, value);
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void addMedia(
            WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void addAllMedia(
            Iterable<? extends WorkMediumInfo> values) {
        ensureMediaIsMutable();
        // Appends in iteration order after the current media entries; null elements are rejected
        // by the library helper.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void clearMedia() {
        // Replaces the list reference so a frozen list shared with another message is left intact.
        media_ = emptyProtobufList();
    }
    /**
     * <code>repeated .WorkMediumInfo media = 3;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        media_.remove(index);
    }

    /**
     * Tag for item-process records is (4 << 3) | 2 = 34. This list has the same freeze and
     * copy-before-change rules as attaches and media.
     */
    public static final int ITEMS_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<WoItemsProcess> items_;
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    @Override
    public java.util.List<WoItemsProcess> getItemsList() {
        return items_;
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    public java.util.List<? extends WoItemsProcessOrBuilder>
    getItemsOrBuilderList() {
        return items_;
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    @Override
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    @Override
    public WoItemsProcess getItems(int index) {
        return items_.get(index);
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    public WoItemsProcessOrBuilder getItemsOrBuilder(
            int index) {
        return items_.get(index);
    }
    /**
     * Guard used by every items mutator; an unmodifiable list is copied first so that the change
     * does not fail.
     */
    private void ensureItemsIsMutable() {
        if (!items_.isModifiable()) {
            items_ =
                    mutableCopy(items_);
        }
    }

    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void setItems(
            int index, WoItemsProcess value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.set(index, value);
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void setItems(
            int index, WoItemsProcess.Builder builderForValue) {
        ensureItemsIsMutable();
        // The stored element is the result of build() at this moment, not a live link to the
        // builder.
        items_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void addItems(WoItemsProcess value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(value);
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void addItems(
            int index, WoItemsProcess value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items_.add(index, value);
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void addItems(
            WoItemsProcess.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(builderForValue.build());
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void addItems(
            int index, WoItemsProcess.Builder builderForValue) {
        ensureItemsIsMutable();
        items_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void addAllItems(
            Iterable<? extends WoItemsProcess> values) {
        ensureItemsIsMutable();
        // New entries go after the existing ones in iteration order; the library helper rejects
        // null elements.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, items_);
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void clearItems() {
        // A new empty list reference is assigned, so no list shared with a frozen message is
        // modified.
        items_ = emptyProtobufList();
    }
    /**
     * <code>repeated .WoItemsProcess items = 4;</code>
     */
    private void removeItems(int index) {
        ensureItemsIsMutable();
        items_.remove(index);
    }

    /**
     * Tag is (5 << 3) | 0 = 40: wire type 0 because the value is written as a varint.
     */
    public static final int UPDATETIME_FIELD_NUMBER = 5;
    /**
     * Accepts any long; 0 doubles as the default and is never written, so a stored 0 and an absent
     * field read back the same.
     */
    private long updateTime_;
    /**
     * <code>optional int64 updateTime = 5;</code>
     */
    @Override
    public long getUpdateTime() {
        return updateTime_;
    }
    /**
     * <code>optional int64 updateTime = 5;</code>
     */
    private void setUpdateTime(long value) {

        // No range check: negative values are stored as given.
        updateTime_ = value;
    }
    /**
     * <code>optional int64 updateTime = 5;</code>
     */
    private void clearUpdateTime() {

        updateTime_ = 0L;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An empty comment is skipped. A reader then sees the default, which matches the skipped
        // value, so a round trip keeps the value.
        if (!comment_.isEmpty()) {
            output.writeString(1, getComment());
        }
        // One record per element, in list order. Parsing appends records in the order read, so
        // element order survives a round trip, and an empty list writes nothing.
        for (int i = 0; i < attaches_.size(); i++) {
            output.writeMessage(2, attaches_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(3, media_.get(i));
        }
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(4, items_.get(i));
        }
        // A zero time is omitted. A negative int64 is written as a ten-byte varint, so -1 costs
        // one tag byte plus ten value bytes.
        if (updateTime_ != 0L) {
            output.writeInt64(5, updateTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the cached total
        // is returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!comment_.isEmpty()) {
            // For example, a comment "ok" costs 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getComment());
        }
        for (int i = 0; i < attaches_.size(); i++) {
            // Each element costs its tag, a length varint and the element's own serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, attaches_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, media_.get(i));
        }
        for (int i = 0; i < items_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, items_.get(i));
        }
        if (updateTime_ != 0L) {
            // For example, an updateTime of 1 adds 1 tag byte + 1 varint byte = 2. Together with
            // the comment "ok" and empty lists, the total is 6.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, updateTime_);
        }
        // The cache must match what writeTo produces, because both methods apply the same skip
        // rules for the empty comment and zero time.
        memoizedSerializedSize = size;
        return size;
    }

    public static WoItemProgressInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The
        // library then drives NEW_MUTABLE_INSTANCE, MERGE_FROM_STREAM and MAKE_IMMUTABLE through
        // dynamicMethod, and malformed input ends in InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WoItemProgressInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The extension registry is passed down to MERGE_FROM_STREAM, which forwards it to each
        // nested readMessage.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WoItemProgressInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WoItemProgressInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WoItemProgressInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WoItemProgressInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WoItemProgressInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes, so several
        // messages can follow one another on the same stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WoItemProgressInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WoItemProgressInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WoItemProgressInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out wrapping the shared default instance; its first change copies it
        // through copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WoItemProgressInfo prototype) {
        // Fields of the prototype are merged into a fresh builder by the VISIT merge rules: a
        // non-empty comment and a non-zero time replace the defaults, and list elements are
        // appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code WoItemProgressInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WoItemProgressInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:WoItemProgressInfo)
            WoItemProgressInfoOrBuilder {
        private Builder() {
            // The builder's instance starts as the shared frozen default. copyOnWrite before every
            // mutation keeps that shared object unchanged.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional string comment = 1;</code>
         */
        @Override
        public String getComment() {
            // Reads go straight to the working instance without copying it first.
            return instance.getComment();
        }
        /**
         * <code>optional string comment = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getCommentBytes() {
            return instance.getCommentBytes();
        }
        /**
         * <code>optional string comment = 1;</code>
         */
        public Builder setComment(
                String value) {
            // copyOnWrite runs before each change so that a message already returned by build() is
            // not altered by later builder calls.
            copyOnWrite();
            instance.setComment(value);
            return this;
        }
        /**
         * <code>optional string comment = 1;</code>
         */
        public Builder clearComment() {
            copyOnWrite();
            instance.clearComment();
            return this;
        }
        /**
         * <code>optional string comment = 1;</code>
         */
        public Builder setCommentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCommentBytes(value);
            return this;
        }

        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        @Override
        public java.util.List<AttachInfo> getAttachesList() {
            // Wrapped as unmodifiable so callers cannot change the working instance's list
            // directly, which would bypass copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachesList());
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        @Override
        public int getAttachesCount() {
            return instance.getAttachesCount();
        }/**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        @Override
        public AttachInfo getAttaches(int index) {
            return instance.getAttaches(index);
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder setAttaches(
                int index, AttachInfo value) {
            copyOnWrite();
            instance.setAttaches(index, value);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder setAttaches(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            // Passes the nested builder down; the instance's setter calls build() on it.
            instance.setAttaches(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder addAttaches(AttachInfo value) {
            copyOnWrite();
            instance.addAttaches(value);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder addAttaches(
                int index, AttachInfo value) {
            copyOnWrite();
            instance.addAttaches(index, value);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder addAttaches(
                AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttaches(builderForValue);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder addAttaches(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttaches(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder addAllAttaches(
                Iterable<? extends AttachInfo> values) {
            copyOnWrite();
            // Appends the values after the current attachments, in iteration order.
            instance.addAllAttaches(values);
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder clearAttaches() {
            copyOnWrite();
            // The working instance gets a fresh empty list; a message built earlier keeps its own
            // elements.
            instance.clearAttaches();
            return this;
        }
        /**
         * <code>repeated .AttachInfo attaches = 2;</code>
         */
        public Builder removeAttaches(int index) {
            copyOnWrite();
            // Index rules are those of java.util.List: later elements shift down, and an index out
            // of range throws.
            instance.removeAttaches(index);
            return this;
        }

        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        @Override
        public java.util.List<WorkMediumInfo> getMediaList() {
            // Read-only view of the working instance's media list; all changes must go through the
            // Builder methods.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }/**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        @Override
        public WorkMediumInfo getMedia(int index) {
            return instance.getMedia(index);
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder addMedia(WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder addMedia(
                WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends WorkMediumInfo> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }
        /**
         * <code>repeated .WorkMediumInfo media = 3;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }

        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        @Override
        public java.util.List<WoItemsProcess> getItemsList() {
            // Read-only view, for the same reason as the attaches and media views: changes must
            // pass through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getItemsList());
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        @Override
        public int getItemsCount() {
            return instance.getItemsCount();
        }/**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        @Override
        public WoItemsProcess getItems(int index) {
            return instance.getItems(index);
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder setItems(
                int index, WoItemsProcess value) {
            copyOnWrite();
            instance.setItems(index, value);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder setItems(
                int index, WoItemsProcess.Builder builderForValue) {
            copyOnWrite();
            instance.setItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder addItems(WoItemsProcess value) {
            copyOnWrite();
            instance.addItems(value);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder addItems(
                int index, WoItemsProcess value) {
            copyOnWrite();
            instance.addItems(index, value);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder addItems(
                WoItemsProcess.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(builderForValue);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder addItems(
                int index, WoItemsProcess.Builder builderForValue) {
            copyOnWrite();
            instance.addItems(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder addAllItems(
                Iterable<? extends WoItemsProcess> values) {
            copyOnWrite();
            instance.addAllItems(values);
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder clearItems() {
            copyOnWrite();
            instance.clearItems();
            return this;
        }
        /**
         * <code>repeated .WoItemsProcess items = 4;</code>
         */
        public Builder removeItems(int index) {
            copyOnWrite();
            instance.removeItems(index);
            return this;
        }

        /**
         * <code>optional int64 updateTime = 5;</code>
         */
        @Override
        public long getUpdateTime() {
            return instance.getUpdateTime();
        }
        /**
         * <code>optional int64 updateTime = 5;</code>
         */
        public Builder setUpdateTime(long value) {
            // Any long is accepted; setting 0 has the same wire effect as clearUpdateTime.
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }
        /**
         * <code>optional int64 updateTime = 5;</code>
         */
        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:WoItemProgressInfo)
    }
    /**
     * Single entry point the library uses for creation, freezing, merging, parsing and parser
     * lookup. Each case returns its own result, except MERGE_FROM_STREAM, which continues into the
     * next case after its loop.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WoItemProgressInfo();
            }
            // The message declares no required fields, so this check answers with the default
            // instance, not null, whatever the field values are.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Only the lists need freezing, because strings and the long value cannot be changed
            // in place. After this, adds on the returned lists fail until ensure...IsMutable makes
            // a copy.
            case MAKE_IMMUTABLE: {
                attaches_.makeImmutable();
                media_.makeImmutable();
                items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 is the message being compared or merged in. The
                // result of each visit is assigned back to this instance's fields.
                Visitor visitor = (Visitor) arg0;
                WoItemProgressInfo other = (WoItemProgressInfo) arg1;
                // Presence for the comment is judged by non-emptiness, so during a merge an empty
                // incoming comment cannot overwrite an existing one.
                comment_ = visitor.visitString(!comment_.isEmpty(), comment_,
                        !other.comment_.isEmpty(), other.comment_);
                // Each list is handed to the visitor together with the other message's list. For a
                // merge, the result is assigned back, so the field then refers to the combined
                // list.
                attaches_= visitor.visitList(attaches_, other.attaches_);
                media_= visitor.visitList(media_, other.media_);
                items_= visitor.visitList(items_, other.items_);
                // Presence for the time is judged by a non-zero value. For example, merging a
                // message whose time is 0 into one whose time is 7 keeps 7.
                updateTime_ = visitor.visitLong(updateTime_ != 0L, updateTime_,
                        other.updateTime_ != 0L, other.updateTime_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                    // Presence bits are OR-ed in only for a merge; other visitors leave bitField0_
                    // untouched.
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
                        // readTag returns 0 at the end of input, which ends the loop through case
                        // 0.
                        int tag = input.readTag();
                        // The default branch sits before the field cases, but Java matches switch
                        // labels by value, so its position does not change which tags reach it.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped so that data with fields this class
                                // does not know still parses. skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Bytes that are not valid UTF-8 make the read throw
                                // InvalidProtocolBufferException, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                // Repeated occurrences overwrite one another; for example, records
                                // "a" then "b" for tag 10 leave the comment as "b".
                                comment_ = s;
                                break;
                            }
                            case 18: {
                                // The list may still be the shared empty list or a frozen one, so
                                // it is copied before the first append.
                                if (!attaches_.isModifiable()) {
                                    attaches_ =
                                            mutableCopy(attaches_);
                                }
                                // Each record adds one element, so repeated tags accumulate in
                                // stream order instead of replacing earlier ones.
                                attaches_.add(
                                        input.readMessage(AttachInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {
                                if (!media_.isModifiable()) {
                                    media_ =
                                            mutableCopy(media_);
                                }
                                // Media records accumulate in arrival order, like the attachment
                                // records above.
                                media_.add(
                                        input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
                                break;
                            }
                            case 34: {
                                if (!items_.isModifiable()) {
                                    items_ =
                                            mutableCopy(items_);
                                }
                                // Item-process records are appended one per tag-34 record; the
                                // extension registry is passed through to the nested parse.
                                items_.add(
                                        input.readMessage(WoItemsProcess.parser(), extensionRegistry));
                                break;
                            }
                            case 40: {

                                // The last tag-40 value read wins; a negative time arrives as a
                                // ten-byte varint.
                                updateTime_ = input.readInt64();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors are wrapped unchecked because dynamicMethod declares no checked
                    // exceptions. The partly filled message is attached to the error through
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are first turned into InvalidProtocolBufferException,
                    // keeping their message text, so callers see the same exception type for every
                    // parse failure.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // Also reached when MERGE_FROM_STREAM completes, because that case falls through into
            // this one after its loop.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronized test skips the lock once the parser
                // exists, and the second test inside the lock stops two threads from both creating
                // one.
                if (PARSER == null) {    synchronized (WoItemProgressInfo.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<WoItemProgressInfo>(DEFAULT_INSTANCE);
                    }
                }
                }
                // All callers share the same parser object, which creates new messages from
                // DEFAULT_INSTANCE.
                return PARSER;
            }
        }
        // Reached only for a MethodToInvoke value that none of the cases above handle.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:WoItemProgressInfo)
    private static final WoItemProgressInfo DEFAULT_INSTANCE;
    static {
        // Created and frozen once in the static initializer, before any parse, newBuilder or
        // getDefaultInstance call can reach it.
        DEFAULT_INSTANCE = new WoItemProgressInfo();
        // Freezing the default's lists means any attempt to change the shared object in place
        // fails instead of leaking values into later messages.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WoItemProgressInfo getDefaultInstance() {
        // The same frozen object is returned every time; it is also what clearComment reads its
        // reset value from.
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes the parser published inside the synchronized block visible to threads that
     * read PARSER without taking the lock.
     */
    private static volatile com.google.protobuf.Parser<WoItemProgressInfo> PARSER;

    public static com.google.protobuf.Parser<WoItemProgressInfo> parser() {
        // Goes through the library, which ends up in the GET_PARSER case of dynamicMethod, so the
        // parser is created lazily on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
