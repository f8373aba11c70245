/*
 * Holds one request to add a progress entry to a work order as an immutable protocol buffer
 * message: a user reference, numeric ids, a progress type enum, text content, image strings,
 * attachments and media entries. Callers fill a Builder, whose setters first take a private copy
 * of the wrapped instance and then call the private mutators here, so a message already built is
 * not changed later. writeTo and getSerializedSize emit fields in field-number order and skip
 * zero, empty and null values, and the two must stay in step. Parsing runs through dynamicMethod,
 * whose stream case reads tags into a fresh mutable instance, while the frozen DEFAULT_INSTANCE is
 * the prototype for parsers and builders.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.util.Objects;

/**
 * Every mutator is private, so outside code changes values only through Builder; the three
 * repeated fields are frozen by the MAKE_IMMUTABLE step once a message is built.
 */
public final class AddWorkOrderProgressReq extends
        GeneratedMessageLite<AddWorkOrderProgressReq, AddWorkOrderProgressReq.Builder> implements
        AddWorkOrderProgressReqOrBuilder {
    /**
     * Starts every field at its proto default: content as the empty string and the three lists as
     * the shared empty list, so getters never return null. user_ stays null, which hasUser reports
     * as unset. Used both for DEFAULT_INSTANCE and for each NEW_MUTABLE_INSTANCE.
     */
    private AddWorkOrderProgressReq() {
        content_ = "";
        images_ = emptyProtobufList();
        attachs_ = emptyProtobufList();
        media_ = emptyProtobufList();
    }

    /**
     * Field numbers used as tags on the wire, where the tag is the number times eight plus the
     * wire type; for example field 5 as a length-delimited string gives 5*8+2 = 42, the value
     * matched in MERGE_FROM_STREAM. Changing a number makes data already written read into the
     * wrong field.
     */
    public static final int USER_FIELD_NUMBER   = 1;
    public static final int WORKORDERID_FIELD_NUMBER = 2;
    public static final int PROGRESSTYPE_FIELD_NUMBER = 3;
    public static final int WORKERUID_FIELD_NUMBER = 4;
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int IMAGES_FIELD_NUMBER = 6;
    public static final int WORKERTEAMID_FIELD_NUMBER = 7;
    public static final int ATTACHS_FIELD_NUMBER = 8;
    public static final int MEDIA_FIELD_NUMBER   = 9;
    /**
     * Only touched in the VISIT case, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Null means unset; getUser substitutes the default instance so callers never get null back.
     */
    private com.ai.marki.protobuf.UserId user_;
    private long workOrderId_;
    private int progressType_;
    private long workerUid_;
    /**
     * Never null: the constructor and clearContent set the empty string, and both setters reject
     * null.
     */
    private String content_;
    /**
     * Starts as a shared immutable empty list; every mutator goes through ensureImagesIsMutable
     * before writing, so shared or frozen lists are never changed in place.
     */
    private Internal.ProtobufList<String> images_;
    private long workerTeamId_;
    private Internal.ProtobufList<com.ai.marki.protobuf.AttachInfo> attachs_;
    private Internal.ProtobufList<com.ai.marki.protobuf.WorkMediumInfo> media_;

    /**
     * User is the only field with a presence check; for the scalars and content, zero or empty and
     * unset look the same.
     */
    public boolean hasUser() {
        return user_!=null;
    }

    public com.ai.marki.protobuf.UserId getUser() {
        return user_ == null ? com.ai.marki.protobuf.UserId.getDefaultInstance() : user_;
    }
    private void setUser(com.ai.marki.protobuf.UserId value) {
        // Null is rejected with NullPointerException; clearUser is the way to unset the field.
        this.user_ = java.util.Objects.requireNonNull(value);
    }
    private void setUser(com.ai.marki.protobuf.UserId.Builder builderForValue) {
        this.user_ = builderForValue.build();;
    }
    /**
     * Merges field by field only when a non-default user is already present, so fields set in
     * value overwrite and the rest of the existing user stays; buildPartial skips the
     * initialization check. Otherwise value replaces the field outright.
     */
    private void mergeUser(com.ai.marki.protobuf.UserId value) {
        if (user_ != null &&
                user_ != com.ai.marki.protobuf.UserId.getDefaultInstance()) {
            this.user_ =
                    com.ai.marki.protobuf.UserId.newBuilder(this.user_).mergeFrom(value).buildPartial();
        } else {
            // Taken as is when nothing or only the default was present, including when value is
            // itself the default instance.
            this.user_= value;
        }
    }
    private void clearUser() {
        this.user_ = null;
    }

    public long getWorkOrderId() {
        return workOrderId_;
    }
    private void setWorkOrderId(long value) {

        this.workOrderId_= value;
    }
    private void clearWorkOrderId() {

        this.workOrderId_= 0L;
    }

    /**
     * Raw enum number, kept even when it matches no constant.
     */
    public int getProgressTypeValue() {
        return progressType_;
    }
    private void setProgressTypeValue(int value) {
        this.progressType_ = value;
    }
    /**
     * Maps the stored number back to a constant; a number with no constant, which
     * setProgressTypeValue or the parser can store, comes back as UNRECOGNIZED rather than null.
     */
    public com.ai.marki.protobuf.EWorkOrderProgressType getProgressType() {
        com.ai.marki.protobuf.EWorkOrderProgressType result = com.ai.marki.protobuf.EWorkOrderProgressType.forNumber(progressType_);
        if (result == null) result = com.ai.marki.protobuf.EWorkOrderProgressType.UNRECOGNIZED;
        return result;
    }
    private void setProgressType(com.ai.marki.protobuf.EWorkOrderProgressType value) {
        Objects.requireNonNull(value);
        // Stores only the number, so getProgressType and the wire form both work from the int.
        this.progressType_ = value.getNumber();
    }
    private void clearProgressType() {

        // Zero is what the constructor leaves and what VISIT treats as not set.
        this.progressType_ = 0;
    }

    public long getWorkerUid() {
        return workerUid_;
    }
    private void setWorkerUid(long value) {

        this.workerUid_= value;
    }
    private void clearWorkerUid() {

        this.workerUid_= 0L;
    }

    public java.lang.String getContent() {
        return content_;
    }

    public com.google.protobuf.ByteString
    getContentBytes() {
        // Encodes a new UTF-8 ByteString on every call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            java.lang.String value) {
        Objects.requireNonNull(value);

        this.content_ = value;
    }
    private void clearContent() {

        // Resets to the default instance's value, which its constructor set to the empty string.
        content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, leaving content_
        // unchanged because the assignment comes after the check.
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    public java.util.List<java.lang.String>
    getImagesList() {
        // Returns the backing list itself; once MAKE_IMMUTABLE has run it rejects changes.
        return images_;
    }
    public int getImagesCount() {
        return images_.size();
    }
    public java.lang.String getImages(int index) {
        return images_.get(index);
    }
    public com.google.protobuf.ByteString
    getImagesBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                images_.get(index));
    }
    /**
     * Copies on first write: the shared empty list and frozen lists report themselves not
     * modifiable, so images_ is pointed at a mutable copy and the old list is left as it was.
     */
    private void ensureImagesIsMutable() {
        if (!images_.isModifiable()) {
            images_ =
                    mutableCopy(images_);
        }
    }
    private void setImages(
            int index, java.lang.String value) {
        Objects.requireNonNull(value);

        ensureImagesIsMutable();
        // Replaces an existing slot only; an index at or past the current size throws
        // IndexOutOfBoundsException.
        images_.set(index, value);
    }
    private void addImages(
            java.lang.String value) {
        Objects.requireNonNull(value);

        ensureImagesIsMutable();
        images_.add(value);
    }
    private void addAllImages(
            Iterable<java.lang.String> values) {
        ensureImagesIsMutable();
        // Appends in iteration order; the library helper throws NullPointerException on a null
        // element.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, images_);
    }
    private void clearImages() {
        // Swaps in the shared empty list instead of clearing in place, so a list still shared with
        // another instance is not touched.
        images_ = emptyProtobufList();
    }
    private void addImagesBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Validates before ensureImagesIsMutable, so invalid bytes leave the list untouched.
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        images_.add(value.toStringUtf8());
    }

    public long getWorkerTeamId() {
        return workerTeamId_;
    }
    private void setWorkerTeamId(long value) {

        this.workerTeamId_= value;
    }
    private void clearWorkerTeamId() {

        this.workerTeamId_= 0L;
    }

    /**
     * Backing list returned directly; it is frozen once the message is built.
     */
    public java.util.List<com.ai.marki.protobuf.AttachInfo> getAttachsList() {
        return attachs_;
    }
    public java.util.List<? extends com.ai.marki.protobuf.AttachInfoOrBuilder>
    getAttachsOrBuilderList() {
        // Same list object as getAttachsList, only typed as the OrBuilder view.
        return attachs_;
    }
    public int getAttachsCount() {
        return attachs_.size();
    }
    public com.ai.marki.protobuf.AttachInfo getAttachs(int index) {
        return attachs_.get(index);
    }
    public com.ai.marki.protobuf.AttachInfoOrBuilder getAttachsOrBuilder(
            int index) {
        return attachs_.get(index);
    }
    private void ensureAttachsIsMutable() {
        if (!attachs_.isModifiable()) {
            attachs_ =
                    mutableCopy(attachs_);
        }
    }
    private void setAttachs(
            int index, com.ai.marki.protobuf.AttachInfo value) {
        Objects.requireNonNull(value);
        ensureAttachsIsMutable();
        attachs_.set(index, value);
    }
    private void setAttachs(
            int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        // build() takes a snapshot of the nested builder; later changes to that builder do not
        // reach this list.
        attachs_.set(index, builderForValue.build());
    }
    private void addAttachs(com.ai.marki.protobuf.AttachInfo value) {
        Objects.requireNonNull(value);
        ensureAttachsIsMutable();
        attachs_.add(value);
    }
    private void addAttachs(
            int index, com.ai.marki.protobuf.AttachInfo value) {
        Objects.requireNonNull(value);
        ensureAttachsIsMutable();
        // Inserts and shifts later entries up; index may equal the size to append at the end.
        attachs_.add(index, value);
    }
    private void addAttachs(
            com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        attachs_.add(builderForValue.build());
    }
    private void addAttachs(
            int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
        ensureAttachsIsMutable();
        attachs_.add(index, builderForValue.build());
    }
    private void addAllAttachs(
            Iterable<? extends com.ai.marki.protobuf.AttachInfo> values) {
        ensureAttachsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attachs_);
    }
    private void clearAttachs() {
        attachs_ = emptyProtobufList();
    }
    private void removeAttachs(int index) {
        ensureAttachsIsMutable();
        // Removes by position and shifts later entries down; because index is an int,
        // List.remove(int) is the overload chosen.
        attachs_.remove(index);
    }

    public java.util.List<com.ai.marki.protobuf.WorkMediumInfo> getMediaList() {
        return media_;
    }
    public java.util.List<? extends com.ai.marki.protobuf.WorkMediumInfoOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }
    public int getMediaCount() {
        return media_.size();
    }
    public com.ai.marki.protobuf.WorkMediumInfo getMedia(int index) {
        return media_.get(index);
    }
    public com.ai.marki.protobuf.WorkMediumInfoOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }
    /**
     * Same copy-on-first-write rule as for images_ and attachs_.
     */
    private void ensureMediaIsMutable() {
        if (!media_.isModifiable()) {
            media_ =
                    mutableCopy(media_);
        }
    }
    private void setMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo value) {
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        media_.set(index, value);
    }
    private void setMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // The list holds the built message, not the builder passed in.
        media_.set(index, builderForValue.build());
    }
    private void addMedia(com.ai.marki.protobuf.WorkMediumInfo value) {
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        media_.add(value);
    }
    private void addMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo value) {
        Objects.requireNonNull(value);
        ensureMediaIsMutable();
        media_.add(index, value);
    }
    private void addMedia(
            com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }
    private void addMedia(
            int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // Index 0 puts the new entry first, e.g. [a, b] with index 0 gives [new, a, b].
        media_.add(index, builderForValue.build());
    }
    private void addAllMedia(
            Iterable<? extends com.ai.marki.protobuf.WorkMediumInfo> values) {
        ensureMediaIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }
    private void clearMedia() {
        media_ = emptyProtobufList();
    }
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        // An index outside 0 to count-1 throws IndexOutOfBoundsException after the mutable copy
        // has been taken.
        media_.remove(index);
    }

    /**
     * Emits fields in ascending number order and omits zero scalars, empty content, an unset user
     * and empty lists, so a reader sees those as defaults. Each repeated entry is written with its
     * own tag. Any condition changed here must be changed in getSerializedSize too, since the
     * computed size has to match these bytes exactly.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            // Writes the tag, the nested message's length and then its bytes.
            output.writeMessage(1, getUser());
        }
        if (workOrderId_ != 0L) {
            // Example: workOrderId_ 5 gives tag byte 16 then varint 5, two bytes in all; a
            // negative value always takes a ten-byte varint.
            output.writeInt64(2, workOrderId_);
        }
        // Compares numbers rather than enum constants, so an unrecognized number that differs from
        // the constant's number is still written.
        if (progressType_ != com.ai.marki.protobuf.EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
            output.writeEnum(3, progressType_);
        }
        if (workerUid_ != 0L) {
            output.writeInt64(4, workerUid_);
        }
        if (!content_.isEmpty()) {
            output.writeString(5, getContent());
        }
        // An empty list writes nothing; list order is kept on the wire.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(6, images_.get(i));
        }
        if (workerTeamId_ != 0L) {
            output.writeInt64(7, workerTeamId_);
        }
        for (int i = 0; i < attachs_.size(); i++) {
            output.writeMessage(8, attachs_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(9, media_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call computes a total.
        int size = memoizedSerializedSize;
        // A stored size is returned as is, so the result assumes the instance has not changed
        // since the first call.
        if (size != -1) return size;

        size = 0;
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (workOrderId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, workOrderId_);
        }
        if (progressType_ != com.ai.marki.protobuf.EWorkOrderProgressType.DEFAULT_WO_PROGRESS_TYPE.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, progressType_);
        }
        if (workerUid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, workerUid_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getContent());
        }
        {
            // Worked example: images ["ab", ""] give 3 bytes for the first (one length byte plus
            // two) and 1 for the second, so dataSize is 4; the tags add 2, for 6 in all.
            int dataSize = 0;
            for (int i = 0; i < images_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeStringSizeNoTag(images_.get(i));
            }
            size += dataSize;
            // one tag byte per image entry
            size += 1 * getImagesList().size();
        }
        if (workerTeamId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, workerTeamId_);
        }
        // computeMessageSize counts the tag, the length prefix and the nested size, once per
        // entry.
        for (int i = 0; i < attachs_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(8, attachs_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(9, media_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses with DEFAULT_INSTANCE as the prototype; malformed input or invalid UTF-8 in a
        // string field throws InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is handed down to readMessage for the nested user, attachment and media
        // fields.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message; parseDelimitedFrom is the form to use when
        // several messages share a stream.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Expects a varint length before the message bytes and reads only that many, leaving the
        // rest of the stream for the next call.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.ai.marki.protobuf.AddWorkOrderProgressReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the frozen default; the builder copies it on the first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.ai.marki.protobuf.AddWorkOrderProgressReq prototype) {
        // Merges prototype into a fresh builder: its non-zero scalars and non-empty content are
        // taken, its lists are appended and its user is merged in.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a message held in instance; each setter calls copyOnWrite before the private mutator
     * so a message already returned by build() is not changed, and returns this for chaining.
     * Getters read straight through to the instance.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.ai.marki.protobuf.AddWorkOrderProgressReq, Builder> implements
            com.ai.marki.protobuf.AddWorkOrderProgressReqOrBuilder {
        // Construct using com.ai.marki.protobuf.AddWorkOrderProgressReq.newBuilder()
        private Builder() {
            // Begins pointing at DEFAULT_INSTANCE, which copyOnWrite replaces with a mutable copy
            // on the first change.
            super(DEFAULT_INSTANCE);
        }


        public boolean hasUser() {
            return instance.hasUser();
        }

        public com.ai.marki.protobuf.UserId getUser() {
            return instance.getUser();
        }
        public Builder setUser(com.ai.marki.protobuf.UserId value) {
            // Must come before the mutator; without it the shared default or an already built
            // message would be changed in place.
            copyOnWrite();
            instance.setUser(value);
            return this;
        }
        public Builder setUser(
                com.ai.marki.protobuf.UserId.Builder builderForValue) {
            copyOnWrite();
            instance.setUser(builderForValue);
            return this;
        }
        public Builder mergeUser(com.ai.marki.protobuf.UserId value) {
            copyOnWrite();
            instance.mergeUser(value);
            return this;
        }
        public Builder clearUser() {  copyOnWrite();
            instance.clearUser();
            return this;
        }

        public long getWorkOrderId() {
            return instance.getWorkOrderId();
        }
        public Builder setWorkOrderId(long value) {
            copyOnWrite();
            instance.setWorkOrderId(value);
            return this;
        }
        public Builder clearWorkOrderId() {  copyOnWrite();
            instance.clearWorkOrderId();
            return this;
        }

        public int getProgressTypeValue() {
            return instance.getProgressTypeValue();
        }
        public Builder setProgressTypeValue(int value) {
            // Accepts any int, including numbers with no constant; getProgressType then reports
            // UNRECOGNIZED.
            copyOnWrite();
            instance.setProgressTypeValue(value);
            return this;
        }
        public com.ai.marki.protobuf.EWorkOrderProgressType getProgressType() {
            return instance.getProgressType();
        }
        public Builder setProgressType(com.ai.marki.protobuf.EWorkOrderProgressType value) {
            copyOnWrite();
            instance.setProgressType(value);
            return this;
        }
        public Builder clearProgressType() {  copyOnWrite();
            instance.clearProgressType();
            return this;
        }

        public long getWorkerUid() {
            return instance.getWorkerUid();
        }
        public Builder setWorkerUid(long value) {
            copyOnWrite();
            instance.setWorkerUid(value);
            return this;
        }
        public Builder clearWorkerUid() {  copyOnWrite();
            instance.clearWorkerUid();
            return this;
        }

        public java.lang.String getContent() {
            return instance.getContent();
        }

        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }
        public Builder setContent(
                java.lang.String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }
        public Builder clearContent() {  copyOnWrite();
            instance.clearContent();
            return this;
        }
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        public java.util.List<java.lang.String>
        getImagesList() {
            // Wraps the instance's list read-only, so callers cannot change it behind copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesList());
        }
        public int getImagesCount() {
            return instance.getImagesCount();
        }
        public java.lang.String getImages(int index) {
            return instance.getImages(index);
        }
        public com.google.protobuf.ByteString
        getImagesBytes(int index) {
            return instance.getImagesBytes(index);
        }
        public Builder setImages(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setImages(index, value);
            return this;
        }
        public Builder addImages(
                java.lang.String value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }
        public Builder addAllImages(
                Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllImages(values);
            return this;
        }
        public Builder clearImages() {
            copyOnWrite();
            instance.clearImages();
            return this;
        }
        public Builder addImagesBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addImagesBytes(value);
            return this;
        }

        public long getWorkerTeamId() {
            return instance.getWorkerTeamId();
        }
        public Builder setWorkerTeamId(long value) {
            copyOnWrite();
            instance.setWorkerTeamId(value);
            return this;
        }
        public Builder clearWorkerTeamId() {  copyOnWrite();
            instance.clearWorkerTeamId();
            return this;
        }

        public java.util.List<com.ai.marki.protobuf.AttachInfo> getAttachsList() {
            // Read-only view for the same reason as getImagesList.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachsList());
        }
        public int getAttachsCount() {
            return instance.getAttachsCount();
        }
        public com.ai.marki.protobuf.AttachInfo getAttachs(int index) {
            return instance.getAttachs(index);
        }
        public Builder setAttachs(
                int index, com.ai.marki.protobuf.AttachInfo value) {
            copyOnWrite();
            instance.setAttachs(index, value);
            return this;
        }
        public Builder setAttachs(
                int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAttachs(index, builderForValue);
            return this;
        }
        public Builder addAttachs(com.ai.marki.protobuf.AttachInfo value) {
            copyOnWrite();
            instance.addAttachs(value);
            return this;
        }
        public Builder addAttachs(
                int index, com.ai.marki.protobuf.AttachInfo value) {
            copyOnWrite();
            instance.addAttachs(index, value);
            return this;
        }
        public Builder addAttachs(
                com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachs(builderForValue);
            return this;
        }
        public Builder addAttachs(
                int index, com.ai.marki.protobuf.AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttachs(index, builderForValue);
            return this;
        }
        public Builder addAllAttachs(
                Iterable<? extends com.ai.marki.protobuf.AttachInfo> values) {
            copyOnWrite();
            instance.addAllAttachs(values);
            return this;
        }
        public Builder clearAttachs() {
            copyOnWrite();
            instance.clearAttachs();
            return this;
        }
        public Builder removeAttachs(int index) {
            copyOnWrite();
            instance.removeAttachs(index);
            return this;
        }

        public java.util.List<com.ai.marki.protobuf.WorkMediumInfo> getMediaList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }
        public int getMediaCount() {
            return instance.getMediaCount();
        }
        public com.ai.marki.protobuf.WorkMediumInfo getMedia(int index) {
            return instance.getMedia(index);
        }
        public Builder setMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }
        public Builder setMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }
        public Builder addMedia(com.ai.marki.protobuf.WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }
        public Builder addMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }
        public Builder addMedia(
                com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }
        public Builder addMedia(
                int index, com.ai.marki.protobuf.WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }
        public Builder addAllMedia(
                Iterable<? extends com.ai.marki.protobuf.WorkMediumInfo> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }
    }
    /**
     * Single dispatch point through which the GeneratedMessageLite base creates instances and
     * builders, freezes, merges, parses and fetches the default and the parser. The
     * MERGE_FROM_STREAM case has no return of its own: when its loop ends it falls through into
     * GET_DEFAULT_INSTANCE, hence the suppressed fallthrough warning.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh mutable instance with default values, used as the target for parsing and
                // for builder copies.
                return new com.ai.marki.protobuf.AddWorkOrderProgressReq();
            }
            case IS_INITIALIZED: {
                // Returns the same non-null object for every instance; no field value is examined.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the lists need freezing; the other fields are primitives, a string or a
                // built user message.
                images_.makeImmutable();
                attachs_.makeImmutable();
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.ai.marki.protobuf.AddWorkOrderProgressReq other = (com.ai.marki.protobuf.AddWorkOrderProgressReq) arg1;
                // The visitor decides the rule; for a merge, other's value wins wherever other's
                // flag is true.
                user_ = visitor.visitMessage(user_, other.user_);
                // Each flag is just non-zero or non-empty, so a merge never overwrites with a
                // default. Example: this 7 and other 0 keeps 7; other 9 gives 9.
                workOrderId_ = visitor.visitLong(workOrderId_ != 0L, workOrderId_,
                        other.workOrderId_ != 0L, other.workOrderId_);
                progressType_ = visitor.visitInt(progressType_ != 0, progressType_,
                        other.progressType_ != 0, other.progressType_);
                workerUid_ = visitor.visitLong(workerUid_ != 0L, workerUid_,
                        other.workerUid_ != 0L, other.workerUid_);
                content_ = visitor.visitString(!content_.isEmpty(), content_,
                        !other.content_.isEmpty(), other.content_);
                // For a merge, other's entries are appended after this instance's own.
                images_= visitor.visitList(images_, other.images_);
                workerTeamId_ = visitor.visitLong(workerTeamId_ != 0L, workerTeamId_,
                        other.workerTeamId_ != 0L, other.workerTeamId_);
                attachs_= visitor.visitList(attachs_, other.attachs_);
                media_= visitor.visitList(media_, other.media_);
                // Presence bits are ORed only for a merge, not for other visitors.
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
                        // Tag 0 marks the end of input; any other tag is the field number times
                        // eight plus the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown field numbers are skipped and their data dropped;
                                // skipField returns false at an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1, length-delimited (1*8+2). If a user is already set, the
                            // newly read one is merged into it rather than replacing it, so
                            // repeated occurrences combine.
                            case 10: {
                                com.ai.marki.protobuf.UserId.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(com.ai.marki.protobuf.UserId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Field 2 as a varint (2*8+0); a repeated occurrence overwrites, so
                            // the last value wins.
                            case 16: {

                                workOrderId_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                // Stored unchecked, so an unknown number survives and is written
                                // back out unchanged.
                                int rawValue = input.readEnum();

                                progressType_ = rawValue;
                                break;
                            }
                            case 32: {

                                workerUid_ = input.readInt64();
                                break;
                            }
                            case 42: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException instead of
                                // being stored.
                                java.lang.String s = input.readStringRequireUtf8();

                                content_ = s;
                                break;
                            }
                            // Field 6; each occurrence is appended, so the list keeps the order of
                            // the stream.
                            case 50: {
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!images_.isModifiable()) {
                                    images_ =
                                            mutableCopy(images_);
                                }
                                images_.add(s);
                                break;
                            }
                            case 56: {

                                workerTeamId_ = input.readInt64();
                                break;
                            }
                            // Field 8 (8*8+2 = 66); each occurrence is parsed as a separate
                            // AttachInfo and appended.
                            case 66: {
                                if (!attachs_.isModifiable()) {
                                    attachs_ =
                                            mutableCopy(attachs_);
                                }
                                attachs_.add(
                                        input.readMessage(com.ai.marki.protobuf.AttachInfo.parser(), extensionRegistry));
                                break;
                            }
                            // Field 9 (9*8+2 = 74), handled the same way for media entries.
                            case 74: {
                                if (!media_.isModifiable()) {
                                    media_ =
                                            mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(com.ai.marki.protobuf.WorkMediumInfo.parser(), extensionRegistry));
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partly filled instance to the exception and rethrows it
                    // unchecked, since dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException with the
                    // same message, so the wrapper always carries one exception type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates it at most once, even with
                // concurrent first calls.
                if (PARSER == null) {    synchronized (com.ai.marki.protobuf.AddWorkOrderProgressReq.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<AddWorkOrderProgressReq>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default:
                // Any method kind not handled above is refused.
                throw new UnsupportedOperationException();
        }
    }


    /**
     * Filled lazily by GET_PARSER; volatile so other threads see the fully built parser.
     */
    private static volatile com.google.protobuf.Parser<AddWorkOrderProgressReq> PARSER;

    public static com.google.protobuf.Parser<AddWorkOrderProgressReq> parser() {
        // Goes through the base class, which asks dynamicMethod for GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final com.ai.marki.protobuf.AddWorkOrderProgressReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen, so its lists are immutable; builders and parsers
        // start from it, which is why the ensure-mutable methods copy before writing.
        DEFAULT_INSTANCE = new com.ai.marki.protobuf.AddWorkOrderProgressReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.ai.marki.protobuf.AddWorkOrderProgressReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
