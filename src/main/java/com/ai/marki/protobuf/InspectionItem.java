/*
 * Stores a record of six fields as a protobuf lite message: an int64 id, two strings, an int32
 * state, a list of ImageBase messages and a list of int64 values. Outside code changes fields only
 * through the nested Builder, which calls copyOnWrite before each private setter so a message
 * already built is not altered. getSerializedSize measures and caches the encoded size, and
 * writeTo then writes each non-default field in field-number order. dynamicMethod gives the base
 * class new instances, freezing, merging, stream parsing and a lazily created parser. A frozen
 * DEFAULT_INSTANCE is the empty value and the starting point for every parse and builder.
 */
package com.ai.marki.protobuf;

import java.util.List;

/**
 * Protobuf type {@code InspectionItem}
 */
public final class InspectionItem extends
        com.google.protobuf.GeneratedMessageLite<
                InspectionItem, InspectionItem.Builder> implements
        // @@protoc_insertion_point(message_implements:InspectionItem)
        InspectionItemOrBuilder {
    /**
     * Starts every field at its proto3 default. Strings are empty rather than null and both lists
     * are the shared empty immutable lists, so getters never return null and the first change to a
     * list must copy it.
     */
    private InspectionItem() {
        itemInfo_ = "";
        remark_ = "";
        imgUrl_ = emptyProtobufList();
        woIds_ = emptyLongList();
    }

    /**
     * Read and written only in the VISIT case, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    /**
     * Each field number combines with a wire type to form the tag: the number is shifted left
     * three bits and the wire type added, so field 1 as a varint (type 0) is tag 8, as the
     * parser's switch expects.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;

    /**
     * <code>int64 id = 1;</code>
     */
    @Override
    public long getId() {
        return id_;
    }

    /**
     * Accepts any long, but 0 is the same as unset, because writeTo and getSerializedSize skip a
     * zero id.
     */
    private void setId(long value) {

        id_ = value;
    }

    /**
     * After this the id is omitted from the encoding.
     */
    private void clearId() {

        id_ = 0L;
    }

    public static final int ITEMINFO_FIELD_NUMBER = 2;
    private String itemInfo_;

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    @Override
    public String getItemInfo() {
        return itemInfo_;
    }

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getItemInfoBytes() {
        // Encodes the string again on every call, so each call allocates a new ByteString. ASCII
        // text takes one byte per character, and a CJK character takes three.
        return com.google.protobuf.ByteString.copyFromUtf8(itemInfo_);
    }

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    private void setItemInfo(
            String value) {
        // Null is rejected because the empty string stands for unset, and the isEmpty checks in
        // writeTo and getSerializedSize would fail on null.
        if (value == null) {
            throw new NullPointerException();
        }

        itemInfo_ = value;
    }

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    private void clearItemInfo() {

        // The default instance's value is the empty string set in the constructor, so this is the
        // same as assigning "".
        itemInfo_ = getDefaultInstance().getItemInfo();
    }

    /**
     * <pre>
     *验收项信息
     * </pre>
     * <p>
     * <code>string itemInfo = 2;</code>
     */
    private void setItemInfoBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws IllegalArgumentException on bytes that are not valid UTF-8 before anything is
        // assigned, so a failed call leaves the old value in place.
        checkByteStringIsUtf8(value);

        itemInfo_ = value.toStringUtf8();
    }

    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;

    /**
     * <code>int32 state = 3;</code>
     */
    @Override
    public int getState() {
        return state_;
    }

    /**
     * Negative values are allowed. They are sign-extended when encoded, so any negative state
     * costs ten varint bytes (see getSerializedSize).
     */
    private void setState(int value) {

        state_ = value;
    }

    private void clearState() {

        state_ = 0;
    }

    public static final int REMARK_FIELD_NUMBER = 4;
    private String remark_;

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    @Override
    public String getRemark() {
        return remark_;
    }

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRemarkBytes() {
        // Like getItemInfoBytes, builds a fresh UTF-8 ByteString on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(remark_);
    }

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    private void setRemark(
            String value) {
        // Same null rule as setItemInfo: an empty remark, not null, means unset.
        if (value == null) {
            throw new NullPointerException();
        }

        remark_ = value;
    }

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    private void clearRemark() {

        remark_ = getDefaultInstance().getRemark();
    }

    /**
     * <pre>
     *备注说明
     * </pre>
     * <p>
     * <code>string remark = 4;</code>
     */
    private void setRemarkBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected here, matching readStringRequireUtf8 in the parser, so any
        // stored remark can be written and read back.
        checkByteStringIsUtf8(value);

        remark_ = value.toStringUtf8();
    }

    public static final int IMGURL_FIELD_NUMBER = 5;
    /**
     * Starts as the shared empty list. It is replaced by a mutable copy on the first change and
     * frozen by MAKE_IMMUTABLE once the message is built.
     */
    private com.google.protobuf.Internal.ProtobufList<ImageBase> imgUrl_;

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    @Override
    public List<ImageBase> getImgUrlList() {
        // Returns the internal list without copying. In a built message that list has been frozen,
        // so callers cannot change it.
        return imgUrl_;
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    public List<? extends ImageBaseOrBuilder>
    getImgUrlOrBuilderList() {
        // Hands back the same list under a wildcard type. This works because each ImageBase is
        // also an ImageBaseOrBuilder.
        return imgUrl_;
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    @Override
    public int getImgUrlCount() {
        return imgUrl_.size();
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    @Override
    public ImageBase getImgUrl(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException, following List
        // semantics.
        return imgUrl_.get(index);
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    public ImageBaseOrBuilder getImgUrlOrBuilder(
            int index) {
        return imgUrl_.get(index);
    }

    private void ensureImgUrlIsMutable() {
        // The shared empty list and any list frozen by makeImmutable report not modifiable.
        // Swapping in mutableCopy keeps those lists unchanged, which matters because a built
        // message may still hold them.
        if (!imgUrl_.isModifiable()) {
            imgUrl_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(imgUrl_);
        }
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void setImgUrl(
            int index, ImageBase value) {
        // Checked before ensureImgUrlIsMutable, so a null value leaves the list uncopied and
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImgUrlIsMutable();
        imgUrl_.set(index, value);
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void setImgUrl(
            int index, ImageBase.Builder builderForValue) {
        // The builder's current state is captured by build() at this moment, so later changes to
        // builderForValue do not reach this list.
        ensureImgUrlIsMutable();
        imgUrl_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void addImgUrl(ImageBase value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImgUrlIsMutable();
        imgUrl_.add(value);
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void addImgUrl(
            int index, ImageBase value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImgUrlIsMutable();
        // The index may equal the current size, which appends. Later elements shift up by one.
        imgUrl_.add(index, value);
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void addImgUrl(
            ImageBase.Builder builderForValue) {
        ensureImgUrlIsMutable();
        imgUrl_.add(builderForValue.build());
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void addImgUrl(
            int index, ImageBase.Builder builderForValue) {
        ensureImgUrlIsMutable();
        imgUrl_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void addAllImgUrl(
            Iterable<? extends ImageBase> values) {
        ensureImgUrlIsMutable();
        // AbstractMessageLite.addAll appends the elements of values in iteration order after the
        // existing ones.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, imgUrl_);
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void clearImgUrl() {
        // Swaps in the shared empty list instead of clearing in place, so no copy is made and a
        // list shared with a built message is left intact.
        imgUrl_ = emptyProtobufList();
    }

    /**
     * <code>repeated .ImageBase imgUrl = 5;</code>
     */
    private void removeImgUrl(int index) {
        // Later elements shift down by one. An out-of-range index throws before any change is made
        // to the contents.
        ensureImgUrlIsMutable();
        imgUrl_.remove(index);
    }

    public static final int WO_IDS_FIELD_NUMBER = 6;
    /**
     * LongList keeps primitive longs. Through getWoIdsList they appear as a List<Long>, boxing on
     * each access, while getWoIds reads the primitive directly.
     */
    private com.google.protobuf.Internal.LongList woIds_;

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    @Override
    public List<Long>
    getWoIdsList() {
        return woIds_;
    }

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    @Override
    public int getWoIdsCount() {
        return woIds_.size();
    }

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    @Override
    public long getWoIds(int index) {
        return woIds_.getLong(index);
    }

    /**
     * Works like ensureImgUrlIsMutable: the first write replaces the shared or frozen list with a
     * private copy.
     */
    private void ensureWoIdsIsMutable() {
        if (!woIds_.isModifiable()) {
            woIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(woIds_);
        }
    }

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    private void setWoIds(
            int index, long value) {
        ensureWoIdsIsMutable();
        // Replaces an existing element only; an index at or beyond the size throws instead of
        // growing the list.
        woIds_.setLong(index, value);
    }

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    private void addWoIds(long value) {
        ensureWoIdsIsMutable();
        woIds_.addLong(value);
    }

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    private void addAllWoIds(
            Iterable<? extends Long> values) {
        ensureWoIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, woIds_);
    }

    /**
     * <code>repeated int64 wo_ids = 6;</code>
     */
    private void clearWoIds() {
        // Restores the shared empty list; later writes copy it again.
        woIds_ = emptyLongList();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Called first so that the sizes of this message and of each nested ImageBase are computed
        // and cached before writing. writeMessage needs those sizes for the length prefixes.
        getSerializedSize();
        // Scalars and strings equal to their defaults are skipped, matching the tests in
        // getSerializedSize, so the bytes written equal the size reported.
        if (id_ != 0L) {
            output.writeInt64(1, id_);
        }
        if (!itemInfo_.isEmpty()) {
            output.writeString(2, getItemInfo());
        }
        if (state_ != 0) {
            output.writeInt32(3, state_);
        }
        if (!remark_.isEmpty()) {
            output.writeString(4, getRemark());
        }
        for (int i = 0; i < imgUrl_.size(); i++) {
            // Each element becomes tag 42, a varint length, then the ImageBase bytes. An empty
            // list writes nothing.
            output.writeMessage(5, imgUrl_.get(i));
        }
        // wo_ids is written unpacked, one tag per element
        for (int i = 0; i < woIds_.size(); i++) {
            output.writeInt64(6, woIds_.getLong(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // The inherited cache holds -1 until the first computation, so later calls return the
        // stored value at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0L) {
            // Tag byte plus varint body: id 300 gives 1 + 2 = 3 bytes, and any negative id gives 1
            // + 10 = 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (!itemInfo_.isEmpty()) {
            // Tag, length varint, then UTF-8 bytes: "abc" gives 1 + 1 + 3 = 5 bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getItemInfo());
        }
        if (state_ != 0) {
            // int32 is sign-extended before encoding, so state -1 costs 1 + 10 = 11 bytes while
            // state 5 costs 2.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, state_);
        }
        if (!remark_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getRemark());
        }
        for (int i = 0; i < imgUrl_.size(); i++) {
            // Each element adds a tag byte, a varint of its own size and its body: a 20-byte
            // ImageBase adds 1 + 1 + 20 = 22.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, imgUrl_.get(i));
        }
        {
            // Bodies are summed first and tags added after. For values [1, 300] dataSize is 1 + 2
            // = 3, then two tag bytes bring the field to 5.
            int dataSize = 0;
            for (int i = 0; i < woIds_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt64SizeNoTag(woIds_.getLong(i));
            }
            size += dataSize;
            // one tag byte per unpacked element
            size += 1 * getWoIdsList().size();
        }
        // Stored so that writeTo's opening call and any later call return without walking the
        // fields again.
        memoizedSerializedSize = size;
        return size;
    }

    public static InspectionItem parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parseFrom overload hands DEFAULT_INSTANCE to the base class as the prototype,
        // which then runs MERGE_FROM_STREAM on a new instance. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InspectionItem parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is passed along to the nested ImageBase reads in the stream-parsing case.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionItem parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static InspectionItem parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, so it cannot be used to read several messages in
     * sequence; use parseDelimitedFrom for that.
     */
    public static InspectionItem parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InspectionItem parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionItem parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length first, then exactly that many bytes, so several messages can
        // follow one another on one stream. Returns null if the stream ends before the first byte.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionItem parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionItem parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static InspectionItem parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts out wrapping the frozen default instance. Its first write copies it,
        // so the default itself never changes.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InspectionItem prototype) {
        // mergeFrom runs the VISIT case with the merge visitor: the prototype's non-default
        // scalars and strings are taken and its lists appended, which on an empty start yields a
        // copy of the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InspectionItem}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InspectionItem, Builder> implements
            // @@protoc_insertion_point(builder_implements:InspectionItem)
            InspectionItemOrBuilder {
        // Construct using com.ai.marki.protobuf.InspectionItem.newBuilder()
        private Builder() {
            // The inherited field instance holds the message being edited. Getters read it
            // directly, and every setter calls copyOnWrite first so edits never reach a message
            // already returned by build().
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 id = 1;</code>
         */
        @Override
        public long getId() {
            return instance.getId();
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder setId(long value) {
            // copyOnWrite must come before the instance setter; otherwise the change would land on
            // a message that may already be shared.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>int64 id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         *验收项信息
         * </pre>
         * <p>
         * <code>string itemInfo = 2;</code>
         */
        @Override
        public String getItemInfo() {
            return instance.getItemInfo();
        }

        /**
         * <pre>
         *验收项信息
         * </pre>
         * <p>
         * <code>string itemInfo = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getItemInfoBytes() {
            return instance.getItemInfoBytes();
        }

        /**
         * <pre>
         *验收项信息
         * </pre>
         * <p>
         * <code>string itemInfo = 2;</code>
         */
        public Builder setItemInfo(
                String value) {
            copyOnWrite();
            // A null value still throws NullPointerException from the instance setter, after
            // copyOnWrite has already run.
            instance.setItemInfo(value);
            return this;
        }

        /**
         * <pre>
         *验收项信息
         * </pre>
         * <p>
         * <code>string itemInfo = 2;</code>
         */
        public Builder clearItemInfo() {
            copyOnWrite();
            instance.clearItemInfo();
            return this;
        }

        /**
         * <pre>
         *验收项信息
         * </pre>
         * <p>
         * <code>string itemInfo = 2;</code>
         */
        public Builder setItemInfoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 throws here and leaves the field unchanged.
            instance.setItemInfoBytes(value);
            return this;
        }

        /**
         * <code>int32 state = 3;</code>
         */
        @Override
        public int getState() {
            return instance.getState();
        }

        /**
         * <code>int32 state = 3;</code>
         */
        public Builder setState(int value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        /**
         * <code>int32 state = 3;</code>
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <pre>
         *备注说明
         * </pre>
         * <p>
         * <code>string remark = 4;</code>
         */
        @Override
        public String getRemark() {
            return instance.getRemark();
        }

        /**
         * <pre>
         *备注说明
         * </pre>
         * <p>
         * <code>string remark = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getRemarkBytes() {
            return instance.getRemarkBytes();
        }

        /**
         * <pre>
         *备注说明
         * </pre>
         * <p>
         * <code>string remark = 4;</code>
         */
        public Builder setRemark(
                String value) {
            copyOnWrite();
            instance.setRemark(value);
            return this;
        }

        /**
         * <pre>
         *备注说明
         * </pre>
         * <p>
         * <code>string remark = 4;</code>
         */
        public Builder clearRemark() {
            copyOnWrite();
            instance.clearRemark();
            return this;
        }

        /**
         * <pre>
         *备注说明
         * </pre>
         * <p>
         * <code>string remark = 4;</code>
         */
        public Builder setRemarkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRemarkBytes(value);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        @Override
        public List<ImageBase> getImgUrlList() {
            // Wrapped as unmodifiable because the instance list inside a builder may be
            // modifiable, and changes must go through the builder methods so copyOnWrite runs
            // first.
            return java.util.Collections.unmodifiableList(
                    instance.getImgUrlList());
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        @Override
        public int getImgUrlCount() {
            return instance.getImgUrlCount();
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        @Override
        public ImageBase getImgUrl(int index) {
            return instance.getImgUrl(index);
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder setImgUrl(
                int index, ImageBase value) {
            copyOnWrite();
            instance.setImgUrl(index, value);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder setImgUrl(
                int index, ImageBase.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built inside the instance method after the copy, so its state
            // at this moment is what gets stored.
            instance.setImgUrl(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder addImgUrl(ImageBase value) {
            copyOnWrite();
            instance.addImgUrl(value);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder addImgUrl(
                int index, ImageBase value) {
            copyOnWrite();
            instance.addImgUrl(index, value);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder addImgUrl(
                ImageBase.Builder builderForValue) {
            copyOnWrite();
            instance.addImgUrl(builderForValue);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder addImgUrl(
                int index, ImageBase.Builder builderForValue) {
            copyOnWrite();
            instance.addImgUrl(index,
                    builderForValue);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder addAllImgUrl(
                Iterable<? extends ImageBase> values) {
            copyOnWrite();
            instance.addAllImgUrl(values);
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder clearImgUrl() {
            copyOnWrite();
            instance.clearImgUrl();
            return this;
        }

        /**
         * <code>repeated .ImageBase imgUrl = 5;</code>
         */
        public Builder removeImgUrl(int index) {
            copyOnWrite();
            // Delegates the index check to the list, so an invalid index throws after copyOnWrite
            // has run.
            instance.removeImgUrl(index);
            return this;
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        @Override
        public List<Long>
        getWoIdsList() {
            // Same reason as getImgUrlList: callers see a read-only view rather than the builder's
            // live list.
            return java.util.Collections.unmodifiableList(
                    instance.getWoIdsList());
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        @Override
        public int getWoIdsCount() {
            return instance.getWoIdsCount();
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        @Override
        public long getWoIds(int index) {
            return instance.getWoIds(index);
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        public Builder setWoIds(
                int index, long value) {
            copyOnWrite();
            instance.setWoIds(index, value);
            return this;
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        public Builder addWoIds(long value) {
            copyOnWrite();
            instance.addWoIds(value);
            return this;
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        public Builder addAllWoIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            // Elements are appended after the existing ones in iteration order; to replace the
            // contents, call clearWoIds first.
            instance.addAllWoIds(values);
            return this;
        }

        /**
         * <code>repeated int64 wo_ids = 6;</code>
         */
        public Builder clearWoIds() {
            copyOnWrite();
            instance.clearWoIds();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:InspectionItem)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The base class drives all lifecycle steps through this switch. Any request not handled
        // below ends in UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh message with all defaults, into which the base class parses or copies.
                return new InspectionItem();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the two lists need freezing; strings and primitives are already immutable,
                // so after this the whole message is read-only.
                imgUrl_.makeImmutable();
                woIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // The same code serves whichever visitor the base class passes; arg1 is the
                // message being compared or merged in.
                Visitor visitor = (Visitor) arg0;
                InspectionItem other = (InspectionItem) arg1;
                // Each flag says whether that side holds a non-default value. With the merge
                // visitor, other's value replaces this one only when set: this id 5 with other id
                // 0 stays 5, and with other id 7 becomes 7.
                id_ = visitor.visitLong(id_ != 0L, id_,
                        other.id_ != 0L, other.id_);
                itemInfo_ = visitor.visitString(
                        !itemInfo_.isEmpty(), itemInfo_,
                        !other.itemInfo_.isEmpty(), other.itemInfo_);
                state_ = visitor.visitInt(state_ != 0, state_,
                        other.state_ != 0, other.state_);
                remark_ = visitor.visitString(
                        !remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                // With the merge visitor the lists are joined: this [a] merged with other [b, c]
                // gives [a, b, c].
                imgUrl_ = visitor.visitList(imgUrl_, other.imgUrl_);
                woIds_ = visitor.visitLongList(woIds_, other.woIds_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // Bits are combined only when merging, not for other visitors.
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
                        // A tag of 0 means the input or the current limit has ended, which ends
                        // the loop in the next case.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1 as a varint. If the tag appears more than once, the last
                            // value read wins.
                            case 8: {

                                id_ = input.readInt64();
                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException on bad UTF-8, which is
                                // caught below.
                                String s = input.readStringRequireUtf8();

                                itemInfo_ = s;
                                break;
                            }
                            case 24: {

                                // Tag 24 is field 3 as a varint; a sign-extended negative value is
                                // read back to the original int.
                                state_ = input.readInt32();
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                remark_ = s;
                                break;
                            }
                            // Tag 42 is field 5, length-delimited. Each occurrence parses one
                            // ImageBase and appends it, so elements keep their wire order.
                            case 42: {
                                // Copied on the first element only; later elements find the list
                                // already modifiable.
                                if (!imgUrl_.isModifiable()) {
                                    imgUrl_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(imgUrl_);
                                }
                                imgUrl_.add(
                                        input.readMessage(ImageBase.parser(), extensionRegistry));
                                break;
                            }
                            // Tag 48 is field 6 unpacked, one value per tag, the form writeTo
                            // produces.
                            case 48: {
                                if (!woIds_.isModifiable()) {
                                    woIds_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(woIds_);
                                }
                                woIds_.addLong(input.readInt64());
                                break;
                            }
                            // Tag 50 is field 6 packed: one length, then values back to back. The
                            // bytes 50, 3, 1, 172, 2 give length 3, then 1 and 300 (172, 2 is the
                            // varint for 300).
                            case 50: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // Copies only when the packed payload has data, so an empty packed
                                // field leaves the shared empty list alone.
                                if (!woIds_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    woIds_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(woIds_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    woIds_.addLong(input.readInt64());
                                }
                                // Restores the enclosing limit so the loop goes on reading the
                                // rest of the message.
                                input.popLimit(limit);
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so failures are wrapped. The
                    // partly filled message is attached via setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException so
                    // both paths carry the same kind of cause.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through: merging returns the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile field lets threads skip the lock once the
                // parser exists, and the second check inside the lock keeps two threads from each
                // building one.
                if (PARSER == null) {
                    synchronized (InspectionItem.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InspectionItem)
    private static final InspectionItem DEFAULT_INSTANCE;

    static {
        // Built and frozen once when the class loads; makeImmutable reaches the MAKE_IMMUTABLE
        // case, freezing both empty lists.
        DEFAULT_INSTANCE = new InspectionItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null until the first parser request; assigned once under the class lock.
     */
    private static volatile com.google.protobuf.Parser<InspectionItem> PARSER;

    public static InspectionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<InspectionItem> parser() {
        // getParserForType dispatches to the GET_PARSER case, so the first call here creates the
        // shared parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
