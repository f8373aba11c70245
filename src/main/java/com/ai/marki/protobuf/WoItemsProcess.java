/*
 * Holds one record of six fields and converts it to and from the protobuf wire format: a name
 * string, a status number, a list of AttachInfo entries, a list of WorkMediumInfo entries, a
 * comment string and an int32 update marker. The message keeps its values in private fields, and
 * only its own private setters change them. The nested Builder reaches those setters only after
 * copyOnWrite, so a message handed out earlier is not changed later. writeTo and getSerializedSize
 * apply the same rule for skipping default values and must stay in step. Parsing goes through the
 * static parseFrom overloads, which pass DEFAULT_INSTANCE to the library, which then runs
 * dynamicMethod's MERGE_FROM_STREAM case to fill a fresh instance.
 */
package com.ai.marki.protobuf;

/**
 * <pre>
 * 工作流程
 * </pre>
 *
 * Protobuf type {@code WoItemsProcess}
 */
public final class WoItemsProcess extends
        com.google.protobuf.GeneratedMessageLite<
                WoItemsProcess, WoItemsProcess.Builder> implements
        WoItemsProcessOrBuilder {
    /**
     * Nothing in this class sets bits here directly. Only the VISIT case touches it, ORing in the
     * other message's bits when the visitor is the merge visitor.
     */
    private int bitField0_;

    /**
     * Every field starts at its proto3 default: strings empty, lists the shared empty list and
     * ints zero. DEFAULT_INSTANCE is built through this constructor, so the clear methods that
     * read from getDefaultInstance() get these same values back.
     */
    private WoItemsProcess() {
        name_ = "";
        attaches_ = emptyProtobufList();
        media_ = emptyProtobufList();
        comment_ = "";
    }

    /**
     * Each *_FIELD_NUMBER constant matches the number that writeTo and getSerializedSize pass to
     * the output stream. The wire tags handled in MERGE_FROM_STREAM are derived from these
     * numbers, so changing one means changing all three places.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * The constructor and every setter keep this field non-null. writeTo and getSerializedSize
     * call isEmpty() on it without a null check and depend on that.
     */
    private java.lang.String name_;

    /**
     * <pre>
     * 流程名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @Override
    public java.lang.String getName() {
        return name_;
    }

    /**
     * <pre>
     * 流程名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // The string is encoded to UTF-8 again on every call and the bytes are not cached. Callers
        // in a loop pay the encoding cost each time.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     * 流程名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setName(
            java.lang.String value) {
        // Calling getClass() throws NullPointerException when the value is null. This keeps name_
        // non-null, which writeTo and getSerializedSize depend on.
        value.getClass();
        name_ = value;
    }

    /**
     * <pre>
     * 流程名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void clearName() {
        // Reads the default instance's name, which the constructor set to an empty string. After
        // this call, writeTo leaves field 1 out of the output.
        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     * 流程名称
     * </pre>
     *
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding them, so name_ never holds text
        // decoded from malformed input. The earlier getClass() call catches a null value first.
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 2;
    /**
     * Stores the raw enum number rather than the enum constant. A number that WoItemsProcessStatus
     * does not know therefore survives parsing and re-serialization unchanged.
     */
    private int status_;

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.WoItemsProcessStatus status = 2;</code>
     */
    @Override
    public int getStatusValue() {
        return status_;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.WoItemsProcessStatus status = 2;</code>
     */
    @Override
    public WoItemsProcessStatus getStatus() {
        // forNumber returns null for numbers with no matching constant, and that case maps to
        // UNRECOGNIZED. For example, if status_ is 99 and no constant uses 99, this returns
        // UNRECOGNIZED while getStatusValue still returns 99.
        WoItemsProcessStatus result = WoItemsProcessStatus.forNumber(status_);
        return result == null ? WoItemsProcessStatus.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.WoItemsProcessStatus status = 2;</code>
     */
    private void setStatusValue(int value) {
        // No range check is made: any int is stored as given and later read back through
        // getStatus, which maps unknown numbers to UNRECOGNIZED.
        status_ = value;
    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.WoItemsProcessStatus status = 2;</code>
     */
    private void setStatus(WoItemsProcessStatus value) {
        value.getClass();
        status_ = value.getNumber();

    }

    /**
     * <pre>
     * 状态
     * </pre>
     *
     * <code>.WoItemsProcessStatus status = 2;</code>
     */
    private void clearStatus() {
        // Resets to 0, the value the VISIT case treats as not set.
        status_ = 0;
    }

    public static final int ATTACHES_FIELD_NUMBER = 3;
    /**
     * Starts as the shared empty list, which cannot be modified. Every mutator goes through
     * ensureAttachesIsMutable first, so the first write replaces it with a private copy.
     */
    private com.google.protobuf.Internal.ProtobufList<AttachInfo> attaches_;

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    @Override
    public java.util.List<AttachInfo> getAttachesList() {
        return attaches_;
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    public java.util.List<? extends AttachInfoOrBuilder>
    getAttachesOrBuilderList() {
        // Returns the same list object as getAttachesList. No copy or wrapper is made, because
        // AttachInfo is itself an AttachInfoOrBuilder.
        return attaches_;
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    @Override
    public int getAttachesCount() {
        return attaches_.size();
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    @Override
    public AttachInfo getAttaches(int index) {
        // An index outside 0 to getAttachesCount()-1 throws from the list's get.
        return attaches_.get(index);
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    public AttachInfoOrBuilder getAttachesOrBuilder(
            int index) {
        return attaches_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE, and writing to either
     * would throw. Only such a list is copied; a list that is already modifiable is used as it is,
     * so a run of adds copies at most once.
     */
    private void ensureAttachesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<AttachInfo> tmp = attaches_;
        if (!tmp.isModifiable()) {
            attaches_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void setAttaches(
            int index, AttachInfo value) {
        value.getClass();
        ensureAttachesIsMutable();
        // Replaces an existing entry and cannot grow the list. An index equal to the size throws
        // rather than appending.
        attaches_.set(index, value);
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void setAttaches(
            int index, AttachInfo.Builder builderForValue) {
        ensureAttachesIsMutable();
        // The builder is built at this moment. Later changes to builderForValue do not reach the
        // stored entry, and a null builder throws NullPointerException on the build call.
        attaches_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void addAttaches(AttachInfo value) {
        value.getClass();
        ensureAttachesIsMutable();
        // Appends to the end. Duplicate entries are allowed, and each one is written as its own
        // field-3 record.
        attaches_.add(value);
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void addAttaches(
            int index, AttachInfo value) {
        value.getClass();
        ensureAttachesIsMutable();
        // Inserts before the given index and shifts later entries up by one. An index equal to the
        // current size appends.
        attaches_.add(index, value);
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void addAttaches(
            AttachInfo.Builder builderForValue) {
        ensureAttachesIsMutable();
        attaches_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void addAttaches(
            int index, AttachInfo.Builder builderForValue) {
        ensureAttachesIsMutable();
        attaches_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void addAllAttaches(
            java.lang.Iterable<? extends AttachInfo> values) {
        ensureAttachesIsMutable();
        // Hands the library the values together with the list that is now mutable. The values are
        // appended in iteration order after the existing entries.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, attaches_);
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void clearAttaches() {
        // Assigns the shared empty list instead of clearing the current list in place. A list
        // frozen by MAKE_IMMUTABLE is therefore left untouched, and the next add makes a new copy.
        attaches_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 流程附件
     * </pre>
     *
     * <code>repeated .AttachInfo attaches = 3;</code>
     */
    private void removeAttaches(int index) {
        ensureAttachesIsMutable();
        // Removes one entry and shifts later entries down. An index out of range throws.
        attaches_.remove(index);
    }

    public static final int MEDIA_FIELD_NUMBER = 4;
    /**
     * Follows the same sharing rules as attaches_: it starts as the shared empty list and is
     * copied by ensureMediaIsMutable before any write.
     */
    private com.google.protobuf.Internal.ProtobufList<WorkMediumInfo> media_;

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    @Override
    public java.util.List<WorkMediumInfo> getMediaList() {
        return media_;
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    public java.util.List<? extends WorkMediumInfoOrBuilder>
    getMediaOrBuilderList() {
        return media_;
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    @Override
    public int getMediaCount() {
        return media_.size();
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    @Override
    public WorkMediumInfo getMedia(int index) {
        return media_.get(index);
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    public WorkMediumInfoOrBuilder getMediaOrBuilder(
            int index) {
        return media_.get(index);
    }

    /**
     * Mirrors ensureAttachesIsMutable for the media list. It copies only when the current list
     * refuses modification.
     */
    private void ensureMediaIsMutable() {
        com.google.protobuf.Internal.ProtobufList<WorkMediumInfo> tmp = media_;
        if (!tmp.isModifiable()) {
            media_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo value) {
        value.getClass();
        ensureMediaIsMutable();
        media_.set(index, value);
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void setMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        // As with attaches, the builder is built at the time of the call, so later builder edits
        // do not change the stored entry.
        media_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void addMedia(WorkMediumInfo value) {
        value.getClass();
        ensureMediaIsMutable();
        media_.add(value);
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo value) {
        value.getClass();
        ensureMediaIsMutable();
        media_.add(index, value);
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void addMedia(
            WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(builderForValue.build());
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void addMedia(
            int index, WorkMediumInfo.Builder builderForValue) {
        ensureMediaIsMutable();
        media_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void addAllMedia(
            java.lang.Iterable<? extends WorkMediumInfo> values) {
        ensureMediaIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, media_);
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void clearMedia() {
        // Swaps in the shared empty list rather than clearing in place, for the same reason as
        // clearAttaches.
        media_ = emptyProtobufList();
    }

    /**
     * <pre>
     * 流程多媒体
     * </pre>
     *
     * <code>repeated .WorkMediumInfo media = 4;</code>
     */
    private void removeMedia(int index) {
        ensureMediaIsMutable();
        media_.remove(index);
    }

    public static final int COMMENT_FIELD_NUMBER = 5;
    /**
     * Like name_, the constructor and setters keep this non-null, so the isEmpty() checks in
     * writeTo and getSerializedSize never meet a null.
     */
    private java.lang.String comment_;

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string comment = 5;</code>
     */
    @Override
    public java.lang.String getComment() {
        return comment_;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string comment = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getCommentBytes() {
        // Encodes to UTF-8 on each call, and the result is not cached.
        return com.google.protobuf.ByteString.copyFromUtf8(comment_);
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string comment = 5;</code>
     */
    private void setComment(
            java.lang.String value) {
        value.getClass();
        comment_ = value;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string comment = 5;</code>
     */
    private void clearComment() {

        // Restores the empty string taken from the default instance, so writeTo leaves field 5 out
        // afterwards.
        comment_ = getDefaultInstance().getComment();
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string comment = 5;</code>
     */
    private void setCommentBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        // Invalid UTF-8 is refused here, before decoding, so comment_ only ever holds text from
        // valid bytes.
        checkByteStringIsUtf8(value);
        comment_ = value.toStringUtf8();

    }

    public static final int HASUPDATE_FIELD_NUMBER = 6;
    /**
     * Plain int32 with no bounds. Only 0 counts as unset; any other value, negative ones included,
     * is written to the wire.
     */
    private int hasUpdate_;

    /**
     * <pre>
     * 是否更新
     * </pre>
     *
     * <code>int32 hasUpdate = 6;</code>
     */
    @Override
    public int getHasUpdate() {
        return hasUpdate_;
    }

    /**
     * <pre>
     * 是否更新
     * </pre>
     *
     * <code>int32 hasUpdate = 6;</code>
     */
    private void setHasUpdate(int value) {

        // Stores any int. Setting 0 has the same wire effect as clearHasUpdate, because writeTo
        // omits the field when it is zero.
        hasUpdate_ = value;
    }

    /**
     * <pre>
     * 是否更新
     * </pre>
     *
     * <code>int32 hasUpdate = 6;</code>
     */
    private void clearHasUpdate() {

        hasUpdate_ = 0;
    }

    /**
     * Writes fields in ascending number order and leaves out scalars holding their default value:
     * an empty string, a zero int, or a status equal to NotStart's number. Each skip test must
     * match the one in getSerializedSize, or the size computed beforehand will not match the bytes
     * written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Goes through getName() rather than name_ directly. The result is the same, since getName
        // returns the field.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        // Status is compared with NotStart's number rather than 0, unlike the VISIT case. This
        // only stays consistent while NotStart's number is the enum's zero value.
        if (status_ != WoItemsProcessStatus.NotStart.getNumber()) {
            output.writeEnum(2, status_);
        }
        // Each list entry becomes its own tagged, length-prefixed record with the same field
        // number. An entry whose fields are all default still writes its tag and a zero length.
        for (int i = 0; i < attaches_.size(); i++) {
            output.writeMessage(3, attaches_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            output.writeMessage(4, media_.get(i));
        }
        if (!comment_.isEmpty()) {
            output.writeString(5, getComment());
        }
        // hasUpdate_ is written as int32, so a negative value is sign-extended to a ten-byte
        // varint on the wire.
        if (hasUpdate_ != 0) {
            output.writeInt32(6, hasUpdate_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. Any other value is returned at
        // once, because a message handed out by a builder is not mutated afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: a name of "ab" gives computeStringSize(1, "ab") of 4 bytes, made of one tag
        // byte, one length byte and two data bytes.
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getName());
        }
        if (status_ != WoItemsProcessStatus.NotStart.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, status_);
        }
        // Each entry adds one tag byte plus its length prefix plus the entry's own serialized
        // size. For example, an AttachInfo of 3 bytes contributes 1 + 1 + 3 = 5.
        for (int i = 0; i < attaches_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, attaches_.get(i));
        }
        for (int i = 0; i < media_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, media_.get(i));
        }
        if (!comment_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(5, getComment());
        }
        // Example: hasUpdate_ = 5 adds 2 bytes (tag and one-byte varint), while hasUpdate_ = -1
        // adds 11 bytes (tag plus a ten-byte varint).
        if (hasUpdate_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, hasUpdate_);
        }
        // Caches the result so the next call returns it without walking the lists again.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. The library creates a
     * fresh instance from it and fills it through dynamicMethod's MERGE_FROM_STREAM case, and
     * malformed data surfaces as InvalidProtocolBufferException.
     */
    public static WoItemsProcess parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WoItemsProcess parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WoItemsProcess parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static WoItemsProcess parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WoItemsProcess parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WoItemsProcess parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix in front of the message bytes, the format that
     * writeDelimitedTo produces, and reads only that many bytes from the stream.
     */
    public static WoItemsProcess parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WoItemsProcess parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WoItemsProcess parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static WoItemsProcess parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so the new builder holds empty strings, zero ints and
     * empty lists.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WoItemsProcess prototype) {
        // Merges prototype into an empty builder. Non-default scalars are copied over and the list
        // entries are carried over, giving a builder equal in content to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 工作流程
     * </pre>
     *
     * Protobuf type {@code WoItemsProcess}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    WoItemsProcess, Builder> implements
            WoItemsProcessOrBuilder {
        // Construct using com.ai.marki.protobuf.WoItemsProcess.newBuilder()
        private Builder() {
            // The library derives the builder's working instance from DEFAULT_INSTANCE. All later
            // edits act on that instance, which is reached through the inherited field named
            // instance.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 流程名称
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        @Override
        public java.lang.String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         * 流程名称
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         * 流程名称
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setName(
                java.lang.String value) {
            // copyOnWrite must come before the private setter. It makes sure the instance being
            // changed is not one already returned by build(), so messages handed out earlier keep
            // their values.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         * 流程名称
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         * 流程名称
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }


        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.WoItemsProcessStatus status = 2;</code>
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.WoItemsProcessStatus status = 2;</code>
         */
        public Builder setStatusValue(int value) {
            // Passes any int straight through. A number with no matching enum constant is kept and
            // later read back as UNRECOGNIZED through getStatus.
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.WoItemsProcessStatus status = 2;</code>
         */
        @Override
        public WoItemsProcessStatus getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.WoItemsProcessStatus status = 2;</code>
         */
        public Builder setStatus(WoItemsProcessStatus value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         * 状态
         * </pre>
         *
         * <code>.WoItemsProcessStatus status = 2;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }


        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        @Override
        public java.util.List<AttachInfo> getAttachesList() {
            // Wraps the list in a read-only view so callers cannot add to it directly, which would
            // bypass copyOnWrite and ensureAttachesIsMutable.
            return java.util.Collections.unmodifiableList(
                    instance.getAttachesList());
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        @Override
        public int getAttachesCount() {
            return instance.getAttachesCount();
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        @Override
        public AttachInfo getAttaches(int index) {
            return instance.getAttaches(index);
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder setAttaches(
                int index, AttachInfo value) {
            copyOnWrite();
            instance.setAttaches(index, value);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder setAttaches(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setAttaches(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder addAttaches(AttachInfo value) {
            copyOnWrite();
            instance.addAttaches(value);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder addAttaches(
                int index, AttachInfo value) {
            copyOnWrite();
            instance.addAttaches(index, value);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder addAttaches(
                AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttaches(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder addAttaches(
                int index, AttachInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addAttaches(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder addAllAttaches(
                Iterable<? extends AttachInfo> values) {
            copyOnWrite();
            // The whole batch is appended to one mutable instance after a single copyOnWrite,
            // rather than one copy per element.
            instance.addAllAttaches(values);
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder clearAttaches() {
            copyOnWrite();
            // Replaces the list with the shared empty list on the working instance. Earlier built
            // messages keep their own lists.
            instance.clearAttaches();
            return this;
        }

        /**
         * <pre>
         * 流程附件
         * </pre>
         *
         * <code>repeated .AttachInfo attaches = 3;</code>
         */
        public Builder removeAttaches(int index) {
            copyOnWrite();
            instance.removeAttaches(index);
            return this;
        }


        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        @Override
        public java.util.List<WorkMediumInfo> getMediaList() {
            // Read-only view, for the same reason as getAttachesList: every change must go through
            // the builder's methods.
            return java.util.Collections.unmodifiableList(
                    instance.getMediaList());
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        @Override
        public int getMediaCount() {
            return instance.getMediaCount();
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        @Override
        public WorkMediumInfo getMedia(int index) {
            return instance.getMedia(index);
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.setMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder setMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.setMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder addMedia(WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(value);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo value) {
            copyOnWrite();
            instance.addMedia(index, value);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder addMedia(
                WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(builderForValue);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder addMedia(
                int index, WorkMediumInfo.Builder builderForValue) {
            copyOnWrite();
            instance.addMedia(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder addAllMedia(
                Iterable<? extends WorkMediumInfo> values) {
            copyOnWrite();
            instance.addAllMedia(values);
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder clearMedia() {
            copyOnWrite();
            instance.clearMedia();
            return this;
        }

        /**
         * <pre>
         * 流程多媒体
         * </pre>
         *
         * <code>repeated .WorkMediumInfo media = 4;</code>
         */
        public Builder removeMedia(int index) {
            copyOnWrite();
            instance.removeMedia(index);
            return this;
        }


        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string comment = 5;</code>
         */
        @Override
        public java.lang.String getComment() {
            return instance.getComment();
        }

        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string comment = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getCommentBytes() {
            return instance.getCommentBytes();
        }

        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string comment = 5;</code>
         */
        public Builder setComment(
                java.lang.String value) {
            copyOnWrite();
            instance.setComment(value);
            return this;
        }

        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string comment = 5;</code>
         */
        public Builder clearComment() {
            copyOnWrite();
            instance.clearComment();
            return this;
        }

        /**
         * <pre>
         * 备注
         * </pre>
         *
         * <code>string comment = 5;</code>
         */
        public Builder setCommentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCommentBytes(value);
            return this;
        }


        /**
         * <pre>
         * 是否更新
         * </pre>
         *
         * <code>int32 hasUpdate = 6;</code>
         */
        @Override
        public int getHasUpdate() {
            return instance.getHasUpdate();
        }

        /**
         * <pre>
         * 是否更新
         * </pre>
         *
         * <code>int32 hasUpdate = 6;</code>
         */
        public Builder setHasUpdate(int value) {
            copyOnWrite();
            instance.setHasUpdate(value);
            return this;
        }

        /**
         * <pre>
         * 是否更新
         * </pre>
         *
         * <code>int32 hasUpdate = 6;</code>
         */
        public Builder clearHasUpdate() {
            copyOnWrite();
            instance.clearHasUpdate();
            return this;
        }
    }

    /**
     * The library calls this single entry point for every per-type operation, with method choosing
     * the case. arg0 and arg1 are only used by VISIT and MERGE_FROM_STREAM. A method that no case
     * handles ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Creates a blank instance through the private constructor, with all fields at
                // their defaults.
                return new WoItemsProcess();
            }
            case IS_INITIALIZED: {
                // No field of this message is checked here; the non-null default instance is
                // returned as the answer.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists in place so later writes must go through ensure*IsMutable,
                // which copies first. The scalar fields need no step, since only the private
                // setters change them.
                attaches_.makeImmutable();
                media_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 carries the visitor and arg1 the message to combine with this one. Each
                // field is reassigned to whatever the visitor returns.
                Visitor visitor = (Visitor) arg0;
                WoItemsProcess other = (WoItemsProcess) arg1;
                // The boolean arguments tell the visitor whether each side holds a non-default
                // value: a non-empty string or a non-zero int. This lets it tell a set value from
                // a default one.
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                attaches_= visitor.visitList(attaches_, other.attaches_);
                media_= visitor.visitList(media_, other.media_);
                comment_ = visitor.visitString(!comment_.isEmpty(), comment_, !other.comment_.isEmpty(), other.comment_);
                hasUpdate_ = visitor.visitInt(hasUpdate_ != 0, hasUpdate_, other.hasUpdate_ != 0, other.hasUpdate_);
                // Bits are combined only for the merge visitor; other visitors leave bitField0_ as
                // it is.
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
                // Reads tags until the stream ends or an end-group tag stops skipField. A scalar
                // that appears twice keeps the last value read, while a repeated field appends on
                // each occurrence.
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, and that ends the loop
                        // through case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not stored, so they are lost if
                                // this message is written out again. skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                            // readStringRequireUtf8 rejects invalid UTF-8 bytes, just as
                            // setNameBytes does.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                name_ = s;
                                break;
                            }
                            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0). The raw number is
                            // stored without looking it up in WoItemsProcessStatus, so unknown
                            // values are kept.
                            case 16: {
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            // Tag 26 is field 3, length-delimited (3 << 3 | 2). The list is copied
                            // only on the first entry if it is still the frozen shared one, and
                            // each record read is appended.
                            case 26: {
                                if (!attaches_.isModifiable()) {
                                    attaches_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(attaches_);
                                }
                                attaches_.add(
                                        input.readMessage(AttachInfo.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 34 is field 4, length-delimited (4 << 3 | 2). Each record is
                            // parsed with WorkMediumInfo's parser and appended after the same
                            // mutability check.
                            case 34: {
                                if (!media_.isModifiable()) {
                                    media_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(media_);
                                }
                                media_.add(
                                        input.readMessage(WorkMediumInfo.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 42 is field 5 (5 << 3 | 2). Reading another occurrence
                            // overwrites comment_ with the later value.
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                comment_ = s;
                                break;
                            }
                            // Tag 48 is field 6 with wire type 0 (6 << 3 | 0), read as a signed
                            // 32-bit varint.
                            case 48: {

                                hasUpdate_ = input.readInt32();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Both catch blocks attach this partly filled message to the exception and
                        // wrap it in RuntimeException. A plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // When the read loop ends normally, control falls through from MERGE_FROM_STREAM into
            // this case, so that path also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the first check avoids taking the lock once PARSER
                // exists. The second check, inside the lock, stops two threads from each creating
                // a parser, and it relies on PARSER being volatile.
                if (PARSER == null) {
                    synchronized (WoItemsProcess.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * The single shared empty message. It is the prototype for parsing and for new builders, and
     * the source of the defaults the clear methods restore.
     */
    private static final WoItemsProcess DEFAULT_INSTANCE;

    static {
        // The instance is frozen right after construction so its shared empty lists can never be
        // changed through it.
        DEFAULT_INSTANCE = new WoItemsProcess();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WoItemsProcess getDefaultInstance() {
        // Returns the same shared instance each time. Its fields are all defaults and its lists
        // are frozen.
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser created in the locked block in GET_PARSER visible to other threads
     * that read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<WoItemsProcess> PARSER;

    public static com.google.protobuf.Parser<WoItemsProcess> parser() {
        // getParserForType resolves through dynamicMethod's GET_PARSER case, so the parser is
        // created lazily on first use and shared afterwards.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
